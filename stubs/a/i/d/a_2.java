// Stand-in for the core library's ActivityCompat: asks the activity for permissions.
package a.i.d;

import android.app.Activity;

public class a_2 {
    public static void j(Activity activity, String[] permissions, int requestCode) {
        // Calls straight through, without the library's pre-API-23 path or its checks on the
        // permission array.
        activity.requestPermissions(permissions, requestCode);
    }
}

// Stand-in for the ads library's logger: writes to the framework log under "Ads".
package b.b.b.a.b.l;

import android.util.Log;

public class d {
    public static void I2(String msg) {
        Log.i("Ads", msg);
    }

    public static void m2(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void q2(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}

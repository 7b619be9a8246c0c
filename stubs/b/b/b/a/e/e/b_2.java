// Stand-in for the billing library's log helper and its store Bundle readers.
package b.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public class b_2 {
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }

    // RESPONSE_CODE (0 when absent); 6 (ERROR) for a missing Bundle.
    public static int a(Bundle data, String tag) {
        if (data == null) {
            h(tag, "Unexpected null bundle received!");
            return 6;
        }
        return data.getInt("RESPONSE_CODE");
    }

    public static String g(Bundle data, String tag) {
        return data == null ? "" : data.getString("DEBUG_MESSAGE", "");
    }
}

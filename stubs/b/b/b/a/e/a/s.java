// Stand-in for the ads library's flags: v2 turns initialisation on; a(context) has nothing to load.
package b.b.b.a.e.a;

import android.content.Context;

public class s {
    public static final i<Boolean> v2 = new i<>(true);

    public static void a(Context context) {
    }
}

// Stand-in for the billing library's PURCHASES_UPDATED broadcast manager.
package b.a.a.a;

import android.content.Context;

public class x {
    public final Context a;
    public final y b;

    x(Context context, i listener) {
        a = context;
        b = new y(this, listener);
    }
}

// Stand-in for the ads library's adapter initialiser; there are no adapters, so b does nothing.
package b.b.b.a.e.a;

import android.content.Context;

public class pa {
    public static pa b_4;

    public void b(Context context, String appId) {
    }
}

// Stand-in for the ads settings manager's service callback, handed to cj2.q7 in a wrapper.
package b.b.b.a.e.a;

import android.content.Context;

public class kk2 {
    public kk2(lk2 manager, Context context) {
    }
}

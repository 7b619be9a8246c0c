// Stand-in for the billing library's BillingFlowParams.
package b.a.a.a;

import java.util.ArrayList;

public class f {
    public String a, b, c, d, e;
    public int f;
    public ArrayList<j> g;
    public boolean h;

    public f(Object unused) {
    }
}

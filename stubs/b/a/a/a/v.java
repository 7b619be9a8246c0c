// Stand-in for the billing library's fixed results, named by response code.
package b.a.a.a;

public class v {
    public static final g k = new g(0, "");
    public static final g l = new g(-1, "Service disconnected.");
    public static final g m = new g(-3, "Service timeout.");
    public static final g j = new g(6, "Internal error.");
    public static final g c = new g(3, "Billing service unavailable on device.");
    public static final g d = new g(5, "Already connecting.");
    public static final g g_2 = new g(5, "SKU type can't be empty.");
    public static final g i = new g(5, "Invalid purchase token.");
    public static final g b_4 = new g(-2, "Feature not supported.");
    public static final g h = b_4;
    public static final g n = b_4;
    public static final g o = b_4;

    // The result a store Bundle reports.
    static g of(android.os.Bundle data) {
        return new g(b.b.b.a.e.e.b_2.a(data, "BillingClient"), b.b.b.a.e.e.b_2.g(data, "BillingClient"));
    }
}

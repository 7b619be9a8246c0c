// Stand-in for the billing library's acknowledge call; its listener is told on the main thread.
package b.a.a.a;

import java.util.concurrent.Callable;

public class d0 implements Callable<Object> {
    private final d cl;
    private final a_2 params;
    private final b_2 lis;

    public d0(d client, a_2 ackParams, b_2 listener) {
        cl = client;
        params = ackParams;
        lis = listener;
    }

    @Override
    public Object call() {
        g res;
        try {
            // Sends no extras, where the library passes a Bundle carrying its own version.
            res = v.of(cl.w.acknowledgePurchase(9, cl.pkg(), params.a, null));
        } catch (Exception ex) {
            b.b.b.a.e.e.b_2.h("BillingClient", "Acknowledge failed: " + ex);
            res = v.l;
        }
        g result = res;
        cl.t.post(() -> lis.a(result));
        return null;
    }
}

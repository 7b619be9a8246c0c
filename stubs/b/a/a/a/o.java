// Stand-in for the billing library's owned-purchases query, run on the client's thread.
package b.a.a.a;

import java.util.concurrent.Callable;

public class o implements Callable<h.a_2> {
    private final d cl;
    private final String type;

    public o(d client, String skuType) {
        cl = client;
        type = skuType;
    }

    @Override
    public h.a_2 call() throws Exception {
        // Fetches one page only, while the library repeats the call with INAPP_CONTINUATION_TOKEN
        // until none is left.
        android.os.Bundle res = cl.w.getPurchases(cl.l ? 9 : 3, cl.pkg(), type, null, null);
        g result = v.of(res);
        return new h.a_2(result, result.a == 0 ? h.list(res) : null);
    }
}

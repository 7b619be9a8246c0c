// Stand-in for the billing library's plain buy-intent call.
package b.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {
    private final d cl;
    private final j sku;
    private final String type;

    public p(d client, j skuDetails, String skuType) {
        cl = client;
        sku = skuDetails;
        type = skuType;
    }

    @Override
    public Bundle call() throws Exception {
        return cl.w.getBuyIntent(3, cl.pkg(), sku.a(), type, null);
    }
}

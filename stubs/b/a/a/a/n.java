// Stand-in for the billing library's buy-intent call with extra params.
package b.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {
    private final d cl;
    private final int api;
    private final j sku;
    private final String type;
    private final Bundle extras;

    public n(d client, int apiVersion, j skuDetails, String skuType, f params, Bundle extraParams) {
        cl = client;
        api = apiVersion;
        sku = skuDetails;
        type = skuType;
        extras = extraParams;
    }

    @Override
    public Bundle call() throws Exception {
        return cl.w.getBuyIntent(api, cl.pkg(), sku.a(), type, extras);
    }
}

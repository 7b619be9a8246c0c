// Stand-in for the billing library's buy-intent call that replaces an old subscription.
package b.a.a.a;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {
    private final d cl;
    private final f params;
    private final j sku;

    public m(d client, f flowParams, j skuDetails) {
        cl = client;
        params = flowParams;
        sku = skuDetails;
    }

    @Override
    public Bundle call() throws Exception {
        Bundle extras = new Bundle();
        extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(params.c)));
        return cl.w.getBuyIntent(5, cl.pkg(), sku.a(), "subs", extras);
    }
}

// Stand-in for the billing library's SKU details query, run on the client's thread.
package b.a.a.a;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class q implements Callable<List<j>> {
    private final d cl;
    private final String type;
    private final List<String> skus;

    public q(d client, String skuType, List<String> skuIds) {
        cl = client;
        type = skuType;
        skus = skuIds;
    }

    // The details the store knows; empty when it answers with an error.
    @Override
    public List<j> call() throws Exception {
        Bundle ask = new Bundle();
        // All ids go out in one request, where the library sends them in batches of at most 20.
        ask.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle res = cl.w.getSkuDetails(3, cl.pkg(), type, ask);
        List<j> out = new ArrayList<>();
        ArrayList<String> list = res == null ? null : res.getStringArrayList("DETAILS_LIST");
        if (v.of(res).a == 0 && list != null) {
            for (String json : list) out.add(new j(json));
        }
        return out;
    }
}

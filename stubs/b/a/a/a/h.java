// Stand-in for the billing library's Purchase: the store's purchase JSON.
package b.a.a.a;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class h {
    public final JSONObject c;

    public h(String json) throws JSONException {
        c = new JSONObject(json);
    }

    // The purchases in a store Bundle's INAPP_PURCHASE_DATA_LIST; null when there are none.
    static List<h> list(Bundle data) {
        ArrayList<String> jsons = data == null ? null : data.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        // Signatures are ignored here, and unlike the library there is no fallback to a single
        // INAPP_PURCHASE_DATA entry when this list is absent.
        if (jsons == null) return null;
        List<h> out = new ArrayList<>();
        for (String json : jsons) {
            try {
                out.add(new h(json));
            } catch (JSONException ex) {
                b.b.b.a.e.e.b_2.h("BillingClient", "Bad purchase JSON: " + ex);
            }
        }
        return out;
    }

    public static class a_2 {
        public final g b;
        public final List<h> a;

        public a_2(g result, List<h> purchases) {
            b = result;
            a = purchases;
        }
    }
}

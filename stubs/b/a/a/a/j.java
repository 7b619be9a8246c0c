// Stand-in for the billing library's SkuDetails: the store's SKU JSON.
package b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class j {
    public final JSONObject b;

    public j(String json) throws JSONException {
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("skuPackageName");
    }
}

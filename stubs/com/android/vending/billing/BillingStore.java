// Stand-in for the store's billing service: an in-process Binder that answers unpaid unless a test says otherwise.
package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingStore extends Binder implements IInAppBillingService {
    private final Context context;
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private boolean selling;
    // the token of every acknowledge call received
    public final List<String> acked = new ArrayList<>();

    public BillingStore(Context context) {
        this.context = context;
        attachInterface(this, DESCRIPTOR);
    }

    // For tests only: the item is owned already (acknowledged).
    public synchronized void own(String sku) {
        owned.put(sku, purchase(sku, true));
    }

    // For tests only: the purchase screen sells instead of answering unpaid.
    public synchronized void sell() {
        selling = true;
    }

    synchronized String buy(String sku) {
        if (!selling) return null;
        JSONObject bought = purchase(sku, false);
        owned.put(sku, bought);
        return bought.toString();
    }

    private static JSONObject purchase(String sku, boolean acknowledged) {
        try {
            return new JSONObject().put("productId", sku).put("purchaseState", 0)
                    .put("purchaseToken", "token-" + sku).put("acknowledged", acknowledged);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    private static Bundle answer(int code) {
        Bundle res = new Bundle();
        res.putInt("RESPONSE_CODE", code);
        return res;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int isBillingSupported(int api, String pkg, String type) {
        return api >= 3 && api <= 9 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int api, String pkg, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            // Every requested id gets details, with only productId, type and a token, whereas the
            // store lists only the products it knows, with price and title.
            details.add("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"skuDetailsToken\":\"details-" + sku + "\"}");
        }
        Bundle res = answer(0);
        res.putStringArrayList("DETAILS_LIST", details);
        return res;
    }

    @Override
    public Bundle getBuyIntent(int api, String pkg, String sku, String type, Bundle extras) {
        Bundle screen = new Bundle();
        screen.putString("sku", sku);
        screen.putBinder("store", this);
        Intent intent = new Intent(context, Screen.class).putExtras(screen);
        Bundle res = answer(0);
        // Every request gets a buy intent, whatever the type, sku or extras. Nothing is charged,
        // and Screen alone decides the outcome.
        res.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return res;
    }

    @Override
    public synchronized Bundle getPurchases(int api, String pkg, String type, String continuation, Bundle extras) {
        ArrayList<String> list = new ArrayList<>();
        if ("inapp".equals(type)) {
            // Subscriptions always come back as an empty list, and no INAPP_DATA_SIGNATURE_LIST is
            // sent, which the store includes beside the purchase data.
            for (JSONObject bought : owned.values()) list.add(bought.toString());
        }
        Bundle res = answer(0);
        res.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list);
        return res;
    }

    @Override
    public synchronized Bundle acknowledgePurchase(int api, String pkg, String token, Bundle extras) {
        acked.add(token);
        for (Map.Entry<String, JSONObject> en : owned.entrySet()) {
            if (token.equals(en.getValue().optString("purchaseToken"))) {
                en.setValue(purchase(en.getKey(), true));
                return answer(0);
            }
        }
        return answer(8);
    }

    // The store's purchase screen: a sale when the store sells, else the user-cancelled answer.
    public static class Screen extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            Bundle in = getIntent().getExtras();
            String bought = ((BillingStore) in.getBinder("store")).buy(in.getString("sku"));
            Intent out = new Intent().putExtra("RESPONSE_CODE", bought == null ? 1 : 0);
            if (bought != null) {
                ArrayList<String> list = new ArrayList<>();
                list.add(bought);
                out.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", list);
            }
            setResult(bought == null ? RESULT_CANCELED : RESULT_OK, out);
            finish();
        }
    }
}

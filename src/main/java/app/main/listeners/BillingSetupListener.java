/*
 * Handles the end of the billing connection: only on response code 0 does it query in-app SKU
 * details for activity.skuList, wait up to 5000 ms for them, store them in activity.skuDetailsList
 * and then run MainActivity.checkNoAdsPurchase. The purchase check therefore always comes after
 * the details load, successful or not.
 */
package app.main.listeners;

import android.util.Log;
import b.a.a.a.d;
import b.a.a.a.g;
import b.a.a.a.j;
import b.a.a.a.q;
import b.a.a.a.z;
import com.melvalin.deletepdfpage.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Told how the billing connection went. Once connected (code 0) it loads the SKU details of
 * activity.skuList into activity.skuDetailsList, then re-reads the no-ads purchase.
 */
public class BillingSetupListener implements z {
    private final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(g result) {
        Log.v("trace", "billing setup finished with " + result.a);
        // Any other code returns before touching skuDetailsList, which is why BillingTest sees it
        // stay null when no store is bound.
        if (result.a != 0) {
            return;
        }
        d client = (d) activity.billingClient;
        List<j> details = new ArrayList<>();
        Future future = client.c(new q(client, "inapp", activity.skuList), 5000L, null);
        try {
            if (future != null) {
                details = (List<j>) future.get(5000L, TimeUnit.MILLISECONDS);
            }
        } catch (Exception ex) {
            Log.v("trace", "sku details not loaded: " + ex);
        }
        // Assigned even after a failed or timed-out get, which leaves the empty list made above
        // rather than null.
        activity.skuDetailsList = details;
        MainActivity.checkNoAdsPurchase(activity);
    }
}

/*
 * Runs MainActivity's billing flow against a BillingStore bound as the device's billing service:
 * setup loads SKU details and reads owned items, a purchase goes through ProxyBillingActivity and
 * the store's screen, and purchase updates are acknowledged only in one case. Each test registers
 * the store, launches, then calls settle so main-thread and background work have run before
 * anything is asserted.
 */
package com.melvalin.deletepdfpage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import b.a.a.a.v;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.BillingStore;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Makes the store stand-in the device's billing service.
    private BillingStore registerStore() {
        BillingStore store = new BillingStore(app);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = BillingStore.class.getName();
        // Both the bind intent's resolution and the bind itself are answered with the store, so
        // connecting sees it at both steps; without this, as in withoutStoreTheAppStartsUnbilled,
        // no service is found.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", BillingStore.class.getName()), store);
        return store;
    }

    private MainActivity launch() throws Exception {
        MainActivity activity = AppHost.launch(false);
        settle(activity);
        return activity;
    }

    // Runs the main looper and the client's background calls until both are quiet.
    private static void settle(MainActivity activity) throws Exception {
        // Three rounds allow for main-thread work that starts background work which posts back
        // again; each round blocks until a no-op submitted to the client's k has run.
        for (int n = 0; n < 3; n++) {
            shadowOf(getMainLooper()).idle();
            ((b.a.a.a.d) activity.billingClient).k.submit(() -> null).get();
        }
        shadowOf(getMainLooper()).idle();
    }

    private static boolean adShown(MainActivity activity) {
        boolean enabled = activity.optionsMenu.findItem(R.id.remove_ads).isEnabled();
        // Ties the two signs of ads together: the remove_ads item is enabled exactly when the
        // banner is visible, so one boolean stands for both.
        assertEquals(enabled, activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE);
        return enabled;
    }

    @Test
    public void setupLoadsSkuDetailsAndChecksOwnedItem() throws Exception {
        BillingStore store = registerStore();
        MainActivity activity = launch();
        assertEquals(1, activity.skuDetailsList.size());
        // The store offers one product, remove_ads, and it comes back as the only entry.
        assertEquals("remove_ads", activity.skuDetailsList.get(0).a());
        assertTrue(adShown(activity));

        store.own("remove_ads");
        // A new launch after the store records remove_ads as owned hides the banner and disables
        // the menu item, so setup reads purchases on every start.
        assertFalse(adShown(launch()));
    }

    @Test
    public void withoutStoreTheAppStartsUnbilled() throws Exception {
        MainActivity activity = launch();
        assertEquals(0, ((b.a.a.a.d) activity.billingClient).a);
        // Setup ends with a non-zero code, so BillingSetupListener returns before it assigns the
        // list.
        assertNull(activity.skuDetailsList);
        assertTrue(adShown(activity));
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(l -> l.msg.equals("Billing service unavailable on device.")));
    }

    // Taps remove_ads and plays the system's part: the proxy, the store's screen, its answer.
    private void buy(MainActivity activity) throws Exception {
        // The menu tap starts ProxyBillingActivity; the test builds it, takes the IntentSender
        // request it made, builds the store's Screen from the started intent, and feeds the
        // screen's result back to the proxy under the same request code.
        activity.onOptionsItemSelected(activity.optionsMenu.findItem(R.id.remove_ads));
        Intent proxyIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxyIntent.getComponent().getClassName());
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyIntent).setup().get();
        ShadowActivity.IntentSenderRequest request = shadowOf(proxy).getLastIntentSenderRequest();
        Intent screenIntent = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(BillingStore.Screen.class, screenIntent).setup().get();
        shadowOf(proxy).callOnActivityResult(request.requestCode,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The proxy must finish after receiving the result; settle then runs whatever that result
        // set off in the activity.
        assertTrue(proxy.isFinishing());
        settle(activity);
    }

    @Test
    public void removeAdsBuysOnlyWhenTheStoreSells() throws Exception {
        BillingStore store = registerStore();
        MainActivity activity = launch();
        buy(activity);
        // Before store.sell() a buy changes nothing and acknowledges no token.
        assertTrue(adShown(activity));
        assertTrue(store.acked.isEmpty());

        store.sell();
        buy(activity);
        // After sell() the purchase token, token-remove_ads, is acknowledged once and the ads go
        // away.
        assertEquals(Collections.singletonList("token-remove_ads"), store.acked);
        assertFalse(adShown(activity));
    }

    private static b.a.a.a.h purchase(int state, boolean acknowledged) throws Exception {
        // Builds a purchase from JSON with productId remove_ads, token t, and the given
        // purchaseState and acknowledged values.
        return new b.a.a.a.h("{\"productId\":\"remove_ads\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"t\",\"acknowledged\":" + acknowledged + "}");
    }

    @Test
    public void purchaseUpdateAcknowledgesOnlyCompletedNewPurchases() throws Exception {
        BillingStore store = registerStore();
        MainActivity activity = launch();
        // Three updates that must not acknowledge: state 4 under v.k, state 0 already acknowledged
        // under v.k, and a fresh state 0 purchase under v.l.
        activity.B(v.k, Collections.singletonList(purchase(4, false)));
        activity.B(v.k, Collections.singletonList(purchase(0, true)));
        activity.B(v.l, Collections.singletonList(purchase(0, false)));
        settle(activity);
        assertTrue(store.acked.isEmpty());

        // Only state 0, not yet acknowledged, under v.k gets acknowledged, leaving token t as the
        // single entry.
        activity.B(v.k, Collections.singletonList(purchase(0, false)));
        settle(activity);
        assertEquals(Collections.singletonList("t"), store.acked);
    }
}

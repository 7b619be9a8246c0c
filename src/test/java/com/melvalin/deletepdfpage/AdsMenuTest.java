/*
 * Checks the banner and the options menu of MainActivity: the banner draws and ads initialise
 * once, Share offers a text recommendation through a chooser, and Rate opens the store URI or
 * falls back to the web page. click runs a menu item through onOptionsItemSelected and returns the
 * activity the app then started.
 */
package com.melvalin.deletepdfpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import b.b.b.a.e.a.lk2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AdsMenuTest {
    private static final String STORE = "market://details?id=com.android.billingclient";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.android.billingclient";

    /**
     * The item must report itself handled, and the returned intent is the next one the shadow
     * recorded, or null if none was started.
     */
    private static Intent click(MainActivity a, int id) {
        assertTrue(a.onOptionsItemSelected(a.optionsMenu.findItem(id)));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void bannerShowsAndAdsInitialiseOncePerProcess() {
        MainActivity a = AppHost.launch(false);
        View ad = a.findViewById(R.id.adView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
        ad.layout(0, 0, 200, 50);
        ad.draw(canvas);
        // The canvas shadow records draw calls, so the banner is checked as exactly one painted
        // rectangle and one text event reading Ad, not by pixels.
        assertEquals(1, shadowOf(canvas).getRectPaintHistoryCount());
        assertEquals("Ad", shadowOf(canvas).getDrawnTextEvent(0).text);

        lk2.c().c = false; // as in a fresh process, whatever ran before
        // Called twice on purpose: after the reset, the two calls together must produce a single
        // "ads initialised" log line once the main looper has run.
        MainActivity.checkNoAdsPurchase(a);
        MainActivity.checkNoAdsPurchase(a);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lk2.c().c);
        assertEquals(1, ShadowLog.getLogsForTag("trace").stream()
                .filter(l -> l.msg.startsWith("ads initialised")).count());
        assertTrue(a.optionsMenu.findItem(R.id.remove_ads).isEnabled());
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void shareAppOffersTheRecommendation() {
        Intent chooser = click(AppHost.launch(false), R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("recommend you this application"));
    }

    @Test
    public void rateAppOpensTheStoreElseTheWebPage() {
        MainActivity a = AppHost.launch(false);
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, so while only the web handler is registered the store attempt fails
        // and the web URI is used.
        shadowOf(a.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), handler("web"));
        assertEquals(Uri.parse(WEB), click(a, R.id.rate_app).getData());

        // Once a store handler resolves too, the same tap yields the market intent, flagged
        // FLAG_ACTIVITY_NO_HISTORY.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), handler("store"));
        Intent store = click(a, R.id.rate_app);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE), store.getData());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    private static ResolveInfo handler(String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        return ri;
    }
}

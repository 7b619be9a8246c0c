// Stand-in for the billing library's ProxyBillingActivity: runs the store's purchase screen, hands back its answer.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    private static final int REQUEST = 100;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (state != null) return;
        PendingIntent buy = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buy.getIntentSender(), REQUEST, new Intent(), 0, 0, 0);
        } catch (Exception ex) {
            b.b.b.a.e.e.b_2.h("ProxyBillingActivity", "Purchase flow not started: " + ex);
            answer(6, null);
        }
    }

    @Override
    protected void onActivityResult(int request, int code, Intent data) {
        super.onActivityResult(request, code, data);
        if (request != REQUEST) return;
        Bundle extras = data == null ? null : data.getExtras();
        answer(extras != null ? b.b.b.a.e.e.b_2.a(extras, "ProxyBillingActivity") : code == RESULT_OK ? 6 : 1, extras);
    }

    // To the client's result_receiver, or else as the PURCHASES_UPDATED broadcast.
    private void answer(int code, Bundle extras) {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(code, extras);
        } else {
            Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
            if (extras != null) update.putExtras(extras);
            sendBroadcast(update.putExtra("RESPONSE_CODE", code));
        }
        finish();
    }
}

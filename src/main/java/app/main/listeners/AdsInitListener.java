/*
 * Logs under the trace tag that the ads service finished initialising, with the activity's current
 * noAds value; it only reads that field and changes nothing.
 */
package app.main.listeners;

import android.util.Log;

import com.melvalin.deletepdfpage.MainActivity;

/** Called by the ads service once it is initialised. */
public class AdsInitListener implements Runnable {
    private final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.v("trace", "ads initialised, no ads is " + activity.noAds);
    }
}

// Stand-in for the billing library's PURCHASES_UPDATED receiver: hands the broadcast's purchases on.
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class y extends BroadcastReceiver {
    public boolean b_4;
    public final x c;
    private final i lis;

    y(x owner, i listener) {
        c = owner;
        lis = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        android.os.Bundle data = intent.getExtras();
        lis.B(v.of(data), h.list(data));
    }
}

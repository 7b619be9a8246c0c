// Stand-in for the billing library's client: binds to the store and runs its calls on a background thread.
package b.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.ResultReceiver;
import com.android.vending.billing.IInAppBillingService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d extends c_2 {
    // state: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public volatile int a;
    public final String b_4 = "3.0.0";
    public final x d_3;
    public final Context e;
    public ServiceConnection g;
    // store features: subscriptions, subscription update, extra buy params, acknowledge
    public volatile boolean h, i, j, l;
    public final boolean p;
    public String r;
    public final ResultReceiver s;
    // one daemon thread, in order
    public final ExecutorService k = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), run -> {
        Thread th = new Thread(run, "billing");
        th.setDaemon(true);
        return th;
    });
    public final Handler t = new Handler(Looper.getMainLooper());
    final i u;
    volatile IInAppBillingService w;

    public d(boolean pending, Context context, i listener) {
        p = pending;
        e = context.getApplicationContext();
        u = listener;
        d_3 = new x(e, listener);
        s = new ResultReceiver(t) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                u.B(new g(code, b.b.b.a.e.e.b_2.g(data, "BillingClient")), b.a.a.a.h.list(data));
            }
        };
    }

    public boolean a() {
        return a == 2 && w != null;
    }

    // Runs the call on the background thread; past the timeout it is cancelled and onTimeout runs.
    public Future<?> c(Callable<?> call, long timeout, Runnable onTimeout) {
        try {
            Future<?> fu = k.submit(call);
            t.postDelayed(() -> {
                if (fu.cancel(true) && onTimeout != null) onTimeout.run();
            }, timeout);
            return fu;
        } catch (Exception ex) {
            b.b.b.a.e.e.b_2.h("BillingClient", "Async task throws exception " + ex);
            return null;
        }
    }

    public g e() {
        return a == 0 || a == 3 ? v.l : v.j;
    }

    public void b(g result) {
        u.B(result, null);
    }

    String pkg() {
        return e.getPackageName();
    }

    public class a_2 implements ServiceConnection {
        private final z lis;

        public a_2(z listener, Object unused) {
            lis = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only an in-process service is accepted here. A remote binder gives null, where
            // AIDL's asInterface would wrap it in a proxy, so a connection to an out-of-process
            // store always ends with v.c.
            IInterface in = binder == null ? null : binder.queryLocalInterface(IInAppBillingService.DESCRIPTOR);
            w = in instanceof IInAppBillingService ? (IInAppBillingService) in : null;
            if (w == null) {
                done(v.c);
            } else if (c(this::setUp, 30000L, () -> done(v.m)) == null) {
                done(e());
            }
        }

        private Object setUp() {
            try {
                String pk = pkg();
                int api = 9;
                while (api >= 3 && w.isBillingSupported(api, pk, "inapp") != 0) api--;
                h = w.isBillingSupported(3, pk, "subs") == 0;
                i = w.isBillingSupported(5, pk, "subs") == 0;
                j = api >= 6;
                l = api >= 9;
                g res = api >= 3 ? v.k : v.c;
                t.post(() -> done(res));
            } catch (Exception ex) {
                t.post(() -> done(v.l));
            }
            return null;
        }

        private void done(g res) {
            a = res.a == 0 ? 2 : 0;
            lis.a(res);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            b.b.b.a.e.e.b_2.h("BillingClient", "Billing service disconnected.");
            w = null;
            // Unlike the library, the connection listener is not told of the disconnect, since z
            // has no method for it.
            a = 0;
        }
    }
}

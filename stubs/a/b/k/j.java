// Stand-in for AppCompatActivity: an android.app.Activity that owns a lifecycle and an activity-result registry.
package a.b.k;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class j extends Activity {
    protected final a.n.h lifecycle = new a.n.h();
    public final a.a.e.e k = new a.a.e.e(this);
    public final AtomicInteger j_2 = new AtomicInteger();

    public a.n.d a() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.c(a.n.d.a_2.ON_CREATE, a.n.d.b_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // No ON_RESUME or ON_PAUSE is ever sent here, so the state never reaches RESUMED, unlike
        // the library's activity.
        lifecycle.c(a.n.d.a_2.ON_START, a.n.d.b_2.STARTED);
    }

    @Override
    protected void onStop() {
        lifecycle.c(a.n.d.a_2.ON_STOP, a.n.d.b_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.c(a.n.d.a_2.ON_DESTROY, a.n.d.b_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!k.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

// Stand-in for the lifecycle observer that the activity library's ActivityResultRegistry adds for each key: the
// callback is in place from ON_START to ON_STOP, and the key is dropped at ON_DESTROY.
package androidx.activity.result;

import android.net.Uri;

public class ActivityResultRegistry$1 implements a.n.f {
    private final a.a.e.e registry;
    private final String key;
    private final a.a.e.b_2<Uri> callback;
    private final a.a.e.h.b_2 contract;

    public ActivityResultRegistry$1(a.a.e.e registry, String key, a.a.e.b_2<Uri> callback, a.a.e.h.b_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void c(a.n.d.a_2 event) {
        if (event == a.n.d.a_2.ON_START) {
            registry.b(key, callback, contract);
        } else if (event == a.n.d.a_2.ON_STOP) {
            registry.c(key);
        } else if (event == a.n.d.a_2.ON_DESTROY) {
            registry.e(key);
        }
    }
}

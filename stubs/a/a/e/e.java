// Stand-in for the activity library's ActivityResultRegistry: request codes for keys, launches, and results
// handed to the callback while its owner is started (kept until then).
package a.a.e;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class e {
    public final Map<String, c_2> d = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<String, b_2<Uri>> callbacks = new HashMap<>();
    private final Map<String, a.a.e.h.b_2> contracts = new HashMap<>();
    private final Map<String, Intent> pending = new HashMap<>();
    private final Map<String, Integer> pendingCodes = new HashMap<>();
    private final Activity activity;
    /**
     * Codes are handed out in sequence from 0x10000 here, whereas the library's registry picks
     * random codes from that value upward.
     */
    private int nextCode = 0x10000;

    public e(Activity activity) {
        this.activity = activity;
    }

    public int d(String key) {
        Integer code = codes.get(key);
        if (code == null) {
            code = nextCode++;
            codes.put(key, code);
        }
        return code;
    }

    void a(int requestCode, Intent intent, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : codes.entrySet()) {
            if (entry.getValue() == requestCode) {
                String key = entry.getKey();
                b_2<Uri> callback = callbacks.get(key);
                if (callback != null) {
                    callback.a(contracts.get(key).c(resultCode, data));
                } else {
                    pending.put(key, data);
                    pendingCodes.put(key, resultCode);
                }
                return true;
            }
        }
        return false;
    }

    public void b(String key, b_2<Uri> callback, a.a.e.h.b_2 contract) {
        callbacks.put(key, callback);
        contracts.put(key, contract);
        if (pendingCodes.containsKey(key)) {
            callback.a(contract.c(pendingCodes.remove(key), pending.remove(key)));
        }
    }

    public void c(String key) {
        callbacks.remove(key);
    }

    public void e(String key) {
        c(key);
        codes.remove(key);
        pending.remove(key);
        pendingCodes.remove(key);
        d.remove(key);
    }

    public static class c_2 {
        public final a.n.d a;
        public final ArrayList<a.n.f> b = new ArrayList<>();

        public c_2(a.n.d lifecycle) {
            a = lifecycle;
        }
    }
}

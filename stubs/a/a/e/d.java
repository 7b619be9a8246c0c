// Stand-in for the launcher that the activity library's ActivityResultRegistry hands out for one key.
package a.a.e;

import android.os.Bundle;

public class d extends c_2<String[]> {
    private final e registry;
    private final int requestCode;
    private final a.a.e.h.b_2 contract;
    private final String key;

    public d(e registry, int requestCode, a.a.e.h.b_2 contract, String key) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.key = key;
    }

    @Override
    public void a(String[] input, Bundle options) {
        registry.a(requestCode, contract.a(input), options);
    }
}

// Stand-in for the activity library's ActivityResultLauncher.
package a.a.e;

import android.os.Bundle;

public abstract class c_2<I> {
    public abstract void a(I input, Bundle options);
}

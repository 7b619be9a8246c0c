// Stand-in for the appcompat library's AlertController; only its parameters class is used.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    // The dialog's parameters: view t with spacing s (when u), cancelable m, positive i/j, negative k/l.
    public static class b_2 {
        public View t;
        public int s;
        public boolean u;
        public boolean m = true;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}

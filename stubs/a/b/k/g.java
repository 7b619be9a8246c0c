// Stand-in for the appcompat library's AlertDialog and its Builder, built on android.app.AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {
    protected g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g a() {
            g dialog = new g(context);
            AlertController.b_2 p = a_5;
            if (p.u) {
                dialog.setView(p.t, p.s, p.s, p.s, p.s);
            } else {
                dialog.setView(p.t);
            }
            // Unlike appcompat's Builder, a cancelable dialog here is not also set to cancel on an
            // outside touch.
            dialog.setCancelable(p.m);
            if (p.i != null) {
                dialog.setButton(BUTTON_POSITIVE, p.i, p.j);
            }
            if (p.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.k, p.l);
            }
            return dialog;
        }
    }
}

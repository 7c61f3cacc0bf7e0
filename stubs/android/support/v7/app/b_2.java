// Stands in for the obfuscated AppCompat AlertDialog; hands on to the framework AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {
    b_2(Context context) {
        super(context);
    }

    public void a(CharSequence message) {
        setMessage(message);
    }

    public void a(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    // What the builder collects, under the field names the callers use.
    public static class Params {
        public Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public CharSequence o;
        public DialogInterface.OnClickListener q;
        public boolean r = true;
    }

    public static class a_2 {
        public final Params a = new Params();

        public a_2(Context context) {
            this.a.a = context;
        }

        public b_2 a() {
            b_2 dialog = new b_2(this.a.a);
            if (this.a.h != null) {
                dialog.setMessage(this.a.h);
            }
            if (this.a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, this.a.i, this.a.k);
            }
            if (this.a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, this.a.l, this.a.n);
            }
            if (this.a.o != null) {
                dialog.setButton(BUTTON_NEUTRAL, this.a.o, this.a.q);
            }
            // AlertDialog.Builder.create also calls setCanceledOnTouchOutside(true) when
            // cancelable. This stub skips that call, leaving the framework dialog's default.
            dialog.setCancelable(this.a.r);
            return dialog;
        }
    }
}

// Stand-in for the support library's AlertDialog (not served by Maven Central): the framework AlertDialog with a
// Builder that sets title, cancelability and buttons on it.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/** A framework alert dialog. */
public class AlertDialog extends android.app.AlertDialog {

    AlertDialog(Context context) {
        super(context);
    }

    /** Builds one dialog and shows it. */
    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        /**
         * Each call shows the same dialog; the library builds a new one.
         */
        public AlertDialog show() {
            dialog.show();
            return dialog;
        }
    }
}

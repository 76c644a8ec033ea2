/*
 * Click handler that cancels the dialog it was built with. Unlike dismiss, cancel also fires the
 * dialog's cancel listener. The activity reference is kept but not used here.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
    final Share_Activity activity;
    final Dialog dialog;

    CancelDialogClickListener(Share_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}

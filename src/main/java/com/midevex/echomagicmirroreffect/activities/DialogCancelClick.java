/*
 * Cancels the dialog it was given when the bound view is clicked. The stored activity reference is
 * not used here.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

final class DialogCancelClick implements View.OnClickListener {
    final Home_Main_Activity activity;
    final Dialog dialog;
    DialogCancelClick(Home_Main_Activity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
        this.dialog.cancel();

    }
}

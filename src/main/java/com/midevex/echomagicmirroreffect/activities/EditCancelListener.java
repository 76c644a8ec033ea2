/*
 * Cancel button of the editing exit dialog. It only cancels the dialog and leaves the editing
 * screen open.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

final class EditCancelListener implements View.OnClickListener {

    EditCancelListener(Editing_Activity editing_activity, Dialog exitDialog) {
        super();
        activity = editing_activity;
        dialog = exitDialog;
    }

    public final void onClick(View view) {
        // cancel() also fires the dialog's cancel listener, if any, before dismissing it.
        dialog.cancel();
    }

    final Editing_Activity activity;
    final Dialog dialog;
}

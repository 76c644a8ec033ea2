/*
 * Closes the confirmation dialog it was built with by cancelling it. The dialog's cancel listener,
 * if one is set, runs before it is dismissed.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

final class CancelDialogListener implements View.OnClickListener {

    CancelDialogListener(EarserActivity earseractivity, Dialog confirmDialog) {
        super();
        activity = earseractivity;
        dialog = confirmDialog;
    }

    /**
     * The held activity reference plays no part in the click.
     */
    public final void onClick(View view) {
        dialog.cancel();
    }

    final EarserActivity activity;
    final Dialog dialog;
}

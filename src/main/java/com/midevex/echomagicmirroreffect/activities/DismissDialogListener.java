/*
 * Dialog-button handler that only dismisses the dialog whose button was pressed. The button index
 * is ignored.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final Home_Main_Activity activity;

    DismissDialogListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}

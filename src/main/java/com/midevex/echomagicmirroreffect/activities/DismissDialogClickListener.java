/*
 * Click handler that dismisses the dialog it was built with. The Home_Main_Activity reference is
 * stored but not read.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final Home_Main_Activity activity;
    final Dialog dialog;

    DismissDialogClickListener(Home_Main_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

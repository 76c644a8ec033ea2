package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

/**
 * View click that cancels, not dismisses, the dialog, so any cancel listener runs.
 */
final class CancelDialogClickListener implements View.OnClickListener {
    final Share_Activity activity;
    final Dialog dialog;

    CancelDialogClickListener(Share_Activity activity0, Dialog dialog0) {
        activity = activity0;
        dialog = dialog0;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}

/*
 * Confirm button of the soft-edge dialog. It crops with feathering switched on, then moves to the
 * eraser screen if the crop succeeded.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class CropConfirmListener implements View.OnClickListener {

    CropConfirmListener(CutingActivity cutingactivity, Dialog confirmDialog) {
        super();
        activity = cutingactivity;
        dialog = confirmDialog;
    }

    public final void onClick(View view) {
        CutingActivity.cropView.setFeather(true);
        activity.croppedBitmap = CutingActivity.cropView.cropBitmap();
        // Nothing is started when cropBitmap returns null. The dialog below is still dismissed.
        if(activity.croppedBitmap != null) {
            activity.startActivity(new Intent(activity, EarserActivity.class));
            activity.finish();
        }
        dialog.dismiss();
    }

    final Dialog dialog;
    final CutingActivity activity;
}

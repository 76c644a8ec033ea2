/*
 * Crops the lasso area with feathering switched off. On success it moves on to the eraser screen.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.view.View;

final class CropClickListener implements View.OnClickListener {

    CropClickListener(CutingActivity cutingactivity) {
        super();
        activity = cutingactivity;
    }

    public final void onClick(View view) {
        CutingActivity.cropView.setFeather(false);
        // A null crop result keeps the user on this screen with nothing changed.
        activity.croppedBitmap = CutingActivity.cropView.cropBitmap();
        if(activity.croppedBitmap != null) {
            activity.startActivity(new Intent(activity, EarserActivity.class));
            activity.finish();
        }
    }

    final CutingActivity activity;
}

/*
 * Handles the save or share choice with no ad step. Both branches point imagePath at the
 * watermarked file and hide resolutionLayout before acting.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

/**
 * Saves or shares the watermarked image, chosen by pendingAction, with no ad step.
 */
final class SaveShareClickListener implements View.OnClickListener {
    final Share_Activity activity;

    SaveShareClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.pendingAction.equals("save")) {
            activity.imagePath = activity.watermarkedPath;
            // The bitmap is decoded from the new path before the save task starts.
            activity.bitmap = BitmapFactory.decodeFile(activity.imagePath);
            activity.saveLayout.setVisibility(View.GONE);
            activity.resolutionLayout.setVisibility(View.GONE);
            // A non-null savedFile blocks a second save and only shows a toast.
            if (activity.savedFile != null)
                Toast.makeText(activity, "File already Saved", Toast.LENGTH_SHORT).show();
            else
            new SaveImageTask2(activity).execute(new Void[0]);
        } else if (activity.pendingAction.equals("share")) {
            activity.imagePath = activity.watermarkedPath;
            activity.resolutionLayout.setVisibility(View.GONE);
            // Shares, passing sharePosition.
            activity.callShareIntent(activity.sharePosition);
        }
    }
}

/*
 * Save-button handler. If an image was already saved, it only reports that. Otherwise it records
 * "save" as the pending action and opens resolutionLayout, so the choice made there is handled as
 * a save.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;
import android.widget.Toast;

final class SaveClickListener implements View.OnClickListener {
    final Share_Activity activity;

    SaveClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.savedFile != null) {
            Toast.makeText(activity, "File already Saved", Toast.LENGTH_SHORT).show();
        } else {
        activity.pendingAction = "save";
        activity.resolutionLayout.setVisibility(View.VISIBLE);
        }
    }
}

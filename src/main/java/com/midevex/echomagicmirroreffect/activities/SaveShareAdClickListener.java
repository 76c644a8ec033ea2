/*
 * Handles the resolutionLayout choice in the path where a rewarded ad can remove the watermark.
 * For a pending save or share, it points imagePath at the watermarked file and hides the panel.
 * Online, it loads a rewarded ad behind a progress dialog and leaves RewardedAdCallback to finish.
 * Offline, it tells the user and saves or shares the watermarked image at once.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.midevex.echomagicmirroreffect.R;
import com.google.android.gms.ads.AdRequest;

final class SaveShareAdClickListener implements View.OnClickListener {
    final Share_Activity activity;

    SaveShareAdClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any pendingAction other than "save" or "share" makes the click do nothing.
        if (activity.pendingAction.equals("save")) {
            activity.imagePath = activity.watermarkedPath;
            // The watermarked bitmap is decoded now so the offline save, or a save after an
            // unrewarded ad, already has it.
            activity.bitmap = BitmapFactory.decodeFile(activity.imagePath);
            activity.saveLayout.setVisibility(View.GONE);
            activity.resolutionLayout.setVisibility(View.GONE);
            if (activity.connectionDetector.isConnectingToInternet()) {
                activity.rewardedVideoAd.loadAd(activity.getString(R.string.rewarded_id), new AdRequest.Builder().build());
                // The last two arguments make the dialog determinate-off and not cancelable, so it
                // stays up until RewardedAdCallback dismisses it on load or on failure.
                activity.progressDialog = ProgressDialog.show(activity, null, "Loading, Please wait...", false, false);
            } else {
                Toast.makeText(activity.getApplicationContext(), "No internet, image is saving with watermark", Toast.LENGTH_LONG).show();
                new SaveImageTask2(activity).execute(new Void[0]);
            }
        } else if (activity.pendingAction.equals("share")) {
            // Shares the watermarked image; a reward switches it to plainPath.
            activity.imagePath = activity.watermarkedPath;
            activity.resolutionLayout.setVisibility(View.GONE);
            if (activity.connectionDetector.isConnectingToInternet()) {
                activity.rewardedVideoAd.loadAd(activity.getString(R.string.rewarded_id), new AdRequest.Builder().build());
                // Same blocking dialog as the save branch; the share only goes out from
                // RewardedAdCallback.
                activity.progressDialog = ProgressDialog.show(activity, null, "Loading, Please wait...", false, false);
            } else {
                Toast.makeText(activity.getApplicationContext(), "No internet, image is sharing with watermark", Toast.LENGTH_LONG).show();
                // Offline, the share goes out at once with the watermarked image.
                activity.callShareIntent(activity.sharePosition);
            }
        }
    }
}

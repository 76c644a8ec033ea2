/*
 * Reacts to rewarded-video events for Share_Activity's pending "save" or "share" action. Earning
 * the reward switches imagePath to plainPath before saving or sharing. Closing the ad without a
 * reward, or a failed load, falls back to saving or sharing whatever imagePath already holds. It
 * shares pendingAction, imagePath, bitmap, savedFile, rewardGranted and the progress dialog with
 * the activity and the click listeners that start the ad.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class RewardedAdCallback implements RewardedVideoAdListener {
    final Share_Activity activity;

    RewardedAdCallback(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewarded(RewardItem reward) {
        // The bitmap is decoded again from the new path so it matches imagePath before the save
        // task runs.
        if (activity.pendingAction.equals("save")) {
            activity.imagePath = activity.plainPath;
            activity.bitmap = BitmapFactory.decodeFile(activity.imagePath);
        new SaveImageTask2(activity).execute(new Void[0]);
        } else if (activity.pendingAction.equals("share")) {
            // Marks the share as done, so the close and load-failure callbacks do not share a
            // second time.
            activity.rewardGranted = true;
            activity.imagePath = activity.plainPath;
        activity.callShareIntent(activity.sharePosition);
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        if (activity.pendingAction.equals("save")) {
            // A non-null savedFile means a save already happened, so closing the ad does not save
            // again.
            if (activity.savedFile == null) {
            new SaveImageTask2(activity).execute(new Void[0]);
            }
        } else if (activity.pendingAction.equals("share") && !activity.rewardGranted) {
        activity.callShareIntent(activity.sharePosition);
        }
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int i) {
        // The progress dialog shown while the ad loads is cleared first, whatever the pending
        // action.
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        if (activity.pendingAction.equals("save")) {
            // The fallback save runs only while a rewarded ad object exists.
            if (activity.rewardedVideoAd != null) {
                if (activity.savedFile != null)
                    Toast.makeText(activity, "File already Saved", Toast.LENGTH_SHORT).show();
                else
                new SaveImageTask2(activity).execute(new Void[0]);
            }
        } else if (activity.pendingAction.equals("share") && !activity.rewardGranted) {
        activity.callShareIntent(activity.sharePosition);
        }
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        // The ad is shown only once loading succeeds, after the loading dialog is taken down.
        if (activity.rewardedVideoAd != null) {
            if (activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
        activity.rewardedVideoAd.show();
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }
}

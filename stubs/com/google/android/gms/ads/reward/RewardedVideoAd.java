// Stands in for the Google Mobile Ads SDK (not served by Maven Central); ads never fill here.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video that never loads: each load reports no fill to the listener on the main
 * looper, and nothing here ever grants a reward.
 */
public final class RewardedVideoAd {
    RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        RewardedVideoAdListener l = listener;
        if (l != null)
            new Handler(Looper.getMainLooper())
                    .post(() -> l.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /** Nothing is loaded, so nothing is shown. */
    public void show() {
    }
}

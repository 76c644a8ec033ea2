/*
 * Listens to the splash interstitial. When the ad closes, it drops the static ad and moves on from
 * the splash screen.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

final class SplashAdListener extends AdListener {

    SplashAdListener(SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    public final void onAdClosed() {
        Log.e(" Ad loading ", "  ========   Splashscreen  ===========   ");
        // Cleared before navigating, so the ad object is not held after it has been shown.
        SplashActivity.interstitialAd = null;
        activity.navigateScreen();
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
    }

    final SplashActivity activity;
}

/*
 * Per-tick splash check, run through the activity's handler. It shows the interstitial once loaded
 * and stops the timer. Otherwise it gives up after the fifteenth tick and navigates.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.util.Log;

final class SplashCheckRunnable implements Runnable {

    SplashCheckRunnable(SplashTimerTask splashtimertask) {
        super();
        task = splashtimertask;
    }

    public final void run() {
        // interstitialAd is static and must be non-null here.
        if(SplashActivity.interstitialAd.isLoaded()) {
            SplashActivity.interstitialAd.show();
            // The timer is cancelled only if it still exists, and timerTask.cancel() stops further
            // ticks.
            if(task.activity.timer != null) {
                task.activity.timer.cancel();
                task.activity.timer = null;
                task.activity.timerTask.cancel();
            }
            return;
        }
        // tickCount has already been increased by SplashTimerTask. A count of 15 or more ends the
        // wait.
        if(task.activity.tickCount > 14) {
            Log.e("splash", "hello world else if" + task.activity.tickCount);
            if(task.activity.timer != null) {
                task.activity.timer.cancel();
                task.activity.timer = null;
                task.activity.timerTask.cancel();
            }
            task.activity.navigateScreen();
            return;
        } else {
            Log.e("splash", "hello world else else" + task.activity.tickCount);
            return;
        }
    }

    final SplashTimerTask task;
}

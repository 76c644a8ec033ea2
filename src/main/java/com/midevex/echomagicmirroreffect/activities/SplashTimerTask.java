/*
 * Timer tick for the splash screen. It counts the tick and then posts SplashCheckRunnable to the
 * activity's handler, which does the ad check.
 */
package com.midevex.echomagicmirroreffect.activities;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {

    SplashTimerTask(SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    public final void run() {
        activity.tickCount = 1 + activity.tickCount;
        // The check is posted, not run here, because TimerTask.run runs on the timer's thread.
        activity.handler.post(new SplashCheckRunnable(this));
    }

    final SplashActivity activity;
}

/*
 * Runnable that calls navigateScreen, so that step can be posted or delayed.
 */
package com.midevex.echomagicmirroreffect.activities;

final class SplashNavigateRunnable implements Runnable {

    SplashNavigateRunnable(SplashActivity splashactivity) {
        super();
        activity = splashactivity;
    }

    public final void run() {
        activity.navigateScreen();
    }

    final SplashActivity activity;
}

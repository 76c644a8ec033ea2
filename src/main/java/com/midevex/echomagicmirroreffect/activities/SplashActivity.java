/*
 * Shows the splash layout, starts loading an interstitial ad and starts a repeating one-second
 * timer. SplashAdListener and SplashTimerTask each receive this activity. navigateScreen replaces
 * the splash with Home_Main_Activity. The ad sits in a static field, so it can be reached without
 * this instance.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.midevex.echomagicmirroreffect.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Launcher screen: loads an interstitial and ticks once a second (SplashTimerTask); the ad is shown
 * when loaded, otherwise Home_Main_Activity opens after 15 ticks.
 */
public class SplashActivity extends AppCompatActivity {
    static InterstitialAd interstitialAd;
    Timer timer;
    TimerTask timerTask;
    int tickCount = 0;
    Handler handler = new Handler();

    /**
     * Uses the system display density and truncates the result, so 10 dp at a density of 2.75
     * gives 27.5 and returns 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        timer = new Timer();
        timerTask = new SplashTimerTask(this);
        // The first tick runs after one second and the rest every second after that, on the
        // Timer's own thread.
        timer.schedule(timerTask, 1000, 1000);
    }

    void navigateScreen() {
        startActivity(new Intent(SplashActivity.this, Home_Main_Activity.class));
        // Finishing takes the splash off the back stack, so Back from Home does not come here.
        finish();
    }
}

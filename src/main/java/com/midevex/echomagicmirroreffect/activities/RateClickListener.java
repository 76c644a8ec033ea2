/*
 * Click listener for the home screen. It builds the listing address from the running package name,
 * so it follows whatever package the app is installed under.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, in the browser when no store app is installed.
 */
final class RateClickListener implements View.OnClickListener {
    final Home_Main_Activity activity;

    RateClickListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

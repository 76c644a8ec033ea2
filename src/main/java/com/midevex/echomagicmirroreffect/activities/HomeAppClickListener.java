/*
 * Opens the URL of a tapped entry in the home screen's app list with an ACTION_VIEW intent. Long
 * presses do nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.c.AppInfo;

final class HomeAppClickListener implements com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener {
    final Home_Main_Activity activity;

    HomeAppClickListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view, int position) {
        // Any failure is caught and only printed, so the tap silently does nothing. This includes
        // a position past the end of the list or no app able to handle the URL.
        try {
            // A null homeApps list means nothing is loaded, so taps are ignored.
            if (AppData.homeApps != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo) AppData.homeApps.get(position)).getAppUrl())));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onLongClick(View view, int i) {
    }
}

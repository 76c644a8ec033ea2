/*
 * Handles taps on the advertised-app grid by opening the tapped entry's URL with an ACTION_VIEW
 * intent. When no installed app can handle that URL, it falls back to the Play Store web page for
 * the package id. Long presses do nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.c.AppInfo;

final class AppItemClickListener implements com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener {
    final Share_Activity activity;

    AppItemClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view, int position) {
        // Positions at or past the end of the list are ignored, for example a tap that lands after
        // the list was filtered down.
        if (position < AppData.sharedApps.size()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)AppData.sharedApps.get(position)).getAppUrl())));
            } catch (ActivityNotFoundException activitynotfoundexception) {
                // No market app: open the store page in a browser instead
                String packageName = ((AppInfo)AppData.sharedApps.get(position)).getAppUrl().substring(1 + ((AppInfo)AppData.sharedApps.get(position)).getAppUrl().lastIndexOf('='));
                Log.e("TAG", packageName);
                // The package id is the text after the last '=', so "details?id=com.example.app"
                // gives "com.example.app". If the URL has no '=', lastIndexOf returns -1 and the
                // whole URL is used as the id.
                Share_Activity.viewInBrowser(activity.context, "https://play.google.com/store/apps/details?id=" + packageName);
            }
        }
    }

    @Override
    public final void onLongClick(View view, int i) {
    }
}

/*
 * Polls a shared list of advertised apps on the activity's handler until the list has entries,
 * then drops apps whose package id is already installed and binds the rest to the activity's grid.
 * Each run either finishes the job, re-posts itself one second later, or gives up and hides the
 * grid. It reads and writes the activity's pollCount, adapter, grid and handler, so it has to run
 * on the thread that owns those views.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.c.AppInfo;

final class AdListRefreshRunnable implements Runnable {
    final Share_Activity activity;

    AdListRefreshRunnable(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // An empty list means the data has not arrived yet. When the list is filled but the
        // activity is offline, nothing is shown and nothing is re-posted, so polling ends.
        if (AppData.sharedApps.size() > 0) {
            if (activity.isOnline) {
                // Drop advertised apps that are already installed
                java.util.ArrayList notInstalled = new java.util.ArrayList();
                for (int i = 0; i < AppData.sharedApps.size(); i++) {
                    // Expects a URL holding "=" followed by the package id; without one, urlParts[1]
                    // throws.
                    String urlParts[] = ((AppInfo)AppData.sharedApps.get(i)).getAppUrl().split("=");
                    if (!AppData.installedPackages.contains(urlParts[1]))
                        notInstalled.add(AppData.sharedApps.get(i));
                }

                // The list is emptied and refilled in place rather than replaced, so every
                // reference to the AppData.sharedApps list sees the filtered contents.
                AppData.sharedApps.clear();
                AppData.sharedApps.addAll(notInstalled);
                // A new adapter is built only after filtering, so it reads the reduced list.
                activity.appGridAdapter = new ShareGridAdapter(activity);
                activity.appGrid.setAdapter(activity.appGridAdapter);
                activity.appGrid.setVisibility(View.VISIBLE);
                activity.moreAppsText.setText("More Apps [AD]:-");
                // Cancels any copy of this task still queued, so the grid is not rebuilt again.
                activity.handler.removeCallbacks(activity.appListRefreshTask);
            }
        } else {
        // Retry every second; hide the list after 25 attempts
        activity.pollCount = 1 + activity.pollCount;
        // Counting from 0, the 25th empty run stops after 24 one-second waits. Resetting to 0
        // gives a later restart the full 25 tries.
        if (activity.pollCount == 25) {
            activity.pollCount = 0;
            activity.appGrid.setVisibility(View.GONE);
            activity.handler.removeCallbacks(activity.appListRefreshTask);
            return;
        }
        activity.handler.postDelayed(activity.appListRefreshTask, 1000L);
        }
    }
}

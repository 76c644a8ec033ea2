/*
 * Opens the URL of the second app (index 1) in the activity's list with a view intent, but only
 * when the list holds at least two entries.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midevex.echomagicmirroreffect.c.AppInfo;

final class SecondAppClickListener  implements View.OnClickListener{
    final Home_Main_Activity activity;

    SecondAppClickListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.appList != null && activity.appList.size() >= 2) {
            // Example: with one entry the size check fails and the click is ignored.
            String url = ((AppInfo) activity.appList.get(1)).getAppUrl();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }


    }
}

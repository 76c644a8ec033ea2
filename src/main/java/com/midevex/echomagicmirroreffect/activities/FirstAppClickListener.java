/*
 * Opens the URL of the first app in the activity's list with a view intent. Nothing happens when
 * the list is null or empty.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midevex.echomagicmirroreffect.c.AppInfo;

final class FirstAppClickListener implements View.OnClickListener
{
    final Home_Main_Activity activity;

    FirstAppClickListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (activity.appList != null && activity.appList.size() > 0)
        {
            String url = ((AppInfo) activity.appList.get(0)).getAppUrl();
            // The system picks the app that handles the intent from the URL's scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

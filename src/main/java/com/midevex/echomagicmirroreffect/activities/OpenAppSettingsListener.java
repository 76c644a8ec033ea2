/*
 * Dialog-button handler that dismisses the dialog, then opens the system settings page for this
 * app. The page is addressed by a "package:" URI built from the activity's own package name.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.net.Uri;

final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    final Home_Main_Activity activity;

    OpenAppSettingsListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK lets the settings screen start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}

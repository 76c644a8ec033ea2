package com.midevex.echomagicmirroreffect.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button that opens this app's system settings page.
 */
final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    final Home_Main_Activity activity;

    OpenAppSettingsListener(Home_Main_Activity activity0) {
        activity = activity0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK, so the settings screen starts in its own task.
        intent.addFlags(0x10000000);
        activity.startActivity(intent);
    }
}

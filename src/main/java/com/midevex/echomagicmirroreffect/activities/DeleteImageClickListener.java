/*
 * Deletes the image file at the activity's imagePath and asks the media scanner to rescan that
 * path. It then reports the removed path to Albums_Activity.update and closes the activity.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

final class DeleteImageClickListener implements View.OnClickListener {
    final Share_Activity activity;

    DeleteImageClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        File file = new File(activity.imagePath);
        file.delete();
        // The scan request is sent after the delete, so the scanner finds the path gone.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Albums_Activity.update(activity.imagePath, true);
        activity.finish();
    }
}

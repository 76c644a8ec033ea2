/*
 * Finishes the save on the UI thread after a delay. It closes the progress dialog, confirms the
 * save, shows the saved bitmap and reveals the delete menu item.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.widget.Toast;

import com.midevex.echomagicmirroreffect.R;

final class SaveDoneRunnable implements Runnable {

    SaveDoneRunnable(SaveImageTask2 saveimagetask2) {
        super();
        task = saveimagetask2;
    }

    public final void run() {
        // The null check covers the case where ProgressDialog.show threw in onPreExecute.
        if(task.progressDialog != null && task.progressDialog.isShowing()) {
            task.progressDialog.dismiss();
        }
        // The toast depends on savedFile being set, not on the bitmap.
        if(task.activity.savedFile != null) {
            Toast.makeText(task.activity, "Image saved successfully", Toast.LENGTH_SHORT).show();
        }
        if(task.activity.bitmap != null) {
            task.activity.savedImage.setImageBitmap(task.activity.bitmap);
        }
        // optionsMenu must already be created, or this line throws.
        task.activity.optionsMenu.findItem(R.id.delete).setVisible(true);
    }

    final SaveImageTask2 task;
}

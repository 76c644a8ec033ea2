package com.midevex.echomagicmirroreffect.activities;

import android.widget.Toast;

import com.midevex.echomagicmirroreffect.R;

/**
 * Finishes a save: closes the dialog, reports success only when savedFile is set, shows the
 * bitmap, and enables delete.
 */
final class SaveDoneRunnable implements Runnable {

    SaveDoneRunnable(SaveImageTask2 saveimagetask2) {
        super();
        task2 = saveimagetask2;
    }

    public final void run() {
        if(task2.progressDialog != null && task2.progressDialog.isShowing()) {
            task2.progressDialog.dismiss();
        }
        if(task2.activity.savedFile != null) {
            Toast.makeText(task2.activity, "Image saved successfully", Toast.LENGTH_SHORT).show();
        }
        if(task2.activity.bitmap != null) {
            task2.activity.savedImage.setImageBitmap(task2.activity.bitmap);
        }
        // Assumes the options menu already exists; a null optionsMenu throws here.
        task2.activity.optionsMenu.findItem(R.id.delete).setVisible(true);
    }

    final SaveImageTask2 task2;
}

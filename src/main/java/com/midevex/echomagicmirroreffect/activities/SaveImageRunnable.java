/*
 * Runs the activity's gallery save on the UI thread, posted there from the save task.
 */
package com.midevex.echomagicmirroreffect.activities;

final class SaveImageRunnable implements Runnable {

    SaveImageRunnable(SaveImageTask2 saveimagetask2) {
        super();
        task = saveimagetask2;
    }

    public final void run() {
        task.activity.saveBitmapToGallery();
    }

    final SaveImageTask2 task;
}

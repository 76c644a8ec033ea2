package com.midevex.echomagicmirroreffect.activities;

/**
 * Runs the gallery save on the UI thread for SaveImageTask2.
 */
final class SaveImageRunnable implements Runnable {

    SaveImageRunnable(SaveImageTask2 saveimagetask2) {
        super();
        task2 = saveimagetask2;
    }

    public final void run() {
        task2.activity.saveBitmapToGallery();
    }

    final SaveImageTask2 task2;
}

/*
 * Writes two PNG copies of the edited image to a hidden folder on external storage. The first is
 * saved with the watermark view visible, the second after the watermark is hidden. The returned
 * paths are stored on the editing activity for later steps.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.os.Environment;
import android.view.View;

import java.io.File;

final class SaveTempImagesRunnable implements Runnable
{

    final SaveImageTask task;

    SaveTempImagesRunnable(SaveImageTask task)
    {
        this.task = task;
    }

    @Override
    public final void run()
    {
        String  path = Environment.getExternalStorageDirectory().toString();

        File tempDir = new File(path + "/.temparary");
        // mkdir creates only the last folder level.
        if (!tempDir.exists())
            tempDir.mkdir();

        File withWatermarkFile = new File(tempDir.getAbsolutePath(), ".tempFile_withWM.png");
        File withoutWatermarkFile = new File(tempDir.getAbsolutePath(), ".tempFile_withoutWM.png");


        task.editingActivity.withWatermarkPath = task.editingActivity.saveImage(withWatermarkFile);
        // Order matters here. The watermarked copy must be saved before the watermark view is
        // hidden, and SaveImageTask shows the watermark again afterwards.
        task.editingActivity.watermarkView.setVisibility(View.INVISIBLE);
        task.editingActivity.withoutWatermarkPath = task.editingActivity.saveImage(withoutWatermarkFile);
    }
}

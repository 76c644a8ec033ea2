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

        File temparary = new File(path + "/.temparary");
        if (!temparary.exists())
            temparary.mkdir();

        File file = new File(temparary.getAbsolutePath(), ".tempFile_withWM.png");
        File file1 = new File(temparary.getAbsolutePath(), ".tempFile_withoutWM.png");


        task.editingActivity.savedImagePath1 = task.editingActivity.save_Image(file);
        task.editingActivity.wMark.setVisibility(View.INVISIBLE);
        task.editingActivity.savedImagePath2 = task.editingActivity.save_Image(file1);
    }
}

/*
 * Opens the gallery when storage read and write permissions are both granted. Otherwise it
 * requests both under the activity's storage request code, the same code the albums button uses.
 * Unlike the albums button, it sets no flag before asking.
 */
package com.midevex.echomagicmirroreffect.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

final class StoragePermissionClick implements View.OnClickListener
{
    final Home_Main_Activity activity;

    StoragePermissionClick(Home_Main_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Both checks must pass. With read granted but write denied, the request branch runs.
        if (ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.openGallery();
        } else {
            activity.shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE);
            activity.requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, activity.storagePermissionCode);
        }
    }
}

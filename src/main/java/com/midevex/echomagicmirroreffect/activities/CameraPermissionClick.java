/*
 * Opens the camera when the camera permission is already granted. Otherwise it requests that
 * permission under the activity's camera request code, and the camera does not open on this click.
 */
package com.midevex.echomagicmirroreffect.activities;

import static android.Manifest.permission.CAMERA;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

final class CameraPermissionClick implements View.OnClickListener
{
    final Home_Main_Activity activity;

    CameraPermissionClick(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (ContextCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.openCamera();
        } else {
            activity.shouldShowRequestPermissionRationale(CAMERA);
            activity.requestPermissions(new String[]{CAMERA}, activity.cameraPermissionCode);
        }
    }
}

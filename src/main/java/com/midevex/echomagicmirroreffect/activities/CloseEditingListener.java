/*
 * Leaves the editing screen. It drops the static clip-art image, deletes the eraser file and
 * finishes the activity, so no sticker or temporary file carries over.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

import com.midevex.echomagicmirroreffect.classes.ClipArt;

final class CloseEditingListener implements View.OnClickListener {

    CloseEditingListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onClick(View view) {
        // The field is static, so clearing it here keeps a stale image out of the next editing
        // session.
        ClipArt.clipArtImage = null;
        Editing_Activity.deleteEraserFile();
        activity.finish();
    }

    final Editing_Activity activity;
}

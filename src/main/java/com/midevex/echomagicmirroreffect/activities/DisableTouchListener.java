/*
 * Makes a touch on the editing area deselect clip art and stickers. The touch then passes on to
 * other handlers.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.MotionEvent;
import android.view.View;

import com.midevex.echomagicmirroreffect.classes.ClipArt;

final class DisableTouchListener implements View.OnTouchListener {

    DisableTouchListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        // disableAll is reached only when a static clip-art image exists.
        if(ClipArt.clipArtImage != null) {
            ClipArt.disableAll();
        }
        Editing_Activity.deselectSticker();
        // Returning false leaves the event unconsumed, so the view underneath still gets it.
        return false;
    }

    final Editing_Activity activity;
}

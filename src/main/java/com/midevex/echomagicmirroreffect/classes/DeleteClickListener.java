/*
 * On click, removes the owning ClipArt from its parent unless the ClipArt is locked. The parent's
 * click is performed first, so its click handling runs before the view is removed.
 */
package com.midevex.echomagicmirroreffect.classes;

import android.view.View;
import android.widget.RelativeLayout;

final class DeleteClickListener implements View.OnClickListener {
    final ClipArt clipArt;

    DeleteClickListener(final ClipArt clipArt) {
        this.clipArt = clipArt;

    }

    @Override
    public void onClick(View v) {
        if (!clipArt.locked) {
            // The parent must be a RelativeLayout, or this cast throws ClassCastException.
            clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
            clipArt.parentLayout.performClick();
            clipArt.parentLayout.removeView(clipArt.root);
        }
    }

}

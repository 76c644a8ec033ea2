/*
 * Drags a ClipArt around its parent by updating its layout margins. Every touch first shows the
 * handles and clears the editor's option and sticker selections, even while the ClipArt is locked.
 * A press records the finger's offset from the view's top-left margin. Each move then applies the
 * new margins, but only while at least a third of the view stays inside the parent.
 */
package com.midevex.echomagicmirroreffect.classes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.midevex.echomagicmirroreffect.activities.Editing_Activity;

final class DragTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;
    final GestureDetector gestureDetector;

    DragTouchListener(final ClipArt clipArt) {
        this.clipArt = clipArt;
        // The detector is fed only ACTION_DOWN events, and its listener does nothing.
        gestureDetector = new GestureDetector(clipArt.context, new EmptyGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // These run before the lock check, so a locked ClipArt still shows its handles and clears
        // the editor selections.
        clipArt.showAll();
        Editing_Activity.uncheckBottomOptions();
        Editing_Activity.uncheckTopOptions();
        Editing_Activity.deselectSticker();

        if (!clipArt.locked) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clipArt.root.invalidate();
                    gestureDetector.onTouchEvent(event);
                    // Bringing the view to the front makes the touched ClipArt draw above any
                    // siblings.
                    clipArt.root.bringToFront();
                    clipArt.root.performClick();
                    // Keeping the grab offset stops the view from jumping so its corner sits under
                    // the finger.
                    clipArt.touchOffsetX = (int) (event.getRawX() - clipArt.layoutParams.leftMargin);
                    clipArt.touchOffsetY = (int) (event.getRawY() - clipArt.layoutParams.topMargin);
                    break;

                case MotionEvent.ACTION_MOVE:
                    clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
                    // Keep at least a third of the clip art inside the parent
                    if (x - clipArt.touchOffsetX > -(clipArt.root.getWidth() * 2 / 3)
                            && x - clipArt.touchOffsetX < clipArt.parentLayout.getWidth() - clipArt.root.getWidth() / 3) {
                        // For example, with a root 300 px wide in a parent 1080 px wide, a left
                        // margin is accepted only when -200 < margin < 980. Otherwise the old
                        // margin stays.
                        clipArt.layoutParams.leftMargin = x - clipArt.touchOffsetX;
                    }
                    if (y - clipArt.touchOffsetY > -(clipArt.root.getHeight() * 2 / 3)
                            && y - clipArt.touchOffsetY < clipArt.parentLayout.getHeight() - clipArt.root.getHeight() / 3) {
                        clipArt.layoutParams.topMargin = y - clipArt.touchOffsetY;
                    }
                    // Large negative right and bottom margins let the view extend past the
                    // parent's edges without RelativeLayout squeezing its width or height.
                    clipArt.layoutParams.rightMargin = -9999999;
                    clipArt.layoutParams.bottomMargin = -9999999;
                    clipArt.root.setLayoutParams(clipArt.layoutParams);
                    break;
            }
        }
        // Every event is consumed, even when the ClipArt is locked or the action is neither DOWN
        // nor MOVE.
        return true;

    }
}

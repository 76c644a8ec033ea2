/*
 * Rotates a ClipArt around its center from the rotate handle. On press it stores the current
 * rotation, the center in parent coordinates, and the vector from the center to the finger, with Y
 * flipped so that up is positive. On each move the rotation becomes the start rotation plus the
 * angle swept from the press vector to the current one. On release all handles are hidden.
 */
package com.midevex.echomagicmirroreffect.classes;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class RotateTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;

    RotateTouchListener(final ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View v, MotionEvent event) {
        if (!clipArt.locked) {
            clipArt.layoutParams = (RelativeLayout.LayoutParams) clipArt.root.getLayoutParams();
            clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
            int[] parentLocation = new int[2];
            clipArt.parentLayout.getLocationOnScreen(parentLocation);

            // Raw screen coordinates are turned into coordinates relative to the parent, so they
            // match the margin-based center.
            int touchX = ((int) event.getRawX()) - parentLocation[0];
            int touchY = ((int) event.getRawY()) - parentLocation[1];

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clipArt.root.invalidate();
                    clipArt.startRotation = clipArt.root.getRotation();
                    // The center comes from the left and top margins plus half the view size.
                    clipArt.centerX = clipArt.layoutParams.leftMargin + (clipArt.getWidth() / 2);
                    clipArt.centerY = clipArt.layoutParams.topMargin + (clipArt.getHeight() / 2);
                    clipArt.touchOffsetX = touchX - clipArt.centerX;
                    clipArt.touchOffsetY = clipArt.centerY - touchY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int centerX = clipArt.centerX;
                    int centerY = clipArt.centerY;
                    // For example, a press to the right of center is at 0°, and a move to directly
                    // above the center is at 90°. That gives 0 - 90 = -90, normalized to 270. A
                    // rotation of +270 equals -90, so the view turns counterclockwise with the
                    // finger.
                    int angle = (int) (Math.toDegrees(Math.atan2(clipArt.touchOffsetY, clipArt.touchOffsetX))
                            - Math.toDegrees(Math.atan2(centerY - touchY, touchX - centerX)));
                    if (angle < 0) {
                        angle += 360;
                    }
                    // The modulo keeps the rotation below 360 when the start angle plus the sweep
                    // passes a full turn.
                    clipArt.root.setRotation((clipArt.startRotation + angle) % 360.0f);
                    break;
                case MotionEvent.ACTION_UP:
                    ClipArt.disableAll();
                    break;
            }
            return true;
        }
        // This is reached only when locked is true, so it returns true as well.
        return clipArt.locked;
    }


}

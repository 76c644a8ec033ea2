/*
 * Resizes a ClipArt from its scale handle. On press it records the raw touch point, the current
 * size and the start margins. On each move it projects the drag onto the view's rotated axes. It
 * then grows or shrinks both sides symmetrically by shifting the margins. A side is applied only
 * while it stays above 150 px. On release all handles are hidden.
 */
package com.midevex.echomagicmirroreffect.classes;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class ResizeTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;

    ResizeTouchListener(final ClipArt clipArt) {
        this.clipArt = clipArt;

    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View v, MotionEvent event) {

        if (!clipArt.locked) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            // Re-reading the params keeps this listener in step with margins changed by dragging.
            clipArt.layoutParams = (RelativeLayout.LayoutParams) clipArt.root.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clipArt.root.invalidate();
                    clipArt.touchOffsetX = x;
                    clipArt.touchOffsetY = y;
                    clipArt.width = clipArt.root.getWidth();
                    clipArt.height = clipArt.root.getHeight();
                    int[] location = new int[2];
                    clipArt.root.getLocationOnScreen(location);
                    clipArt.startLeftMargin = clipArt.layoutParams.leftMargin;
                    clipArt.startTopMargin = clipArt.layoutParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The result is the drag direction in screen degrees, normalized to the range
                    // 0 to 360.
                    float angle = (float) Math.toDegrees(Math.atan2(y - clipArt.touchOffsetY, x - clipArt.touchOffsetX));
                    if (angle < 0.0F) {
                        angle += 360.0F;
                    }
                    int dx = x - clipArt.touchOffsetX;
                    int dy = y - clipArt.touchOffsetY;
                    int dySquared = dy * dy;
                    // Project the drag onto the clip art's rotated axes
                    int offsetX = (int) (Math.sqrt(dx * dx + dySquared) * Math.cos(Math.toRadians(angle - clipArt.root.getRotation())));
                    int offsetY = (int) (Math.sqrt(dx * dx + dySquared) * Math.sin(Math.toRadians(angle - clipArt.root.getRotation())));
                    // Width grows by twice the offset because the left margin also moves by the
                    // offset. For example, with no rotation and a drag of dx=30, dy=40, the
                    // distance is 50 and the angle 53.13°. That gives offsetX=30 and offsetY=40,
                    // so the width grows by 60 and the margin shifts by -30, keeping the center in
                    // place.
                    int newWidth = offsetX * 2 + clipArt.width;
                    int newHeight = offsetY * 2 + clipArt.height;
                    // Sizes of 150 px or less are ignored per axis, so one side can still change
                    // while the other stays put.
                    if (newWidth > 150) {
                        clipArt.layoutParams.width = newWidth;
                        clipArt.layoutParams.leftMargin = clipArt.startLeftMargin - offsetX;
                    }
                    if (newHeight > 150) {
                        clipArt.layoutParams.height = newHeight;
                        clipArt.layoutParams.topMargin = clipArt.startTopMargin - offsetY;
                    }
                    clipArt.root.setLayoutParams(clipArt.layoutParams);
                    // A long click is performed on every move. Any listener on the root receives
                    // it each time.
                    clipArt.root.performLongClick();
                    break;
                case MotionEvent.ACTION_UP:
                    ClipArt.disableAll();
                    break;
            }
            return true;
        }
        // This is reached only when locked is true, so it also returns true, and events are
        // consumed either way.
        return clipArt.locked;
    }


}

package com.midevex.echomagicmirroreffect.classes;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the touched ImageView's picture with one finger and zooms it with two, about their
 * midpoint.
 */
public class MatrixTouchListener implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    private float lastX, lastY, lastDistance;
    // False after a finger goes down or up, so the next move only records the new positions.
    private boolean tracking;

    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Down, up and pointer changes all end the gesture, so a changed finger count never makes
        // the picture jump.
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            tracking = false;
            return true;
        }
        boolean pinch = event.getPointerCount() > 1;
        // With two or more fingers the anchor is the midpoint of pointers 0 and 1; any further
        // fingers are ignored.
        float x = pinch ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
        float y = pinch ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
        float distance = pinch ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (tracking) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (pinch) {
                // The previous move also had two fingers, since a finger going down resets
                // tracking. Fingers going from 100 px to 150 px apart zoom 1.5x about the
                // midpoint.
                matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
            }
            ((ImageView) view).setImageMatrix(matrix);
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        tracking = true;
        return true;
    }
}

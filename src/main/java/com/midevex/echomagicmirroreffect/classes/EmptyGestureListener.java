/*
 * Gesture listener for DragTouchListener. It overrides only onDoubleTap, which returns false, so
 * other callbacks keep their SimpleOnGestureListener defaults.
 */
package com.midevex.echomagicmirroreffect.classes;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class EmptyGestureListener extends GestureDetector.SimpleOnGestureListener {
    final DragTouchListener dragListener;

    EmptyGestureListener(final DragTouchListener dragListener) {
        this.dragListener = dragListener;

    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }


}

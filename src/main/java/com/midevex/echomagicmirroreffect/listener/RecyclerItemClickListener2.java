/*
 * Passes each touch the RecyclerView lets it intercept to a GestureDetector. A completed single
 * tap becomes onClick for the child under the finger, and a long press becomes onLongClick for the
 * child under the press. Both report the position from getChildAdapterPosition.
 */
package com.midevex.echomagicmirroreffect.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's children into item clicks with the adapter
 * position.
 */
public class RecyclerItemClickListener2 implements RecyclerView.OnItemTouchListener {
    private final RecyclerItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener2(Context context, final RecyclerView recyclerView, final RecyclerItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the tap's up
                // event, and that triggers onClick below.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A long press over empty space reports nothing.
                if (child != null) {
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The event goes to the detector first, even when it is off every child, so long-press
        // timing keeps running. A click is sent only when a tap lands on a child.
        if (gestureDetector.onTouchEvent(e) && child != null) {
            listener.onClick(child, recyclerView.getChildAdapterPosition(child));
            // Intercepting here means the child gets a cancel instead of the up event.
            return true;
        }
        // Returning false leaves scrolling and other touches to the RecyclerView and its children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}

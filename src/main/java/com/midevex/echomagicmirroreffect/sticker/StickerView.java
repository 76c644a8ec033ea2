package com.midevex.echomagicmirroreffect.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that draws its stickers over its children. A touch on a sticker selects it; one finger
 * moves it, two scale and rotate it. Other touches deselect and go on to the children.
 */
public class StickerView extends FrameLayout {
    public DrawableSticker selectedSticker;
    private final List<DrawableSticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY, lastDistance, lastAngle;
    // False after a finger goes down or up, so the next move only records the new positions.
    private boolean tracking;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        // The frame stroke is 2 dp wide.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    /** Adds the sticker at a third of this view's width, centred, and selects it. */
    public void addSticker(DrawableSticker sticker) {
        // The longer side is scaled to a third of the width. For example, a 300x150 drawable in a
        // 900 px view gets scale 1. This needs layout first, because width 0 gives scale 0.
        float scale = getWidth() / 3f / Math.max(sticker.drawable.getIntrinsicWidth(), sticker.drawable.getIntrinsicHeight());
        sticker.matrix.setScale(scale, scale);
        // The translate comes after the scale, by half the spare space: (900 - 300) / 2 = 300 px
        // across.
        sticker.matrix.postTranslate((getWidth() - scale * sticker.drawable.getIntrinsicWidth()) / 2,
                (getHeight() - scale * sticker.drawable.getIntrinsicHeight()) / 2);
        stickers.add(sticker);
        selectedSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Stickers are drawn after the children, in the order added, so later stickers cover
        // earlier ones.
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // No frame in a drawing-cache capture, i.e. in the saved picture.
        if (selectedSticker != null && !isDrawingCacheEnabled()) {
            float[] c = selectedSticker.corners();
            Path frame = new Path();
            frame.moveTo(c[0], c[1]);
            for (int i = 2; i < c.length; i += 2) {
                frame.lineTo(c[i], c[i + 1]);
            }
            frame.close();
            canvas.drawPath(frame, framePaint);
        }
    }

    /** On a finger down, selects the topmost sticker under it and keeps the gesture if there is one. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        selectedSticker = null;
        // The search goes from the last added, which is drawn on top, and stops at the first hit.
        for (int i = stickers.size() - 1; i >= 0 && selectedSticker == null; i--) {
            if (stickers.get(i).contains(event.getX(), event.getY())) {
                selectedSticker = stickers.get(i);
            }
        }
        invalidate();
        // Any down event first clears the old selection. If nothing is hit, the children get the
        // gesture.
        return selectedSticker != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This returns false with no selection, so the rest of the gesture is not claimed.
        if (selectedSticker == null) {
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            tracking = false;
            return true;
        }
        boolean pinch = event.getPointerCount() > 1;
        // dx and dy point from pointer 1 to pointer 0, so pointer 1 plus half of them is the
        // midpoint. With one finger both are 0.
        float dx = pinch ? event.getX(0) - event.getX(1) : 0;
        float dy = pinch ? event.getY(0) - event.getY(1) : 0;
        float x = pinch ? event.getX(1) + dx / 2 : event.getX();
        float y = pinch ? event.getY(1) + dy / 2 : event.getY();
        float distance = (float) Math.hypot(dx, dy);
        // This is the angle of the line between the fingers, in degrees. With one finger both
        // distance and angle are 0, and only the move applies.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (tracking) {
            Matrix matrix = selectedSticker.matrix;
            matrix.postTranslate(x - lastX, y - lastY);
            if (pinch) {
                matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
                // The sticker turns by the change in angle. A line going from 10 to 25 degrees
                // turns it 15 degrees about the midpoint.
                matrix.postRotate(angle - lastAngle, x, y);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastAngle = angle;
        tracking = true;
        return true;
    }
}

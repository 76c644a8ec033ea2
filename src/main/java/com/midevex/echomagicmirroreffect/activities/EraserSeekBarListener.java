/*
 * Maps the two eraser sliders onto the static eraser view. The size slider sets the stroke width,
 * radius and brush size, and the space slider sets the cursor offset.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.widget.SeekBar;

import com.midevex.echomagicmirroreffect.R;

final class EraserSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    EraserSeekBarListener(EarserActivity earseractivity) {
        super();
        activity = earseractivity;
    }

    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        switch(seekbar.getId()) {
            case R.id.seekBar_size: {
                // Values of 10 or less are ignored, so the brush never gets thinner than 11. For
                // example, progress 40 gives a stroke width of 40, a radius of 20 and a brushSize
                // of 40.
                if(progress > 10) {
                    float width = progress;
                    EarserActivity.eraserView.strokePaint.setStrokeWidth(width);
                    EarserActivity.eraserView.strokeRadius = width / 2.0F;
                    EarserActivity.eraserView.brushSize = progress;
                }
                break;
            }
            case R.id.seekBar_space: {
                // The offset is twice the progress, so 25 gives 50. This case is last, so the
                // missing break has no effect.
                EarserActivity.eraserView.cursorOffset = progress * 2;
            }
        }
        // The view is redrawn even when a size of 10 or less was ignored.
        EarserActivity.eraserView.invalidate();
    }

    public final void onStartTrackingTouch(SeekBar seekbar) {}

    public final void onStopTrackingTouch(SeekBar seekbar) {}

    final EarserActivity activity;
}

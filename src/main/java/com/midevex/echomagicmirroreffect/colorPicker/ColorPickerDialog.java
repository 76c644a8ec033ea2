/*
 * Builds its layout in code: a preview strip, three 0–255 sliders for red, green and blue seeded
 * from the initial colour, and an OK button. Any slider change repaints the preview from all three
 * sliders. OK passes that same computed colour to the callback and then dismisses.
 */
package com.midevex.echomagicmirroreffect.colorPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Picks any opaque colour with red, green and blue sliders over a preview; OK reports it.
 */
public class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private final ColorSelectCallback callback;
    private final SeekBar[] bars = new SeekBar[3];
    private final View preview;

    public ColorPickerDialog(Context context, int initialColor, ColorSelectCallback callback) {
        super(context);
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        // The preview is 64 dp tall, converted to pixels, for example 128 px at density 2.
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, (int) (64 * context.getResources().getDisplayMetrics().density));
        // Only the red, green and blue channels are kept, so the initial colour's alpha is dropped
        // and the result is always opaque.
        int[] rgb = {Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(rgb[i]);
            bars[i].setOnSeekBarChangeListener(this);
            layout.addView(bars[i]);
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(this);
        layout.addView(ok);
        setContentView(layout);
        // This runs after the loop because getColor reads all three sliders, and none may still be
        // null.
        preview.setBackgroundColor(getColor());
    }

    private int getColor() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        // Only the one-argument overload of the callback is called here.
        callback.onColorSelected(getColor());
        dismiss();
    }
}

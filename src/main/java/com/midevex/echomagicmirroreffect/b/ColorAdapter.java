/*
 * Shows a list of color swatches built from color strings. Position 0 always shows the
 * color-picker icon, so colors[0] is never parsed. Every other position shows a plain swatch
 * background tinted with its parsed color. The swatch size is worked out from swatchSize at bind
 * time.
 */
package com.midevex.echomagicmirroreffect.b;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.echomagicmirroreffect.R;

public final class ColorAdapter extends RecyclerView.Adapter {
    String[] colors;
    Context context;
    /**
     * This is divided by 12 to get the swatch side in pixels.
     */
    int swatchSize;
    int swatchSpacing;

    public ColorAdapter(Context context, String[] colors, int swatchSize, int swatchSpacing) {
        this.colors = colors;
        this.context = context;
        this.swatchSize = swatchSize;
        this.swatchSpacing = swatchSpacing;
    }

    @Override
    public int getItemCount() {
        return this.colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((ColorHolder) holder, i);
    }

    public void onBindViewHolder(ColorHolder colorHolder, int i) {
        // Integer division truncates. For example, a swatchSize of 1080 gives 90 px, and 100 gives
        // 8. The size is set on every bind, so recycled holders match too.
        colorHolder.swatch.getLayoutParams().width = this.swatchSize / 12;
        colorHolder.swatch.getLayoutParams().height = this.swatchSize / 12;
        // Position 0 is reserved for the picker, whatever string sits at colors[0].
        if (i == 0) {
            colorHolder.swatch.setBackgroundResource(R.drawable.color_picker_icon);
        } else {
            // Color.parseColor throws IllegalArgumentException on a malformed entry; MULTIPLY
            // tints the plain swatch, set again as a recycled holder may show the picker icon.
            colorHolder.swatch.setBackgroundResource(R.drawable.swatch_bg);
            colorHolder.swatch.getBackground().setColorFilter(Color.parseColor(this.colors[i]), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row's view comes from the circleimageview layout. ColorHolder then looks up its
        // button.
        View view = LayoutInflater.from(this.context).inflate(R.layout.circleimageview, viewGroup, false);
        return new ColorHolder(this, view);
    }
}

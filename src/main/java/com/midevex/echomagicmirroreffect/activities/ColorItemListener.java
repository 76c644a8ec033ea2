/*
 * Applies a colour swatch tapped in the recycler to the text being typed.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.Color;
import android.view.View;

import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener;

/**
 * Colour swatch click; position 0 opens the custom picker, the rest parse colorArray at that
 * index.
 */
final class ColorItemListener implements RecyclerItemClickListener {

    ColorItemListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    /**
     * Position 0 is never parsed as a colour. For example, position 3 parses colorArray[3], stores
     * it as selectedColor and applies it to textInput. Color.parseColor throws if that entry isn't
     * a valid colour string.
     */
    public final void onClick(View view, int position) {
        if(position > 0) {
            String s = activity.colorArray[position];
            activity.selectedColor = Color.parseColor(s);
            activity.textInput.setTextColor(activity.selectedColor);
            return;
        }
        Editing_Activity.showTextColorPicker(activity);
    }

    public final void onLongClick(View view, int position) {}

    final Editing_Activity activity;
}

/*
 * Applies a font from the assets to the text input when a font item is tapped.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.Typeface;
import android.view.View;

import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener;

final class FontItemListener implements RecyclerItemClickListener {

    FontItemListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onClick(View view, int position) {
        // A new Typeface is created from assets on each tap, keeping the current style. The
        // position must be a valid index into fontPaths.
        activity.textInput.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontPaths[position]), activity.style);
        // fontIndex is stored after the typeface is set, so it records the font last applied.
        activity.fontIndex = position;
    }

    public final void onLongClick(View view, int position) {}

    final Editing_Activity activity;
}

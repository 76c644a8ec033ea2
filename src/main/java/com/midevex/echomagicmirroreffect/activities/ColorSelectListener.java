/*
 * Receives the colour chosen in the picker and applies it as the text colour of the input field.
 */
package com.midevex.echomagicmirroreffect.activities;

import com.midevex.echomagicmirroreffect.colorPicker.ColorSelectCallback;

final class ColorSelectListener implements ColorSelectCallback {

    ColorSelectListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onColorSelected(int color) {
        activity.selectedColor = color;
        activity.textInput.setTextColor(activity.selectedColor);
    }

    /**
     * The confirmed flag is ignored, so both overloads give the same result.
     */
    public final void onColorSelected(int color, Boolean confirmed) {
        activity.selectedColor = color;
        activity.textInput.setTextColor(activity.selectedColor);
    }

    final Editing_Activity activity;
}

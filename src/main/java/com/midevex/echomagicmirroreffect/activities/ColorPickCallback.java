/*
 * Applies a color chosen in the color picker as the editing screen's background and records it as
 * the selected color.
 */
package com.midevex.echomagicmirroreffect.activities;

import com.midevex.echomagicmirroreffect.colorPicker.ColorSelectCallback;

final class ColorPickCallback implements ColorSelectCallback
{

    final Editing_Activity editingActivity;

    ColorPickCallback(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override
    public final void onColorSelected(int color)
    {
        editingActivity.selectedColor = color;
        editingActivity.backgroundLayout.setBackgroundColor(editingActivity.selectedColor);
    }

    /**
     * Behaves exactly like the one-argument form. The confirmed flag is ignored, so every
     * selection, confirmed or not, changes the background at once.
     */
    @Override
    public final void onColorSelected(int color, Boolean confirmed)
    {
        editingActivity.selectedColor = color;
        editingActivity.backgroundLayout.setBackgroundColor(editingActivity.selectedColor);
    }
}

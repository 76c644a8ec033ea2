package com.midevex.echomagicmirroreffect.colorPicker;

/**
 * Receives the colour chosen in a ColorPickerDialog; the implementors treat both overloads alike.
 */
public interface ColorSelectCallback {
    void onColorSelected(int color);

    /**
     * ColorPickerDialog never calls this form.
     */
    void onColorSelected(int color, Boolean confirmed);
}

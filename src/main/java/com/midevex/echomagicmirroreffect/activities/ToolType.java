package com.midevex.echomagicmirroreffect.activities;

/**
 * Slider transition styles for SlideTransformer (1-based, see SlideStyleMap).
 */
final class ToolType {
    /**
     * Style 1, so SlideStyleMap reads its entry at index 0.
     */
    static final int AUTO_SCROLL = 1;
}

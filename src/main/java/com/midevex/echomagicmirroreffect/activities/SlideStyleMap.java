package com.midevex.echomagicmirroreffect.activities;

/**
 * Maps a ToolType style (index style - 1) to its case in SlideTransformer; AUTO_SCROLL is the
 * zoom-out transition (case 13).
 */
final class SlideStyleMap {
    /**
     * Indexed by style - 1, so AUTO_SCROLL (1) reads entry 0, which holds case 13.
     */
    static final int[] caseIndexes = {13};
}

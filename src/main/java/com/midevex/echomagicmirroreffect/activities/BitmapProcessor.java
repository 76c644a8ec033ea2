package com.midevex.echomagicmirroreffect.activities;

import android.graphics.Bitmap;

/**
 * Flood fill for the eraser's auto mode: the 4-connected region around a point whose pixels are
 * close to targetColor (alpha included) becomes newColor, in the bitmap itself.
 */
final class BitmapProcessor {
    // Largest sum of the four channel differences still counted as the target colour.
    private static final int TOLERANCE = 64;
    private final Bitmap bitmap;
    private final int targetColor;
    private final int newColor;
    private int width;
    private int height;
    private int[] pixels;

    BitmapProcessor(Bitmap bitmap, int targetColor, int newColor) {
        this.bitmap = bitmap;
        this.targetColor = targetColor;
        this.newColor = newColor;
    }

    /**
     * Must run before processAt, which reads the width and pixels set here.
     */
    void prepare() {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * x and y must lie inside the bitmap; the start pixel is filled whatever its colour.
     */
    void processAt(int x, int y) {
        // Both arrays cover the whole image, and each pixel is queued at most once, so the queue
        // cannot overflow.
        boolean[] seen = new boolean[pixels.length];
        int[] queue = new int[pixels.length];
        int head = 0, tail = 0;
        queue[tail++] = y * width + x;
        seen[y * width + x] = true;
        while (head < tail) {
            int i = queue[head++];
            pixels[i] = newColor;
            int px = i % width;
            // Left and right neighbours are dropped at row edges so the fill never wraps onto the
            // next row.
            int[] next = {px > 0 ? i - 1 : -1, px < width - 1 ? i + 1 : -1, i - width, i + width};
            for (int n : next) {
                if (n >= 0 && n < pixels.length && !seen[n] && isTarget(pixels[n])) {
                    seen[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private boolean isTarget(int color) {
        int difference = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // Example: colours 20 apart in red and 30 in alpha sum to 50, within 64.
            difference += Math.abs((color >>> shift & 0xFF) - (targetColor >>> shift & 0xFF));
        }
        return difference <= TOLERANCE;
    }
}

/*
 * Runs a color replacement on a bitmap off the UI thread. It starts from one point and turns the
 * target color transparent. It then posts an empty message to a RenderHandler, which finishes the
 * work on that handler's thread.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;

final class BitmapRenderThread extends Thread
{
    ProgressDialog progressDialog;
    Runnable onDone;
    private Point point;
    private int targetColor;
    private Bitmap bitmap;
    private int newColor;
    /**
     * The handler is created along with this object, so it binds to the looper of the thread that
     * constructs this one, not to the render thread.
     */
    private Handler handler = new RenderHandler(this);

    BitmapRenderThread(ProgressDialog progressDialog, Runnable onDone, Bitmap bitmap, Point point, int targetColor)
    {
        this.bitmap = bitmap;
        this.point = point;
        this.targetColor = targetColor;
        // The replacement color is always transparent, and callers cannot choose it.
        this.newColor = Color.TRANSPARENT;
        this.progressDialog = progressDialog;
        this.onDone = onDone;

    }

    @Override
    public final void run()
    {
        BitmapProcessor processor = new BitmapProcessor(this.bitmap, this.targetColor, this.newColor);
        processor.prepare();
        processor.processAt(this.point.x, this.point.y);
        // The message carries what 0, and RenderHandler does not read its content.
        this.handler.sendEmptyMessage(0);
    }
}

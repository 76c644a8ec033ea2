package com.midevex.echomagicmirroreffect.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;

final class BitmapRenderThread extends Thread
{
    ProgressDialog progressDialog;
    Runnable onDone;
    private Point point;
    private int i;
    private Bitmap bitmap;
    private int offset;
    private Handler handler = new RenderHandler(this);

    BitmapRenderThread(ProgressDialog progressDialog, Runnable onDone, Bitmap bitmap, Point point, int i)
    {
        this.bitmap = bitmap;
        this.point = point;
        this.i = i;
        this.offset = 0;
        this.progressDialog = progressDialog;
        this.onDone = onDone;

    }

    @Override
    public final void run()
    {
        BitmapProcessor processor = new BitmapProcessor(this.bitmap, this.i, this.offset);
        processor.prepare();
        processor.processAt(this.point.x, this.point.y);
        this.handler.sendEmptyMessage(0);
    }
}

/*
 * Completes a BitmapRenderThread job on the handler's thread. It records an undo step, dismisses
 * the thread's progress dialog, then runs the completion callback. Every message is handled the
 * same way.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.os.Handler;
import android.os.Message;

final class RenderHandler extends Handler
{

    final BitmapRenderThread renderThread;

    RenderHandler(BitmapRenderThread renderThread) {
        this.renderThread = renderThread;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        EarserActivity.addUndoStep();
        this.renderThread.progressDialog.dismiss();
        this.renderThread.onDone.run();
    }

}

/*
 * Runnable that holds an eraser view; its run method does nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

final class NoopRunnable implements Runnable {

    NoopRunnable(EarserActivity.EraserView earserview) {
        super();
        view = earserview;
    }

    public final void run() {}

    final EarserActivity.EraserView view;
}

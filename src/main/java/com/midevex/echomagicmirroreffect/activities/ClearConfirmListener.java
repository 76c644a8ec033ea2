/*
 * Handles the confirm button of the clear-all dialog. It wipes the undo and redo state, restores
 * the original bitmap as the only history entry, and redraws the eraser view.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.view.View;

final class ClearConfirmListener implements View.OnClickListener {

    ClearConfirmListener(EarserActivity earseractivity, Dialog confirmDialog) {
        super();
        activity = earseractivity;
        dialog = confirmDialog;
    }

    public final void onClick(View view) {
        activity.redoStack.clear();
        // The history list is shared statically, so this reset affects every user of it.
        EarserActivity.history.clear();
        // The original must be in history before redrawFromHistory runs, so there is a base image
        // to draw.
        EarserActivity.history.add(EarserActivity.eraserView.originalBitmap);
        EarserActivity.eraserView.redrawFromHistory();
        EarserActivity.eraserView.invalidate();
        dialog.dismiss();
    }

    final EarserActivity activity;
    final Dialog dialog;
}

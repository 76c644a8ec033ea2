/*
 * Click handler that closes the CutingActivity it was created for, returning to the previous
 * screen.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class FinishActivityClickListener implements View.OnClickListener {
    final CutingActivity activity;

    FinishActivityClickListener(CutingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

/*
 * Click handler that simply finishes the eraser activity.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    FinishClickListener(EarserActivity earseractivity) {
        super();
        activity = earseractivity;
    }

    public final void onClick(View view) {
        activity.finish();
    }

    final EarserActivity activity;
}

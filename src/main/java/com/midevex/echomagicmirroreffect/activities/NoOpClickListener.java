/*
 * Click handler that does nothing, so a view it is set on takes taps without any effect.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final Share_Activity activity;

    NoOpClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}

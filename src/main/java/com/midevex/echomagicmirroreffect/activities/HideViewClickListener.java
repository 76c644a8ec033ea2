/*
 * Click handler that hides the activity's resolutionLayout. GONE also removes the layout's space
 * from the screen.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
    final Share_Activity activity;

    HideViewClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.resolutionLayout.setVisibility(View.GONE);
    }
}

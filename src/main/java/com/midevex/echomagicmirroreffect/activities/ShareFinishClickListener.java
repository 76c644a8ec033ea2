/*
 * Click handler that closes the Share_Activity.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class ShareFinishClickListener implements View.OnClickListener {
    final Share_Activity activity;

    ShareFinishClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

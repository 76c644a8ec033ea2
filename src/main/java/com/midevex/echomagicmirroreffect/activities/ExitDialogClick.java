/*
 * Confirms the exit: it closes the exit dialog, removes pending auto-scroll callbacks from the
 * activity's handler, then finishes the activity.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class ExitDialogClick implements View.OnClickListener
{

    final Home_Main_Activity activity;

    ExitDialogClick(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.exitDialog.dismiss();
        // Without this step, an auto-scroll callback already posted could still run after finish.
        activity.handler.removeCallbacks(activity.autoScrollRunnable);
        activity.finish();
    }
}

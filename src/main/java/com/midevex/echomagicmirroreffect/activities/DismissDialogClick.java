/*
 * Closes the activity's exit dialog when clicked and leaves the activity running.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class DismissDialogClick implements View.OnClickListener
{

    final Home_Main_Activity activity;

    DismissDialogClick(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {

        activity.exitDialog.dismiss();
    }
}

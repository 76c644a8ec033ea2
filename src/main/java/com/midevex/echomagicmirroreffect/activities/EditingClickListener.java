/*
 * Click handler that asks the editing activity to show its exit dialog rather than closing
 * straight away.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class EditingClickListener implements View.OnClickListener {

    EditingClickListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onClick(View view) {
        activity.showExitDialog();
    }

    final Editing_Activity activity;
}

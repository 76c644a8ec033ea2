package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

import com.midevex.echomagicmirroreffect.R;

/**
 * Cancel button of the text panel. It hides the keyboard and the panel and unchecks the text item
 * without creating a sticker.
 */
final class TextCancelListener implements View.OnClickListener {

    TextCancelListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onClick(View view) {
        Editing_Activity.hideKeyboard(activity);
        activity.textDialogLayout.setVisibility(View.GONE);
        Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_textview).setChecked(false);
    }

    final Editing_Activity activity;
}

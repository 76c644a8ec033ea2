package com.midevex.echomagicmirroreffect.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.classes.ClipArt;

/**
 * Renders the typed text as a bitmap clip art, replacing any previous one.
 */
final class TextAddListener implements View.OnClickListener {

    TextAddListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onClick(View view) {
        Editing_Activity.hideKeyboard(activity);
        activity.textDialogLayout.setVisibility(View.GONE);
        activity.disableall();
        String s = activity.textInput.getText().toString();
        // Empty input falls back to the default sample text string.
        if(s.length() == 0) {
            s = activity.getString(R.string.textstyltext);
        }
        bitmap = Editing_Activity.getImageFromEditText(s, activity.selectedColor, activity.textInput.getTypeface());
        Editing_Activity.hideKeyboard(activity);
        // Failure to remove the old clip art is ignored so adding the new one still proceeds.
        try {
            activity.edit_rel.removeViewInLayout(activity.clipArt);
        } catch(Exception exception) {}
        activity.clipArt = new ClipArt(activity, bitmap);
        activity.edit_rel.addView(activity.clipArt);
        activity.edit_rel.invalidate();
        activity.textDialogLayout.setVisibility(View.GONE);
        Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_textview).setChecked(false);
    }

    final Editing_Activity activity;
    private Bitmap bitmap;
}

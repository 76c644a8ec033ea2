/*
 * Turns the typed text into a sticker. It renders the text to a bitmap in the chosen colour and
 * typeface, replaces the current clip art with a new ClipArt, and closes the text panel.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.classes.ClipArt;

final class TextAddListener implements View.OnClickListener {

    TextAddListener(Editing_Activity editing_activity) {
        super();
        activity = editing_activity;
    }

    public final void onClick(View view) {
        Editing_Activity.hideKeyboard(activity);
        activity.textDialogLayout.setVisibility(View.GONE);
        activity.deselectAll();
        String text = activity.textInput.getText().toString();
        // Empty input falls back to the textstyltext string resource, so a sticker is always
        // created.
        if(text.length() == 0) {
            text = activity.getString(R.string.textstyltext);
        }
        bitmap = Editing_Activity.getImageFromEditText(text, activity.selectedColor, activity.textInput.getTypeface());
        Editing_Activity.hideKeyboard(activity);
        // Removal may throw, for example when no clip art exists yet, and the exception is
        // ignored.
        try {
            activity.editLayout.removeViewInLayout(activity.clipArt);
        } catch(Exception exception) {}
        // The new ClipArt becomes activity.clipArt, so the next add removes this one.
        activity.clipArt = new ClipArt(activity, bitmap);
        activity.editLayout.addView(activity.clipArt);
        activity.editLayout.invalidate();
        activity.textDialogLayout.setVisibility(View.GONE);
        Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_textview).setChecked(false);
    }

    final Editing_Activity activity;
    private Bitmap bitmap;
}

/*
 * Handles the top action bar of the editing screen. Each selection first clears all checked
 * options, deselects the sticker and disables clip art. It then checks the chosen item and acts on
 * it: it opens the color picker, picks an image from the gallery, saves the composition through
 * SaveImageTask, or opens the eraser screen for a result. After any choice, the mirror,
 * background, sticker and text panels are hidden.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.classes.ClipArt;
import com.midevex.echomagicmirroreffect.state.AppData;

final class EditingActionListener implements BottomNavigationView.OnNavigationItemSelectedListener
{
    final Editing_Activity editingActivity;

    EditingActionListener(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

   @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // These static resets run before the switch, so only the item checked below stays
        // highlighted.
        Editing_Activity.uncheckBottomOptions();
        Editing_Activity.uncheckTopOptions();
        Editing_Activity.deselectSticker();


        // disableAll is called only when a clip art image exists.
        if (ClipArt.clipArtImage!=null)
            ClipArt.disableAll();

        switch (item.getItemId())
        {

            case R.id.action_color:

                Editing_Activity.topNavigation.getMenu().findItem(R.id.action_color).setChecked(true);
                Editing_Activity.showColorPicker(editingActivity);
                break;


            case R.id.action_gallery:

                Editing_Activity.topNavigation.getMenu().findItem(R.id.action_gallery).setChecked(true);
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back through onActivityResult under PICK_IMAGE_REQUEST.
                editingActivity.startActivityForResult(intent, editingActivity.PICK_IMAGE_REQUEST);
                break;

            case R.id.action_save:
                Editing_Activity.topNavigation.getMenu().findItem(R.id.action_save).setChecked(true);
                // The panels are hidden before the save task starts. The same calls after the
                // switch repeat this.
                editingActivity.mirrorEffectRecycler.setVisibility(View.GONE);
                editingActivity.bgEffectRecycler.setVisibility(View.GONE);
                editingActivity.stickerRecycler.setVisibility(View.GONE);
                editingActivity.textDialogLayout.setVisibility(View.GONE);

                // Any pending frame deletion is done before the save task is created.
                if (AppData.frameDeletePending) {
                    Editing_Activity.deleteFrameFile();
                }

                new SaveImageTask(editingActivity).execute();
                break;

            case R.id.action_edit_erasers:
                Editing_Activity.topNavigation.getMenu().findItem(R.id.action_edit_erasers).setChecked(true);
                AppData.fromEditing = true;
                Intent used = new Intent(editingActivity, EarserActivity.class);
                // Request code 3 is written literally here, unlike the gallery request code, so
                // the result handling must match this number.
                editingActivity.startActivityForResult(used, 3);
                break;
        }
        editingActivity.mirrorEffectRecycler.setVisibility(View.GONE);
        editingActivity.bgEffectRecycler.setVisibility(View.GONE);
        editingActivity.stickerRecycler.setVisibility(View.GONE);
        editingActivity.textDialogLayout.setVisibility(View.GONE);
        // Returning false tells the navigation view not to select the item itself, so the explicit
        // setChecked calls alone decide the highlight.
        return false;
    }
}

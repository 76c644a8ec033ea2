/*
 * Handles the bottom toolbar of the editing screen. Each item toggles one of four panels: mirror
 * effects, stickers, backgrounds and text. Every selection first resets the checked options,
 * deselects the sticker and disables clip art. If the chosen panel is hidden, it is shown and
 * checked, and the other three panels are hidden. If it is already shown, it is hidden and
 * unchecked.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.classes.ClipArt;

final class EditingToolbarListener implements BottomNavigationView.OnNavigationItemSelectedListener
{
    final Editing_Activity editingActivity;

    EditingToolbarListener(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // Because all checks are cleared first, the chosen item is the only checked one when its
        // panel opens.
        Editing_Activity.uncheckBottomOptions();
        Editing_Activity.uncheckTopOptions();
        Editing_Activity.deselectSticker();

        if (ClipArt.clipArtImage!=null)
            ClipArt.disableAll();


        switch (item.getItemId())
        {
            case R.id.action_mirror:
                // Visibility serves as the toggle state, where GONE means closed. A panel that is
                // INVISIBLE counts as open, so a click hides it instead of showing it.
                if (editingActivity.mirrorEffectRecycler.getVisibility()==View.GONE)
                {
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_mirror).setChecked(true);
                    editingActivity.mirrorEffectRecycler.setVisibility(View.VISIBLE);
                    editingActivity.bgEffectRecycler.setVisibility(View.GONE);
                    editingActivity.stickerRecycler.setVisibility(View.GONE);
                    editingActivity.textDialogLayout.setVisibility(View.GONE);
                }
                else{
                    // Closing hides only this panel and leaves the other panels as they are.
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_mirror).setChecked(false);
                    editingActivity.mirrorEffectRecycler.setVisibility(View.GONE);

                }
                break;

            // Example: tapping stickers while the mirror panel is open shows the sticker panel,
            // checks the sticker item and hides the mirror panel.
            case R.id.action_sticker:
                if (editingActivity.stickerRecycler.getVisibility()==View.GONE)
                {
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_sticker).setChecked(true);
                    editingActivity.stickerRecycler.setVisibility(View.VISIBLE);
                    editingActivity.bgEffectRecycler.setVisibility(View.GONE);
                    editingActivity.mirrorEffectRecycler.setVisibility(View.GONE);
                    editingActivity.textDialogLayout.setVisibility(View.GONE);
                }else{
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_sticker).setChecked(false);
                    editingActivity.stickerRecycler.setVisibility(View.GONE);

                }
                break;

            case R.id.action_bg:
                if (editingActivity.bgEffectRecycler.getVisibility()==View.GONE)
                {
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_bg).setChecked(true);
                    editingActivity.bgEffectRecycler.setVisibility(View.VISIBLE);
                    editingActivity.mirrorEffectRecycler.setVisibility(View.GONE);
                    editingActivity.stickerRecycler.setVisibility(View.GONE);
                    editingActivity.textDialogLayout.setVisibility(View.GONE);
                }else{
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_bg).setChecked(false);
                    editingActivity.bgEffectRecycler.setVisibility(View.GONE);

                }
                break;
            // The text panel is a plain layout rather than a recycler, but it toggles in the same
            // way.
            case R.id.action_textview:
                if (editingActivity.textDialogLayout.getVisibility()==View.GONE)
                {
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_textview).setChecked(true);
                    editingActivity.textDialogLayout.setVisibility(View.VISIBLE);
                    editingActivity.mirrorEffectRecycler.setVisibility(View.GONE);
                    editingActivity.stickerRecycler.setVisibility(View.GONE);
                    editingActivity.bgEffectRecycler.setVisibility(View.GONE);
                }else{
                    Editing_Activity.bottomNavigation.getMenu().findItem(R.id.action_textview).setChecked(false);
                    editingActivity.textDialogLayout.setVisibility(View.GONE);

                }
                break;
        }
        // Returning false leaves the selection to the explicit setChecked calls, so the item of a
        // panel that was just closed shows as unchecked.
        return false;
    }
}

/*
 * Sets the editing screen's background to the picture at the tapped position in the static
 * background image array. Long presses do nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener;

final class BackgroundPickListener implements RecyclerItemClickListener
{
    final Editing_Activity editingActivity;

    BackgroundPickListener(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override
    public final void onClick(View view, int position)
    {

        // The position indexes bgImages directly, so it must lie within that array.
        editingActivity.backgroundLayout.setBackgroundResource(Editing_Activity.bgImages[position]);
    }

    @Override
    public final void onLongClick(View view, int position) {

    }
}

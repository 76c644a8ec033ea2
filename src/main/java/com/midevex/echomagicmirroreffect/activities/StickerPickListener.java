/*
 * Adds the sticker at the tapped position to the editing screen's static sticker view as a new
 * drawable sticker, after disabling any clip art. Long presses do nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.midevex.echomagicmirroreffect.classes.ClipArt;
import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener;
import com.midevex.echomagicmirroreffect.sticker.DrawableSticker;

final class StickerPickListener implements RecyclerItemClickListener
{
    final Editing_Activity editingActivity;

    StickerPickListener(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override
    public final void onClick(View view, int position)
    {
        if (ClipArt.clipArtImage!=null)
            ClipArt.disableAll();

        // The position indexes stickerImages directly, so it must be in range. Each tap adds
        // another sticker, even when the image is the same.
        Drawable drawable = ContextCompat.getDrawable(editingActivity.getApplicationContext(), Editing_Activity.stickerImages[position]);
        Editing_Activity.stickerView.addSticker(new DrawableSticker(drawable));
    }

    @Override
    public final void onLongClick(View view, int position) {

    }
}

/*
 * Opens the sharing screen for the album image the user taps, first recording that image's file,
 * path and position on the albums activity. Long presses do nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.view.View;

import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener;

import java.io.File;

final class AlbumItemClickListener implements RecyclerItemClickListener
{
    final Albums_Activity activity;

    AlbumItemClickListener(Albums_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view, int position)
    {
        // The file and the path both come from the same static list entry at the tapped position,
        // so the position must be a valid index into that list.
        activity.selectedFile = new File((String) Albums_Activity.getImagePaths().get(position));
        activity.selectedPath = (String) Albums_Activity.getImagePaths().get(position);
        Intent intent = new Intent(activity, Share_Activity.class);
        activity.selectedPosition = position;
        // The extras tell the sharing screen that it was opened from the albums list and which
        // image to show.
        intent.putExtra("from", "albums");
        intent.putExtra("final_image_path", activity.selectedPath);
        activity.startActivity(intent);
    }

    @Override
    public final void onLongClick(View view, int position) {

    }
}

/*
 * Caches the ImageView into which ImageIdAdapter loads a resource image.
 */
package com.midevex.echomagicmirroreffect.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.midevex.echomagicmirroreffect.R;

final class ImageIdHolder extends RecyclerView.ViewHolder {
    final ImageIdAdapter adapter;
    ImageView image;

    ImageIdHolder(ImageIdAdapter imageIdAdapter, View view) {
        super(view);
        this.adapter = imageIdAdapter;
        this.image = (ImageView) view.findViewById(R.id.img);
    }
}

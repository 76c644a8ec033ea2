/*
 * Caches the ImageView into which UrlImageAdapter loads one URL image.
 */
package com.midevex.echomagicmirroreffect.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.midevex.echomagicmirroreffect.R;

final class UrlImageHolder extends RecyclerView.ViewHolder {
    final UrlImageAdapter adapter;
    ImageView imageView;

    UrlImageHolder(UrlImageAdapter urlImageAdapter, View view) {
        super(view);
        this.adapter = urlImageAdapter;
        this.imageView = (ImageView) view.findViewById(R.id.ivPic);
    }
}

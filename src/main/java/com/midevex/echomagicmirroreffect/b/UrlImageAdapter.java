/*
 * Loads one image per entry of a raw list of URL strings into album cards with Glide. The stub
 * shows while loading, and the launcher icon shows on error.
 */
package com.midevex.echomagicmirroreffect.b;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.midevex.echomagicmirroreffect.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class UrlImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList urls;

    public UrlImageAdapter(Context context, ArrayList urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.urls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((UrlImageHolder) holder, i);
    }

    public void onBindViewHolder(UrlImageHolder urlImageHolder, int i) {
       // Each element is cast to String, so a list holding anything else throws ClassCastException
       // at bind time.
       Glide.with(this.context).load((String) this.urls.get(i)).placeholder(R.drawable.ic_stub).error(R.mipmap.ic_launcher).into(urlImageHolder.imageView);
    }

    @Override
    public UrlImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No size is set on the view, so the card keeps the dimensions from its layout.
        return new UrlImageHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_img_card, viewGroup, false));
    }
}

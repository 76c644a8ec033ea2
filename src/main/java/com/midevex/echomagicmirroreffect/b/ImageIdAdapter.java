/*
 * Shows a grid of drawable resources given as an int array of resource ids, loading each into its
 * cell with Glide. Cells are square, with each side a quarter of the screen width.
 */
package com.midevex.echomagicmirroreffect.b;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.echomagicmirroreffect.R;
import com.bumptech.glide.Glide;

public final class ImageIdAdapter extends RecyclerView.Adapter {
    private Context context;
    private int[] imageIds;

    public ImageIdAdapter(Context context, int[] imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.imageIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((ImageIdHolder) holder, i);
    }

    public void onBindViewHolder(ImageIdHolder imageIdHolder, int i) {
         // Boxing the id into an Integer makes Glide treat it as a resource id. The stub shows
         // while loading, and the launcher icon shows if the load fails.
         Glide.with(this.context).load(Integer.valueOf(this.imageIds[i])).placeholder(R.drawable.ic_stub).error(R.mipmap.ic_launcher).into(imageIdHolder.image);
    }

    @Override
    public ImageIdHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent's context keeps the RecyclerView's theme, while sizing uses
        // the adapter's context.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dp_img_layout, viewGroup, false);
        // For example, a width of 1080 gives 270 px per side, so four cells fill one screen width.
        view.getLayoutParams().height = this.context.getResources().getDisplayMetrics().widthPixels / 4;
        view.getLayoutParams().width = this.context.getResources().getDisplayMetrics().widthPixels / 4;
        return new ImageIdHolder(this, view);
    }
}

/*
 * Lists one row per font asset path. It renders each row's label in that font by loading a
 * Typeface from the app's assets on every bind. The item width and height passed in are stored on
 * the adapter.
 */
package com.midevex.echomagicmirroreffect.b;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.echomagicmirroreffect.R;

public final class FontAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * These paths are relative to the assets folder, and the array length sets the row count.
     */
    String[] fontPaths;
    int itemHeight;
    int itemWidth;

    public FontAdapter(Context context, String[] fontPaths, int itemWidth, int itemHeight) {
        this.fontPaths = fontPaths;
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return this.fontPaths.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((FontHolder) holder, i);
    }

    public void onBindViewHolder(FontHolder fontHolder, int i) {
        // A new Typeface is created from the asset each time a row is bound, with nothing cached.
        // If the path is missing, createFromAsset throws a RuntimeException.
        fontHolder.label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[i]));
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.fonstylelayout, viewGroup, false);
        return new FontHolder(this, view);
    }
}

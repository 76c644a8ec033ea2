/*
 * Binds a raw list of AppInfo entries into a RecyclerView, showing each entry's name and an icon
 * that Glide loads from the entry's image URL. The constructor reads the display size once.
 * onCreateViewHolder and AppHolder then use that width to size every cell, so the cells keep the
 * size set at construction.
 */
package com.midevex.echomagicmirroreffect.b;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.c.AppInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class AppAdapter extends RecyclerView.Adapter {
    ArrayList apps;
    Context context;
    int screenHeight;
    int screenWidth;

    public AppAdapter(Context context, ArrayList apps) {
        this.context = context;
        this.apps = apps;
        // The metrics come from the context's resources at construction time. They are not read
        // again if the display size changes later.
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((AppHolder) holder, i);
    }

    public void onBindViewHolder(AppHolder appHolder, int i) {
        // The list is raw, so each element is cast to AppInfo here. An element of any other type
        // throws ClassCastException when it is bound.
        appHolder.name.setText(((AppInfo) this.apps.get(i)).getAppName());
        // Selecting the TextView is what lets a marquee-ellipsized label scroll, if the layout
        // sets that up.
        appHolder.name.setSelected(true);
        // The application context ties the load to the app rather than to a single screen. The
        // stub drawable shows both while loading and on failure.
        Glide.with(this.context.getApplicationContext()).load(((AppInfo) this.apps.get(i)).getImgUrl()).placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub).into(appHolder.icon);
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.more_apps_adapter_text_image, viewGroup, false);
        // Both sides use screenWidth, so the cell is square. For example, 1080 px wide gives 1080
        // * 20 / 100 = 216 px.
        view.getLayoutParams().height = (this.screenWidth * 20) / 100;
        view.getLayoutParams().width = (this.screenWidth * 20) / 100;
        return new AppHolder(this, view);
    }
}

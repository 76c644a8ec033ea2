/*
 * Holds the icon, name and container views of one app cell. In its constructor it squares the
 * container to 15% of the adapter's screen width, which sits inside the 20% cell that AppAdapter
 * sets.
 */
package com.midevex.echomagicmirroreffect.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;

public final class AppHolder extends RecyclerView.ViewHolder {
    final AppAdapter adapter;
    RelativeLayout container;
    ImageView icon;
    TextView name;

    public AppHolder(AppAdapter appAdapter, View view) {
        super(view);
        this.adapter = appAdapter;
        this.icon = (ImageView) view.findViewById(R.id.imageView);
        this.name = (TextView) view.findViewById(R.id.textInListView);
        this.container = (RelativeLayout) view.findViewById(R.id.lyt);
        // Multiplying before dividing keeps integer precision. For example, 1080 * 15 / 100 = 162
        // px, compared with the 216 px cell.
        this.container.getLayoutParams().width = (appAdapter.screenWidth * 15) / 100;
        this.container.getLayoutParams().height = (appAdapter.screenWidth * 15) / 100;
    }
}

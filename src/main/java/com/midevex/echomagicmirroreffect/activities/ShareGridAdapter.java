/*
 * Fills the more-apps grid from the shared app list. Each cell's size is worked out from the
 * activity's screen width, and Glide loads each icon from its URL.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.c.AppInfo;
import com.bumptech.glide.Glide;

/**
 * Grid adapter for the more-apps list; item count and contents come straight from the shared
 * AppData.sharedApps list, so edits to that list need a notifyDataSetChanged call to show.
 */
final class ShareGridAdapter extends RecyclerView.Adapter {

    ShareGridAdapter(Share_Activity share_activity) {
        activity = share_activity;
    }

    public final int getItemCount() {
        return AppData.sharedApps.size();
    }

    /**
     * The raw RecyclerView.Adapter signature forwards to the typed overload.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ShareViewHolder) holder, position);
    }

    public final void onBindViewHolder(ShareViewHolder shareviewholder, int position) {
        // The views are looked up again from the holder's itemView, so the fields used below come
        // from this row.
        ShareViewHolder boundHolder = new ShareViewHolder(activity, shareviewholder.itemView);
        ViewGroup.LayoutParams layoutparams = boundHolder.rootLayout.getLayoutParams();
        // Cell size comes from screenWidth. For 1080 px the cell is 540 wide and 490 high, since
        // 1080 / 2.2 is about 490.9 and the cast truncates it.
        layoutparams.width = activity.screenWidth / 2;
        layoutparams.height = (int) (activity.screenWidth / 2.2D);
        ViewGroup.LayoutParams lp = boundHolder.iconView.getLayoutParams();
        // The icon is a square a third of the screen wide, 360 px for a 1080 px screen.
        lp.width = activity.screenWidth / 3;
        lp.height = activity.screenWidth / 3;
        // ic_stub shows while the image loads and also if it fails. The item must be an AppInfo,
        // or the cast throws.
        Glide.with(activity.getApplicationContext()).load(((AppInfo) AppData.sharedApps.get(position)).getImgUrl().toString()).placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub).into(boundHolder.iconView);
        boundHolder.nameView.setText(((AppInfo) AppData.sharedApps.get(position)).getAppName());
        Log.e("", String.valueOf(position));
    }

    public final ShareViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        // The layout is inflated with no parent, so the root's XML layout params aren't applied.
        View view = View.inflate(activity.getApplicationContext(), R.layout.app_grid_items, null);
        return new ShareViewHolder(activity, view);
    }

    final Share_Activity activity;
}

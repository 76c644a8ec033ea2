/*
 * Holder for one more-apps grid cell. It keeps the root layout, icon and name views that
 * ShareGridAdapter sizes and fills.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;

final class ShareViewHolder extends RecyclerView.ViewHolder {

    public ShareViewHolder(Share_Activity share_activity, View view) {
        super(view);
        activity = share_activity;
        // All three ids must exist in the inflated layout. A missing one leaves its field null,
        // and the adapter's sizing then fails.
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        iconView = (ImageView) view.findViewById(R.id.iv_cache_icon);
        nameView = (TextView) view.findViewById(R.id.tv_cache_name);
    }

    RelativeLayout rootLayout;
    TextView nameView;
    final Share_Activity activity;
    ImageView iconView;
}

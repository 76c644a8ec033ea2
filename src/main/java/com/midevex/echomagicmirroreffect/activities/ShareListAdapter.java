/*
 * Builds the share-target list rows. It recycles row views through a ShareItemHolder tag and sizes
 * each icon from the screen width. It tints the app name with a colour from two parallel AppData
 * lists and attaches a per-row click listener that starts or defers the share.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.state.AppData;

import java.util.ArrayList;

/**
 * List adapter for share targets; each item is cast to InstalledAppInfo, so the list must hold only
 * that type.
 */
public final class ShareListAdapter extends BaseAdapter {

    /**
     * The inflater comes from the given context, while screen width and click handling come from
     * the activity.
     */
    public ShareListAdapter(Share_Activity share_activity, Context context, ArrayList arraylist) {
        super();
        activity = share_activity;
        this.context = context;
        items = arraylist;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        // The position doubles as the id, so ids aren't stable if the list changes.
        return position;
    }

    public final View getView(int position, View view, ViewGroup viewgroup) {
        if(view == null) {
            view = inflater.inflate(R.layout.item_layout, null);
            // The holder is created only for a newly inflated row. A recycled row reuses its tag.
            holder = new ShareItemHolder(this);
            holder.iconView = (ImageView) view.findViewById(R.id.shareicon);
            holder.nameView = (TextView) view.findViewById(R.id.appnametv);
            view.setTag(holder);
        } else {
            holder = (ShareItemHolder) view.getTag();
        }
        // The icon is a square one seventh of the screen width, about 154 px on a 1080 px screen.
        holder.iconView.getLayoutParams().height = activity.screenWidth / 7;
        holder.iconView.getLayoutParams().width = activity.screenWidth / 7;
        holder.iconView.setImageDrawable(((InstalledAppInfo) items.get(position)).getIcon());
        holder.nameView.setText(((InstalledAppInfo) items.get(position)).getAppName());
        int j = 0;
        // shareAppNames and shareAppColors are read at the same index, so shareAppNames must have
        // at least as many entries as shareAppColors.
        while(j < AppData.shareAppColors.size()) {
            // Names match ignoring case, and only the first match sets the colour.
            if(((InstalledAppInfo) items.get(position)).getAppName().equalsIgnoreCase(AppData.shareAppNames.get(j))) {
                holder.nameView.setTextColor(Color.parseColor(AppData.shareAppColors.get(j)));
                break;
            }
            j++;
        }
        // A new listener is attached on every bind, so it always holds this row's current
        // position.
        holder.iconView.setOnClickListener(new ShareItemClickListener(this, position));
        return view;
    }

    ShareItemHolder holder;
    final Share_Activity activity;
    Context context;
    ArrayList items;
    LayoutInflater inflater;
}

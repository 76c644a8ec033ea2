/*
 * View cache for one share-list row. It is stored as the row view's tag so recycled rows skip
 * findViewById.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.widget.ImageView;
import android.widget.TextView;

final class ShareItemHolder {

    ShareItemHolder(ShareListAdapter sharelistadapter) {
        super();
        adapter = sharelistadapter;
    }

    TextView nameView;
    ImageView iconView;
    final ShareListAdapter adapter;
}

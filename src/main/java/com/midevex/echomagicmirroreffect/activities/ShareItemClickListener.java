/*
 * Click on a share-target icon. The share runs at once unless the save layout is still visible. In
 * that case the request is recorded as pending and the resolution layout is shown instead.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.view.View;

final class ShareItemClickListener implements View.OnClickListener {

    ShareItemClickListener(ShareListAdapter sharelistadapter, int itemPosition) {
        super();
        adapter = sharelistadapter;
        position = itemPosition;
    }

    public final void onClick(View view) {
        if(adapter.activity.saveLayout.getVisibility() == View.VISIBLE) {
            // The action name, position and a reset reward flag are kept on the activity, so the
            // share can resume once the resolution step is done.
            adapter.activity.pendingAction = "share";
            adapter.activity.rewardGranted = false;
            adapter.activity.sharePosition = position;
            adapter.activity.resolutionLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            adapter.activity.callShareIntent(position);
            return;
        }
    }

    final int position;
    final ShareListAdapter adapter;
}

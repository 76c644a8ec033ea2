/*
 * Opens a store search page when the activity reports that it is online, and otherwise shows the
 * no-internet dialog. It reaches the activity through the response listener that created it.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class MarketLinkClick implements View.OnClickListener {
    final AppListResponseListener listener;

    MarketLinkClick(AppListResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener.activity.isOnline) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:Demo+Studio"));
                this.listener.activity.startActivity(intent);
            } catch (Exception e) {
                Log.e(" Error message ", " Error " + e.getMessage());
            }
        } else {
            this.listener.activity.showNoInternetDialog();
        }
    }
}

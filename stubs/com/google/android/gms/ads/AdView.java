// Stands in for the Google Mobile Ads SDK (not served by Maven Central); ads never fill here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot; it stays empty because a load never fills. */
public final class AdView extends FrameLayout {
    AdSize adSize;
    String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad network here: the banner is never filled. */
    public void loadAd(AdRequest request) {
    }
}

// Stands in for the Google Mobile Ads SDK (not served by Maven Central); ads never fill here.
package com.google.android.gms.ads;

/** An ad request; a load made with it always fails with {@link #ERROR_CODE_NO_FILL}. */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /** Builds a plain request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

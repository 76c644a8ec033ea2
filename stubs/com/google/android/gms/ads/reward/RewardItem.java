// Stands in for the Google Mobile Ads SDK (not served by Maven Central); ads never fill here.
package com.google.android.gms.ads.reward;

/** A reward: its type and amount. */
public final class RewardItem {
    final String type;
    final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}

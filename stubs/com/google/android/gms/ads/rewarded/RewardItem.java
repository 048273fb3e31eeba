// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}

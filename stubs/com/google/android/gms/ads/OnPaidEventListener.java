// Stand-in for com.google.android.gms.ads.OnPaidEventListener (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

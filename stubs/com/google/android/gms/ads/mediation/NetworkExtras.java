// Stand-in for com.google.android.gms.ads.mediation.NetworkExtras (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}

// Stand-in for com.google.android.gms.ads.mediation.admob.AdMobExtras (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;

public final class AdMobExtras implements NetworkExtras {

    private final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras == null ? new Bundle() : new Bundle(extras);
    }

    public Bundle getExtras() {
        return extras;
    }
}

// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}

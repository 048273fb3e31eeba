// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

public final class ResponseInfo {

    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}

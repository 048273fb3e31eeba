// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // Plain one-line text here; the library gives indented JSON with a Cause key.
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}

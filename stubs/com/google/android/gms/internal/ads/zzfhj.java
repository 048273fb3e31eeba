// Stand-in for com.google.android.gms.internal.ads.zzfhj, a checked exception inside Google Mobile Ads (play-services-ads) (minified name; not served by any registry here).
package com.google.android.gms.internal.ads;

public class zzfhj extends Exception {

    public zzfhj(Throwable value) {
        super(value);
    }
}

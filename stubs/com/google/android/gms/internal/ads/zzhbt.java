// Stand-in for com.google.android.gms.internal.ads.zzhbt, a checked exception inside Google Mobile Ads (play-services-ads) (minified name; not served by any registry here).
package com.google.android.gms.internal.ads;

public class zzhbt extends Exception {

    public zzhbt(String value) {
        super(value);
    }
}

// Stand-in for com.admarvel.android.ads.AdMarvelAd (AdMarvel ads SDK, a vendor jar not served by any registry).
package com.admarvel.android.ads;

public class AdMarvelAd {
}

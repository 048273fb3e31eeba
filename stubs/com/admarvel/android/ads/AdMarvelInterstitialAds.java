// Stand-in for com.admarvel.android.ads.AdMarvelInterstitialAds (AdMarvel ads SDK, a vendor jar not served by any registry).
package com.admarvel.android.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Interstitials that never fill: every request fails on the main thread with NO_AD_FOUND. */
public class AdMarvelInterstitialAds {

    public interface AdMarvelInterstitialAdListener {
        void onRequestInterstitialAd();

        void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork networkName, String publisherId, AdMarvelAd ad);

        void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork networkName, String publisherId,
                int errorCode, AdMarvelUtils.ErrorReason reason);

        void onCloseInterstitialAd();

        void onAdmarvelActivityLaunched(AdMarvelActivity activity);

        void onAdMarvelVideoActivityLaunched(AdMarvelVideoActivity activity);

        void onClickInterstitialAd(String clickUrl);
    }

    private static AdMarvelInterstitialAdListener listener;
    private static boolean enableClickRedirect;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdMarvelInterstitialAds(Context context, int textFontColor, int textBorderColor, int textBackgroundColor,
            int textFontSize) {
    }

    public static synchronized void setListener(AdMarvelInterstitialAdListener newListener) {
        listener = newListener;
    }

    public static synchronized void setEnableClickRedirect(boolean enable) {
        enableClickRedirect = enable;
    }

    public void requestNewInterstitialAd(Context context, Map<String, Object> targetParams, String partnerId,
            String siteId, Activity activity) {
        final AdMarvelInterstitialAdListener current;
        synchronized (AdMarvelInterstitialAds.class) {
            current = listener;
        }
        if (current == null) {
            return;
        }
        current.onRequestInterstitialAd();
        // Each request fails with NO_AD_FOUND, posted to the main thread, and no ad is fetched,
        // unlike the AdMarvel SDK, which asks its ad server for an interstitial.
        handler.post(() -> current.onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork.ADMARVEL, partnerId,
                AdMarvelUtils.NO_AD_FOUND_CODE, AdMarvelUtils.ErrorReason.NO_AD_FOUND));
    }

    public boolean displayInterstitial(Activity activity, AdMarvelUtils.SDKAdNetwork networkName, String publisherId,
            AdMarvelAd ad) {
        // Always false here, since no ad is ever received to show.
        return false;
    }
}

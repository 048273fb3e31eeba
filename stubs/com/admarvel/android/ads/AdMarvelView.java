// Stand-in for com.admarvel.android.ads.AdMarvelView (AdMarvel ads SDK, a vendor jar not served by any registry).
package com.admarvel.android.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

/** A banner view that never receives an ad: every request fails on the main thread with NO_AD_FOUND. */
public class AdMarvelView extends LinearLayout {

    public interface AdMarvelViewListener {
        void onReceiveAd(AdMarvelView adMarvelView);

        void onFailedToReceiveAd(AdMarvelView adMarvelView, int errorCode, AdMarvelUtils.ErrorReason errorReason);

        void onClickAd(AdMarvelView adMarvelView, String clickUrl);

        void onRequestAd(AdMarvelView adMarvelView);

        void onClose();

        void onExpand();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdMarvelViewListener listener;
    private boolean enableClickRedirect;
    private boolean disableAnimation;
    private boolean enableAutoScaling;

    public AdMarvelView(Context context) {
        super(context);
    }

    public AdMarvelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These lifecycle calls do nothing in this stub, whereas the AdMarvel SDK uses them to set up
     * and pause its ad networks.
     */
    public static void initialize(Activity activity, Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds) {
    }

    public static void uninitialize(Activity activity, Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds) {
    }

    public static void resume(Activity activity, String tag, AdMarvelView view) {
    }

    public static void pause(Activity activity, String tag, AdMarvelView view) {
    }

    public void setListener(AdMarvelViewListener listener) {
        this.listener = listener;
    }

    public void setEnableClickRedirect(boolean enable) {
        enableClickRedirect = enable;
    }

    public void setDisableAnimation(boolean disable) {
        disableAnimation = disable;
    }

    public void setEnableAutoScaling(boolean enable) {
        enableAutoScaling = enable;
    }

    /** Drops pending callbacks and the listener; the view is not used afterwards. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public void requestNewAd(Map<String, Object> targetParams, String partnerId, String siteId, Activity activity) {
        final AdMarvelViewListener current = listener;
        if (current == null) {
            return;
        }
        current.onRequestAd(this);
        // No banner is fetched: each request fails with NO_AD_FOUND on the main thread, unlike the
        // SDK, which requests one from its server.
        handler.post(() -> current.onFailedToReceiveAd(this, AdMarvelUtils.NO_AD_FOUND_CODE,
                AdMarvelUtils.ErrorReason.NO_AD_FOUND));
    }
}

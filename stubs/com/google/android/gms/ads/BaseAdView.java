// Stand-in for com.google.android.gms.ads.BaseAdView (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ad view that never shows an ad: each load ends, on the main thread, with a no-fill failure, as when no ad is
 * available for the request. The requests stay readable for tests.
 */
public abstract class BaseAdView extends FrameLayout {

    private static final List<BaseAdView> LOADED = new CopyOnWriteArrayList<>();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private AdSize[] adSizes;
    private OnPaidEventListener onPaidEventListener;
    private AdRequest lastRequest;
    private boolean loading;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes;
        adSize = sizes.length > 0 ? sizes[0] : null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public boolean isLoading() {
        return loading;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    /** The views that asked for an ad so far, oldest first. */
    public static List<BaseAdView> getLoadedViews() {
        return LOADED;
    }

    protected void load(AdRequest request) {
        if (destroyed) {
            return;
        }
        lastRequest = request;
        LOADED.add(this);
        loading = true;
        handler.post(() -> {
            loading = false;
            if (!destroyed && adListener != null) {
                reportNoFill(adListener);
            }
        });
    }

    /** Tells the listener that no ad filled the request. */
    protected void reportNoFill(AdListener listener) {
        listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        handler.removeCallbacksAndMessages(null);
    }
}

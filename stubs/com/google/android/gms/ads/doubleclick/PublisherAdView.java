// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

/** The old Publisher banner view; failures are reported through the error-code callback. */
public final class PublisherAdView extends BaseAdView {

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(PublisherAdRequest request) {
        load(request);
    }

    @Override
    protected void reportNoFill(AdListener listener) {
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
}

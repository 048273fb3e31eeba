// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest(List<String> keywords, Map<String, String> customTargeting, Bundle networkExtras) {
        super(keywords, customTargeting, networkExtras);
    }

    public static final class Builder extends AdRequest.Builder {

        @Override
        public Builder addKeyword(String keyword) {
            super.addKeyword(keyword);
            return this;
        }

        @Override
        public Builder addCustomTargeting(String key, String value) {
            super.addCustomTargeting(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            super.addCustomTargeting(key, String.join(",", values));
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(keywords, customTargeting, networkExtras);
        }
    }
}

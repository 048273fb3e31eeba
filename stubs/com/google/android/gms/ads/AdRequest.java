// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final List<String> keywords;
    private final Map<String, String> customTargeting;
    private final Bundle networkExtras;

    protected AdRequest(List<String> keywords, Map<String, String> customTargeting, Bundle networkExtras) {
        this.keywords = Collections.unmodifiableList(new ArrayList<>(keywords));
        this.customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(customTargeting));
        this.networkExtras = networkExtras;
    }

    /**
     * Returns a list that keeps order and repeats; the library's getKeywords returns a Set, so a
     * keyword added twice appears once there.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public Bundle getNetworkExtrasBundle() {
        return networkExtras;
    }

    public static class Builder {
        protected final List<String> keywords = new ArrayList<>();
        protected final Map<String, String> customTargeting = new LinkedHashMap<>();
        protected Bundle networkExtras;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords, customTargeting, networkExtras);
        }
    }
}

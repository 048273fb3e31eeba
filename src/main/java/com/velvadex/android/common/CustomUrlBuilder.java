package com.velvadex.android.common;

import com.velvadex.android.config.UacfSdkConfig;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

/**
 * The SDK's URL builder on the API environment the app is set to: the base URL is read from the SDK
 * config on every call, so a change of environment applies at once. The system property of the SDK
 * (a test or local stand-in server) still takes precedence.
 */
public class CustomUrlBuilder extends UrlBuilderImpl {

    private final UacfSdkConfig sdkConfig;

    public CustomUrlBuilder(UacfSdkConfig sdkConfig) {
        super();
        this.sdkConfig = sdkConfig;
    }

    @Override
    public String getBaseUrl() {
        String property = System.getProperty(PROPERTY_BASE_URL);
        if (property != null && !property.trim().isEmpty()) {
            return property.trim();
        }
        String environmentUrl = sdkConfig.getBaseUrl();
        if (environmentUrl != null && !environmentUrl.isEmpty()) {
            return environmentUrl;
        }
        return super.getBaseUrl();
    }
}

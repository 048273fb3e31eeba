package com.velvadex.android.config;

import androidx.annotation.NonNull;

import com.velvadex.android.common.CustomUrlBuilder;
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;

/**
 * Gives the API managers the base URL of the environment the app is set to, the same one the SDK
 * uses. The API clients' own system property (a test or local stand-in server) takes precedence.
 * Read again on every call, so a change of environment applies at once.
 */
public class CustomUrlBuilderProviderImpl implements UrlBuilderProvider {

    private final CustomUrlBuilder customUrlBuilder;

    public CustomUrlBuilderProviderImpl(CustomUrlBuilder customUrlBuilder) {
        this.customUrlBuilder = customUrlBuilder;
    }

    /**
     * Retrofit needs a base URL that ends in '/'.
     */
    @NonNull
    @Override
    public String getBaseUrl() {
        String baseUrl = System.getProperty(ServerApiUrlBuilder.PROPERTY_BASE_URL_OVERRIDE);
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            baseUrl = customUrlBuilder.getBaseUrl();
        }
        baseUrl = baseUrl.trim();
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}

package com.velvadex.android.config;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.common.CustomUrlBuilder;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.UaProviderInternalImpl;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;
import com.ua.zenvenix.internal.feature.FeatureImpl;
import com.ua.zenvenix.internal.feature.FeatureList;
import com.ua.zenvenix.internal.feature.FeatureManager;
import com.ua.zenvenix.internal.feature.FeatureManagerImpl;
import com.ua.zenvenix.internal.feature.FeatureService;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl;
import com.ua.zenvenix.net.json.InterfaceAdapter;
import com.ua.zenvenix.premium.net.GsonTypeParser;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

/**
 * The SDK provider of the app: signs its requests with the app's AuthenticationManager and its
 * client id, and sends them to the API environment the app is set to (see CustomUrlBuilder).
 * Adds the managers the app needs on top of those of the SDK.
 */
public class CustomUaProviderImpl extends UaProviderInternalImpl {

    private final CustomUrlBuilder customUrlBuilder;

    private UrlBuilderInternalImpl urlBuilder;
    private FeatureManager featureManager;
    private EmailMarketingManager emailMarketingManager;

    public CustomUaProviderImpl(BaseApplication app, CustomUrlBuilder customUrlBuilder, ClientId clientId,
            OkHttpClient okHttpClient, AuthenticationManager authenticationManager) {
        super(clientId.getClientId(), clientId.getClientSecret(), app, okHttpClient, authenticationManager);
        this.customUrlBuilder = customUrlBuilder;
    }

    /**
     * The SDK's builder with every endpoint of the app, on the base URL of the app's environment,
     * read again for each request.
     */
    @Override
    public UrlBuilderImpl getUrlBuilder() {
        if (urlBuilder == null) {
            urlBuilder = new UrlBuilderInternalImpl() {
                @Override
                public String getBaseUrl() {
                    return customUrlBuilder.getBaseUrl();
                }
            };
        }
        return urlBuilder;
    }

    public FeatureManager getFeatureManager() {
        if (featureManager == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(com.ua.zenvenix.internal.feature.Feature.class,
                            new InterfaceAdapter<com.ua.zenvenix.internal.feature.Feature>(FeatureImpl.class))
                    .create();
            FeatureService service = new FeatureService(okHttpClient, getAuthenticationManager(),
                    (UrlBuilderInternal) getUrlBuilder(), new GsonTypeParser<>(gson, FeatureList.class));
            featureManager = new FeatureManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null,
                    service, getExecutionService());
        }
        return featureManager;
    }

    public EmailMarketingManager getEmailMarketingManager() {
        if (emailMarketingManager == null) {
            emailMarketingManager = new EmailMarketingManager() {
            };
        }
        return emailMarketingManager;
    }
}

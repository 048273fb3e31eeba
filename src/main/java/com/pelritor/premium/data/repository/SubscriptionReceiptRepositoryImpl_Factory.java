/*
 * Builds SubscriptionReceiptRepositoryImpl for dependency injection from five providers: the
 * authenticated Retrofit client, the URL builder, the response mapper, the dispatcher provider and
 * the feature logger. create stores the providers. get resolves each one at call time and passes
 * the results to newInstance, which calls the constructor. Scope metadata marks the result as
 * singleton-scoped, so the component decides how often get runs.
 */
package com.pelritor.premium.data.repository;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.premium.data.mapper.SubscriptionResponseMapper;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class SubscriptionReceiptRepositoryImpl_Factory implements Factory<SubscriptionReceiptRepositoryImpl> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<FeatureLogger> featureLoggerProvider;
    private final Provider<SubscriptionResponseMapper> mapperProvider;
    private final Provider<AuthenticatedRetrofitClient> retrofitClientProvider;
    private final Provider<ServerApiUrlBuilder> urlBuilderProvider;

    // The parameter order (client, URL builder, mapper, dispatcher, logger) differs from the field
    // declaration order; the assignments pair each provider with its named field, and create and
    // get rely on this same order.
    private SubscriptionReceiptRepositoryImpl_Factory(Provider<AuthenticatedRetrofitClient> provider, Provider<ServerApiUrlBuilder> provider2, Provider<SubscriptionResponseMapper> provider3, Provider<DispatcherProvider> provider4, Provider<FeatureLogger> provider5) {
        this.retrofitClientProvider = provider;
        this.urlBuilderProvider = provider2;
        this.mapperProvider = provider3;
        this.dispatcherProvider = provider4;
        this.featureLoggerProvider = provider5;
    }

    @Override
    public SubscriptionReceiptRepositoryImpl get() {
        // Each provider is resolved again on every get call, in constructor order, so an unscoped
        // provider hands the repository a fresh dependency.
        return newInstance(this.retrofitClientProvider.get(), this.urlBuilderProvider.get(), this.mapperProvider.get(), this.dispatcherProvider.get(), this.featureLoggerProvider.get());
    }

    public static SubscriptionReceiptRepositoryImpl_Factory create(Provider<AuthenticatedRetrofitClient> provider, Provider<ServerApiUrlBuilder> provider2, Provider<SubscriptionResponseMapper> provider3, Provider<DispatcherProvider> provider4, Provider<FeatureLogger> provider5) {
        return new SubscriptionReceiptRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5);
    }

    // Lets callers build the repository directly from dependencies that are already resolved,
    // passed in the same order as the constructor takes them.
    public static SubscriptionReceiptRepositoryImpl newInstance(AuthenticatedRetrofitClient authenticatedRetrofitClient, ServerApiUrlBuilder serverApiUrlBuilder, SubscriptionResponseMapper subscriptionResponseMapper, DispatcherProvider dispatcherProvider, FeatureLogger featureLogger) {
        return new SubscriptionReceiptRepositoryImpl(authenticatedRetrofitClient, serverApiUrlBuilder, subscriptionResponseMapper, dispatcherProvider, featureLogger);
    }
}

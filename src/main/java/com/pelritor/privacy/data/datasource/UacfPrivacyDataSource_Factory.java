/*
 * Builds UacfPrivacyDataSource objects for the dependency graph from six providers: a consent
 * service SDK, an identity SDK, a dispatcher provider, a GDPR ISO code provider, a consent
 * acceptance store and a feature logger. create stores the providers, and each get call resolves
 * all six and hands them to newInstance, which calls the constructor. The Singleton scope metadata
 * records the scope, but the factory itself keeps no built instance.
 */
package com.pelritor.privacy.data.datasource;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.privacy.ConsentAcceptanceStore;
import com.velvadex.core.privacy.GdprIsoCodeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class UacfPrivacyDataSource_Factory implements Factory<UacfPrivacyDataSource> {
    // Each field holds a provider rather than a value, so dependencies are resolved only when get
    // runs, not when the factory is made.
    private final Provider<UacfConsentServiceSdk> consentServiceSdkProvider;

    private final Provider<UacfUserIdentitySdk> identitySdkProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<GdprIsoCodeProvider> gdprIsoCodeProvider;

    private final Provider<ConsentAcceptanceStore> consentAcceptanceStoreProvider;

    private final Provider<FeatureLogger> featureLoggerProvider;

    // Private so callers go through create; it only stores the six providers and resolves none of
    // them.
    private UacfPrivacyDataSource_Factory(
            Provider<UacfConsentServiceSdk> consentServiceSdkProvider,
            Provider<UacfUserIdentitySdk> identitySdkProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<GdprIsoCodeProvider> gdprIsoCodeProvider,
            Provider<ConsentAcceptanceStore> consentAcceptanceStoreProvider,
            Provider<FeatureLogger> featureLoggerProvider) {
        this.consentServiceSdkProvider = consentServiceSdkProvider;
        this.identitySdkProvider = identitySdkProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.gdprIsoCodeProvider = gdprIsoCodeProvider;
        this.consentAcceptanceStoreProvider = consentAcceptanceStoreProvider;
        this.featureLoggerProvider = featureLoggerProvider;
    }

    @Override
    public UacfPrivacyDataSource get() {
        // Java evaluates these arguments left to right, so the providers are asked in the same
        // order as the constructor parameters; a provider that throws stops the build before later
        // ones are asked.
        return newInstance(consentServiceSdkProvider.get(), identitySdkProvider.get(), dispatcherProvider.get(), gdprIsoCodeProvider.get(), consentAcceptanceStoreProvider.get(), featureLoggerProvider.get());
    }

    public static UacfPrivacyDataSource_Factory create(
            Provider<UacfConsentServiceSdk> consentServiceSdkProvider,
            Provider<UacfUserIdentitySdk> identitySdkProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<GdprIsoCodeProvider> gdprIsoCodeProvider,
            Provider<ConsentAcceptanceStore> consentAcceptanceStoreProvider,
            Provider<FeatureLogger> featureLoggerProvider) {
        return new UacfPrivacyDataSource_Factory(consentServiceSdkProvider, identitySdkProvider, dispatcherProvider, gdprIsoCodeProvider, consentAcceptanceStoreProvider, featureLoggerProvider);
    }

    // Lets callers that already hold the six dependencies build the data source without going
    // through providers.
    public static UacfPrivacyDataSource newInstance(UacfConsentServiceSdk consentServiceSdk,
                                                    UacfUserIdentitySdk identitySdk, DispatcherProvider dispatcher,
                                                    GdprIsoCodeProvider gdprIsoCodeProvider,
                                                    ConsentAcceptanceStore consentAcceptanceStore,
                                                    FeatureLogger featureLogger) {
        return new UacfPrivacyDataSource(consentServiceSdk, identitySdk, dispatcher, gdprIsoCodeProvider, consentAcceptanceStore, featureLogger);
    }
}

/*
 * Builds PrivacyRepositoryImpl objects from a data source provider and a feature logger provider.
 * create stores both, and each get call resolves them and passes them to newInstance. The data
 * source is typed as the interface, so the implementation that arrives depends on the binding,
 * which PrivacyDataModule sets to UacfPrivacyDataSource.
 */
package com.pelritor.privacy.data.repository;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.privacy.data.datasource.PrivacyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class PrivacyRepositoryImpl_Factory implements Factory<PrivacyRepositoryImpl> {
    // Declared as the interface, so swapping the bound data source needs no change here.
    private final Provider<PrivacyDataSource> dataSourceProvider;

    private final Provider<FeatureLogger> featureLoggerProvider;

    private PrivacyRepositoryImpl_Factory(Provider<PrivacyDataSource> dataSourceProvider,
                                          Provider<FeatureLogger> featureLoggerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.featureLoggerProvider = featureLoggerProvider;
    }

    // Resolves the data source before the logger, matching the constructor parameter order; the
    // factory keeps no built repository.
    @Override
    public PrivacyRepositoryImpl get() {
        return newInstance(dataSourceProvider.get(), featureLoggerProvider.get());
    }

    public static PrivacyRepositoryImpl_Factory create(
            Provider<PrivacyDataSource> dataSourceProvider,
            Provider<FeatureLogger> featureLoggerProvider) {
        return new PrivacyRepositoryImpl_Factory(dataSourceProvider, featureLoggerProvider);
    }

    public static PrivacyRepositoryImpl newInstance(PrivacyDataSource dataSource,
                                                    FeatureLogger featureLogger) {
        return new PrivacyRepositoryImpl(dataSource, featureLogger);
    }
}

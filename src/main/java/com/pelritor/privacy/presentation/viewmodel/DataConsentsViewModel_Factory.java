/*
 * Builds DataConsentsViewModel instances from six providers: the privacy settings, accept-all and
 * country region use cases, analytics, the navigation event bus and the logger. create captures
 * the providers once, and each get resolves all six and passes them to newInstance in constructor
 * order. Nothing is cached, so every get yields a distinct view model holding whatever the
 * providers return at that moment.
 */
package com.pelritor.privacy.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.privacy.domain.usecase.AcceptAllConsentsUseCase;
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase;
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataConsentsViewModel_Factory implements Factory<DataConsentsViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when a view model is
   * actually requested.
   */
  private final Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider;

  private final Provider<AcceptAllConsentsUseCase> acceptAllConsentsUseCaseProvider;

  private final Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  /**
   * Private so that create is the single entry point; it only stores references and calls none of
   * them, so a missing or failing dependency cannot surface until get runs.
   */
  private DataConsentsViewModel_Factory(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<AcceptAllConsentsUseCase> acceptAllConsentsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.getPrivacySettingsUseCaseProvider = getPrivacySettingsUseCaseProvider;
    this.acceptAllConsentsUseCaseProvider = acceptAllConsentsUseCaseProvider;
    this.updateCountryRegionUseCaseProvider = updateCountryRegionUseCaseProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public DataConsentsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the later ones are never called and no view model is built.
    return newInstance(getPrivacySettingsUseCaseProvider.get(), acceptAllConsentsUseCaseProvider.get(), updateCountryRegionUseCaseProvider.get(), featureAnalyticsProvider.get(), navigationEventBusProvider.get(), featureLoggerProvider.get());
  }

  public static DataConsentsViewModel_Factory create(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<AcceptAllConsentsUseCase> acceptAllConsentsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new DataConsentsViewModel_Factory(getPrivacySettingsUseCaseProvider, acceptAllConsentsUseCaseProvider, updateCountryRegionUseCaseProvider, featureAnalyticsProvider, navigationEventBusProvider, featureLoggerProvider);
  }

  /**
   * Argument order must match the DataConsentsViewModel constructor; all six parameters have
   * distinct types, so a mismatch with the constructor fails to compile rather than silently
   * swapping two dependencies.
   */
  public static DataConsentsViewModel newInstance(GetPrivacySettingsUseCase getPrivacySettingsUseCase,
      AcceptAllConsentsUseCase acceptAllConsentsUseCase,
      UpdateCountryRegionUseCase updateCountryRegionUseCase, FeatureAnalytics featureAnalytics,
      NavigationEventBus navigationEventBus, FeatureLogger featureLogger) {
    return new DataConsentsViewModel(getPrivacySettingsUseCase, acceptAllConsentsUseCase, updateCountryRegionUseCase, featureAnalytics, navigationEventBus, featureLogger);
  }
}

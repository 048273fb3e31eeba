/*
 * Builds PrivacyCenterMainViewModel instances from eight providers covering the privacy settings,
 * country region and available countries use cases, the navigation event bus, analytics, logger,
 * rollout manager and consent SDK. create captures the providers once, and each get resolves all
 * eight and hands them to newInstance in constructor order. Nothing is cached, so each get returns
 * a new view model.
 */
package com.pelritor.privacy.presentation.viewmodel;

import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.privacy.domain.usecase.GetAvailableCountriesUseCase;
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase;
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyCenterMainViewModel_Factory implements Factory<PrivacyCenterMainViewModel> {
  /**
   * Each field holds a provider rather than a value, deferring that dependency until a view model
   * is requested and letting each request receive whatever the provider returns at that time.
   */
  private final Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider;

  private final Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider;

  private final Provider<GetAvailableCountriesUseCase> getAvailableCountriesUseCaseProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  /**
   * Kept private so that create is the only way in; it stores the eight references without calling
   * them, so a missing or failing dependency shows up only when get runs.
   */
  private PrivacyCenterMainViewModel_Factory(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<GetAvailableCountriesUseCase> getAvailableCountriesUseCaseProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<ConsentSdk> consentSdkProvider) {
    this.getPrivacySettingsUseCaseProvider = getPrivacySettingsUseCaseProvider;
    this.updateCountryRegionUseCaseProvider = updateCountryRegionUseCaseProvider;
    this.getAvailableCountriesUseCaseProvider = getAvailableCountriesUseCaseProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
    this.featureLoggerProvider = featureLoggerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.consentSdkProvider = consentSdkProvider;
  }

  @Override
  public PrivacyCenterMainViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; an
    // exception from one stops the rest, and no view model is created.
    return newInstance(getPrivacySettingsUseCaseProvider.get(), updateCountryRegionUseCaseProvider.get(), getAvailableCountriesUseCaseProvider.get(), navigationEventBusProvider.get(), featureAnalyticsProvider.get(), featureLoggerProvider.get(), rolloutManagerProvider.get(), consentSdkProvider.get());
  }

  /**
   * Parameter order here, in the constructor and in newInstance follows one sequence; the eight
   * types are all distinct, so a swap fails to compile instead of miswiring a dependency.
   */
  public static PrivacyCenterMainViewModel_Factory create(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<GetAvailableCountriesUseCase> getAvailableCountriesUseCaseProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<ConsentSdk> consentSdkProvider) {
    return new PrivacyCenterMainViewModel_Factory(getPrivacySettingsUseCaseProvider, updateCountryRegionUseCaseProvider, getAvailableCountriesUseCaseProvider, navigationEventBusProvider, featureAnalyticsProvider, featureLoggerProvider, rolloutManagerProvider, consentSdkProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build a view model without providers;
   * the arguments pass straight through to the PrivacyCenterMainViewModel constructor in the same
   * order.
   */
  public static PrivacyCenterMainViewModel newInstance(
      GetPrivacySettingsUseCase getPrivacySettingsUseCase,
      UpdateCountryRegionUseCase updateCountryRegionUseCase,
      GetAvailableCountriesUseCase getAvailableCountriesUseCase,
      NavigationEventBus navigationEventBus, FeatureAnalytics featureAnalytics,
      FeatureLogger featureLogger, RolloutManager rolloutManager, ConsentSdk consentSdk) {
    return new PrivacyCenterMainViewModel(getPrivacySettingsUseCase, updateCountryRegionUseCase, getAvailableCountriesUseCase, navigationEventBus, featureAnalytics, featureLogger, rolloutManager, consentSdk);
  }
}

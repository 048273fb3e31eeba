/*
 * Builds AppNavigationController from the navigation event bus, the set of feature navigation
 * controllers, the support manager and the web view URL builder. get resolves each provider and
 * forwards the values to newInstance, which calls the constructor. The Singleton scope metadata
 * marks the binding as shared for the component's life, while the factory itself constructs a new
 * controller on every get call.
 */
package com.velvadex.android.navigation;

import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.support.SupportManager;
import com.velvadex.core.navigation.FeatureNavigationController;
import com.velvadex.core.navigation.NavigationEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppNavigationController_Factory implements Factory<AppNavigationController> {
  private final Provider<NavigationEventBus> navigationEventBusProvider;

  /**
   * Supplies the multibound set that the record and settings modules add to through IntoSet, so
   * adding a feature controller takes another IntoSet binding rather than a change here.
   */
  private final Provider<Set<FeatureNavigationController<?>>> featureControllersProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<WebViewUrlBuilder> webViewUrlBuilderProvider;

  private AppNavigationController_Factory(Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<Set<FeatureNavigationController<?>>> featureControllersProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<WebViewUrlBuilder> webViewUrlBuilderProvider) {
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureControllersProvider = featureControllersProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.webViewUrlBuilderProvider = webViewUrlBuilderProvider;
  }

  @Override
  public AppNavigationController get() {
    // The set is fetched when the controller is built, so the controller sees whichever feature
    // controllers the component has bound at that moment.
    return newInstance(navigationEventBusProvider.get(), featureControllersProvider.get(), supportManagerProvider.get(), webViewUrlBuilderProvider.get());
  }

  public static AppNavigationController_Factory create(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<Set<FeatureNavigationController<?>>> featureControllersProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<WebViewUrlBuilder> webViewUrlBuilderProvider) {
    return new AppNavigationController_Factory(navigationEventBusProvider, featureControllersProvider, supportManagerProvider, webViewUrlBuilderProvider);
  }

  public static AppNavigationController newInstance(NavigationEventBus navigationEventBus,
      Set<FeatureNavigationController<?>> featureControllers, SupportManager supportManager,
      WebViewUrlBuilder webViewUrlBuilder) {
    return new AppNavigationController(navigationEventBus, featureControllers, supportManager, webViewUrlBuilder);
  }
}

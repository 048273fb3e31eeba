/*
 * Fills the injectable fields of an existing LoyaltyFailureInterstitialFragment using eight
 * providers captured at construction. injectMembers resolves them in sequence: the six
 * base-fragment values go through BaseFragment_MembersInjector's static methods, then
 * navigationHelper and viewModelFactory are assigned through this class's two public static
 * setters, which can also be used on their own.
 */
package com.velvadex.android.loyalty.ui;

import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoyaltyFailureInterstitialFragment_MembersInjector implements MembersInjector<LoyaltyFailureInterstitialFragment> {
  /**
   * Providers are stored instead of values, so resolution happens on each injectMembers call and
   * one injector can fill several fragments.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * All eight parameters are providers of distinct types, so a misordered call is rejected at
   * compile time rather than assigning the wrong dependency.
   */
  public LoyaltyFailureInterstitialFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards the providers unchanged to the constructor and hands back the injector as a
   * MembersInjector.
   */
  public static MembersInjector<LoyaltyFailureInterstitialFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoyaltyFailureInterstitialFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, navigationHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Works only on a fragment that already exists. Repeating the call resolves every provider again
   * and replaces each field's earlier value.
   */
  @Override
  public void injectMembers(LoyaltyFailureInterstitialFragment instance) {
    // The base-fragment fields come first, each provider resolved just before its assignment. A
    // provider that throws leaves all later fields unchanged.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // navigationHelper is set before viewModelFactory. Nothing shown here makes one depend on the
    // other, so the order only affects which providers have already run if one fails.
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The string names the field this method writes. Direct assignment requires the field to be
   * non-private, which works here because both classes share the com.velvadex.android.loyalty.ui
   * package.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment.navigationHelper")
  public static void injectNavigationHelper(LoyaltyFailureInterstitialFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Overwrites the field unconditionally; there is no null check, so a null factory would be
   * stored.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyFailureInterstitialFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

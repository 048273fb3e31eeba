/*
 * Fills the injectable fields of an existing LoyaltyUARewardLockerFragment from ten providers
 * captured when the injector is built. On each injectMembers call the six base-fragment values are
 * resolved and passed to BaseFragment_MembersInjector's static methods. Then loyaltyManager,
 * userManager, navigationHelper and viewModelFactory are resolved and written through the four
 * public static setters below, which can also be called independently.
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
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoyaltyUARewardLockerFragment_MembersInjector implements MembersInjector<LoyaltyUARewardLockerFragment> {
  /**
   * Providers rather than values are held, so each injectMembers call resolves its dependencies at
   * that time and one injector can serve many fragment instances.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * LoyaltyManager and UserManager are the same types ZipCodeRepository receives. This fragment
   * gets its own references directly, and whether they are the same objects depends on the
   * providers' scoping.
   */
  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each parameter is a provider of a distinct type, so passing them out of order fails to compile
   * rather than injecting a wrong object.
   */
  public LoyaltyUARewardLockerFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes all ten providers through to the constructor in the same order and returns the injector
   * under the MembersInjector interface.
   */
  public static MembersInjector<LoyaltyUARewardLockerFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoyaltyUARewardLockerFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, loyaltyManagerProvider, userManagerProvider, navigationHelperProvider, viewModelFactoryProvider);
  }

  /**
   * The fragment must already exist, since only its fields are assigned. Calling this twice
   * resolves the providers again and overwrites the first values.
   */
  @Override
  public void injectMembers(LoyaltyUARewardLockerFragment instance) {
    // Base-fragment fields are filled before the fragment's own, one provider at a time. If any
    // get() throws, the fields after it keep whatever they held before.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The loyalty and user managers are assigned ahead of navigation and the view-model factory.
    // Nothing in this code requires that order beyond deciding which providers have run if one
    // fails.
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field written here. Direct assignment means the field cannot be
   * private; it compiles because both classes are in com.velvadex.android.loyalty.ui.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment.loyaltyManager")
  public static void injectLoyaltyManager(LoyaltyUARewardLockerFragment instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  /**
   * Replaces userManager unconditionally and does no null check, so a null argument is stored.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment.userManager")
  public static void injectUserManager(LoyaltyUARewardLockerFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Same pattern as the other setters: a direct write that overwrites any earlier
   * navigationHelper.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment.navigationHelper")
  public static void injectNavigationHelper(LoyaltyUARewardLockerFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Assigns viewModelFactory the same way and is the last field set by injectMembers, so it is
   * written only if every earlier provider succeeded.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyUARewardLockerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

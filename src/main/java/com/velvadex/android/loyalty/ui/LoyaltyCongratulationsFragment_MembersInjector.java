/*
 * Fills the injectable fields of a LoyaltyCongratulationsFragment that already exists; it does not
 * create the fragment. The ten providers are captured once when the injector is built. Each
 * injectMembers call resolves them in sequence, first passing the six base-fragment values to
 * BaseFragment_MembersInjector's static methods, then writing the four fields the fragment
 * declares itself through the public static setters below. Those setters can also be called on
 * their own, without going through injectMembers.
 */
package com.velvadex.android.loyalty.ui;

import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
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
public final class LoyaltyCongratulationsFragment_MembersInjector implements MembersInjector<LoyaltyCongratulationsFragment> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call resolves its
   * dependencies at that moment and one injector can serve several fragment instances.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<KeyboardLayoutAdjustment> keyboardLayoutAdjustmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;

  /**
   * Each parameter is a Provider of a distinct type, so passing them in the wrong order fails to
   * compile instead of wiring the wrong object into a field.
   */
  public LoyaltyCongratulationsFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<KeyboardLayoutAdjustment> keyboardLayoutAdjustmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ShopNavigationHelper> shopNavigationHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.keyboardLayoutAdjustmentProvider = keyboardLayoutAdjustmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface and forwards the ten providers to the
   * constructor in the same order.
   */
  public static MembersInjector<LoyaltyCongratulationsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<KeyboardLayoutAdjustment> keyboardLayoutAdjustmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ShopNavigationHelper> shopNavigationHelperProvider) {
    return new LoyaltyCongratulationsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, keyboardLayoutAdjustmentProvider, viewModelFactoryProvider, navigationHelperProvider, shopNavigationHelperProvider);
  }

  /**
   * The fragment must already be constructed, because this only assigns fields on the given
   * instance. Calling it again on the same fragment resolves every provider again and overwrites
   * the earlier values.
   */
  @Override
  public void injectMembers(LoyaltyCongratulationsFragment instance) {
    // Base-fragment fields are set before the fragment's own, one provider at a time. If a get()
    // throws partway, every field after that point keeps its previous value.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The remaining four assignments target fields declared on LoyaltyCongratulationsFragment
    // itself, using this class's setters rather than the base injector.
    injectKeyboardLayoutAdjustment(instance, keyboardLayoutAdjustmentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment touches
   * the field directly, so the field must not be private; it compiles here because both classes
   * are in com.velvadex.android.loyalty.ui.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment.keyboardLayoutAdjustment")
  public static void injectKeyboardLayoutAdjustment(LoyaltyCongratulationsFragment instance,
      KeyboardLayoutAdjustment keyboardLayoutAdjustment) {
    instance.keyboardLayoutAdjustment = keyboardLayoutAdjustment;
  }

  /**
   * Like the other setters, this overwrites whatever the field held and performs no null check, so
   * a null argument is stored as is.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyCongratulationsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns navigationHelper directly, with the same access requirement as the other setters.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment.navigationHelper")
  public static void injectNavigationHelper(LoyaltyCongratulationsFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * shopNavigationHelper is a separate field from navigationHelper. Each has its own provider and
   * neither value is derived from the other.
   */
  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment.shopNavigationHelper")
  public static void injectShopNavigationHelper(LoyaltyCongratulationsFragment instance,
      ShopNavigationHelper shopNavigationHelper) {
    instance.shopNavigationHelper = shopNavigationHelper;
  }
}

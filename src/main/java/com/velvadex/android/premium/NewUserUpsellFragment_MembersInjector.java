/*
 * Injects an existing NewUserUpsellFragment in two layers. It first sets six fields declared on
 * BaseFragment through BaseFragment_MembersInjector, then three fields on the fragment itself: the
 * product-buttons controller, the upsell controller and the rollout manager. Each provider is
 * asked once per injectMembers call. The NewUserUpsellController value is whatever its provider
 * returns; if that provider is backed by NewUserUpsellController_Factory, each call builds and
 * injects a new controller. Only the upsell-controller setter takes Object and casts it, while the
 * other two take their exact types.
 */
package com.velvadex.android.premium;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewUserUpsellFragment_MembersInjector implements MembersInjector<NewUserUpsellFragment> {
  // The first six providers serve BaseFragment fields; the last three serve fields declared on
  // NewUserUpsellFragment.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  private final Provider<NewUserUpsellController> newUserUpsellControllerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  // Only stores the providers; none is queried until injectMembers.
  public NewUserUpsellFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<NewUserUpsellController> newUserUpsellControllerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.newUserUpsellControllerProvider = newUserUpsellControllerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<NewUserUpsellFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<NewUserUpsellController> newUserUpsellControllerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new NewUserUpsellFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, premiumProductButtonsControllerProvider, newUserUpsellControllerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(NewUserUpsellFragment instance) {
    // Base-class fields are written first, so by the time the fragment's own fields are set, its
    // BaseFragment fields already hold their values.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // This controller and the upsell controller come from separate providers; this line does not
    // connect them in any way.
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    injectNewUserUpsellController(instance, newUserUpsellControllerProvider.get());
    // Sets the fragment's own rolloutManager field, which is separate from the rolloutManager
    // field inside NewUserUpsellController. Both may still point to the same object if the
    // provider is scoped.
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellFragment.premiumProductButtonsController")
  public static void injectPremiumProductButtonsController(NewUserUpsellFragment instance,
      PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellFragment.newUserUpsellController")
  public static void injectNewUserUpsellController(NewUserUpsellFragment instance,
      Object newUserUpsellController) {
    // Receives Object and casts it, so a provider that returns any other type fails here with
    // ClassCastException instead of at compile time.
    instance.newUserUpsellController = (NewUserUpsellController) newUserUpsellController;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellFragment.rolloutManager")
  public static void injectRolloutManager(NewUserUpsellFragment instance,
      RolloutManager rolloutManager) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.rolloutManager = rolloutManager;
  }
}

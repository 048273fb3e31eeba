/*
 * Fills the injectable fields of a RoutineDetailsActivity from four Dagger providers stored at
 * construction. The static create factory is the only way to build the injector. Each
 * injectMembers call then takes one value from each provider and hands it to a static setter. The
 * SDK callback goes through BaseActivity_MembersInjector, the style provider and rollout manager
 * through BrightcoveVideoHostingActivity_MembersInjector, and the screen config through this
 * class's own injectConfig.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.internal.base.BaseActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity_MembersInjector;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutineDetailsActivity_MembersInjector implements MembersInjector<RoutineDetailsActivity> {
  // Providers are stored, not resolved, so building the injector calls no get(); each provider is
  // read once per injectMembers call.
  private final Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider;

  private final Provider<UacfStyleProvider> styleProvider;

  private final Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider;

  private final Provider<RoutineDetailsConfig> configProvider;

  private RoutineDetailsActivity_MembersInjector(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider,
      Provider<UacfStyleProvider> styleProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider,
      Provider<RoutineDetailsConfig> configProvider) {
    this.gymWorkoutsUiSdkCallbackProvider = gymWorkoutsUiSdkCallbackProvider;
    this.styleProvider = styleProvider;
    this.gymWorkoutsRolloutManagerProvider = gymWorkoutsRolloutManagerProvider;
    this.configProvider = configProvider;
  }

  // The constructor is private, so this factory is the entry point; each call wraps the given
  // providers in a new injector.
  public static MembersInjector<RoutineDetailsActivity> create(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider,
      Provider<UacfStyleProvider> styleProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider,
      Provider<RoutineDetailsConfig> configProvider) {
    return new RoutineDetailsActivity_MembersInjector(gymWorkoutsUiSdkCallbackProvider, styleProvider, gymWorkoutsRolloutManagerProvider, configProvider);
  }

  // Assigns the field directly, so RoutineDetailsActivity.config must stay visible to this
  // package; the annotation records that field's fully qualified name.
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity.config")
  public static void injectConfig(RoutineDetailsActivity instance, RoutineDetailsConfig config) {
    instance.config = config;
  }

  @Override
  public void injectMembers(RoutineDetailsActivity instance) {
    // The three fields handled by the other injectors' setters are set first, and the activity's
    // own config last; if a provider throws, the fields set before it stay set and the later ones
    // are left untouched.
    BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(instance, gymWorkoutsUiSdkCallbackProvider.get());
    BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(instance, gymWorkoutsRolloutManagerProvider.get());
    injectConfig(instance, configProvider.get());
  }
}

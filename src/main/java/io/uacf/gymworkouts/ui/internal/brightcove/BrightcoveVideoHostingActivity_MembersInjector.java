/*
 * Fills the three injected fields of a BrightcoveVideoHostingActivity from Dagger providers: the
 * SDK callback inherited from BaseActivity, the style provider and the rollout manager. create
 * stores the three providers. injectMembers asks each provider for a value in a fixed order and
 * hands it to a setter. The inherited field is written through BaseActivity_MembersInjector's
 * setter, so that field is set the same way for both classes. The two public static setters let
 * injectors of further subclasses reuse them.
 */
package io.uacf.gymworkouts.ui.internal.brightcove;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.internal.base.BaseActivity_MembersInjector;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrightcoveVideoHostingActivity_MembersInjector implements MembersInjector<BrightcoveVideoHostingActivity> {
  // Supplies the callback field declared on BaseActivity, not on this class.
  private final Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider;

  // Unlike its neighbours, this field has no "Provider" suffix, but it holds a provider of
  // UacfStyleProvider rather than a style provider value.
  private final Provider<UacfStyleProvider> styleProvider;

  // canShowExerciseVideos reads the field this provider fills, so calling it before injection
  // fails on the uninitialised lateinit.
  private final Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider;

  private BrightcoveVideoHostingActivity_MembersInjector(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider,
      Provider<UacfStyleProvider> styleProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider) {
    this.gymWorkoutsUiSdkCallbackProvider = gymWorkoutsUiSdkCallbackProvider;
    this.styleProvider = styleProvider;
    this.gymWorkoutsRolloutManagerProvider = gymWorkoutsRolloutManagerProvider;
  }

  public static MembersInjector<BrightcoveVideoHostingActivity> create(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider,
      Provider<UacfStyleProvider> styleProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider) {
    return new BrightcoveVideoHostingActivity_MembersInjector(gymWorkoutsUiSdkCallbackProvider, styleProvider, gymWorkoutsRolloutManagerProvider);
  }

  @Override
  public void injectMembers(BrightcoveVideoHostingActivity instance) {
    // The inherited field is set first through the base injector's setter; then this class's own
    // two fields are set.
    BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(instance, gymWorkoutsUiSdkCallbackProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectGymWorkoutsRolloutManager(instance, gymWorkoutsRolloutManagerProvider.get());
  }

  // The annotation names the field this setter writes; it is public so subclass injectors can call
  // it.
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity.styleProvider")
  public static void injectStyleProvider(BrightcoveVideoHostingActivity instance,
      UacfStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity.gymWorkoutsRolloutManager")
  public static void injectGymWorkoutsRolloutManager(BrightcoveVideoHostingActivity instance,
      GymWorkoutsRolloutManager gymWorkoutsRolloutManager) {
    instance.gymWorkoutsRolloutManager = gymWorkoutsRolloutManager;
  }
}

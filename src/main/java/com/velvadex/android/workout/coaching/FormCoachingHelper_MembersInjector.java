/*
 * Fills the four injected fields of a FormCoachingHelper. create stores one provider per field,
 * and injectMembers takes a value from each and writes it through a public static setter that
 * assigns the helper's field directly. Providers are resolved at injection, not at creation, so
 * the same injector can serve several helpers. If a get() throws, fields already written keep
 * their new values and the rest stay as they were.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty QualifierMetadata: none of the four fields carries a qualifier, so each provider is the
 * plain binding for its type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingHelper_MembersInjector implements MembersInjector<com.velvadex.android.workout.coaching.FormCoachingHelper> {
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  // Private; it stores the providers in the order create passes them.
  private FormCoachingHelper_MembersInjector(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  // Unlike the fragment's injector, the parameters are not alphabetical. They run rollout manager,
  // user manager, height and weight storage, then pace format, and callers must pass them that
  // way.
  public static MembersInjector<com.velvadex.android.workout.coaching.FormCoachingHelper> create(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider) {
    return new FormCoachingHelper_MembersInjector(rolloutManagerProvider, userManagerProvider, userHeightWeightStorageProvider, paceSpeedFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.workout.coaching.FormCoachingHelper instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingHelper.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.workout.coaching.FormCoachingHelper instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingHelper.userManager")
  public static void injectUserManager(com.velvadex.android.workout.coaching.FormCoachingHelper instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  // Stores the height and weight storage reference as given; the field must be visible from this
  // package, since it is assigned directly.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingHelper.userHeightWeightStorage")
  public static void injectUserHeightWeightStorage(com.velvadex.android.workout.coaching.FormCoachingHelper instance, com.velvadex.android.user.UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }

  // The last field set by injectMembers; GaitCoachingCalculatorController_MembersInjector sets the
  // same PaceSpeedFormat type on the calculator controller.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.workout.coaching.FormCoachingHelper instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}

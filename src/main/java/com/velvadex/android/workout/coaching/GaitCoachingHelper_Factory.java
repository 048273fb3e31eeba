/*
 * Produces GaitCoachingHelper objects with three collaborators set: a UserManager, a
 * PaceSpeedFormat and a RolloutManager. get() forwards the stored providers to provideInstance.
 * That method constructs a new helper and fills its fields in that order through
 * GaitCoachingHelper_MembersInjector's static setters, then returns it.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingHelper_Factory implements Factory<GaitCoachingHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  // Keeps the three providers as given; none is called until an instance is requested.
  public GaitCoachingHelper_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  // Delegates to the static builder, so each get() returns a distinct helper rather than a shared
  // one.
  @Override
  public GaitCoachingHelper get() {
    return provideInstance(userManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider);
  }

  // Each call queries all three providers once. The fields are assigned after the constructor, so
  // the constructor cannot use them. If a provider throws, the partly filled helper is never
  // returned and the exception propagates.
  public static GaitCoachingHelper provideInstance(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    GaitCoachingHelper instance = new GaitCoachingHelper();
    GaitCoachingHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    GaitCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    GaitCoachingHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  // Wraps the providers without calling them, so no dependency is resolved at creation time.
  public static GaitCoachingHelper_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingHelper_Factory(userManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider);
  }

  // Returns a bare helper with userManager, paceSpeedFormat and rolloutManager all unset.
  public static GaitCoachingHelper newGaitCoachingHelper() {
    return new GaitCoachingHelper();
  }
}

/*
 * Fills the three dependency fields of an already constructed GaitCoachingHelper. injectMembers
 * calls each stored provider once and assigns userManager, paceSpeedFormat and rolloutManager in
 * that order through public static setters. GaitCoachingHelper_Factory uses the same setters when
 * it builds helpers itself.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("DanglingJavadoc")
public final class GaitCoachingHelper_MembersInjector implements MembersInjector<GaitCoachingHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Providers are kept as given and are not called or null-checked until injectMembers.
   */
  public GaitCoachingHelper_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<GaitCoachingHelper> create(
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingHelper_MembersInjector(userManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider);
  }

  /**
   * No caching: injecting the same helper twice queries each provider again and replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(GaitCoachingHelper instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Unlike the header module setters, these take the concrete GaitCoachingHelper type, so no cast
   * is involved and the value is stored as given, null included.
   */
  public static void injectUserManager(GaitCoachingHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Plain assignment of the pace and speed formatter.
   */
  public static void injectPaceSpeedFormat(GaitCoachingHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  /**
   * Plain assignment; a later call replaces the rollout manager set earlier.
   */
  public static void injectRolloutManager(GaitCoachingHelper instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}

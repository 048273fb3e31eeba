/*
 * Writes a UserManager and a DateTimeFormat into an existing GaitCoachingHeaderModule. This
 * happens either through injectMembers, which uses the stored providers, or through the two public
 * static setters, which GaitCoachingHeaderModule_Factory also calls. injectMembers sets
 * userManager before dateTimeFormat and calls each provider once.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("DanglingJavadoc")
public final class GaitCoachingHeaderModule_MembersInjector implements MembersInjector<GaitCoachingHeaderModule> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  /**
   * Stores the providers without calling them; they are queried only when injectMembers runs.
   */
  public GaitCoachingHeaderModule_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static MembersInjector<GaitCoachingHeaderModule> create(
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new GaitCoachingHeaderModule_MembersInjector(userManagerProvider, dateTimeFormatProvider);
  }

  /**
   * No caching: each call asks both providers again and overwrites any earlier values on the
   * instance.
   */
  @Override
  public void injectMembers(GaitCoachingHeaderModule instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
  }

  /**
   * Takes Object and casts it, so an argument that is not a header module throws
   * ClassCastException, and a null instance throws NullPointerException on the field write.
   */
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((GaitCoachingHeaderModule) instance).userManager = userManager;
  }

  /**
   * Same cast rules as injectUserManager; the DateTimeFormat itself is stored as given, null
   * included.
   */
  public static void injectDateTimeFormat(Object instance, DateTimeFormat dateTimeFormat) {
    ((GaitCoachingHeaderModule) instance).dateTimeFormat = dateTimeFormat;
  }
}

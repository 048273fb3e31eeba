/*
 * Builds a fully injected GaitCoachingHeaderModule whenever Dagger asks. get() passes the stored
 * UserManager and DateTimeFormat providers to provideInstance, which creates a new module and
 * writes both values through GaitCoachingHeaderModule_MembersInjector's static setters.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingHeaderModule_Factory implements Factory<GaitCoachingHeaderModule> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  public GaitCoachingHeaderModule_Factory(Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  // Delegates to the static builder, so every get() yields a new module and queries both providers
  // again.
  @Override
  public GaitCoachingHeaderModule get() {
    return provideInstance(userManagerProvider, dateTimeFormatProvider);
  }

  // The constructor runs before either field is set, so code inside the GaitCoachingHeaderModule
  // constructor sees userManager and dateTimeFormat still null.
  public static GaitCoachingHeaderModule provideInstance(Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    GaitCoachingHeaderModule instance = new GaitCoachingHeaderModule();
    GaitCoachingHeaderModule_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    GaitCoachingHeaderModule_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    return instance;
  }

  // Wraps the providers without calling them, so nothing is resolved until get().
  public static GaitCoachingHeaderModule_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new GaitCoachingHeaderModule_Factory(userManagerProvider, dateTimeFormatProvider);
  }

  // Returns a module with neither field set; the caller must inject both, for example through the
  // members injector.
  public static GaitCoachingHeaderModule newGaitCoachingHeaderModule() {
    return new GaitCoachingHeaderModule();
  }
}

/*
 * A Dagger factory that builds GymWorkoutsActivityListChecker instances. It holds one provider per
 * dependency. Each get() creates a new checker, fills the four base-class fields through
 * Checker_MembersInjector and then the SDK field through the subclass injector. Nothing is cached,
 * so every get() returns a fresh, fully injected checker. create() wraps a set of providers in a
 * new factory, and newGymWorkoutsActivityListChecker() returns a checker with no fields injected.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class GymWorkoutsActivityListChecker_Factory implements Factory<GymWorkoutsActivityListChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  public GymWorkoutsActivityListChecker_Factory(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
  }

  @Override
  public GymWorkoutsActivityListChecker get() {
    // Every call asks each provider again and builds a new checker, so callers that need one
    // shared checker must keep the instance themselves.
    return provideInstance(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, fitnessSessionServiceSdkProvider);
  }

  public static GymWorkoutsActivityListChecker provideInstance(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<CheckerRegistry> checkerRegistryProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider) {
    // The package-private @Inject constructor can be reached here because the factory is in the
    // same package.
    GymWorkoutsActivityListChecker instance = new GymWorkoutsActivityListChecker();
    // The base-class fields (application context, user manager, clock, registry) are filled before
    // the subclass's SDK field; check() and forceCheck() need the first four.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    GymWorkoutsActivityListChecker_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    return instance;
  }

  public static GymWorkoutsActivityListChecker_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<CheckerRegistry> checkerRegistryProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider) {
    return new GymWorkoutsActivityListChecker_Factory(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, fitnessSessionServiceSdkProvider);
  }

  /**
   * Returns a checker with every injected field still null, so it must be injected before check()
   * or forceCheck() is called, or those calls fail on the missing user manager or registry.
   */
  public static GymWorkoutsActivityListChecker newGymWorkoutsActivityListChecker() {
    return new GymWorkoutsActivityListChecker();
  }
}

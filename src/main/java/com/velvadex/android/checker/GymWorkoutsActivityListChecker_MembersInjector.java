/*
 * A Dagger members injector that fills the injected fields of a GymWorkoutsActivityListChecker
 * that already exists. It sets the four base-class fields through Checker_MembersInjector, then
 * the fitness session SDK, in the same order the factory uses. The static
 * injectFitnessSessionServiceSdk is also called by the factory, so both build paths set the SDK
 * field the same way.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class GymWorkoutsActivityListChecker_MembersInjector implements MembersInjector<GymWorkoutsActivityListChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  public GymWorkoutsActivityListChecker_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
  }

  public static MembersInjector<GymWorkoutsActivityListChecker> create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<CheckerRegistry> checkerRegistryProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider) {
    return new GymWorkoutsActivityListChecker_MembersInjector(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, fitnessSessionServiceSdkProvider);
  }

  @Override
  public void injectMembers(GymWorkoutsActivityListChecker instance) {
    // Each injectMembers call asks every provider again, so injecting the same checker twice may
    // replace its fields with new objects, depending on each provider's scope.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
  }

  public static void injectFitnessSessionServiceSdk(GymWorkoutsActivityListChecker instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // Writes the package-private field directly, which only works because this injector is in the
    // checker's package.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }
}

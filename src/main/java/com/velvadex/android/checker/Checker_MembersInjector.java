/*
 * Fills a Checker's four dependency fields from providers: injectMembers asks each provider for a
 * value at call time and hands it to the matching static setter, which writes the field directly.
 * The providers are kept from construction, or from create(), onward, so one injector can fill
 * many checkers. CheckerRegistry is marked @Singleton, so checkers filled in a component of that
 * scope share one registry. That sharing is what lets register() turn away a second checker whose
 * type is already running.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the four fields Checker declares; the subclasses' injectors and factories call the static
 * setters.
 */
public final class Checker_MembersInjector implements MembersInjector<Checker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  public Checker_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
  }

  public static MembersInjector<Checker> create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider) {
    return new Checker_MembersInjector(contextProvider, userManagerProvider, checkerRegistryProvider, ntpSystemTimeProvider);
  }

  @Override
  public void injectMembers(Checker instance) {
    // Values are fetched in this order, so if a provider throws, the fields set before it stay set
    // and the later ones keep whatever they held.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
  }

  /**
   * The setters assign without any check, so passing null leaves the checker without that
   * dependency until something sets it again.
   */
  @InjectedFieldSignature("com.velvadex.android.checker.Checker.context")
  public static void injectContext(Checker instance, BaseApplication context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.checker.Checker.userManager")
  public static void injectUserManager(Checker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.checker.Checker.checkerRegistry")
  public static void injectCheckerRegistry(Checker instance, CheckerRegistry checkerRegistry) {
    instance.checkerRegistry = checkerRegistry;
  }

  @InjectedFieldSignature("com.velvadex.android.checker.Checker.ntpSystemTime")
  public static void injectNtpSystemTime(Checker instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }
}

/*
 * Builds UserChecker objects for Dagger. The factory holds eight providers. Each get() call
 * creates a new UserChecker with its no-argument constructor and then fills its fields from fresh
 * provider lookups. The first four values (context, user manager, NTP time, checker registry) go
 * in through Checker_MembersInjector's static setters and the last four through
 * UserChecker_MembersInjector's, so field assignment lives in those two classes and this one only
 * chooses the values. The injection sequence matches UserChecker_MembersInjector.injectMembers, so
 * changes to UserChecker's injected fields have to be mirrored in both.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import dagger.internal.Factory;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

import javax.inject.Provider;

public final class UserChecker_Factory implements Factory<UserChecker> {
  /**
   * Source of the application object handed to the checker as its context; like every provider
   * here it is only stored at construction and is not called until get().
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private final Provider<UacfIdentitySdk> ssoSdkProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that throws does so on the first
   * get() rather than when the factory is built.
   */
  public UserChecker_Factory(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.ssoSdkProvider = ssoSdkProvider;
  }

  @Override
  public UserChecker get() {
    // Delegates to the static path, so code that holds the providers without a factory object gets
    // the same result.
    return provideInstance(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, permissionsManagerProvider, userPreferredLanguageHelperProvider, userIdentitySdkProvider, ssoSdkProvider);
  }

  /**
   * Each call produces a distinct UserChecker and calls get() once on each of the eight providers,
   * in argument order; whether the dependency objects themselves are shared depends on how those
   * providers are bound.
   */
  public static UserChecker provideInstance(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider) {
    // The object starts with no dependencies, so it must not be used before the eight setters
    // below have run.
    UserChecker instance = new UserChecker();
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // From here on the setters are UserChecker's own, writing the permissions manager, the
    // language helper and the two identity SDK fields.
    UserChecker_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    UserChecker_MembersInjector.injectUserPreferredLanguageHelper(instance, userPreferredLanguageHelperProvider.get());
    UserChecker_MembersInjector.injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    UserChecker_MembersInjector.injectSsoSdk(instance, ssoSdkProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same eight providers in a factory object; no provider is
   * called yet.
   */
  public static UserChecker_Factory create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider) {
    return new UserChecker_Factory(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, permissionsManagerProvider, userPreferredLanguageHelperProvider, userIdentitySdkProvider, ssoSdkProvider);
  }

  /**
   * Returns an instance with none of the eight fields set; the caller must inject them itself, for
   * example through UserChecker_MembersInjector.injectMembers.
   */
  public static UserChecker newUserChecker() {
    return new UserChecker();
  }
}

/*
 * Fills the injectable fields of an already constructed UserChecker for Dagger's members-injection
 * path. injectMembers pulls one value from each of the eight stored providers and hands it to a
 * static setter: four setters are on Checker_MembersInjector and four are defined here.
 * UserChecker_Factory.provideInstance calls those same four static setters, so both routes write
 * the fields through the same code. The setters assign fields directly, so those fields must be
 * reachable from this package.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import dagger.MembersInjector;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

import javax.inject.Provider;

public final class UserChecker_MembersInjector implements MembersInjector<UserChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private final Provider<UacfIdentitySdk> ssoSdkProvider;

  /**
   * Stores the providers without calling them; values are looked up only when injectMembers runs.
   */
  public UserChecker_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on the
   * concrete class.
   */
  public static MembersInjector<UserChecker> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider) {
    return new UserChecker_MembersInjector(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, permissionsManagerProvider, userPreferredLanguageHelperProvider, userIdentitySdkProvider, ssoSdkProvider);
  }

  @Override
  public void injectMembers(UserChecker instance) {
    // The four shared fields are set first through Checker_MembersInjector, in the same order
    // UserChecker_Factory uses.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectUserPreferredLanguageHelper(instance, userPreferredLanguageHelperProvider.get());
    injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    injectSsoSdk(instance, ssoSdkProvider.get());
  }

  /**
   * Plain assignment with no side effects; it is public and static so the factory can set the
   * field without building an injector.
   */
  public static void injectPermissionsManager(UserChecker instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectUserPreferredLanguageHelper(UserChecker instance,
      UserPreferredLanguageHelper userPreferredLanguageHelper) {
    instance.userPreferredLanguageHelper = userPreferredLanguageHelper;
  }

  public static void injectUserIdentitySdk(UserChecker instance,
      UacfUserIdentitySdk userIdentitySdk) {
    instance.userIdentitySdk = userIdentitySdk;
  }

  /**
   * ssoSdk takes the UacfIdentitySdk type while userIdentitySdk takes UacfUserIdentitySdk, so the
   * two SDK values cannot be passed to the wrong setter without a compile error.
   */
  public static void injectSsoSdk(UserChecker instance, UacfIdentitySdk ssoSdk) {
    instance.ssoSdk = ssoSdk;
  }
}

/*
 * Dagger members injector for SamsungGearMessageService. It holds three providers, and
 * injectMembers reads each one once, in a fixed order. The values are written directly into the
 * service's package-visible fields through static setters. The factory calls those setters itself
 * after it constructs a service.
 */
package com.velvadex.android.remote;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamsungGearMessageService_MembersInjector implements MembersInjector<SamsungGearMessageService> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClientId> clientIdProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injection runs.
   */
  public SamsungGearMessageService_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ClientId> clientIdProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.clientIdProvider = clientIdProvider;
  }

  public static MembersInjector<SamsungGearMessageService> create(
      Provider<AuthenticationManager> authenticationManagerProvider, Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider) {
    return new SamsungGearMessageService_MembersInjector(authenticationManagerProvider, userManagerProvider, clientIdProvider);
  }

  /**
   * Asks each provider once, in order. If a provider throws, the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(SamsungGearMessageService instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectClientId(instance, clientIdProvider.get());
  }

  /**
   * Direct field write from the same package, so authenticationManager must not be private in the
   * service.
   */
  public static void injectAuthenticationManager(SamsungGearMessageService instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectUserManager(SamsungGearMessageService instance, UserManager userManager) {
    // Replaces any user manager the constructor's component injection already set.
    instance.userManager = userManager;
  }

  public static void injectClientId(SamsungGearMessageService instance, ClientId clientId) {
    // Last of the three fields. After this returns, the client id used in authentication replies
    // comes from this provider.
    instance.clientId = clientId;
  }
}

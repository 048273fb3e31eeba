/*
 * Dagger factory that builds SamsungGearMessageService instances from four providers. Each get()
 * calls the constructor with the provided context and then overwrites the three dependency fields
 * through the members injector's static setters. The constructor has already filled those fields
 * from the application component. The factory's values are applied afterwards, so they are the
 * ones that stay. newSamsungGearMessageService skips this second step and keeps only what the
 * constructor set.
 */
package com.velvadex.android.remote;

import android.content.Context;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamsungGearMessageService_Factory implements Factory<SamsungGearMessageService> {
  private final Provider<Context> contextProvider;

  /**
   * Read only after construction; none of these three is passed to the constructor.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClientId> clientIdProvider;

  public SamsungGearMessageService_Factory(
      Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ClientId> clientIdProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.clientIdProvider = clientIdProvider;
  }

  /**
   * Builds a new service on every call with no caching, so scoping, if any, belongs to whatever
   * wraps this factory.
   */
  @Override
  public SamsungGearMessageService get() {
    return provideInstance(contextProvider, authenticationManagerProvider, userManagerProvider, clientIdProvider);
  }

  public static SamsungGearMessageService provideInstance(Provider<Context> contextProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider) {
    // The context provider is asked first because the constructor needs it. The constructor also
    // registers the agent and creates its bridge before any field below is set.
    SamsungGearMessageService instance = new SamsungGearMessageService(contextProvider.get());
    // These three setters replace the values the constructor already took from the application
    // component, so any difference between the two sources resolves in favour of these providers.
    SamsungGearMessageService_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    SamsungGearMessageService_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SamsungGearMessageService_MembersInjector.injectClientId(instance, clientIdProvider.get());
    return instance;
  }

  public static SamsungGearMessageService_Factory create(
      Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ClientId> clientIdProvider) {
    return new SamsungGearMessageService_Factory(contextProvider, authenticationManagerProvider, userManagerProvider, clientIdProvider);
  }

  /**
   * Runs only the constructor, so the fields hold just the application component's values.
   */
  public static SamsungGearMessageService newSamsungGearMessageService(Context context) {
    return new SamsungGearMessageService(context);
  }
}

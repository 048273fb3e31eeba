/*
 * Dagger factory for UnitSystemProviderImpl: it stores the UserManager provider when created and
 * resolves it only when get runs, passing the result to the constructor.
 */
package com.pelritor.routes.presentation.util;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnitSystemProviderImpl_Factory implements Factory<UnitSystemProviderImpl> {
  private final Provider<UserManager> userManagerProvider;

  private UnitSystemProviderImpl_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UnitSystemProviderImpl get() {
    // The UserManager is fetched per call rather than at creation, so building the factory does
    // not force the user manager to exist early.
    return newInstance(userManagerProvider.get());
  }

  public static UnitSystemProviderImpl_Factory create(Provider<UserManager> userManagerProvider) {
    return new UnitSystemProviderImpl_Factory(userManagerProvider);
  }

  public static UnitSystemProviderImpl newInstance(UserManager userManager) {
    return new UnitSystemProviderImpl(userManager);
  }
}

/*
 * Builds ZipCodeRepository objects for Dagger. It holds three providers from construction on, and
 * each get() call resolves all three and passes the results to the static newInstance, which calls
 * the repository constructor.
 */
package com.velvadex.android.loyalty.repository;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZipCodeRepository_Factory implements Factory<ZipCodeRepository> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  public ZipCodeRepository_Factory(Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserManager> userManagerProvider) {
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ZipCodeRepository get() {
    // The three providers are resolved on every call, in this order. Whether two repositories
    // share a LoyaltyManager, DispatcherProvider or UserManager therefore depends on how those
    // providers are scoped. If one of them throws, the constructor is not reached.
    return newInstance(loyaltyManagerProvider.get(), dispatcherProvider.get(), userManagerProvider.get());
  }

  public static ZipCodeRepository_Factory create(Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserManager> userManagerProvider) {
    return new ZipCodeRepository_Factory(loyaltyManagerProvider, dispatcherProvider, userManagerProvider);
  }

  /**
   * Takes values that are already resolved, in the same order as the constructor, so code that
   * holds the instances can build a repository without wrapping them in providers.
   */
  public static ZipCodeRepository newInstance(LoyaltyManager loyaltyManager,
      DispatcherProvider dispatcherProvider, UserManager userManager) {
    return new ZipCodeRepository(loyaltyManager, dispatcherProvider, userManager);
  }
}

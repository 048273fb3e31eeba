/*
 * Builds PremiumNagManager instances for Dagger. Each get() call constructs a new object with the
 * no-argument constructor, then sets context, userManager and uacfVariantSdk through
 * PremiumNagManager_MembersInjector's static methods, drawing each value from its provider at that
 * moment.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.rollouts.sdk.UacfVariantSdk;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumNagManager_Factory implements Factory<PremiumNagManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  private PremiumNagManager_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
  }

  /**
   * Dependencies are set after construction because PremiumNagManager takes them as fields.
   * getNagPreferences, and with it every preference read or write, needs both context and
   * userManager to be set.
   */
  @Override
  public PremiumNagManager get() {
    PremiumNagManager instance = newInstance();
    PremiumNagManager_MembersInjector.injectContext(instance, contextProvider.get());
    PremiumNagManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PremiumNagManager_MembersInjector.injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
    return instance;
  }

  public static PremiumNagManager_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    return new PremiumNagManager_Factory(contextProvider, userManagerProvider, uacfVariantSdkProvider);
  }

  public static PremiumNagManager newInstance() {
    return new PremiumNagManager();
  }
}

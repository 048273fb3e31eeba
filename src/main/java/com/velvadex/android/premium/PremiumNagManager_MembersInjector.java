/*
 * Sets the three injectable fields of an existing PremiumNagManager from Dagger providers.
 * injectMembers asks each provider for a value and passes it to a public static method that
 * assigns the field directly. PremiumNagManager_Factory calls those same static methods after
 * constructing an instance, so both paths fill the fields the same way.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.rollouts.sdk.UacfVariantSdk;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PremiumNagManager_MembersInjector implements MembersInjector<PremiumNagManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  /**
   * The providers are kept unresolved, so each injectMembers call asks them again for values.
   */
  private PremiumNagManager_MembersInjector(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
  }

  public static MembersInjector<PremiumNagManager> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    return new PremiumNagManager_MembersInjector(contextProvider, userManagerProvider, uacfVariantSdkProvider);
  }

  @Override
  public void injectMembers(PremiumNagManager instance) {
    // Same order as the factory uses: context, userManager, then uacfVariantSdk.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumNagManager.context")
  @ApplicationContext
  public static void injectContext(PremiumNagManager instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumNagManager.uacfVariantSdk")
  public static void injectUacfVariantSdk(PremiumNagManager instance,
      UacfVariantSdk uacfVariantSdk) {
    instance.uacfVariantSdk = uacfVariantSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumNagManager.userManager")
  public static void injectUserManager(PremiumNagManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

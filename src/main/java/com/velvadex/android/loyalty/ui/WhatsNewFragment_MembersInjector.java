/*
 * Gives an existing WhatsNewFragment its LoyaltyManager by writing straight into the field.
 * injectMembers asks the provider once per call. The public static injectLoyaltyManager lets other
 * generated code, or a test, set a ready-made value without going through a provider.
 */
package com.velvadex.android.loyalty.ui;

import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  public WhatsNewFragment_MembersInjector(Provider<LoyaltyManager> loyaltyManagerProvider) {
    this.loyaltyManagerProvider = loyaltyManagerProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(
      Provider<LoyaltyManager> loyaltyManagerProvider) {
    return new WhatsNewFragment_MembersInjector(loyaltyManagerProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.ui.WhatsNewFragment.loyaltyManager")
  public static void injectLoyaltyManager(WhatsNewFragment instance,
      LoyaltyManager loyaltyManager) {
    // Direct field assignment, so loyaltyManager must stay visible to this package. Making it
    // private would break this line.
    instance.loyaltyManager = loyaltyManager;
  }
}

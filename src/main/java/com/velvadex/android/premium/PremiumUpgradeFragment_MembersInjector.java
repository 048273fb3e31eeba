/*
 * Fills the single injected field of a PremiumUpgradeFragment. It holds a provider of
 * PremiumProductButtonsController and asks it for a value on each injectMembers call. The static
 * setter writes that value straight into the fragment's package-visible field. create is the only
 * way to build an injector, because the constructor is private.
 */
package com.velvadex.android.premium;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumUpgradeFragment_MembersInjector implements MembersInjector<com.velvadex.android.premium.PremiumUpgradeFragment> {
  // Queried once per injectMembers call, so each injected fragment gets whatever the binding
  // yields at that moment.
  private final Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  private PremiumUpgradeFragment_MembersInjector(Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider) {
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
  }

  public static MembersInjector<com.velvadex.android.premium.PremiumUpgradeFragment> create(Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider) {
    return new PremiumUpgradeFragment_MembersInjector(premiumProductButtonsControllerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.premium.PremiumUpgradeFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
  }

  // Static, so a caller that already holds a controller can set the field without a provider. The
  // direct write works only because the field is not private and lives in the same package.
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpgradeFragment.premiumProductButtonsController")
  public static void injectPremiumProductButtonsController(com.velvadex.android.premium.PremiumUpgradeFragment instance, com.velvadex.android.premium.PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }
}

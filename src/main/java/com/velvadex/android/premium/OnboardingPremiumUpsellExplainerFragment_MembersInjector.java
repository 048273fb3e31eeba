/*
 * Dagger injector for the explainer fragment's own field. create wraps a provider, and each
 * injectMembers call asks it for an instance and stores it through the static setter. The setter
 * can also be called alone, letting a component set the field without building this injector.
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
public final class OnboardingPremiumUpsellExplainerFragment_MembersInjector implements MembersInjector<com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment> {
  // get() is called once per injectMembers call, so whether instances are shared depends on the
  // binding behind it.
  private final Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider;

  private OnboardingPremiumUpsellExplainerFragment_MembersInjector(Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider) {
    this.premiumUpgradeModelManagerProvider = premiumUpgradeModelManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment> create(Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider) {
    return new OnboardingPremiumUpsellExplainerFragment_MembersInjector(premiumUpgradeModelManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment.premiumUpgradeModelManager")
  public static void injectPremiumUpgradeModelManager(com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment instance, com.velvadex.android.premium.model.PremiumUpgradeModelManager premiumUpgradeModelManager) {
    // Direct assignment works because Kotlin's lateinit exposes its backing field with the
    // property's visibility.
    instance.premiumUpgradeModelManager = premiumUpgradeModelManager;
  }
}

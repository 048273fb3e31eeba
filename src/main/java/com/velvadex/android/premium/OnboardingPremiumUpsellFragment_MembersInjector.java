/*
 * Dagger injector for four fields of the onboarding upsell fragment. create stores one provider
 * per field, and injectMembers pulls one instance from each and hands it to the matching static
 * setter, which assigns the field directly. The setters are public and static so a component can
 * fill one field at a time without an injector object.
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
public final class OnboardingPremiumUpsellFragment_MembersInjector implements MembersInjector<com.velvadex.android.premium.OnboardingPremiumUpsellFragment> {
  // Providers are read only in injectMembers, never in the constructor, so building the injector
  // creates none of the dependencies.
  private final Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  // Fills the field premiumUpgradePerksAdapter, whose type is OnboardingUpsellPerksAdapter; the
  // provider is named after the field, not the type.
  private final Provider<com.velvadex.android.premium.OnboardingUpsellPerksAdapter> premiumUpgradePerksAdapterProvider;

  private final Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider;

  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  // Private, so create is the only way in, and it passes the providers through in the same order.
  private OnboardingPremiumUpsellFragment_MembersInjector(Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider, Provider<com.velvadex.android.premium.OnboardingUpsellPerksAdapter> premiumUpgradePerksAdapterProvider, Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider) {
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.premiumUpgradePerksAdapterProvider = premiumUpgradePerksAdapterProvider;
    this.premiumUpgradeModelManagerProvider = premiumUpgradeModelManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  // Calls no provider, so the fragment's fields stay unset until injectMembers runs.
  public static MembersInjector<com.velvadex.android.premium.OnboardingPremiumUpsellFragment> create(Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider, Provider<com.velvadex.android.premium.OnboardingUpsellPerksAdapter> premiumUpgradePerksAdapterProvider, Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider) {
    return new OnboardingPremiumUpsellFragment_MembersInjector(premiumProductButtonsControllerProvider, premiumUpgradePerksAdapterProvider, premiumUpgradeModelManagerProvider, permissionsManagerProvider);
  }

  // Fields are set in this order: buttons controller, perks adapter, model manager, permissions
  // manager. If a provider throws, the fields after it are not assigned, while the earlier ones
  // stay set.
  @Override
  public void injectMembers(com.velvadex.android.premium.OnboardingPremiumUpsellFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    injectPremiumUpgradePerksAdapter(instance, premiumUpgradePerksAdapterProvider.get());
    injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  // Assigning directly needs the fragment's field to be non-private.
  @InjectedFieldSignature("com.velvadex.android.premium.OnboardingPremiumUpsellFragment.premiumProductButtonsController")
  public static void injectPremiumProductButtonsController(com.velvadex.android.premium.OnboardingPremiumUpsellFragment instance, com.velvadex.android.premium.PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.OnboardingPremiumUpsellFragment.premiumUpgradePerksAdapter")
  public static void injectPremiumUpgradePerksAdapter(com.velvadex.android.premium.OnboardingPremiumUpsellFragment instance, com.velvadex.android.premium.OnboardingUpsellPerksAdapter premiumUpgradePerksAdapter) {
    instance.premiumUpgradePerksAdapter = premiumUpgradePerksAdapter;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.OnboardingPremiumUpsellFragment.premiumUpgradeModelManager")
  public static void injectPremiumUpgradeModelManager(com.velvadex.android.premium.OnboardingPremiumUpsellFragment instance, com.velvadex.android.premium.model.PremiumUpgradeModelManager premiumUpgradeModelManager) {
    instance.premiumUpgradeModelManager = premiumUpgradeModelManager;
  }

  // The last field set. It is only assigned once the other three providers have returned.
  @InjectedFieldSignature("com.velvadex.android.premium.OnboardingPremiumUpsellFragment.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.premium.OnboardingPremiumUpsellFragment instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}

/*
 * Fills the eight injected fields of a PremiumUpsellFragment. It keeps one provider per field,
 * handed over through create because the constructor is private. On each injectMembers call it
 * asks every provider for a value once and passes it to a static setter, which assigns the
 * matching package-visible field of the fragment. The setters only assign, so the fragment must
 * not read these fields before injection has run.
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
public final class PremiumUpsellFragment_MembersInjector implements MembersInjector<com.velvadex.android.premium.PremiumUpsellFragment> {
  // Provider of the buttons controller that drives the product purchase buttons; the same kind of
  // binding PremiumUpgradeFragment uses.
  private final Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  // Provides the manager the fragment can ask for the perk list. That manager needs its own
  // context injected before it can build perks.
  private final Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider;

  // The adapter arrives with its application context already set by its own injector.
  private final Provider<com.velvadex.android.premium.PremiumUpsellPerksAdapter> premiumUpsellPerksAdapterProvider;

  // The outer provider yields a javax.inject.Provider rather than a dialog. The fragment can
  // therefore ask for a PremiumNagDialog only when it needs one, and each get on the inner
  // provider goes back to the binding.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumNagDialog>> premiumNagDialogProviderProvider;

  // Provider for BranchManager, held as given and queried once per injection.
  private final Provider<com.velvadex.android.commands.deeplink.BranchManager> branchManagerProvider;

  // Provider for the popup data emitter, asked for a value once per injection.
  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  // Provider for PremiumManager, asked for a value once per injection.
  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  // The fragment's field for this is named productHelper, so the setter and the
  // InjectedFieldSignature use that name.
  private final Provider<com.velvadex.android.premium.PremiumProductHelper> productHelperProvider;

  // Only stores the providers. Nothing is fetched until injectMembers runs.
  private PremiumUpsellFragment_MembersInjector(Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider, Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider, Provider<com.velvadex.android.premium.PremiumUpsellPerksAdapter> premiumUpsellPerksAdapterProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumNagDialog>> premiumNagDialogProviderProvider, Provider<com.velvadex.android.commands.deeplink.BranchManager> branchManagerProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.premium.PremiumProductHelper> productHelperProvider) {
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.premiumUpgradeModelManagerProvider = premiumUpgradeModelManagerProvider;
    this.premiumUpsellPerksAdapterProvider = premiumUpsellPerksAdapterProvider;
    this.premiumNagDialogProviderProvider = premiumNagDialogProviderProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.productHelperProvider = productHelperProvider;
  }

  // The argument order must match the constructor, because each provider is matched to its field
  // by position.
  public static MembersInjector<com.velvadex.android.premium.PremiumUpsellFragment> create(Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider, Provider<com.velvadex.android.premium.model.PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider, Provider<com.velvadex.android.premium.PremiumUpsellPerksAdapter> premiumUpsellPerksAdapterProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumNagDialog>> premiumNagDialogProviderProvider, Provider<com.velvadex.android.commands.deeplink.BranchManager> branchManagerProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.premium.PremiumProductHelper> productHelperProvider) {
    return new PremiumUpsellFragment_MembersInjector(premiumProductButtonsControllerProvider, premiumUpgradeModelManagerProvider, premiumUpsellPerksAdapterProvider, premiumNagDialogProviderProvider, branchManagerProvider, popupDataEmitterProvider, premiumManagerProvider, productHelperProvider);
  }

  // Each provider is asked once, in field order. Only the point at which each one builds or
  // fetches its object depends on this order, because no setter reads another field.
  @Override
  public void injectMembers(com.velvadex.android.premium.PremiumUpsellFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    // Assigned after the buttons controller; a failure in this provider's get leaves the fields
    // below unset.
    injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManagerProvider.get());
    injectPremiumUpsellPerksAdapter(instance, premiumUpsellPerksAdapterProvider.get());
    // Stores the inner provider itself. No dialog is created during injection.
    injectPremiumNagDialogProvider(instance, premiumNagDialogProviderProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    // Last assignment; once it returns, all eight fields are set.
    injectProductHelper(instance, productHelperProvider.get());
  }

  // The same pattern applies to every setter below: a static method that writes one field
  // directly, usable without a provider.
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.premiumProductButtonsController")
  public static void injectPremiumProductButtonsController(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.premium.PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.premiumUpgradeModelManager")
  public static void injectPremiumUpgradeModelManager(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.premium.model.PremiumUpgradeModelManager premiumUpgradeModelManager) {
    instance.premiumUpgradeModelManager = premiumUpgradeModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.premiumUpsellPerksAdapter")
  public static void injectPremiumUpsellPerksAdapter(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.premium.PremiumUpsellPerksAdapter premiumUpsellPerksAdapter) {
    instance.premiumUpsellPerksAdapter = premiumUpsellPerksAdapter;
  }

  // Takes the javax.inject.Provider, not a PremiumNagDialog, to match the field's declared type.
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.premiumNagDialogProvider")
  public static void injectPremiumNagDialogProvider(com.velvadex.android.premium.PremiumUpsellFragment instance, javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumNagDialog> premiumNagDialogProvider) {
    instance.premiumNagDialogProvider = premiumNagDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.branchManager")
  public static void injectBranchManager(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.commands.deeplink.BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  // Named after the fragment's productHelper field, not after the PremiumProductHelper type.
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellFragment.productHelper")
  public static void injectProductHelper(com.velvadex.android.premium.PremiumUpsellFragment instance, com.velvadex.android.premium.PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }
}

/*
 * Writes dependencies into the package-visible fields of an existing GoogleBillingHelper. It can
 * do this all at once through injectMembers, or one field at a time through the static setters
 * that GoogleBillingHelper_Factory also calls. It holds the same eleven providers as the factory
 * and resolves nine of them on each injectMembers call; the premium product item and billing
 * client builder providers are assigned as providers. Each setter is a plain field assignment, so
 * calling injectMembers again replaces every injected field with newly resolved values.
 */
package com.velvadex.android.premium.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier listed here is the one on injectContext, marking that the Context field takes the
 * application-qualified Context binding rather than any other Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleBillingHelper_MembersInjector implements MembersInjector<GoogleBillingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataEmitter> userDataEmitterProvider;

  // This class never resolves this provider; it is stored only so it can be handed to the helper
  // as a provider.
  private final Provider<PremiumProductItem> premiumProductItemProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<BillingClient.Builder> billBuilderProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider;

  // Private, so callers go through create, which forwards the eleven providers in the same order.
  private GoogleBillingHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<UserDataEmitter> userDataEmitterProvider,
      Provider<PremiumProductItem> premiumProductItemProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider,
      Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
    this.contextProvider = contextProvider;
    this.userDataEmitterProvider = userDataEmitterProvider;
    this.premiumProductItemProvider = premiumProductItemProvider;
    this.productHelperProvider = productHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.billBuilderProvider = billBuilderProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.purchaseAcknowledgementHandlerProvider = purchaseAcknowledgementHandlerProvider;
  }

  // Returns the interface type, so callers see only injectMembers, while the setters stay
  // reachable as static methods.
  public static MembersInjector<GoogleBillingHelper> create(Provider<Context> contextProvider,
      Provider<UserDataEmitter> userDataEmitterProvider,
      Provider<PremiumProductItem> premiumProductItemProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider,
      Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
    return new GoogleBillingHelper_MembersInjector(contextProvider, userDataEmitterProvider, premiumProductItemProvider, productHelperProvider, premiumManagerProvider, analyticsManagerProvider, ecommManagerProvider, billBuilderProvider, branchManagerProvider, dispatcherProvider, purchaseAcknowledgementHandlerProvider);
  }

  @Override
  public void injectMembers(GoogleBillingHelper instance) {
    // Fields are filled in the same fixed order as GoogleBillingHelper_Factory.get. Because the
    // instance already exists, a provider that throws partway leaves earlier fields set and later
    // ones unchanged on it.
    injectContext(instance, contextProvider.get());
    injectUserDataEmitter(instance, userDataEmitterProvider.get());
    // Passes the provider object itself, not a value, so no PremiumProductItem is created during
    // injection.
    injectPremiumProductItemProvider(instance, premiumProductItemProvider);
    injectProductHelper(instance, productHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    // Same for the billing client builder: the helper decides when to call get on it.
    injectBillBuilderProvider(instance, billBuilderProvider);
    injectBranchManager(instance, branchManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPurchaseAcknowledgementHandler(instance, purchaseAcknowledgementHandlerProvider.get());
  }

  // The string records which field this setter writes, and @ApplicationContext carries the
  // qualifier that field is injected with.
  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.context")
  @ApplicationContext
  public static void injectContext(GoogleBillingHelper instance, Context context) {
    // Direct assignment compiles only because the field is not private and both classes share a
    // package; making the field private would break this class.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.userDataEmitter")
  public static void injectUserDataEmitter(GoogleBillingHelper instance,
      UserDataEmitter userDataEmitter) {
    instance.userDataEmitter = userDataEmitter;
  }

  // Takes a javax.inject.Provider, and the factory and injectMembers pass their
  // dagger.internal.Provider here directly as a subtype.
  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.premiumProductItemProvider")
  public static void injectPremiumProductItemProvider(GoogleBillingHelper instance,
      javax.inject.Provider<PremiumProductItem> premiumProductItemProvider) {
    // No setter checks for null, so a null argument is stored as is.
    instance.premiumProductItemProvider = premiumProductItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.productHelper")
  public static void injectProductHelper(GoogleBillingHelper instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.premiumManager")
  public static void injectPremiumManager(GoogleBillingHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.analyticsManager")
  public static void injectAnalyticsManager(GoogleBillingHelper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.ecommManager")
  public static void injectEcommManager(GoogleBillingHelper instance, EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  // Like injectPremiumProductItemProvider, this stores a provider, so each later get on the
  // helper's field goes back to the binding.
  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.billBuilderProvider")
  public static void injectBillBuilderProvider(GoogleBillingHelper instance,
      javax.inject.Provider<BillingClient.Builder> billBuilderProvider) {
    instance.billBuilderProvider = billBuilderProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.branchManager")
  public static void injectBranchManager(GoogleBillingHelper instance, BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.dispatcherProvider")
  public static void injectDispatcherProvider(GoogleBillingHelper instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.google.GoogleBillingHelper.purchaseAcknowledgementHandler")
  public static void injectPurchaseAcknowledgementHandler(GoogleBillingHelper instance,
      PurchaseAcknowledgementHandler purchaseAcknowledgementHandler) {
    // Last assignment in both injection paths, so once it returns, all eleven fields have been
    // written.
    instance.purchaseAcknowledgementHandler = purchaseAcknowledgementHandler;
  }
}

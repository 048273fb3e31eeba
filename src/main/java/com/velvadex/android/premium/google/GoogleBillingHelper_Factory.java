/*
 * Builds GoogleBillingHelper objects for Dagger. create stores eleven providers, and each get call
 * makes a fresh helper through the no-argument constructor, then fills its fields one at a time
 * through the static setters of GoogleBillingHelper_MembersInjector. Nine providers are resolved
 * to instances while the helper is built. The premium product item and billing client builder
 * providers are handed over unresolved, so the helper can ask them for values later. No helper is
 * cached here, so repeated get calls give distinct objects unless an outer scope wraps this
 * factory.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleBillingHelper_Factory implements Factory<GoogleBillingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataEmitter> userDataEmitterProvider;

  // This provider is never resolved in get; the helper receives the provider itself, so it can
  // request a PremiumProductItem later, possibly more than once.
  private final Provider<PremiumProductItem> premiumProductItemProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  // Also passed through unresolved, so the helper obtains a BillingClient.Builder only when it
  // asks for one rather than at construction.
  private final Provider<BillingClient.Builder> billBuilderProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider;

  // Private, so instances come only from create, which must forward the eleven providers in this
  // exact positional order.
  private GoogleBillingHelper_Factory(Provider<Context> contextProvider,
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

  @Override
  public GoogleBillingHelper get() {
    // No constructor injection is used, so the new object starts with every injected field null,
    // and all the setter calls below must run before it is returned.
    GoogleBillingHelper instance = newInstance();
    // Each provider's get runs just before its setter. If one throws, the half-filled helper is
    // discarded and the exception reaches the caller.
    GoogleBillingHelper_MembersInjector.injectContext(instance, contextProvider.get());
    GoogleBillingHelper_MembersInjector.injectUserDataEmitter(instance, userDataEmitterProvider.get());
    GoogleBillingHelper_MembersInjector.injectPremiumProductItemProvider(instance, premiumProductItemProvider);
    GoogleBillingHelper_MembersInjector.injectProductHelper(instance, productHelperProvider.get());
    GoogleBillingHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    GoogleBillingHelper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GoogleBillingHelper_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    GoogleBillingHelper_MembersInjector.injectBillBuilderProvider(instance, billBuilderProvider);
    GoogleBillingHelper_MembersInjector.injectBranchManager(instance, branchManagerProvider.get());
    GoogleBillingHelper_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // These setter calls must stay in step with injectMembers in the members injector; a field
    // handled in one path but not the other would be left null whenever the other path is used.
    GoogleBillingHelper_MembersInjector.injectPurchaseAcknowledgementHandler(instance, purchaseAcknowledgementHandlerProvider.get());
    return instance;
  }

  // Only stores the providers, so no dependency is resolved until get is called.
  public static GoogleBillingHelper_Factory create(Provider<Context> contextProvider,
      Provider<UserDataEmitter> userDataEmitterProvider,
      Provider<PremiumProductItem> premiumProductItemProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider,
      Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
    return new GoogleBillingHelper_Factory(contextProvider, userDataEmitterProvider, premiumProductItemProvider, productHelperProvider, premiumManagerProvider, analyticsManagerProvider, ecommManagerProvider, billBuilderProvider, branchManagerProvider, dispatcherProvider, purchaseAcknowledgementHandlerProvider);
  }

  // Returns a bare helper with no fields set, so a caller using this directly must inject its
  // members before using it.
  public static GoogleBillingHelper newInstance() {
    return new GoogleBillingHelper();
  }
}

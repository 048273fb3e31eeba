/*
 * Fills the ten injected fields of a PremiumProductButtonsController. Each dependency arrives as a
 * Provider kept in a final field. create is the only way to build the injector. injectMembers then
 * calls get on each Provider in a fixed order and passes each result to a static per-field method
 * that assigns it. Nothing is resolved before injectMembers, so the controller's fields hold
 * whatever the Providers return at injection time. The dialog dependency is handed over as a
 * Provider rather than a dialog, so the controller obtains dialogs when it needs them.
 */
package com.velvadex.android.premium;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that a Context here carries the ActivityContext qualifier, so the Context bound for the
 * activity, not the application one, is supplied.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumProductButtonsController_MembersInjector implements MembersInjector<com.velvadex.android.premium.PremiumProductButtonsController> {
  // AuthConsumer is the first dependency set by injectMembers; like every Provider here it is
  // held, not resolved, until injection.
  private final Provider<com.velvadex.android.dataconsumer.consumers.AuthConsumer> authConsumerProvider;

  private final Provider<com.velvadex.android.premium.google.GoogleBillingHelper> googleBillingHelperProvider;

  // PremiumManager is marked @Singleton, so within its component each controller receives the same
  // shared instance.
  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  private final Provider<com.velvadex.android.analytics.EcommManager> ecommManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  // PremiumProductHelper is also @Singleton, so the product list it caches is shared with every
  // other holder in the component.
  private final Provider<com.velvadex.android.premium.PremiumProductHelper> productHelperProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // Wraps a javax.inject.Provider of dialogs: the outer get yields the inner Provider itself, and
  // no dialog is built during injection.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumUpgradeDialog>> premiumUpgradeDialogProviderProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  // Provider for the activity-qualified Context; the ActivityContext annotation on injectContext
  // ties it to the same binding.
  private final Provider<android.content.Context> contextProvider;

  // Only stores the Providers; calling get here would resolve every dependency at construction
  // instead of when a controller is injected.
  private PremiumProductButtonsController_MembersInjector(Provider<com.velvadex.android.dataconsumer.consumers.AuthConsumer> authConsumerProvider, Provider<com.velvadex.android.premium.google.GoogleBillingHelper> googleBillingHelperProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.analytics.EcommManager> ecommManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.premium.PremiumProductHelper> productHelperProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumUpgradeDialog>> premiumUpgradeDialogProviderProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<android.content.Context> contextProvider) {
    this.authConsumerProvider = authConsumerProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.productHelperProvider = productHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.premiumUpgradeDialogProviderProvider = premiumUpgradeDialogProviderProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  // Takes the ten Providers in the same order as the constructor and returns them wrapped; each
  // call builds a new injector.
  public static MembersInjector<com.velvadex.android.premium.PremiumProductButtonsController> create(Provider<com.velvadex.android.dataconsumer.consumers.AuthConsumer> authConsumerProvider, Provider<com.velvadex.android.premium.google.GoogleBillingHelper> googleBillingHelperProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.analytics.EcommManager> ecommManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.premium.PremiumProductHelper> productHelperProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumUpgradeDialog>> premiumUpgradeDialogProviderProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<android.content.Context> contextProvider) {
    return new PremiumProductButtonsController_MembersInjector(authConsumerProvider, googleBillingHelperProvider, premiumManagerProvider, ecommManagerProvider, analyticsProvider, productHelperProvider, rolloutManagerProvider, premiumUpgradeDialogProviderProvider, appConfigProvider, contextProvider);
  }

  // Each call asks every Provider again and overwrites all ten fields, so injecting the same
  // controller twice replaces its dependencies with whatever the Providers return then.
  @Override
  public void injectMembers(com.velvadex.android.premium.PremiumProductButtonsController instance) {
    // The setters only assign fields and never read one another.
    injectAuthConsumer(instance, authConsumerProvider.get());
    injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // Passes the inner Provider, not a dialog, so the controller can ask it for a dialog whenever
    // it needs one.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProviderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Each static setter assigns the field directly, which requires the controller's fields to be
  // non-private; being static, they can also be called without an injector instance.
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.authConsumer")
  public static void injectAuthConsumer(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.dataconsumer.consumers.AuthConsumer authConsumer) {
    instance.authConsumer = authConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.googleBillingHelper")
  public static void injectGoogleBillingHelper(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.premium.google.GoogleBillingHelper googleBillingHelper) {
    instance.googleBillingHelper = googleBillingHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    // Assigns the shared PremiumManager, so this controller reads the same premium status state as
    // every other holder in the component.
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.ecommManager")
  public static void injectEcommManager(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.analytics.EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.analytics")
  public static void injectAnalytics(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.productHelper")
  public static void injectProductHelper(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.premium.PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.premiumUpgradeDialogProvider")
  public static void injectPremiumUpgradeDialogProvider(com.velvadex.android.premium.PremiumProductButtonsController instance, javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.appConfig")
  public static void injectAppConfig(com.velvadex.android.premium.PremiumProductButtonsController instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // The ActivityContext annotation repeats the field's qualifier, so this method's Context
  // parameter is tied to the same binding as the field.
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.premium.PremiumProductButtonsController instance, android.content.Context context) {
    instance.context = context;
  }
}

/*
 * Creates PremiumProductButtonsController objects for Dagger from ten stored providers. get()
 * builds a new controller with the no-argument constructor, then sets its fields through
 * PremiumProductButtonsController_MembersInjector's static methods. Nine dependencies are resolved
 * with get() at that moment. The PremiumUpgradeDialog provider is handed over unresolved, so no
 * dialog is obtained while the controller is built, and the controller decides when to ask for
 * one.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() call returns a separate controller, because newInstance always runs the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumProductButtonsController_Factory implements Factory<PremiumProductButtonsController> {
  /**
   * Kept as a provider and passed on as one, unlike the other nine fields, whose values are taken
   * once per get().
   */
  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<GoogleBillingHelper> googleBillingHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthConsumer> authConsumerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Private, so only create builds the factory; it stores the providers without calling any of
   * them.
   */
  private PremiumProductButtonsController_Factory(
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<Context> contextProvider, Provider<PremiumProductHelper> productHelperProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AuthConsumer> authConsumerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.contextProvider = contextProvider;
    this.productHelperProvider = productHelperProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.authConsumerProvider = authConsumerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public PremiumProductButtonsController get() {
    PremiumProductButtonsController instance = newInstance();
    // Passes the provider object itself, not premiumUpgradeDialogProvider.get(). The injector
    // method therefore takes a Provider, and the controller field holds that provider.
    PremiumProductButtonsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    // The remaining fields are resolved in this order. If any provider throws, get() fails and no
    // controller is returned.
    PremiumProductButtonsController_MembersInjector.injectContext(instance, contextProvider.get());
    PremiumProductButtonsController_MembersInjector.injectProductHelper(instance, productHelperProvider.get());
    PremiumProductButtonsController_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    PremiumProductButtonsController_MembersInjector.injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
    PremiumProductButtonsController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PremiumProductButtonsController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    PremiumProductButtonsController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    PremiumProductButtonsController_MembersInjector.injectAuthConsumer(instance, authConsumerProvider.get());
    PremiumProductButtonsController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static PremiumProductButtonsController_Factory create(
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<Context> contextProvider, Provider<PremiumProductHelper> productHelperProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AuthConsumer> authConsumerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new PremiumProductButtonsController_Factory(premiumUpgradeDialogProvider, contextProvider, productHelperProvider, ecommManagerProvider, googleBillingHelperProvider, analyticsProvider, premiumManagerProvider, appConfigProvider, authConsumerProvider, rolloutManagerProvider);
  }

  /**
   * Plain construction with no fields set: every injected field stays null until the inject
   * methods run.
   */
  public static PremiumProductButtonsController newInstance() {
    return new PremiumProductButtonsController();
  }
}

/*
 * Fills the six dependency fields of a NavigationHelper after the object already exists, using six
 * providers handed to create. injectMembers asks each provider for one value per call and writes
 * it through the matching static setter, in this order: activity, user manager, premium manager,
 * ecomm manager, analytics manager, shop navigation helper. Code that wants to set a single field
 * can call a static setter on its own, without building the injector. The injector keeps no state
 * apart from the providers, so one injector can fill any number of instances.
 */
package com.velvadex.android.activity.navigationdrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier list is empty because none of these fields carries a qualifier, unlike the
 * ShopNavigationHelper injector, which lists ApplicationContext.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationHelper_MembersInjector implements MembersInjector<com.velvadex.android.activity.navigationdrawer.NavigationHelper> {
  // Providers are stored instead of values so that each injectMembers call fetches its values
  // afresh. Whether that gives a new object or a shared one depends on how each binding is scoped.
  private final Provider<android.app.Activity> activityProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  private final Provider<com.velvadex.android.analytics.EcommManager> ecommManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper> shopNavigationHelperProvider;

  // The constructor is private, so instances come only through create.
  private NavigationHelper_MembersInjector(Provider<android.app.Activity> activityProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.analytics.EcommManager> ecommManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper> shopNavigationHelperProvider) {
    this.activityProvider = activityProvider;
    this.userManagerProvider = userManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.navigationdrawer.NavigationHelper> create(Provider<android.app.Activity> activityProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.analytics.EcommManager> ecommManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper> shopNavigationHelperProvider) {
    return new NavigationHelper_MembersInjector(activityProvider, userManagerProvider, premiumManagerProvider, ecommManagerProvider, analyticsManagerProvider, shopNavigationHelperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance) {
    // A null instance fails with a NullPointerException at this first field write, after
    // activityProvider.get() has already run.
    injectActivity(instance, activityProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // If an earlier provider throws, the fields set before it stay set and the rest, this one
    // included, are never written, which leaves the instance half filled.
    injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
  }

  // The setter writes the field directly, so NavigationHelper.activity must be non-private and
  // visible from this package. The annotation records which field the method sets.
  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.NavigationHelper.activity")
  public static void injectActivity(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance, android.app.Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.NavigationHelper.userManager")
  public static void injectUserManager(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.NavigationHelper.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.NavigationHelper.ecommManager")
  public static void injectEcommManager(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance, com.velvadex.android.analytics.EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.NavigationHelper.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.NavigationHelper.shopNavigationHelper")
  public static void injectShopNavigationHelper(com.velvadex.android.activity.navigationdrawer.NavigationHelper instance, com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper shopNavigationHelper) {
    instance.shopNavigationHelper = shopNavigationHelper;
  }
}

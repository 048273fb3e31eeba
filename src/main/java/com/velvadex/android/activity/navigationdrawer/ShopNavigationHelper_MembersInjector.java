/*
 * Fills a ShopNavigationHelper's context, user manager and package features fields from three
 * providers, taking one value per field on each injectMembers call, in that order. Each static
 * setter writes one field directly and can also be called alone.
 */
package com.velvadex.android.activity.navigationdrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * ApplicationContext is listed because the context field carries that qualifier, so the context
 * provider is wired to the application-context binding and not to an activity.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopNavigationHelper_MembersInjector implements MembersInjector<com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.common.PackageFeatures> packageFeaturesProvider;

  private ShopNavigationHelper_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.common.PackageFeatures> packageFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper> create(Provider<android.content.Context> contextProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.common.PackageFeatures> packageFeaturesProvider) {
    return new ShopNavigationHelper_MembersInjector(contextProvider, userManagerProvider, packageFeaturesProvider);
  }

  // As in the other injectors, a provider that throws leaves the fields after it unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper instance) {
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPackageFeatures(instance, packageFeaturesProvider.get());
  }

  // The qualifier on this setter mirrors the one on ShopNavigationHelper.context, so a caller who
  // hands in a context by hand should pass the application context to match.
  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper.userManager")
  public static void injectUserManager(com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper.packageFeatures")
  public static void injectPackageFeatures(com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper instance, com.velvadex.android.common.PackageFeatures packageFeatures) {
    instance.packageFeatures = packageFeatures;
  }
}

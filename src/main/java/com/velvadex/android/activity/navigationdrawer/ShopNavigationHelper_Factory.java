/*
 * Builds ShopNavigationHelper instances for Dagger from three providers kept when the factory is
 * created. Each get call makes a new helper with the no-argument constructor, then sets its
 * context, package features and user manager from fresh provider calls. create is the only way to
 * build the factory, since the constructor is private. newInstance skips injection and returns a
 * helper with all three fields unset.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;

import com.velvadex.android.common.PackageFeatures;
import com.ua.zenvenix.premium.user.UserManager;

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
public final class ShopNavigationHelper_Factory implements Factory<ShopNavigationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PackageFeatures> packageFeaturesProvider;

  private final Provider<UserManager> userManagerProvider;

  private ShopNavigationHelper_Factory(Provider<Context> contextProvider,
      Provider<PackageFeatures> packageFeaturesProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShopNavigationHelper get() {
    // A new helper is built on each call; whether the injected objects are shared between helpers
    // depends on what the providers return.
    ShopNavigationHelper instance = newInstance();
    ShopNavigationHelper_MembersInjector.injectContext(instance, contextProvider.get());
    ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeaturesProvider.get());
    ShopNavigationHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ShopNavigationHelper_Factory create(Provider<Context> contextProvider,
      Provider<PackageFeatures> packageFeaturesProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShopNavigationHelper_Factory(contextProvider, packageFeaturesProvider, userManagerProvider);
  }

  public static ShopNavigationHelper newInstance() {
    return new ShopNavigationHelper();
  }
}

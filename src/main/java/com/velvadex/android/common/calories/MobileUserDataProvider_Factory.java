/*
 * Dagger factory for MobileUserDataProvider. The create method wraps a provider of UserManager.
 * The get method takes a manager from it and constructs a new MobileUserDataProvider through
 * newInstance, so each get call gives a fresh object. newInstance builds one directly from a given
 * manager.
 */
package com.velvadex.android.common.calories;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileUserDataProvider_Factory implements Factory<MobileUserDataProvider> {
  private final Provider<UserManager> userManagerProvider;

  private MobileUserDataProvider_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MobileUserDataProvider get() {
    return newInstance(userManagerProvider.get());
  }

  public static MobileUserDataProvider_Factory create(Provider<UserManager> userManagerProvider) {
    return new MobileUserDataProvider_Factory(userManagerProvider);
  }

  public static MobileUserDataProvider newInstance(UserManager userManager) {
    return new MobileUserDataProvider(userManager);
  }
}

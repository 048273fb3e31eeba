/*
 * Builds NavigationActivityTracker around a single AppNavigationController, which get resolves
 * through a provider and newInstance passes to the constructor. The binding carries Singleton
 * scope metadata.
 */
package com.velvadex.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationActivityTracker_Factory implements Factory<NavigationActivityTracker> {
  private final Provider<AppNavigationController> appNavigationControllerProvider;

  private NavigationActivityTracker_Factory(
      Provider<AppNavigationController> appNavigationControllerProvider) {
    this.appNavigationControllerProvider = appNavigationControllerProvider;
  }

  @Override
  public NavigationActivityTracker get() {
    // Calling the provider inside get rather than in the constructor defers building the
    // navigation controller until a tracker is actually requested.
    return newInstance(appNavigationControllerProvider.get());
  }

  public static NavigationActivityTracker_Factory create(
      Provider<AppNavigationController> appNavigationControllerProvider) {
    return new NavigationActivityTracker_Factory(appNavigationControllerProvider);
  }

  public static NavigationActivityTracker newInstance(
      AppNavigationController appNavigationController) {
    return new NavigationActivityTracker(appNavigationController);
  }
}

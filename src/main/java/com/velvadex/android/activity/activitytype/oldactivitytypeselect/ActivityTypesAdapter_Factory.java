/*
 * Dagger factory for ActivityTypesAdapter. It builds the adapter with its no-argument constructor
 * and then fills the helper field through the members injector. create wraps a provider, and
 * newActivityTypesAdapter builds an adapter with no field injection.
 */
package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypesAdapter_Factory implements Factory<ActivityTypesAdapter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ActivityTypesAdapter_Factory(Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public ActivityTypesAdapter get() {
    // Each get builds a new adapter and asks the provider again for a helper.
    return provideInstance(activityTypeManagerHelperProvider);
  }

  public static ActivityTypesAdapter provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    ActivityTypesAdapter instance = new ActivityTypesAdapter();
    // The constructor takes no arguments, so the helper can only be set after construction,
    // through this field write.
    ActivityTypesAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static ActivityTypesAdapter_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new ActivityTypesAdapter_Factory(activityTypeManagerHelperProvider);
  }

  public static ActivityTypesAdapter newActivityTypesAdapter() {
    // The helper field stays null on an adapter built here.
    return new ActivityTypesAdapter();
  }
}

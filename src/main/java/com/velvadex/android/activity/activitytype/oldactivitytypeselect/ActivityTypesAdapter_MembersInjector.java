/*
 * Dagger members injector that sets the adapter's activityTypeManagerHelper field. injectMembers
 * asks the provider for a value on every call, and the factory uses the static setter directly.
 */
package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTypesAdapter_MembersInjector implements MembersInjector<ActivityTypesAdapter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ActivityTypesAdapter_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<ActivityTypesAdapter> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new ActivityTypesAdapter_MembersInjector(activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(ActivityTypesAdapter instance) {
    // Every call fetches the helper again from the provider.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  public static void injectActivityTypeManagerHelper(ActivityTypesAdapter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // A direct field write works because the field is package-visible and this class is in the
    // same package.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}

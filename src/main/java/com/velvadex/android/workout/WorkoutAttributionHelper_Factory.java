/*
 * Builds WorkoutAttributionHelper objects. get calls the no-argument constructor, then fills the
 * two fields through WorkoutAttributionHelper_MembersInjector's static setters, pulling one value
 * from each stored provider.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutAttributionHelper_Factory implements Factory<WorkoutAttributionHelper> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutAttributionHelper_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public WorkoutAttributionHelper get() {
    WorkoutAttributionHelper instance = newInstance();
    WorkoutAttributionHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutAttributionHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static WorkoutAttributionHelper_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutAttributionHelper_Factory(activityTypeManagerHelperProvider, rolloutManagerProvider);
  }

  /**
   * Returns a helper whose two injected fields are still unset; get is the path that fills them.
   */
  public static WorkoutAttributionHelper newInstance() {
    return new WorkoutAttributionHelper();
  }
}

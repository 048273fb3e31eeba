/*
 * Fills the two injected fields of a WorkoutAttributionHelper that was constructed elsewhere.
 * WorkoutAttributionHelper_Factory reuses only the static setters, not injectMembers, so a change
 * to a setter affects both paths. create stores the two providers, and each injectMembers call
 * fetches one value from each.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutAttributionHelper_MembersInjector implements MembersInjector<WorkoutAttributionHelper> {
  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private WorkoutAttributionHelper_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public void injectMembers(WorkoutAttributionHelper instance) {
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static MembersInjector<WorkoutAttributionHelper> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new WorkoutAttributionHelper_MembersInjector(activityTypeManagerHelperProvider, rolloutManagerProvider);
  }

  /**
   * The direct assignment requires the field to be non-private and reachable from this package; a
   * null argument is stored as is.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAttributionHelper.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutAttributionHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAttributionHelper.rolloutManager")
  public static void injectRolloutManager(WorkoutAttributionHelper instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}

/*
 * Creates WorkoutDetailModelManager objects. get constructs one with the no-argument constructor,
 * then fills six fields through WorkoutDetailModelManager_MembersInjector's static setters,
 * fetching one value from each provider held since create. Nothing is kept between calls, so each
 * get yields a new manager. Two unrelated types share the simple name WorkoutManager, so the one
 * from com.velvadex.android.dal.workouts is written out in full and held in the legacy provider.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutDetailModelManager_Factory implements Factory<WorkoutDetailModelManager> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  /**
   * The fully qualified name is needed because the simple name WorkoutManager already refers to
   * the imported type. Swapping the two providers would not compile, because their types differ.
   */
  private final Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private WorkoutDetailModelManager_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.legacyWorkoutManagerProvider = legacyWorkoutManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  @Override
  public WorkoutDetailModelManager get() {
    WorkoutDetailModelManager instance = newInstance();
    WorkoutDetailModelManager_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectLegacyWorkoutManager(instance, legacyWorkoutManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    WorkoutDetailModelManager_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any; the argument order mirrors the constructor's.
   */
  public static WorkoutDetailModelManager_Factory create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new WorkoutDetailModelManager_Factory(workoutManagerProvider, legacyWorkoutManagerProvider, pendingWorkoutManagerProvider, userManagerProvider, routeManagerProvider, activityTypeManagerProvider);
  }

  /**
   * Constructs the manager without any of its six dependencies; get is the path that fills them.
   */
  public static WorkoutDetailModelManager newInstance() {
    return new WorkoutDetailModelManager();
  }
}

/*
 * Sets six manager fields on a WorkoutDetailModelManager from Dagger providers. A caller builds
 * the injector through create, passing one Provider per dependency. Each injectMembers call then
 * asks every provider for a value and passes it to the matching static inject method, which writes
 * it straight into the target's field. The static inject methods can also be called on their own
 * to set a single field. No state is kept beyond the six provider references, so one injector can
 * serve any number of instances.
 */
package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutDetailModelManager_MembersInjector implements MembersInjector<WorkoutDetailModelManager> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  // Kept apart from workoutManagerProvider because the two WorkoutManager types live in different
  // packages, and only the fully qualified name tells them apart here; passing the two providers
  // to create in swapped order would fail to type-check.
  private final Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  // Private, so create is the only way to build an injector; it stores the providers without
  // calling them, so no dependency is obtained until injectMembers runs.
  private WorkoutDetailModelManager_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider,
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

  public static MembersInjector<WorkoutDetailModelManager> create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<com.velvadex.android.dal.workouts.WorkoutManager> legacyWorkoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new WorkoutDetailModelManager_MembersInjector(workoutManagerProvider, legacyWorkoutManagerProvider, pendingWorkoutManagerProvider, userManagerProvider, routeManagerProvider, activityTypeManagerProvider);
  }

  // Assigns the value as given, null included, with no check; this compiles only because the
  // target field is not private and the two classes share a package.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailModelManager.activityTypeManager")
  public static void injectActivityTypeManager(WorkoutDetailModelManager instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailModelManager.legacyWorkoutManager")
  public static void injectLegacyWorkoutManager(WorkoutDetailModelManager instance,
      com.velvadex.android.dal.workouts.WorkoutManager legacyWorkoutManager) {
    instance.legacyWorkoutManager = legacyWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailModelManager.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(WorkoutDetailModelManager instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailModelManager.routeManager")
  public static void injectRouteManager(WorkoutDetailModelManager instance,
      RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailModelManager.userManager")
  public static void injectUserManager(WorkoutDetailModelManager instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailModelManager.workoutManager")
  public static void injectWorkoutManager(WorkoutDetailModelManager instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  // Each call invokes get on every provider once, in the order below, for six calls per instance;
  // whether those return new or shared objects depends on each binding's scope. If a provider
  // throws, the fields before it are already written and the ones after it stay unset.
  @Override
  public void injectMembers(WorkoutDetailModelManager instance) {
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectLegacyWorkoutManager(instance, legacyWorkoutManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
  }
}

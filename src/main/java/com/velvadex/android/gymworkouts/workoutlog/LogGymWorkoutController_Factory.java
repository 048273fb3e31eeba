/*
 * Builds a fully wired LogGymWorkoutController on demand for Dagger: it holds one Provider per
 * dependency, and each get() call first makes a bare instance through the no-argument constructor
 * and then assigns every dependency field. The field writes go through the static inject methods
 * of LogGymWorkoutController_MembersInjector, so this factory and that injector share the same
 * field assignments. The controller therefore needs no constructor arguments, and its fields must
 * be reachable from this package. Callers obtain the factory only through create(); the
 * constructor is private.
 */
package com.velvadex.android.gymworkouts.workoutlog;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.record.RecordDataManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogGymWorkoutController_Factory implements Factory<LogGymWorkoutController> {
  // One provider per injected controller field, in the same order the fields are assigned in
  // get(). These providers are stored and asked only when get() runs, so building the factory
  // resolves no dependency.
  private final Provider<Context> contextProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<RecordDataManager> statsDataManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  // Only stores the twelve providers without calling any of them. Argument order must match
  // create() and the field order, since every parameter but the last two has a distinct type only
  // by generic argument.
  private LogGymWorkoutController_Factory(Provider<Context> contextProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<RecordDataManager> statsDataManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.statsDataManagerProvider = statsDataManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
  }

  @Override
  public LogGymWorkoutController get() {
    // Builds the object before any dependency is fetched. If a later provider.get() throws, this
    // half-injected instance is dropped and never returned.
    LogGymWorkoutController instance = newInstance();
    // Each provider is called exactly once per get(), in this fixed order. Whether two controllers
    // share a dependency instance depends on how that provider is scoped, not on this code.
    LogGymWorkoutController_MembersInjector.injectContext(instance, contextProvider.get());
    LogGymWorkoutController_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    LogGymWorkoutController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LogGymWorkoutController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    LogGymWorkoutController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    LogGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    LogGymWorkoutController_MembersInjector.injectStatsDataManager(instance, statsDataManagerProvider.get());
    LogGymWorkoutController_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    LogGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    LogGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    LogGymWorkoutController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    LogGymWorkoutController_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    return instance;
  }

  // Static entry point that Dagger's component code uses to wire this binding; it passes the
  // providers straight to the private constructor.
  public static LogGymWorkoutController_Factory create(Provider<Context> contextProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<RecordDataManager> statsDataManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider) {
    return new LogGymWorkoutController_Factory(contextProvider, activityTypeManagerProvider, userManagerProvider, dateTimeFormatProvider, durationFormatProvider, caloriesFormatProvider, statsDataManagerProvider, pendingWorkoutManagerProvider, analyticsManagerProvider, gymWorkoutsFormatterProvider, workoutAttributionHelperProvider, gymWorkoutManagerProvider);
  }

  // Plain construction with no injection. A controller obtained here has every injected field
  // still null until the inject methods run.
  public static LogGymWorkoutController newInstance() {
    return new LogGymWorkoutController();
  }
}

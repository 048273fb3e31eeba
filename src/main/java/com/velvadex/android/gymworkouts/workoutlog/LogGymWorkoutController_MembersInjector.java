/*
 * Assigns the twelve injected fields of an existing LogGymWorkoutController: injectMembers pulls
 * one value from each stored Provider and hands it to a public static setter for that field. The
 * same static setters are reused by LogGymWorkoutController_Factory, so both the factory path and
 * direct member injection write the fields identically. Each setter is a bare field assignment
 * with no null check or validation, so whatever a provider yields, including null, lands in the
 * field. Setters can also be called one at a time, which lets code replace a single dependency
 * without touching the rest.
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

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that an injection point here uses the Hilt ActivityContext qualifier. That qualifier
 * applies to the Context setter below, so the Context bound for this controller is the activity
 * one, not an application context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogGymWorkoutController_MembersInjector implements MembersInjector<LogGymWorkoutController> {
  // Stored providers are consulted only inside injectMembers. Building the injector fetches no
  // dependency, so it can exist before the bound objects are available.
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

  // Private so instances come only from create(). It stores the twelve providers in the same order
  // as the parameters.
  private LogGymWorkoutController_MembersInjector(Provider<Context> contextProvider,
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

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers. Argument order must match the constructor, because several parameters differ
  // only by generic type.
  public static MembersInjector<LogGymWorkoutController> create(Provider<Context> contextProvider,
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
    return new LogGymWorkoutController_MembersInjector(contextProvider, activityTypeManagerProvider, userManagerProvider, dateTimeFormatProvider, durationFormatProvider, caloriesFormatProvider, statsDataManagerProvider, pendingWorkoutManagerProvider, analyticsManagerProvider, gymWorkoutsFormatterProvider, workoutAttributionHelperProvider, gymWorkoutManagerProvider);
  }

  @Override
  public void injectMembers(LogGymWorkoutController instance) {
    // Fetches and assigns in a fixed order, context first and the gym workout manager last. A
    // provider that throws stops the sequence, leaving earlier fields set and later ones null.
    // Repeated calls on the same instance overwrite every field with fresh provider results.
    injectContext(instance, contextProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectStatsDataManager(instance, statsDataManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
  }

  // The @InjectedFieldSignature string names the target field, letting Dagger match this setter to
  // that field. The @ActivityContext parameter marks which qualified Context binding must be
  // supplied here.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.context")
  public static void injectContext(LogGymWorkoutController instance, @ActivityContext Context context) {
    instance.context = context;
  }

  // Overwrites the field on every call. Passing null clears it, as no check is made.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.activityTypeManager")
  public static void injectActivityTypeManager(LogGymWorkoutController instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  // Direct assignment, so the target field must be visible from this package and not final.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.userManager")
  public static void injectUserManager(LogGymWorkoutController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // Shares the setter path with the factory, so any change to how this field is filled applies to
  // both.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.dateTimeFormat")
  public static void injectDateTimeFormat(LogGymWorkoutController instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  // Plain assignment of the duration formatter; injection order gives it no dependence on the
  // date-time formatter above.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.durationFormat")
  public static void injectDurationFormat(LogGymWorkoutController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  // Same pattern: one field, one write, no return value.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.caloriesFormat")
  public static void injectCaloriesFormat(LogGymWorkoutController instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  // The setter name and field name follow the statsDataManager field, while the type written is
  // RecordDataManager.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.statsDataManager")
  public static void injectStatsDataManager(LogGymWorkoutController instance,
      RecordDataManager statsDataManager) {
    instance.statsDataManager = statsDataManager;
  }

  // Plain assignment; the pending workout manager is supplied by its own provider at injection
  // time.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(LogGymWorkoutController instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  // Plain assignment of the analytics manager into the controller's own field.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.analyticsManager")
  public static void injectAnalyticsManager(LogGymWorkoutController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Assigns the formatter instance the provider returned for this injection.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(LogGymWorkoutController instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  // Assigns the attribution helper; no other setter here reads or depends on it.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(LogGymWorkoutController instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  // Last setter in injectMembers order, so after it returns every listed field has been written.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController.gymWorkoutManager")
  public static void injectGymWorkoutManager(LogGymWorkoutController instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }
}

/*
 * Writes dependencies into an existing EditCustomPlanController, as a Dagger MembersInjector.
 * create stores nine providers, and injectMembers pulls one value from each and passes it to a
 * static inject method that assigns one controller field. The same static methods are called by
 * EditCustomPlanController_Factory.get, so both paths share these assignments. Each assignment
 * reaches the field directly from this package, so the controller's fields must stay non-private
 * and the controller must stay in this package for this class to compile.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists ActivityContext as the qualifier in use, matching the annotation on injectContext.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCustomPlanController_MembersInjector implements
    MembersInjector<EditCustomPlanController> {
  // Expected to supply an activity Context, as the ActivityContext qualifier on injectContext
  // states.
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  // Same type as trainingPlanRecurringManagerProvider; it feeds tpManager rather than
  // trainingPlanRecurringManager.
  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private EditCustomPlanController_MembersInjector(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    // Providers are only stored here; values are fetched each time injectMembers runs.
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.tpManagerProvider = tpManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
  }

  // Arguments are positional and two share a type, so callers must keep tpManagerProvider after
  // activityTypeManagerProvider as declared; swapping it with trainingPlanRecurringManagerProvider
  // compiles but fills the two fields from each other's provider.
  public static MembersInjector<EditCustomPlanController> create(
      Provider<Context> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    return new EditCustomPlanController_MembersInjector(contextProvider, durationFormatProvider, distanceFormatProvider, activityTypeManagerHelperProvider, trainingPlanRecurringManagerProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, tpManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(EditCustomPlanController instance) {
    // Each step is a plain field write with no call on the controller, so the order of these lines
    // does not change the result; calling injectMembers again replaces every field with fresh
    // provider values.
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTrainingPlanRecurringManager(instance, trainingPlanRecurringManagerProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectTpManager(instance, tpManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
  }

  // The annotation names the controller field this method writes and must be kept in step with the
  // assignment if the field is renamed. The ActivityContext qualifier means the Context comes from
  // the activity binding rather than the application one.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.context")
  @ActivityContext
  public static void injectContext(EditCustomPlanController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.durationFormat")
  public static void injectDurationFormat(EditCustomPlanController instance,
      DurationFormat durationFormat) {
    // There is no null check, so whatever the provider returns is stored as is.
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.distanceFormat")
  public static void injectDistanceFormat(EditCustomPlanController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(EditCustomPlanController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.trainingPlanRecurringManager")
  public static void injectTrainingPlanRecurringManager(EditCustomPlanController instance,
      TrainingPlanRecurringManager trainingPlanRecurringManager) {
    // Writes only trainingPlanRecurringManager; tpManager has the same type but is set separately
    // by injectTpManager.
    instance.trainingPlanRecurringManager = trainingPlanRecurringManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.trainingPlanSessionManager")
  public static void injectTrainingPlanSessionManager(EditCustomPlanController instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.activityTypeManager")
  public static void injectActivityTypeManager(EditCustomPlanController instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.tpManager")
  public static void injectTpManager(EditCustomPlanController instance,
      TrainingPlanRecurringManager tpManager) {
    // The value comes from tpManagerProvider, which may or may not yield the same instance as the
    // provider for trainingPlanRecurringManager.
    instance.tpManager = tpManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController.trainingPlanAnalyticHelper")
  public static void injectTrainingPlanAnalyticHelper(EditCustomPlanController instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    // Last field written, both by injectMembers and by the factory's get.
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }
}

/*
 * Writes five dependencies into an existing TrainingPlanCustomActivityController: a Context, a
 * distance formatter, a duration formatter, a user manager and an activity-type helper.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. TrainingPlanCustomActivityController_Factory calls the same setters right after it
 * constructs a controller, so any change to a setter affects both paths. Nothing is validated,
 * because each setter is a bare field assignment of the reference it receives.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only final providers, so one injector can be reused for many controllers.
 */
public final class TrainingPlanCustomActivityController_MembersInjector implements MembersInjector<TrainingPlanCustomActivityController> {

  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public TrainingPlanCustomActivityController_MembersInjector(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  /**
   * Static counterpart of the constructor that exposes only the MembersInjector interface.
   */
  public static MembersInjector<TrainingPlanCustomActivityController> create(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new TrainingPlanCustomActivityController_MembersInjector(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Overwrites all five fields on every run. Calling it twice on one controller replaces the
   * earlier values with whatever the providers return next.
   */
  @Override
  public void injectMembers(TrainingPlanCustomActivityController instance) {
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  /**
   * The field name in the annotation must match the field that is assigned. The direct write
   * requires context to stay visible inside this package.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityController.context")
  public static void injectContext(TrainingPlanCustomActivityController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityController.distanceFormat")
  public static void injectDistanceFormat(TrainingPlanCustomActivityController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityController.durationFormat")
  public static void injectDurationFormat(TrainingPlanCustomActivityController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityController.userManager")
  public static void injectUserManager(TrainingPlanCustomActivityController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Like the other setters, this one replaces any value already in the field without checking it.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(TrainingPlanCustomActivityController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}

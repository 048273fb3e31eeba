/*
 * Builds a new TrainingPlanCustomActivityController on every get(). It calls the no-argument
 * constructor through newInstance, fills five fields using the static setters of
 * TrainingPlanCustomActivityController_MembersInjector, and returns the filled instance. The five
 * providers are only stored at construction and are each read once per get(). Repeated calls
 * therefore give separate controllers, each wired with whatever its providers hand back.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider, so it can be passed anywhere a Provider of this
 * controller is expected.
 */
public final class TrainingPlanCustomActivityController_Factory implements Factory<TrainingPlanCustomActivityController> {

  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public TrainingPlanCustomActivityController_Factory(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public TrainingPlanCustomActivityController get() {
    // Construction and injection are separate steps because the controller takes no constructor
    // arguments and receives its dependencies only through fields.
    TrainingPlanCustomActivityController instance = newInstance();
    // The fields are written with the same setters, in the same order, that injectMembers uses, so
    // both paths leave the controller in the same state.
    TrainingPlanCustomActivityController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The instance is returned only after all five fields are set.
    return instance;
  }

  public static TrainingPlanCustomActivityController_Factory create(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new TrainingPlanCustomActivityController_Factory(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Public and static, so a caller can create an unwired controller without any providers.
   */
  public static TrainingPlanCustomActivityController newInstance() {
    return new TrainingPlanCustomActivityController();
  }
}

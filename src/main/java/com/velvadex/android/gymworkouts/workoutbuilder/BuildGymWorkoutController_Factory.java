/*
 * Builds a BuildGymWorkoutController for Dagger by calling its no-argument constructor, then
 * filling its twelve fields through the static setters of
 * BuildGymWorkoutController_MembersInjector. The factory holds one provider per field. get() pulls
 * one value from each provider and assigns it, so the controller receives its dependencies by
 * field assignment rather than as constructor arguments. Every get() call creates a new
 * controller.
 */
package com.velvadex.android.gymworkouts.workoutbuilder;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BuildGymWorkoutController_Factory implements Factory<BuildGymWorkoutController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * Holds a Provider of UacfAuthProvider; the name matches the injected field, so
   * uacfAuthProvider.get() yields the auth object itself, not another provider.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public BuildGymWorkoutController_Factory(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  @Override
  public BuildGymWorkoutController get() {
    // newInstance sets no field, so every field starts at its default and is filled one by one
    // below. If a provider throws, the half-filled controller is never returned and the exception
    // reaches the caller of get().
    BuildGymWorkoutController instance = newInstance();
    // The field writes reuse the members injector's setters, keeping them in one place. The order
    // matches its injectMembers, and each setter touches one field without reading another.
    BuildGymWorkoutController_MembersInjector.injectContext(instance, contextProvider.get());
    BuildGymWorkoutController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    BuildGymWorkoutController_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    BuildGymWorkoutController_MembersInjector.injectWeightFormat(instance, weightFormatProvider.get());
    BuildGymWorkoutController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    BuildGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    BuildGymWorkoutController_MembersInjector.injectTemplateModelManager(instance, templateModelManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    BuildGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectScreenOnManager(instance, screenOnManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor with the arguments in the same order, with no validation or
   * caching.
   */
  public static BuildGymWorkoutController_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new BuildGymWorkoutController_Factory(contextProvider, userManagerProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, gymWorkoutsFormatterProvider, analyticsManagerProvider, screenOnManagerProvider, distanceFormatProvider);
  }

  /**
   * Plain construction with no dependencies. A caller using this directly gets a controller whose
   * twelve fields stay unset until something injects them.
   */
  public static BuildGymWorkoutController newInstance() {
    return new BuildGymWorkoutController();
  }
}

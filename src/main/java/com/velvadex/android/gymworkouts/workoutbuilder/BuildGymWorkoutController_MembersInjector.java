/*
 * Injects the twelve dependency fields of an existing BuildGymWorkoutController. injectMembers
 * reads every provider once and passes each result to a static setter for that field.
 * BuildGymWorkoutController_Factory calls the same setters after constructing a controller, so
 * both paths write the fields through identical code. The providers are only stored at
 * construction and are resolved afresh on each injectMembers call.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BuildGymWorkoutController_MembersInjector implements MembersInjector<BuildGymWorkoutController> {
  /**
   * Supplies the Android Context; which context it is depends on the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * The field is named after the injected field, but it holds a Provider of UacfAuthProvider, so
   * get() returns the auth object that ends up in the controller.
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
   * Only stores the providers. Nothing is resolved until injectMembers, so creating this injector
   * early costs no dependency lookups.
   */
  public BuildGymWorkoutController_MembersInjector(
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

  /**
   * Returns the MembersInjector interface rather than this class, so callers depend only on
   * injectMembers. The arguments are forwarded in the same order as the constructor's.
   */
  public static MembersInjector<BuildGymWorkoutController> create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new BuildGymWorkoutController_MembersInjector(contextProvider, userManagerProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, gymWorkoutsFormatterProvider, analyticsManagerProvider, screenOnManagerProvider, distanceFormatProvider);
  }

  @Override
  public void injectMembers(BuildGymWorkoutController instance) {
    // Each provider's get() is called once per call. Injecting two controllers therefore gives
    // each its own instance for an unscoped binding and a shared one for a scoped binding. Calling
    // injectMembers again on the same controller overwrites all twelve fields with fresh provider
    // results.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    // This is the last write; once it returns, every one of the twelve fields holds whatever its
    // provider gave.
    injectDistanceFormat(instance, distanceFormatProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns it
   * directly, so the field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.context")
  public static void injectContext(BuildGymWorkoutController instance, Context context) {
    // No null check is made here or in any setter below, so a null from a provider is stored as
    // is.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.userManager")
  public static void injectUserManager(BuildGymWorkoutController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Public and static like every setter here, so the factory can call it without an injector
   * instance.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(BuildGymWorkoutController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.uacfAuthProvider")
  public static void injectUacfAuthProvider(BuildGymWorkoutController instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.weightFormat")
  public static void injectWeightFormat(BuildGymWorkoutController instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.durationFormat")
  public static void injectDurationFormat(BuildGymWorkoutController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.caloriesFormat")
  public static void injectCaloriesFormat(BuildGymWorkoutController instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.templateModelManager")
  public static void injectTemplateModelManager(BuildGymWorkoutController instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    instance.templateModelManager = templateModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(BuildGymWorkoutController instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.analyticsManager")
  public static void injectAnalyticsManager(BuildGymWorkoutController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.screenOnManager")
  public static void injectScreenOnManager(BuildGymWorkoutController instance,
      ScreenOnManager screenOnManager) {
    // Only assigns the reference; nothing is invoked on the ScreenOnManager during injection.
    instance.screenOnManager = screenOnManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController.distanceFormat")
  public static void injectDistanceFormat(BuildGymWorkoutController instance,
      DistanceFormat distanceFormat) {
    // A single assignment with no side effects, so reordering the setter calls in injectMembers or
    // the factory would not change the result.
    instance.distanceFormat = distanceFormat;
  }
}

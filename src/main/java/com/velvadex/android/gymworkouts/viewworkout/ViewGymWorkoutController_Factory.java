/*
 * Builds ViewGymWorkoutController objects for Dagger by calling the no-argument constructor and
 * then writing thirteen dependencies into its fields through the static helpers of
 * ViewGymWorkoutController_MembersInjector. The thirteen providers arrive through the constructor
 * or the create method in one fixed order and are kept until get is called. Two of them,
 * adapterProvider and mAdapterProvider, supply the same type, ViewGymWorkoutAdapter, and feed two
 * different controller fields. Each get call constructs a fresh controller and asks every provider
 * again.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ViewGymWorkoutController_Factory implements Factory<ViewGymWorkoutController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  /**
   * Feeds the controller's adapter field, and it is distinct from mAdapterProvider below even
   * though both yield ViewGymWorkoutAdapter.
   */
  private final Provider<ViewGymWorkoutAdapter> adapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * It lacks the Provider suffix the other fields use but holds a provider like the rest, and get
   * resolves it into the controller's uacfAuthProvider field.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Feeds the controller's mAdapter field. Because adapter and mAdapter are filled by two separate
   * get calls, whether they end up as one object or two depends on what the two providers return.
   */
  private final Provider<ViewGymWorkoutAdapter> mAdapterProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * Parameter order must match create and the MembersInjector constructor. Two parameters share
   * the ViewGymWorkoutAdapter type, so swapping them still compiles but routes each provider to
   * the other field.
   */
  public ViewGymWorkoutController_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewGymWorkoutAdapter> mAdapterProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.adapterProvider = adapterProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  @Override
  public ViewGymWorkoutController get() {
    // The controller is built with no arguments, so none of its injected fields are set while its
    // constructor runs. They are assigned one by one in the order below before the instance is
    // returned.
    ViewGymWorkoutController instance = newInstance();
    ViewGymWorkoutController_MembersInjector.injectContext(instance, contextProvider.get());
    ViewGymWorkoutController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ViewGymWorkoutController_MembersInjector.injectBranchManager(instance, branchManagerProvider.get());
    ViewGymWorkoutController_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ViewGymWorkoutController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    ViewGymWorkoutController_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    ViewGymWorkoutController_MembersInjector.injectWeightFormat(instance, weightFormatProvider.get());
    ViewGymWorkoutController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    ViewGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    ViewGymWorkoutController_MembersInjector.injectTemplateModelManager(instance, templateModelManagerProvider.get());
    ViewGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ViewGymWorkoutController_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // This is the last assignment, and once it runs the controller holds all thirteen dependencies
    // and is handed back.
    ViewGymWorkoutController_MembersInjector.injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the same argument order.
   */
  public static ViewGymWorkoutController_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewGymWorkoutAdapter> mAdapterProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new ViewGymWorkoutController_Factory(contextProvider, userManagerProvider, branchManagerProvider, adapterProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, analyticsManagerProvider, mAdapterProvider, gymWorkoutsPreferencesProvider);
  }

  /**
   * Returns a controller with every injected field still unset, so callers that use it directly
   * must run the member injection themselves.
   */
  public static ViewGymWorkoutController newInstance() {
    return new ViewGymWorkoutController();
  }
}

/*
 * Writes the thirteen injected fields of an already constructed ViewGymWorkoutController.
 * injectMembers pulls one value from each held provider and passes it to the matching static
 * inject method, which assigns the field directly. ViewGymWorkoutController_Factory calls the same
 * static methods in the same order when it builds a controller. Because the assignments are plain
 * field writes from another class, every target field must be reachable from this package and
 * cannot be private or final. Two methods, injectAdapter and injectMAdapter, take a
 * ViewGymWorkoutAdapter and write different fields.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ViewGymWorkoutController_MembersInjector implements MembersInjector<ViewGymWorkoutController> {
  /**
   * Providers are held unresolved, so each injectMembers call fetches values at that moment
   * instead of values captured when the injector was built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  /**
   * Source for the controller's adapter field, while mAdapterProvider below serves the mAdapter
   * field with the same type.
   */
  private final Provider<ViewGymWorkoutAdapter> adapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * It holds a provider despite lacking the Provider suffix, and injectMembers resolves it for the
   * uacfAuthProvider field.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewGymWorkoutAdapter> mAdapterProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * Takes the same thirteen providers in the same order as ViewGymWorkoutController_Factory.
   * Nothing is checked for null here, so a missing provider surfaces only when injectMembers calls
   * get on it.
   */
  public ViewGymWorkoutController_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on the static helpers.
   */
  public static MembersInjector<ViewGymWorkoutController> create(Provider<Context> contextProvider,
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
    return new ViewGymWorkoutController_MembersInjector(contextProvider, userManagerProvider, branchManagerProvider, adapterProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, analyticsManagerProvider, mAdapterProvider, gymWorkoutsPreferencesProvider);
  }

  @Override
  public void injectMembers(ViewGymWorkoutController instance) {
    // Calls run in field declaration order, and each get may build a new object or return a shared
    // one depending on the provider. An exception thrown by any get stops the sequence, leaving
    // earlier fields set and later ones unchanged.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // This adapter fetch is separate from the one for the adapter field, and both fields hold one
    // object only if the two providers return the same instance.
    injectMAdapter(instance, mAdapterProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  /**
   * Each static method below writes the single controller field named by its annotation and
   * overwrites any earlier value without checks, so a null argument leaves that field null.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.context")
  public static void injectContext(ViewGymWorkoutController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.userManager")
  public static void injectUserManager(ViewGymWorkoutController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.branchManager")
  public static void injectBranchManager(ViewGymWorkoutController instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  /**
   * Writes the adapter field, which is distinct from mAdapter even though both take a
   * ViewGymWorkoutAdapter.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.adapter")
  public static void injectAdapter(ViewGymWorkoutController instance, ViewGymWorkoutAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(ViewGymWorkoutController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * The annotation's field name equals the parameter name, and the controller's uacfAuthProvider
   * field receives the resolved UacfAuthProvider value rather than the javax Provider kept in this
   * injector.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.uacfAuthProvider")
  public static void injectUacfAuthProvider(ViewGymWorkoutController instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.weightFormat")
  public static void injectWeightFormat(ViewGymWorkoutController instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.durationFormat")
  public static void injectDurationFormat(ViewGymWorkoutController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.caloriesFormat")
  public static void injectCaloriesFormat(ViewGymWorkoutController instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.templateModelManager")
  public static void injectTemplateModelManager(ViewGymWorkoutController instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    // The template model manager is stored as passed in, so the controller shares whatever object
    // the provider supplied.
    instance.templateModelManager = templateModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.analyticsManager")
  public static void injectAnalyticsManager(ViewGymWorkoutController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Writes mAdapter. Swapping this call with injectAdapter would still compile because both share
   * a parameter type, so the field names in the annotations are the reliable guide.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.mAdapter")
  public static void injectMAdapter(ViewGymWorkoutController instance,
      ViewGymWorkoutAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * This is the last field written by injectMembers, and after it returns all thirteen fields have
   * been set from this injector's providers.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController.gymWorkoutsPreferences")
  public static void injectGymWorkoutsPreferences(ViewGymWorkoutController instance,
      GymWorkoutsPreferences gymWorkoutsPreferences) {
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}

/*
 * Fills the nine dependency fields of a RoutineDetailsActivityViewModel from Providers. create()
 * takes one Provider per field in a fixed order, and the instance keeps them. injectMembers asks
 * each provider once per call, in that order, and passes the value to the matching static inject
 * method, which writes the field directly. Because the writes go straight to the fields, those
 * fields must be visible from this package, and they stay unset until injectMembers has run.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;

/**
 * Injects the fields RoutineDetailsActivityViewModel declares; its static inject methods are also
 * used by the injectors of the view models that extend it.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutineDetailsActivityViewModel_MembersInjector implements MembersInjector<RoutineDetailsActivityViewModel> {
  // Providers are held instead of values, so each get() happens only when injectMembers runs and
  // one injector can serve many view models. Whether get() returns a shared or a fresh object
  // depends on how the binding is scoped.
  private final Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider;

  private final Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider;

  private final Provider<UacfClientEventsCallback> clientEventsCallbackProvider;

  // Despite the missing suffix, this is also a Provider, here of GymWorkoutsUserProvider, and
  // injectMembers calls get() on it like the others.
  private final Provider<GymWorkoutsUserProvider> userProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider;

  // The constructor is private, so instances come only from create().
  private RoutineDetailsActivityViewModel_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider) {
    // The constructor does no null checks; a null provider fails at its get() in the first
    // injectMembers call.
    this.fitnessSessionSdkProvider = fitnessSessionSdkProvider;
    this.gymWorkoutsCurrentUserPreferencesProvider = gymWorkoutsCurrentUserPreferencesProvider;
    this.clientEventsCallbackProvider = clientEventsCallbackProvider;
    this.userProvider = userProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.gymWorkoutsRolloutManagerProvider = gymWorkoutsRolloutManagerProvider;
  }

  // Every parameter has a different type, so passing the providers in the wrong order is a compile
  // error.
  public static MembersInjector<RoutineDetailsActivityViewModel> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider) {
    return new RoutineDetailsActivityViewModel_MembersInjector(fitnessSessionSdkProvider, gymWorkoutsCurrentUserPreferencesProvider, clientEventsCallbackProvider, userProvider, gymWorkoutsFormatterProvider, durationFormatProvider, caloriesFormatProvider, weightFormatProvider, gymWorkoutsRolloutManagerProvider);
  }

  @Override
  public void injectMembers(RoutineDetailsActivityViewModel instance) {
    // Fields are written in declaration order. If a provider throws, the fields after it are left
    // unset on that instance.
    injectFitnessSessionSdk(instance, fitnessSessionSdkProvider.get());
    injectGymWorkoutsCurrentUserPreferences(instance, gymWorkoutsCurrentUserPreferencesProvider.get());
    injectClientEventsCallback(instance, clientEventsCallbackProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectGymWorkoutsRolloutManager(instance, gymWorkoutsRolloutManagerProvider.get());
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.fitnessSessionSdk")
  public static void injectFitnessSessionSdk(RoutineDetailsActivityViewModel instance, FitnessSessionServiceSdk fitnessSessionSdk) {
    // The method is public and static, so the injectors of view models that extend this class can
    // call it for the inherited field. The annotation records the full name of the field it
    // writes.
    instance.fitnessSessionSdk = fitnessSessionSdk;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.gymWorkoutsCurrentUserPreferences")
  public static void injectGymWorkoutsCurrentUserPreferences(RoutineDetailsActivityViewModel instance, GymWorkoutsCurrentUserPreferences gymWorkoutsCurrentUserPreferences) {
    // The other inject methods follow the same pattern: one plain assignment each, with no check
    // on the value.
    instance.gymWorkoutsCurrentUserPreferences = gymWorkoutsCurrentUserPreferences;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.clientEventsCallback")
  public static void injectClientEventsCallback(RoutineDetailsActivityViewModel instance, UacfClientEventsCallback clientEventsCallback) {
    instance.clientEventsCallback = clientEventsCallback;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.userProvider")
  public static void injectUserProvider(RoutineDetailsActivityViewModel instance, GymWorkoutsUserProvider userProvider) {
    // The value assigned here is the result of userProvider.get(), not the Provider itself.
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(RoutineDetailsActivityViewModel instance, GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.durationFormat")
  public static void injectDurationFormat(RoutineDetailsActivityViewModel instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.caloriesFormat")
  public static void injectCaloriesFormat(RoutineDetailsActivityViewModel instance, CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.weightFormat")
  public static void injectWeightFormat(RoutineDetailsActivityViewModel instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel.gymWorkoutsRolloutManager")
  public static void injectGymWorkoutsRolloutManager(RoutineDetailsActivityViewModel instance, GymWorkoutsRolloutManager gymWorkoutsRolloutManager) {
    // The rollout manager is written last, so it is the last field set when injectMembers returns.
    instance.gymWorkoutsRolloutManager = gymWorkoutsRolloutManager;
  }
}

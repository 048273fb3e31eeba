/*
 * Populates a RoutineDetailsFragmentViewModel from ten Dagger providers that the create factory
 * stores. Each injectMembers call takes a value from every provider and passes it to a static
 * setter. Nine go through RoutineDetailsActivityViewModel_MembersInjector, whose setters must
 * therefore accept this view model type. Only the UI SDK callback goes through this class's own
 * injectGymWorkoutsUiSdkCallback.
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
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutineDetailsFragmentViewModel_MembersInjector implements MembersInjector<RoutineDetailsFragmentViewModel> {
  // None of the ten providers is read until injectMembers runs, so creating the injector makes no
  // dependency instances.
  private final Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider;

  private final Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider;

  private final Provider<UacfClientEventsCallback> clientEventsCallbackProvider;

  private final Provider<GymWorkoutsUserProvider> userProvider;

  // GymWorkoutsFormatter is not imported, so it comes from this same package.
  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider;

  private final Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider;

  // Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
  // compile instead of wiring a value to the wrong field.
  private RoutineDetailsFragmentViewModel_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider,
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider) {
    this.fitnessSessionSdkProvider = fitnessSessionSdkProvider;
    this.gymWorkoutsCurrentUserPreferencesProvider = gymWorkoutsCurrentUserPreferencesProvider;
    this.clientEventsCallbackProvider = clientEventsCallbackProvider;
    this.userProvider = userProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.gymWorkoutsRolloutManagerProvider = gymWorkoutsRolloutManagerProvider;
    this.gymWorkoutsUiSdkCallbackProvider = gymWorkoutsUiSdkCallbackProvider;
  }

  // The only way to obtain an injector, since the constructor is private; each call returns a new
  // instance over the given providers with no validation of them.
  public static MembersInjector<RoutineDetailsFragmentViewModel> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider,
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider) {
    return new RoutineDetailsFragmentViewModel_MembersInjector(fitnessSessionSdkProvider, gymWorkoutsCurrentUserPreferencesProvider, clientEventsCallbackProvider, userProvider, gymWorkoutsFormatterProvider, durationFormatProvider, caloriesFormatProvider, weightFormatProvider, gymWorkoutsRolloutManagerProvider, gymWorkoutsUiSdkCallbackProvider);
  }

  // Writes the field directly, so RoutineDetailsFragmentViewModel.gymWorkoutsUiSdkCallback must
  // stay visible to this package; the annotation names that field in full.
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel.gymWorkoutsUiSdkCallback")
  public static void injectGymWorkoutsUiSdkCallback(RoutineDetailsFragmentViewModel instance,
      UacfGymWorkoutsUiSdkCallback gymWorkoutsUiSdkCallback) {
    instance.gymWorkoutsUiSdkCallback = gymWorkoutsUiSdkCallback;
  }

  // Setters run in field-declaration order, each after one get() on its provider. If a get()
  // throws, the fields before it are already assigned and those after it keep their prior values.
  // Calling this again on the same instance re-reads every provider and overwrites every field.
  @Override
  public void injectMembers(RoutineDetailsFragmentViewModel instance) {
    RoutineDetailsActivityViewModel_MembersInjector.injectFitnessSessionSdk(instance, fitnessSessionSdkProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(instance, gymWorkoutsCurrentUserPreferencesProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectClientEventsCallback(instance, clientEventsCallbackProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectUserProvider(instance, userProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectWeightFormat(instance, weightFormatProvider.get());
    RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsRolloutManager(instance, gymWorkoutsRolloutManagerProvider.get());
    // Runs last, after the nine setters from the activity view model's injector; it is the one
    // field this class assigns itself.
    injectGymWorkoutsUiSdkCallback(instance, gymWorkoutsUiSdkCallbackProvider.get());
  }
}

/*
 * Fills eight fields of a RoutinesViewModel from Dagger providers. create builds the injector from
 * one provider per field, and the private constructor only stores them, so nothing is resolved at
 * that point. injectMembers then calls get() on each provider in declaration order and passes the
 * value to a static inject method that assigns the matching field directly. The static methods can
 * also be called on their own to set a single field without any provider. Each
 * @InjectedFieldSignature records the fully qualified field that its method writes.
 */
package io.uacf.gymworkouts.ui.internal.routines;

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
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

@DaggerGenerated
@QualifierMetadata
public final class RoutinesViewModel_MembersInjector implements MembersInjector<RoutinesViewModel> {
  /**
   * One provider per injected field. Each is queried again on every injectMembers call, so an
   * unscoped binding gives each view model its own object.
   */
  private final Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider;

  private final Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider;

  private final Provider<UacfClientEventsCallback> clientEventsCallbackProvider;

  private final Provider<GymWorkoutsUserProvider> userProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider;

  /**
   * Private, so instances come only through create; storing the providers here resolves none of
   * them.
   */
  private RoutinesViewModel_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider) {
    this.fitnessSessionSdkProvider = fitnessSessionSdkProvider;
    this.gymWorkoutsCurrentUserPreferencesProvider = gymWorkoutsCurrentUserPreferencesProvider;
    this.clientEventsCallbackProvider = clientEventsCallbackProvider;
    this.userProvider = userProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.gymWorkoutsUiSdkCallbackProvider = gymWorkoutsUiSdkCallbackProvider;
  }

  /**
   * Parameters follow the field order above and are passed straight to the constructor in that
   * order.
   */
  public static MembersInjector<RoutinesViewModel> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider) {
    return new RoutinesViewModel_MembersInjector(fitnessSessionSdkProvider, gymWorkoutsCurrentUserPreferencesProvider, clientEventsCallbackProvider, userProvider, durationFormatProvider, caloriesFormatProvider, weightFormatProvider, gymWorkoutsUiSdkCallbackProvider);
  }

  /**
   * Each get() runs just before its field is set. If a provider throws, the fields set before it
   * keep their values and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(RoutinesViewModel instance) {
    injectFitnessSessionSdk(instance, fitnessSessionSdkProvider.get());
    injectGymWorkoutsCurrentUserPreferences(instance, gymWorkoutsCurrentUserPreferencesProvider.get());
    injectClientEventsCallback(instance, clientEventsCallbackProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectGymWorkoutsUiSdkCallback(instance, gymWorkoutsUiSdkCallbackProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the target field must be non-private and
   * reachable from this package.
   */
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.fitnessSessionSdk")
  public static void injectFitnessSessionSdk(RoutinesViewModel instance,
      FitnessSessionServiceSdk fitnessSessionSdk) {
    instance.fitnessSessionSdk = fitnessSessionSdk;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.gymWorkoutsCurrentUserPreferences")
  public static void injectGymWorkoutsCurrentUserPreferences(RoutinesViewModel instance,
      GymWorkoutsCurrentUserPreferences gymWorkoutsCurrentUserPreferences) {
    instance.gymWorkoutsCurrentUserPreferences = gymWorkoutsCurrentUserPreferences;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.clientEventsCallback")
  public static void injectClientEventsCallback(RoutinesViewModel instance,
      UacfClientEventsCallback clientEventsCallback) {
    instance.clientEventsCallback = clientEventsCallback;
  }

  /**
   * The parameter is the GymWorkoutsUserProvider value itself, not the Provider field of the same
   * name in this class; the method is static, so it cannot reach that field anyway.
   */
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.userProvider")
  public static void injectUserProvider(RoutinesViewModel instance,
      GymWorkoutsUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  /**
   * The three formatter setters here and below are independent, and none needs another field to be
   * set first.
   */
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.durationFormat")
  public static void injectDurationFormat(RoutinesViewModel instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.caloriesFormat")
  public static void injectCaloriesFormat(RoutinesViewModel instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.weightFormat")
  public static void injectWeightFormat(RoutinesViewModel instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  /**
   * This is the last call in injectMembers, so when all providers return normally it runs after
   * every other field is assigned.
   */
  @InjectedFieldSignature("io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel.gymWorkoutsUiSdkCallback")
  public static void injectGymWorkoutsUiSdkCallback(RoutinesViewModel instance,
      UacfGymWorkoutsUiSdkCallback gymWorkoutsUiSdkCallback) {
    instance.gymWorkoutsUiSdkCallback = gymWorkoutsUiSdkCallback;
  }
}

/*
 * Fills the fifteen injected fields of the edit-package WorkoutEditFragment, which is a different
 * class from the one of the same name in the workout package. create stores one provider per
 * field. injectMembers then calls get on each in declaration order and writes the result through a
 * matching static setter. The setters are public, so a single field can also be set on its own.
 * Nothing is cached between calls: each injectMembers asks every provider again.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutEditFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.workout.edit.WorkoutEditFragment> {
  // One provider per target field; none of them is called until injectMembers runs.
  private final Provider<com.velvadex.android.common.CalorieCalculator> calorieCalculatorProvider;

  // Each format field has its own provider, matched to its setter by type.
  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider;

  // A provider of a javax.inject.Provider: injection stores the inner provider itself, so the
  // fragment obtains PrivacyDialog instances later, on demand, rather than one fixed at injection.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider;

  private final Provider<com.velvadex.android.cache.WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  // Power and cadence formats are wired here but not in the workout-package WorkoutEditFragment.
  private final Provider<com.velvadex.android.activity.format.PowerFormat> powerFormatProvider;

  private final Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider;

  // ActivityTypeManagerHelper comes from the pending-workouts package, the same type the
  // workout-package fragment also injects.
  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider;

  // RolloutManager is shared with the workout-package fragment too; both classes get it by field
  // injection.
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // GymWorkoutManager and the ViewModelFactory exist only on this edit-package class.
  private final Provider<com.velvadex.android.gymworkouts.GymWorkoutManager> gymWorkoutManagerProvider;

  // Injected as a field, so it is null until injectMembers has run; any view model lookup that
  // uses it must come after injection.
  private final Provider<com.velvadex.core.di.viewmodel.ViewModelFactory> viewModelFactoryProvider;

  // Private: instances come only from create. All fifteen parameter types differ, so an argument
  // passed in the wrong position fails to compile rather than injecting the wrong object.
  private WorkoutEditFragment_MembersInjector(Provider<com.velvadex.android.common.CalorieCalculator> calorieCalculatorProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider, Provider<com.velvadex.android.cache.WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.PowerFormat> powerFormatProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.gymworkouts.GymWorkoutManager> gymWorkoutManagerProvider, Provider<com.velvadex.core.di.viewmodel.ViewModelFactory> viewModelFactoryProvider) {
    // Fields are assigned in parameter order; none of them changes after construction, since all
    // are final.
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.privacyDialogProviderProvider = privacyDialogProviderProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.powerFormatProvider = powerFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry point that takes the providers in the constructor's order and passes them through
  // unchanged. It does no validation, so a null provider fails only later, when injectMembers
  // calls get on it.
  public static MembersInjector<com.velvadex.android.activity.workout.edit.WorkoutEditFragment> create(Provider<com.velvadex.android.common.CalorieCalculator> calorieCalculatorProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider, Provider<com.velvadex.android.cache.WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.PowerFormat> powerFormatProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.gymworkouts.GymWorkoutManager> gymWorkoutManagerProvider, Provider<com.velvadex.core.di.viewmodel.ViewModelFactory> viewModelFactoryProvider) {
    return new WorkoutEditFragment_MembersInjector(calorieCalculatorProvider, distanceFormatProvider, mmfSystemTimeProvider, recordSettingsStorageProvider, privacyDialogProviderProvider, workoutInfoMemoryCacheProvider, durationFormatProvider, paceSpeedFormatProvider, powerFormatProvider, cadenceFormatProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, rolloutManagerProvider, gymWorkoutManagerProvider, viewModelFactoryProvider);
  }

  // Each call asks every provider again, so injecting twice may store different instances if a
  // binding is unscoped.
  @Override
  public void injectMembers(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    // Steps run in the order written; if any get throws, the fields set above keep their values
    // and those below stay unset.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectPrivacyDialogProvider(instance, privacyDialogProviderProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectPowerFormat(instance, powerFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    // Once this last write returns, every field listed above has been assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Each static setter writes straight into the target's field, so those fields cannot be private;
  // the annotation records which field it writes. There is no null check, so a null argument is
  // stored as given.
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.calorieCalculator")
  public static void injectCalorieCalculator(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.common.CalorieCalculator calorieCalculator) {
    // Plain assignment: a second call replaces the earlier value with no warning.
    instance.calorieCalculator = calorieCalculator;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.recordSettingsStorage")
  public static void injectRecordSettingsStorage(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  // Takes the javax.inject.Provider type the field declares, not the dagger.internal.Provider that
  // wraps it in this class.
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.workoutInfoMemoryCache")
  public static void injectWorkoutInfoMemoryCache(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.cache.WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.powerFormat")
  public static void injectPowerFormat(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.activity.format.PowerFormat powerFormat) {
    instance.powerFormat = powerFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.cadenceFormat")
  public static void injectCadenceFormat(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.activity.format.WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  // Any setter can be called alone; it changes only its own field and leaves the rest as they
  // were.
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.gymWorkoutManager")
  public static void injectGymWorkoutManager(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.android.gymworkouts.GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragment.viewModelFactory")
  public static void injectViewModelFactory(com.velvadex.android.activity.workout.edit.WorkoutEditFragment instance, com.velvadex.core.di.viewmodel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector that fills an already-constructed WorkoutEditFragmentOld with its
 * dependencies. Callers obtain one through create, which stores nineteen providers; injectMembers
 * then asks each provider for a value and hands it on. The first six values go to
 * BaseFragment_MembersInjector's static methods, the other thirteen to this class's own static
 * inject methods, which assign fields on the fragment directly. The privacy dialog is the
 * exception: the fragment receives the provider itself rather than a dialog. The static inject
 * methods hold no state, so they can be called without an injector instance, and injectMembers is
 * just their combination.
 */
package com.velvadex.android.activity.workout.edit;

import android.content.Context;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds providers only, never resolved values, so each injectMembers call fetches fresh results
 * from the providers; whether those are new objects or shared ones depends on how each provider
 * was bound.
 */
@QualifierMetadata
@DaggerGenerated
public final class WorkoutEditFragmentOld_MembersInjector implements MembersInjector<WorkoutEditFragmentOld> {
  /**
   * The six providers from here through bellIconManagerProvider supply values handled by
   * BaseFragment_MembersInjector, not by this class's own inject methods.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here on, each provider supplies a field declared on WorkoutEditFragmentOld and written by
   * the matching static inject method below.
   */
  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  /**
   * Unlike the others, this provider is not resolved in injectMembers; it is handed to the
   * fragment as is, so the fragment can obtain a dialog later with get.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Private so that create is the only way to build an injector. Arguments are stored without null
   * checks; a null provider surfaces only in injectMembers, as a NullPointerException on get, or,
   * for privacyDialogProvider, as a null field on the fragment.
   */
  private WorkoutEditFragmentOld_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // Only stores the providers; nothing is resolved until injectMembers, so building an injector
    // calls get on no provider.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Static factory and the only public way to obtain an injector. It passes its nineteen providers
   * straight to the private constructor in the same order and adds no checks or caching, so every
   * call yields a separate injector.
   */
  public static MembersInjector<WorkoutEditFragmentOld> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // Arguments are forwarded positionally, so reordering the constructor's parameters requires
    // the same change here.
    return new WorkoutEditFragmentOld_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, mmfSystemTimeProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, workoutNameFormatProvider, weightFormatProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider, workoutInfoMemoryCacheProvider, calorieCalculatorProvider, privacyDialogProvider, gymWorkoutManagerProvider, rolloutManagerProvider);
  }

  /**
   * Resolves and assigns every dependency in constructor order: base-fragment members first, then
   * this fragment's own. Each call invokes get on all six base providers and on twelve of the
   * thirteen subclass providers, so calling it twice re-fetches and overwrites every field.
   */
  @Override
  public void injectMembers(WorkoutEditFragmentOld instance) {
    // The six base-fragment values are delegated to BaseFragment_MembersInjector, so a change to
    // how those members are injected belongs there rather than here.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Each remaining call resolves one provider and writes the result straight into the matching
    // fragment field through a static helper below.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    // Passes the provider object itself, with no get call, so no PrivacyDialog is requested during
    // injection; the fragment decides when, and how often, to request one.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each static inject method below writes one field; the InjectedFieldSignature string names that
   * field as class name plus field name. Direct assignment means the field must be visible from
   * this package, so making it private would break this code.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.mmfSystemTime")
  public static void injectMmfSystemTime(WorkoutEditFragmentOld instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.distanceFormat")
  public static void injectDistanceFormat(WorkoutEditFragmentOld instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.durationFormat")
  public static void injectDurationFormat(WorkoutEditFragmentOld instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutEditFragmentOld instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  /**
   * Like every helper here, public and static, so code outside this injector can set just this
   * field without building an injector.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutEditFragmentOld instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.weightFormat")
  public static void injectWeightFormat(WorkoutEditFragmentOld instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutEditFragmentOld instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.recordSettingsStorage")
  public static void injectRecordSettingsStorage(WorkoutEditFragmentOld instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.workoutInfoMemoryCache")
  public static void injectWorkoutInfoMemoryCache(WorkoutEditFragmentOld instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.calorieCalculator")
  public static void injectCalorieCalculator(WorkoutEditFragmentOld instance,
      CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  /**
   * The parameter is typed javax.inject.Provider, yet injectMembers passes the
   * dagger.internal.Provider stored in this injector, which compiles only because that type
   * extends javax.inject.Provider.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(WorkoutEditFragmentOld instance,
      javax.inject.Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.gymWorkoutManager")
  public static void injectGymWorkoutManager(WorkoutEditFragmentOld instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  /**
   * Last in injectMembers order; the helpers in this class each touch a separate field and read
   * none, so their relative order does not change the result.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld.rolloutManager")
  public static void injectRolloutManager(WorkoutEditFragmentOld instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}

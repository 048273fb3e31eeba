/*
 * Fills the dependency fields of a WorkoutEditFragment from twenty-seven javax.inject Providers,
 * under Dagger's MembersInjector contract. The providers are captured once, through create or the
 * constructor, and none of them is resolved until injectMembers runs. That method calls get() on
 * twenty-six of them and hands each result to a static setter that writes one field. The first six
 * values go through BaseFragment_MembersInjector's setters, and the rest go through this class's
 * own static inject methods, in the order the constructor lists them. The privacy dialog is the
 * exception: its Provider itself is stored on the fragment, so dialog instances are obtained
 * later, whenever the fragment calls get().
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can serve any number of
 * fragments. Each call to injectMembers asks every provider again instead of reusing values from
 * an earlier call.
 */
public final class WorkoutEditFragment_MembersInjector implements MembersInjector<WorkoutEditFragment> {
  /**
   * Every provider field is final and assigned once in the constructor. None is checked for null,
   * so a null provider only shows up as a NullPointerException when injectMembers reaches its
   * get() call.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanSessionManager> tpSessionManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Unlike every other field here, this Provider is never resolved inside this class.
   * injectMembers passes the Provider object itself on to the fragment.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  public WorkoutEditFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WeightFormat> weightFormatProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanSessionManager> tpSessionManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PrivacyDialog> privacyDialogProvider) {
    // Only stores references and calls no provider yet. Building the injector therefore cannot
    // fail because a dependency is unavailable; such a failure can only happen later, inside
    // injectMembers.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.tpSessionManagerProvider = tpSessionManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.privacyDialogProvider = privacyDialogProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, which it forwards unchanged.
   * Each Provider has a distinct type argument, so passing two arguments in swapped order fails to
   * compile instead of wiring the wrong dependency into a field.
   */
  public static MembersInjector<WorkoutEditFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WeightFormat> weightFormatProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanSessionManager> tpSessionManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PrivacyDialog> privacyDialogProvider) {
    return new WorkoutEditFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, mmfSystemTimeProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, workoutNameFormatProvider, weightFormatProvider, workoutManagerProvider, pendingWorkoutManagerProvider, userManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, tpSessionManagerProvider, workoutConverterProvider, recordSettingsStorageProvider, sHealthSyncManagerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, calorieCalculatorProvider, activityFeedAnalyticsHelperProvider, rolloutManagerProvider, privacyDialogProvider);
  }

  /**
   * Calls run strictly top to bottom. If a get() throws partway, fields set by earlier lines keep
   * their new values and later fields keep whatever they held before. Calling this again on the
   * same fragment overwrites every field with freshly requested values.
   */
  @Override
  public void injectMembers(WorkoutEditFragment instance) {
    // The first six dependencies are written through BaseFragment_MembersInjector's static
    // setters, so those fields are assigned by that class's code rather than this one. All six are
    // set before any field handled by this class's own setters below.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each line pairs one provider with the same-named static setter further down.
    // Whether get() returns a shared object or a new one depends on how that binding is configured
    // elsewhere, not on anything in this class.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTpSessionManager(instance, tpSessionManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // There is no get() call here, because the setter takes the Provider itself. The fragment
    // therefore requests a dialog only when it needs one, and can request one as many times as it
    // needs.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
  }

  /**
   * Public and static, so code other than injectMembers can set this one field without building an
   * injector. BaseFragment_MembersInjector's setters are used that way above. The annotation
   * records the exact field that the method writes.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.mmfSystemTime")
  public static void injectMmfSystemTime(WorkoutEditFragment instance,
      MmfSystemTime mmfSystemTime) {
    // A plain field write with no null check, so a null argument simply leaves the field null.
    instance.mmfSystemTime = mmfSystemTime;
  }

  /**
   * Each setter takes the fragment first and the value second, the same order as the
   * BaseFragment_MembersInjector calls. A test can therefore call a setter directly with a
   * hand-made value and skip the providers.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.distanceFormat")
  public static void injectDistanceFormat(WorkoutEditFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.durationFormat")
  public static void injectDurationFormat(WorkoutEditFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutEditFragment instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutEditFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.weightFormat")
  public static void injectWeightFormat(WorkoutEditFragment instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  /**
   * These setters assign the fields directly instead of calling a method on the fragment. The
   * fields must therefore stay visible from this package; if one became private, this class would
   * no longer compile.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.workoutManager")
  public static void injectWorkoutManager(WorkoutEditFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(WorkoutEditFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.userManager")
  public static void injectUserManager(WorkoutEditFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * activityTypeManager and activityTypeManagerHelper are separate fields of separate types, set
   * by consecutive calls in injectMembers. Neither setter reads or depends on the other.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.activityTypeManager")
  public static void injectActivityTypeManager(WorkoutEditFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutEditFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.tpSessionManager")
  public static void injectTpSessionManager(WorkoutEditFragment instance,
      TrainingPlanSessionManager tpSessionManager) {
    instance.tpSessionManager = tpSessionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.workoutConverter")
  public static void injectWorkoutConverter(WorkoutEditFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.recordSettingsStorage")
  public static void injectRecordSettingsStorage(WorkoutEditFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.sHealthSyncManager")
  public static void injectSHealthSyncManager(WorkoutEditFragment instance,
      SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  /**
   * workoutInfoMemoryCache and workoutMemoryCache are filled from two different providers. Nothing
   * in this class ties the two values together, so they may be unrelated objects.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.workoutInfoMemoryCache")
  public static void injectWorkoutInfoMemoryCache(WorkoutEditFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(WorkoutEditFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.calorieCalculator")
  public static void injectCalorieCalculator(WorkoutEditFragment instance,
      CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(WorkoutEditFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.rolloutManager")
  public static void injectRolloutManager(WorkoutEditFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * The only setter here that takes a Provider rather than a resolved value. The fragment's field
   * must accept a Provider<PrivacyDialog>, and each get() the fragment later makes goes straight
   * to the provider passed to create.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.WorkoutEditFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(WorkoutEditFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    // Stores the reference without calling get(). Even if the provider could not produce a dialog,
    // injection still finishes, and the failure would only appear when the fragment asks for one.
    instance.privacyDialogProvider = privacyDialogProvider;
  }
}

/*
 * Fills the fields of an already created RecordSaveFragment through Dagger's MembersInjector
 * contract, using 43 javax.inject Providers held as final fields. create forwards its arguments
 * unchanged to the constructor, which only stores them. Each injectMembers call then runs in two
 * stages. First, six values are written into base-fragment fields through
 * BaseFragment_MembersInjector. Then the fragment's own 37 fields are written through this class's
 * public static inject methods, one field per method. Forty-two of those values come from a get()
 * call made at that moment, while the PrivacyDialog provider is handed over unresolved.
 */
package com.velvadex.android.record.finish;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.studio.StudioManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Because it injects members rather than constructing, the fragment must already exist when
 * injectMembers is called. Until that call, this class has written none of the fragment's fields.
 * The only state held is the set of final provider references, so one injector can be reused
 * across fragments.
 */
public final class RecordSaveFragment_MembersInjector implements MembersInjector<RecordSaveFragment> {
  /**
   * This is the first of six providers whose values go to base-fragment fields. Those six are
   * passed to BaseFragment_MembersInjector helpers instead of being assigned here, so this file
   * never names the base class's fields directly.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This is still one of the base-fragment six; it reaches the fragment through
   * injectProgressController, not through a method of this class.
   */
  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here on, each provider feeds a field declared on RecordSaveFragment itself. Each is
   * written by the static inject method of the same name further down.
   */
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<RouteNameFormat> routeNameFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<EditPhotoController> editPhotoControllerProvider;

  /**
   * The provider and the target field are named recordEventAnalyticsManager even though the type
   * is RecordAnalyticsManager. Every provider in this class is named after its target field, which
   * is what lines it up with its constructor parameter and inject method.
   */
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<StudioManager> studioManagerProvider;

  /**
   * The type is AchievementsManager (plural), while the provider and the fragment field use the
   * singular achievementManager. Search the fragment by the field name when tracing this
   * dependency.
   */
  private final Provider<AchievementsManager> achievementManagerProvider;

  private final Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  /**
   * Unlike the other 42 providers, this one is never resolved by this class. injectMembers hands
   * the Provider object itself to the fragment, so no PrivacyDialog is obtained during injection.
   * The fragment decides when, and how often, to call get().
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * This is the last provider. Fields, constructor parameters, create parameters and injectMembers
   * calls all follow the same order, which keeps the long positional lists checkable side by side.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the 43 references; no get() is called here, so building the injector resolves no
   * dependency. Nothing is checked for null. A null provider is stored as is, and it throws a
   * NullPointerException only when injectMembers calls get() on it. The exception is
   * privacyDialogProvider, which fails only when the fragment itself calls get().
   */
  public RecordSaveFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<AchievementsManager> achievementManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Every field is final, so each must be assigned exactly once here. The providers are private,
    // so within this class only injectMembers reads them afterwards.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.routeNameFormatProvider = routeNameFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.editPhotoControllerProvider = editPhotoControllerProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.achievementManagerProvider = achievementManagerProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with no logic of its own: the injector it returns is exactly what the
   * constructor builds from the same arguments in the same order.
   */
  public static MembersInjector<RecordSaveFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<AchievementsManager> achievementManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The 43 arguments are passed by position. Each Provider has a distinct type argument and
    // generic types are invariant, so two arguments passed in swapped places would fail to compile
    // rather than cross-wire dependencies.
    return new RecordSaveFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, workoutManagerProvider, gymWorkoutTemplateModelManagerProvider, userManagerProvider, appStoreHelperProvider, pendingWorkoutManagerProvider, routeNameFormatProvider, workoutNameFormatProvider, caloriesFormatProvider, workoutConverterProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, trainingPlanManagerProvider, recordSettingsStorageProvider, editPhotoControllerProvider, recordEventAnalyticsManagerProvider, attachmentCompositionManagerProvider, rolloutManagerProvider, supportManagerProvider, workoutDataSourceProvider, premiumManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, userRoutePreferenceManagerProvider, studioManagerProvider, achievementManagerProvider, workoutDebugSettingsManagerProvider, workoutMemoryCacheProvider, calorieCalculatorProvider, screenOnManagerProvider, recordStatsStorageProvider, privacyDialogProvider, fitnessSessionServiceSdkProvider, formCoachingManagerProvider, voiceSettingsDataSourceProvider, popupCoordinatorProvider, workoutAttributionHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Provider calls happen in exactly this sequence, once per field per call, so any lazy
   * construction behind a provider runs here in this order. Injecting two fragments with the same
   * injector calls each of the 42 resolved providers twice. Whether the two fragments end up
   * sharing an object depends on what that provider returns on each call. Calling this twice on
   * one fragment overwrites every field with the second round of values.
   */
  @Override
  public void injectMembers(RecordSaveFragment instance) {
    // The six base-class fields go first, through BaseFragment_MembersInjector's static helpers,
    // so this class never assigns them itself.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields start here. Each helper assigns the field directly, which compiles
    // only because RecordSaveFragment is in this package and these fields are not private.
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppStoreHelper(instance, appStoreHelperProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectRouteNameFormat(instance, routeNameFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectEditPhotoController(instance, editPhotoControllerProvider.get());
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectAchievementManager(instance, achievementManagerProvider.get());
    injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    // This is the only call that passes a provider instead of its value. The fragment's field
    // receives this injector's own Provider reference, so the injector and every fragment it fills
    // share one Provider object.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // This class's helpers each assign one field and read none. Their relative order therefore
    // matters only for when each provider's get() runs, not for the values that end up in the
    // fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a field can be set without an injector instance. The annotation records
   * the fully qualified field that this method writes. There is no null check, so passing null
   * leaves the field null.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutManager")
  public static void injectWorkoutManager(RecordSaveFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.gymWorkoutTemplateModelManager")
  public static void injectGymWorkoutTemplateModelManager(RecordSaveFragment instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.userManager")
  public static void injectUserManager(RecordSaveFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.appStoreHelper")
  public static void injectAppStoreHelper(RecordSaveFragment instance,
      AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(RecordSaveFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    // Like every helper in this class, it replaces whatever the field held before, including a
    // value set by an earlier injection of the same fragment.
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.routeNameFormat")
  public static void injectRouteNameFormat(RecordSaveFragment instance,
      RouteNameFormat routeNameFormat) {
    instance.routeNameFormat = routeNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(RecordSaveFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.caloriesFormat")
  public static void injectCaloriesFormat(RecordSaveFragment instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutConverter")
  public static void injectWorkoutConverter(RecordSaveFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.activityTypeManager")
  public static void injectActivityTypeManager(RecordSaveFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(RecordSaveFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.trainingPlanManager")
  public static void injectTrainingPlanManager(RecordSaveFragment instance,
      TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.recordSettingsStorage")
  public static void injectRecordSettingsStorage(RecordSaveFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.editPhotoController")
  public static void injectEditPhotoController(RecordSaveFragment instance,
      EditPhotoController editPhotoController) {
    instance.editPhotoController = editPhotoController;
  }

  /**
   * The annotation and parameter use the field name recordEventAnalyticsManager, not one derived
   * from the RecordAnalyticsManager type. A lookup by type name will not find this method.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.recordEventAnalyticsManager")
  public static void injectRecordEventAnalyticsManager(RecordSaveFragment instance,
      RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.attachmentCompositionManager")
  public static void injectAttachmentCompositionManager(RecordSaveFragment instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.rolloutManager")
  public static void injectRolloutManager(RecordSaveFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.supportManager")
  public static void injectSupportManager(RecordSaveFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutDataSource")
  public static void injectWorkoutDataSource(RecordSaveFragment instance,
      WorkoutDataSource workoutDataSource) {
    // This helper is reached from injectMembers only after the base-class fields and the earlier
    // fragment fields above it have been written.
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.premiumManager")
  public static void injectPremiumManager(RecordSaveFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(RecordSaveFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.selectedGearManager")
  public static void injectSelectedGearManager(RecordSaveFragment instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.userRoutePreferenceManager")
  public static void injectUserRoutePreferenceManager(RecordSaveFragment instance,
      UserRoutePreferenceManager userRoutePreferenceManager) {
    instance.userRoutePreferenceManager = userRoutePreferenceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.studioManager")
  public static void injectStudioManager(RecordSaveFragment instance, StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  /**
   * The field name is singular while its type, AchievementsManager, is plural; the annotation
   * follows the field.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.achievementManager")
  public static void injectAchievementManager(RecordSaveFragment instance,
      AchievementsManager achievementManager) {
    instance.achievementManager = achievementManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutDebugSettingsManager")
  public static void injectWorkoutDebugSettingsManager(RecordSaveFragment instance,
      WorkoutDebugSettingsManager workoutDebugSettingsManager) {
    instance.workoutDebugSettingsManager = workoutDebugSettingsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(RecordSaveFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.calorieCalculator")
  public static void injectCalorieCalculator(RecordSaveFragment instance,
      CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.screenOnManager")
  public static void injectScreenOnManager(RecordSaveFragment instance,
      ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.recordStatsStorage")
  public static void injectRecordStatsStorage(RecordSaveFragment instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  /**
   * Takes a Provider, not a PrivacyDialog, so the field holds a source of dialogs rather than a
   * dialog. Anyone calling this directly must also pass a Provider, and the fragment resolves it
   * later.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(RecordSaveFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(RecordSaveFragment instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.formCoachingManager")
  public static void injectFormCoachingManager(RecordSaveFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(RecordSaveFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.popupCoordinator")
  public static void injectPopupCoordinator(RecordSaveFragment instance,
      PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(RecordSaveFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * This is the last field injectMembers writes, so once it is set every injectable field on the
   * fragment has been assigned for that call.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveFragment.viewModelFactory")
  public static void injectViewModelFactory(RecordSaveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

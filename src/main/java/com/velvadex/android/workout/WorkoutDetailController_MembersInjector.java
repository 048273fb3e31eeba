/*
 * Fills the dependency fields of a WorkoutDetailController after the controller has been
 * constructed. Each constructor argument is a Provider, and each is kept in its own final field.
 * injectMembers asks these providers for values in a fixed order and hands each value to a
 * matching public static injectX helper, which writes it straight into one field of the
 * controller. Seventy-four providers fill seventy-five fields, because the exception-handler
 * provider is read twice. Two fields receive the Provider object itself rather than a resolved
 * value, so the controller resolves those later. The static helpers can also be called on their
 * own to set a single field.
 */
package com.velvadex.android.workout;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialShareBarController;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.workout.adapter.WorkoutDetailCoursesModule;
import com.velvadex.android.workout.adapter.WorkoutDetailFormStatsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGaitCoachingBarModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGearModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHovrConversionModule;
import com.velvadex.android.workout.adapter.WorkoutDetailLearnMoreModule;
import com.velvadex.android.workout.adapter.WorkoutDetailMapModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecoverCoachModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecyclerAdapter;
import com.velvadex.android.workout.adapter.WorkoutDetailRoutineModule;
import com.velvadex.android.workout.adapter.WorkoutDetailShowAllDataModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSocialModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphStickyHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsSettingsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailStatsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailUaDividerModule;
import com.velvadex.android.workout.adapter.WorkoutDetailWeatherModule;
import com.velvadex.android.workout.coaching.GaitCoachingEligibilityHelper;
import com.velvadex.android.workout.model.WorkoutDetailModel;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Implements the MembersInjector contract for WorkoutDetailController. The only state is the final
 * provider fields, so one injector can fill any number of controllers, and each fill draws new
 * values from the providers.
 */
public final class WorkoutDetailController_MembersInjector implements MembersInjector<WorkoutDetailController> {
  /**
   * Supplies the Context for the controller's context field. It is the first provider read in
   * injectMembers, so if its get() throws, none of the controller's fields are written.
   */
  private final Provider<Context> contextProvider;

  /**
   * Read second in injectMembers. Its value lands in the controller's eventBus field before any
   * module or format is requested.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * injectMembers calls get() on this provider for every controller it fills. Whether two
   * controllers share one adapter therefore depends on how the binding behind this provider is
   * scoped, not on anything in this class.
   */
  private final Provider<WorkoutDetailRecyclerAdapter> adapterProvider;

  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  /**
   * Same per-call rule as the adapter provider: each injectMembers call takes whatever
   * WorkoutDetailModel this provider returns at that moment.
   */
  private final Provider<WorkoutDetailModel> modelProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  /**
   * Shared by two controller fields. injectMembers calls get() on it once early for
   * exceptionHandler and again near the end for uaExceptionHandler. The two fields hold the same
   * object only if this provider returns the same instance on both calls.
   */
  private final Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider;

  /**
   * First of the WorkoutDetail…Module providers. Each is read exactly once per injectMembers call,
   * in declaration order, interleaved with the splits graph controller provider.
   */
  private final Provider<WorkoutDetailHeaderModule> headerModuleProvider;

  private final Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider;

  /**
   * Its type is WorkoutDetailRecoverCoachModule while the field and the controller field it feeds
   * are both named recoverRunCoachModule. The pairing is fixed by the constructor parameter and
   * the injectRecoverRunCoachModule helper.
   */
  private final Provider<WorkoutDetailRecoverCoachModule> recoverRunCoachModuleProvider;

  private final Provider<WorkoutDetailMapModule> mapModuleProvider;

  private final Provider<WorkoutDetailStatsModule> statsModuleProvider;

  private final Provider<WorkoutDetailFormStatsModule> formStatsModuleProvider;

  private final Provider<WorkoutDetailHovrConversionModule> hovrConversionModuleProvider;

  private final Provider<WorkoutDetailSplitsSettingsModule> splitsSettingsModuleProvider;

  private final Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider;

  private final Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider;

  private final Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider;

  private final Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider;

  /**
   * A controller-type dependency declared between the module providers. In injectMembers it is
   * read between the routine module and the courses module.
   */
  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  private final Provider<WorkoutDetailCoursesModule> coursesModuleProvider;

  private final Provider<WorkoutDetailWeatherModule> weatherModuleProvider;

  private final Provider<WorkoutDetailGearModule> gearModuleProvider;

  private final Provider<WorkoutDetailSocialModule> socialModuleProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MapController> mapControllerProvider;

  /**
   * First of the format providers. Each fills the controller's matching format field once per
   * injectMembers call. The temperature format provider is declared later, after the premium
   * manager provider.
   */
  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<PowerFormat> powerFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<TemperatureFormat> temperatureFormatProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  /**
   * Holds an Android system-service type. What this provider returns is decided by the binding
   * that supplies it, not here.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Never resolved by this class. injectMembers passes the Provider itself to
   * injectSocialShareHelper, so no SocialShareProcess is created during injection and the
   * controller calls get() when it needs one.
   */
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<SocialShareBarController> socialShareBarControllerProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider;

  private final Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * Unlike its siblings, the field name has no extra Provider suffix beyond the type name, yet it
   * is a Provider like the rest. injectMembers calls get() on it and stores the resulting
   * UacfAuthProvider object.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  /**
   * Handed to the controller as the Provider itself via injectPrivacyDialogProvider. A
   * PrivacyDialog is therefore only built when the controller asks for one, possibly a new one on
   * each request, depending on the binding.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  /**
   * Last field declared and last provider read in injectMembers.
   */
  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  /**
   * Only stores the seventy-four providers and calls none of them, so nothing is built until
   * injectMembers runs. A null argument is accepted without complaint. For most providers it fails
   * later with a NullPointerException when get() is called. For the social share and privacy
   * dialog providers it is passed on unchanged, leaving a null Provider in the controller.
   */
  public WorkoutDetailController_MembersInjector(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<WorkoutDetailModel> modelProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider,
      Provider<WorkoutDetailHeaderModule> headerModuleProvider,
      Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider,
      Provider<WorkoutDetailRecoverCoachModule> recoverRunCoachModuleProvider,
      Provider<WorkoutDetailMapModule> mapModuleProvider,
      Provider<WorkoutDetailStatsModule> statsModuleProvider,
      Provider<WorkoutDetailFormStatsModule> formStatsModuleProvider,
      Provider<WorkoutDetailHovrConversionModule> hovrConversionModuleProvider,
      Provider<WorkoutDetailSplitsSettingsModule> splitsSettingsModuleProvider,
      Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider,
      Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider,
      Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider,
      Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<WorkoutDetailCoursesModule> coursesModuleProvider,
      Provider<WorkoutDetailWeatherModule> weatherModuleProvider,
      Provider<WorkoutDetailGearModule> gearModuleProvider,
      Provider<WorkoutDetailSocialModule> socialModuleProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PowerFormat> powerFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider, Provider<ImageCache> imageCacheProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider,
      Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    // Assignments follow the parameter order. Every parameter has a distinct generic Provider
    // type, so handing two providers in swapped positions fails to compile instead of silently
    // crossing dependencies.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
    this.workoutDetailModelManagerProvider = workoutDetailModelManagerProvider;
    this.modelProvider = modelProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    // Named for both controller fields this single provider later feeds: exceptionHandler and
    // uaExceptionHandler.
    this.exceptionHandlerAndUaExceptionHandlerProvider = exceptionHandlerAndUaExceptionHandlerProvider;
    this.headerModuleProvider = headerModuleProvider;
    this.gaitCoachingBarModuleProvider = gaitCoachingBarModuleProvider;
    this.recoverRunCoachModuleProvider = recoverRunCoachModuleProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.statsModuleProvider = statsModuleProvider;
    this.formStatsModuleProvider = formStatsModuleProvider;
    this.hovrConversionModuleProvider = hovrConversionModuleProvider;
    this.splitsSettingsModuleProvider = splitsSettingsModuleProvider;
    this.stickyHeaderModuleProvider = stickyHeaderModuleProvider;
    this.splitsGraphModuleProvider = splitsGraphModuleProvider;
    this.showAllDataModuleProvider = showAllDataModuleProvider;
    this.workoutDetailRoutineModuleProvider = workoutDetailRoutineModuleProvider;
    this.splitsGraphControllerProvider = splitsGraphControllerProvider;
    this.coursesModuleProvider = coursesModuleProvider;
    this.weatherModuleProvider = weatherModuleProvider;
    this.gearModuleProvider = gearModuleProvider;
    this.socialModuleProvider = socialModuleProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.powerFormatProvider = powerFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.lineGraphHelperProvider = lineGraphHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.temperatureFormatProvider = temperatureFormatProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.publisherAdControllerProvider = publisherAdControllerProvider;
    this.appConfigProvider = appConfigProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.socialShareHelperProvider = socialShareHelperProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.socialShareBarControllerProvider = socialShareBarControllerProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.learnMoreModuleProvider = learnMoreModuleProvider;
    this.uaDividerModuleProvider = uaDividerModuleProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list in the same order. It forwards
   * every argument unchanged and returns the injector as the MembersInjector interface, so callers
   * only need injectMembers.
   */
  public static MembersInjector<WorkoutDetailController> create(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<WorkoutDetailRecyclerAdapter> adapterProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<WorkoutDetailModel> modelProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider,
      Provider<WorkoutDetailHeaderModule> headerModuleProvider,
      Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider,
      Provider<WorkoutDetailRecoverCoachModule> recoverRunCoachModuleProvider,
      Provider<WorkoutDetailMapModule> mapModuleProvider,
      Provider<WorkoutDetailStatsModule> statsModuleProvider,
      Provider<WorkoutDetailFormStatsModule> formStatsModuleProvider,
      Provider<WorkoutDetailHovrConversionModule> hovrConversionModuleProvider,
      Provider<WorkoutDetailSplitsSettingsModule> splitsSettingsModuleProvider,
      Provider<WorkoutDetailSplitsGraphStickyHeaderModule> stickyHeaderModuleProvider,
      Provider<WorkoutDetailSplitsGraphModule> splitsGraphModuleProvider,
      Provider<WorkoutDetailShowAllDataModule> showAllDataModuleProvider,
      Provider<WorkoutDetailRoutineModule> workoutDetailRoutineModuleProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<WorkoutDetailCoursesModule> coursesModuleProvider,
      Provider<WorkoutDetailWeatherModule> weatherModuleProvider,
      Provider<WorkoutDetailGearModule> gearModuleProvider,
      Provider<WorkoutDetailSocialModule> socialModuleProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PowerFormat> powerFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<SocialShareBarController> socialShareBarControllerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider,
      Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    // Argument order here must mirror the constructor. Because each Provider type is distinct, a
    // mismatch is a compile error rather than a runtime mix-up.
    return new WorkoutDetailController_MembersInjector(contextProvider, eventBusProvider, adapterProvider, workoutDetailModelManagerProvider, modelProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, dateTimeFormatProvider, exceptionHandlerAndUaExceptionHandlerProvider, headerModuleProvider, gaitCoachingBarModuleProvider, recoverRunCoachModuleProvider, mapModuleProvider, statsModuleProvider, formStatsModuleProvider, hovrConversionModuleProvider, splitsSettingsModuleProvider, stickyHeaderModuleProvider, splitsGraphModuleProvider, showAllDataModuleProvider, workoutDetailRoutineModuleProvider, splitsGraphControllerProvider, coursesModuleProvider, weatherModuleProvider, gearModuleProvider, socialModuleProvider, workoutManagerProvider, analyticsManagerProvider, ecommManagerProvider, socialManagerProvider, userManagerProvider, mapControllerProvider, distanceFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, durationFormatProvider, cadenceFormatProvider, strideLengthFormatProvider, elevationFormatProvider, powerFormatProvider, footStrikeAngleFormatProvider, groundContactTimeFormatProvider, lineGraphHelperProvider, imageCacheProvider, premiumManagerProvider, temperatureFormatProvider, deviceManagerWrapperProvider, likeCommentHelperProvider, moderationHelperProvider, moderationManagerProvider, inputMethodManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, permissionsManagerProvider, publisherAdControllerProvider, appConfigProvider, pendingWorkoutManagerProvider, heartRateZonesManagerProvider, rolloutManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, workoutAttributionHelperProvider, configurationManagerProvider, activityStoryManagerProvider, socialShareBarControllerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, eligibilityHelperProvider, learnMoreModuleProvider, uaDividerModuleProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, privacyDialogProvider, formCoachingManagerProvider);
  }

  /**
   * Must run after the controller is constructed and before anything reads its injected fields.
   * Each step calls get() on one provider and passes the result to the matching static helper, top
   * to bottom. If any get() throws, the exception escapes and every later field keeps its previous
   * value, which is null on a fresh controller. Calling this again on the same controller
   * overwrites all seventy-five fields with newly requested values.
   */
  @Override
  public void injectMembers(WorkoutDetailController instance) {
    // Steps are independent, since each helper writes only its own field. The order still fixes
    // the sequence in which providers are asked, which matters if a provider's get() builds
    // objects or has side effects.
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    // The model is requested after the adapter and the model manager. Each of the three is an
    // independent provider call, and no value is passed from one step to another.
    injectModel(instance, modelProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    // First of two reads of the shared exception-handler provider. This one fills
    // exceptionHandler.
    injectExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    // The module steps that start here run in a fixed sequence. An exception from, say,
    // mapModuleProvider leaves statsModule and every later field unset.
    injectHeaderModule(instance, headerModuleProvider.get());
    injectGaitCoachingBarModule(instance, gaitCoachingBarModuleProvider.get());
    injectRecoverRunCoachModule(instance, recoverRunCoachModuleProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
    injectStatsModule(instance, statsModuleProvider.get());
    injectFormStatsModule(instance, formStatsModuleProvider.get());
    injectHovrConversionModule(instance, hovrConversionModuleProvider.get());
    injectSplitsSettingsModule(instance, splitsSettingsModuleProvider.get());
    injectStickyHeaderModule(instance, stickyHeaderModuleProvider.get());
    injectSplitsGraphModule(instance, splitsGraphModuleProvider.get());
    injectShowAllDataModule(instance, showAllDataModuleProvider.get());
    injectWorkoutDetailRoutineModule(instance, workoutDetailRoutineModuleProvider.get());
    // The splits graph controller is fetched between the routine module and the courses module,
    // matching its position in the constructor.
    injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    injectCoursesModule(instance, coursesModuleProvider.get());
    injectWeatherModule(instance, weatherModuleProvider.get());
    injectGearModule(instance, gearModuleProvider.get());
    injectSocialModule(instance, socialModuleProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    // Format steps follow the managers and map controller. Each writes one format field, with no
    // value shared between them.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectPowerFormat(instance, powerFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    // The temperature format is requested after the premium manager, not with the other formats,
    // following its constructor position.
    injectTemperatureFormat(instance, temperatureFormatProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectPublisherAdController(instance, publisherAdControllerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    // Second read of the shared exception-handler provider, now for uaExceptionHandler. If the
    // provider creates a new object on each get(), this field ends up holding a different instance
    // from exceptionHandler.
    injectUaExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // Passes socialShareHelperProvider itself, not its get() result, so no SocialShareProcess is
    // requested here. The controller resolves it later and, depending on the binding, may receive
    // a new instance each time.
    injectSocialShareHelper(instance, socialShareHelperProvider);
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectSocialShareBarController(instance, socialShareBarControllerProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    // Fills the eligibility helper field after both memory caches.
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectLearnMoreModule(instance, learnMoreModuleProvider.get());
    injectUaDividerModule(instance, uaDividerModuleProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    // The controller field is named uacfAuthProvider, but get() is called here, so the controller
    // receives the UacfAuthProvider value, not a Provider.
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // Second of the two steps that hand over a Provider instead of a value. The controller gets
    // privacyDialogProvider and decides when to build a PrivacyDialog.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    // Final step. When this returns without throwing, every one of the seventy-five fields has
    // been written.
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
  }

  /**
   * Each injectX helper below writes its argument straight into one field of the controller with
   * no null check. A null argument clears the field, and a second call replaces the earlier value.
   * Because these helpers assign the fields directly from another class, the fields cannot be
   * private in WorkoutDetailController.
   */
  public static void injectContext(WorkoutDetailController instance, Context context) {
    instance.context = context;
  }

  /**
   * Callable on its own to swap only the event bus on an existing controller. No other field is
   * touched.
   */
  public static void injectEventBus(WorkoutDetailController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Receives the adapter that adapterProvider returned during injectMembers, or any adapter a
   * direct caller passes. The previous adapter reference in the controller is simply dropped.
   */
  public static void injectAdapter(WorkoutDetailController instance,
      WorkoutDetailRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The model manager and the model are separate fields filled by separate helpers. Setting one
   * through these helpers does not update the other.
   */
  public static void injectWorkoutDetailModelManager(WorkoutDetailController instance,
      WorkoutDetailModelManager workoutDetailModelManager) {
    instance.workoutDetailModelManager = workoutDetailModelManager;
  }

  /**
   * Replaces the controller's model reference outright. Nothing in this helper merges state from
   * the old model into the new one.
   */
  public static void injectModel(WorkoutDetailController instance, WorkoutDetailModel model) {
    instance.model = model;
  }

  public static void injectActivityTypeManagerHelper(WorkoutDetailController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectWorkoutNameFormat(WorkoutDetailController instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectDateTimeFormat(WorkoutDetailController instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  /**
   * Writes exceptionHandler only. injectUaExceptionHandler writes a different field of the same
   * type from the same provider, so setting one through these helpers leaves the other unchanged.
   */
  public static void injectExceptionHandler(WorkoutDetailController instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * First of the per-module helpers. Each module object lands in its own field, and this class
   * does not link any module to another.
   */
  public static void injectHeaderModule(WorkoutDetailController instance,
      WorkoutDetailHeaderModule headerModule) {
    instance.headerModule = headerModule;
  }

  public static void injectGaitCoachingBarModule(WorkoutDetailController instance,
      WorkoutDetailGaitCoachingBarModule gaitCoachingBarModule) {
    instance.gaitCoachingBarModule = gaitCoachingBarModule;
  }

  /**
   * Takes a WorkoutDetailRecoverCoachModule but writes the field recoverRunCoachModule. The names
   * differ while the type fixes which module can be stored.
   */
  public static void injectRecoverRunCoachModule(WorkoutDetailController instance,
      WorkoutDetailRecoverCoachModule recoverRunCoachModule) {
    instance.recoverRunCoachModule = recoverRunCoachModule;
  }

  /**
   * The map module and the map controller are distinct fields with distinct types. This helper
   * sets only the module, and injectMapController sets the other.
   */
  public static void injectMapModule(WorkoutDetailController instance,
      WorkoutDetailMapModule mapModule) {
    instance.mapModule = mapModule;
  }

  public static void injectStatsModule(WorkoutDetailController instance,
      WorkoutDetailStatsModule statsModule) {
    instance.statsModule = statsModule;
  }

  public static void injectFormStatsModule(WorkoutDetailController instance,
      WorkoutDetailFormStatsModule formStatsModule) {
    instance.formStatsModule = formStatsModule;
  }

  public static void injectHovrConversionModule(WorkoutDetailController instance,
      WorkoutDetailHovrConversionModule hovrConversionModule) {
    instance.hovrConversionModule = hovrConversionModule;
  }

  public static void injectSplitsSettingsModule(WorkoutDetailController instance,
      WorkoutDetailSplitsSettingsModule splitsSettingsModule) {
    instance.splitsSettingsModule = splitsSettingsModule;
  }

  /**
   * Stores the sticky header module, whose type is WorkoutDetailSplitsGraphStickyHeaderModule, in
   * the field stickyHeaderModule.
   */
  public static void injectStickyHeaderModule(WorkoutDetailController instance,
      WorkoutDetailSplitsGraphStickyHeaderModule stickyHeaderModule) {
    instance.stickyHeaderModule = stickyHeaderModule;
  }

  public static void injectSplitsGraphModule(WorkoutDetailController instance,
      WorkoutDetailSplitsGraphModule splitsGraphModule) {
    instance.splitsGraphModule = splitsGraphModule;
  }

  public static void injectShowAllDataModule(WorkoutDetailController instance,
      WorkoutDetailShowAllDataModule showAllDataModule) {
    instance.showAllDataModule = showAllDataModule;
  }

  public static void injectWorkoutDetailRoutineModule(WorkoutDetailController instance,
      WorkoutDetailRoutineModule workoutDetailRoutineModule) {
    instance.workoutDetailRoutineModule = workoutDetailRoutineModule;
  }

  /**
   * Sets the splits graph controller, a separate field from splitsGraphModule. Setting one through
   * these helpers does not update the other.
   */
  public static void injectSplitsGraphController(WorkoutDetailController instance,
      SplitsGraphController splitsGraphController) {
    instance.splitsGraphController = splitsGraphController;
  }

  public static void injectCoursesModule(WorkoutDetailController instance,
      WorkoutDetailCoursesModule coursesModule) {
    instance.coursesModule = coursesModule;
  }

  public static void injectWeatherModule(WorkoutDetailController instance,
      WorkoutDetailWeatherModule weatherModule) {
    instance.weatherModule = weatherModule;
  }

  public static void injectGearModule(WorkoutDetailController instance,
      WorkoutDetailGearModule gearModule) {
    instance.gearModule = gearModule;
  }

  public static void injectSocialModule(WorkoutDetailController instance,
      WorkoutDetailSocialModule socialModule) {
    instance.socialModule = socialModule;
  }

  /**
   * Stores the WorkoutManager reference used by the controller. It is requested in injectMembers
   * after all module and social module steps.
   */
  public static void injectWorkoutManager(WorkoutDetailController instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectAnalyticsManager(WorkoutDetailController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectEcommManager(WorkoutDetailController instance,
      EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  public static void injectSocialManager(WorkoutDetailController instance,
      SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  public static void injectUserManager(WorkoutDetailController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes mapController only. The WorkoutDetailMapModule lives in mapModule, set by
   * injectMapModule.
   */
  public static void injectMapController(WorkoutDetailController instance,
      MapController mapController) {
    instance.mapController = mapController;
  }

  /**
   * First of the format helpers. Each stores one format object in its own field, with no shared
   * formatting state created here.
   */
  public static void injectDistanceFormat(WorkoutDetailController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectPaceSpeedFormat(WorkoutDetailController instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectCaloriesFormat(WorkoutDetailController instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectDurationFormat(WorkoutDetailController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCadenceFormat(WorkoutDetailController instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectStrideLengthFormat(WorkoutDetailController instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectElevationFormat(WorkoutDetailController instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  public static void injectPowerFormat(WorkoutDetailController instance,
      PowerFormat powerFormat) {
    instance.powerFormat = powerFormat;
  }

  public static void injectFootStrikeAngleFormat(WorkoutDetailController instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }

  public static void injectGroundContactTimeFormat(WorkoutDetailController instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  public static void injectLineGraphHelper(WorkoutDetailController instance,
      LineGraphHelper lineGraphHelper) {
    instance.lineGraphHelper = lineGraphHelper;
  }

  /**
   * The image cache object is stored by reference. Whether controllers share one cache depends on
   * what imageCacheProvider returns.
   */
  public static void injectImageCache(WorkoutDetailController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectPremiumManager(WorkoutDetailController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectTemperatureFormat(WorkoutDetailController instance,
      TemperatureFormat temperatureFormat) {
    instance.temperatureFormat = temperatureFormat;
  }

  public static void injectDeviceManagerWrapper(WorkoutDetailController instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectLikeCommentHelper(WorkoutDetailController instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectModerationHelper(WorkoutDetailController instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  public static void injectModerationManager(WorkoutDetailController instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  /**
   * Stores the system InputMethodManager handed in. The helper does not look it up itself.
   */
  public static void injectInputMethodManager(WorkoutDetailController instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectWorkoutConverter(WorkoutDetailController instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  public static void injectSHealthSyncManager(WorkoutDetailController instance,
      SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  public static void injectPermissionsManager(WorkoutDetailController instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPublisherAdController(WorkoutDetailController instance,
      PublisherAdController publisherAdController) {
    instance.publisherAdController = publisherAdController;
  }

  public static void injectAppConfig(WorkoutDetailController instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Pending workouts are held by this manager. The helper only records the reference, and
   * injectMembers calls it just before the second exception-handler step.
   */
  public static void injectPendingWorkoutManager(WorkoutDetailController instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  /**
   * Counterpart of injectExceptionHandler. Same type, separate field, fed from the same provider
   * by a second get() call.
   */
  public static void injectUaExceptionHandler(WorkoutDetailController instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectHeartRateZonesManager(WorkoutDetailController instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectRolloutManager(WorkoutDetailController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Unlike most helpers, takes and stores a Provider, so the controller's socialShareHelper field
   * has type Provider<SocialShareProcess>. A caller setting it by hand must pass a provider, not
   * an instance.
   */
  public static void injectSocialShareHelper(WorkoutDetailController instance,
      Provider<SocialShareProcess> socialShareHelper) {
    instance.socialShareHelper = socialShareHelper;
  }

  public static void injectPopupMenuHelper(WorkoutDetailController instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  public static void injectWorkoutAttributionHelper(WorkoutDetailController instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  public static void injectConfigurationManager(WorkoutDetailController instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectActivityStoryManager(WorkoutDetailController instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectSocialShareBarController(WorkoutDetailController instance,
      SocialShareBarController socialShareBarController) {
    instance.socialShareBarController = socialShareBarController;
  }

  /**
   * The workout info memory cache and the workout memory cache are separate fields of separate
   * types, filled back to back in injectMembers.
   */
  public static void injectWorkoutInfoMemoryCache(WorkoutDetailController instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  public static void injectWorkoutMemoryCache(WorkoutDetailController instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  /**
   * Stores the gait coaching eligibility helper in the field eligibilityHelper. It is requested
   * after both memory caches.
   */
  public static void injectEligibilityHelper(WorkoutDetailController instance,
      GaitCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  public static void injectLearnMoreModule(WorkoutDetailController instance,
      WorkoutDetailLearnMoreModule learnMoreModule) {
    instance.learnMoreModule = learnMoreModule;
  }

  public static void injectUaDividerModule(WorkoutDetailController instance,
      WorkoutDetailUaDividerModule uaDividerModule) {
    instance.uaDividerModule = uaDividerModule;
  }

  /**
   * Holds the fitness session SDK reference for the controller. It is requested just before the
   * auth provider.
   */
  public static void injectFitnessSessionServiceSdk(WorkoutDetailController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * Despite the field name ending in Provider, this helper takes a resolved UacfAuthProvider
   * object, unlike injectPrivacyDialogProvider, which takes a Provider.
   */
  public static void injectUacfAuthProvider(WorkoutDetailController instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * Stores a Provider<PrivacyDialog>, so the controller builds dialogs on demand. A null argument
   * leaves the field null with no error until the controller uses it.
   */
  public static void injectPrivacyDialogProvider(WorkoutDetailController instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  /**
   * Last helper, called last in injectMembers. Like the others, it overwrites formCoachingManager
   * with whatever is passed, including null.
   */
  public static void injectFormCoachingManager(WorkoutDetailController instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }
}

/*
 * Builds WorkoutDetailController objects for a Dagger graph: it holds one javax.inject Provider
 * per dependency and, on each request, creates a bare controller and hands every dependency to it
 * through WorkoutDetailController_MembersInjector. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get passes all stored providers to the static
 * provideInstance, which calls the no-argument constructor and then one inject method per member
 * in a fixed sequence. Most providers are resolved on the spot, two are handed over unresolved,
 * and one feeds two members. No controller is kept between calls, so each get returns a new one.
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

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so the graph can ask it for
 * controllers like any other provider. Its only state is the final provider fields fixed at
 * construction. That lets one factory serve any number of get calls, and it never holds a
 * reference to a controller it has built.
 */
public final class WorkoutDetailController_Factory implements Factory<WorkoutDetailController> {
  /**
   * Like every field below, this one is written only by the constructor and read only when a
   * controller is built. Because the fields are final, a factory always builds from the same set
   * of providers.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved second, right after the context, so both are on the controller before any module or
   * manager provider is called.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * get() is called on this provider once per controller built. Whether two controllers share one
   * adapter therefore depends on how this provider is bound, not on this class, which caches
   * nothing.
   */
  private final Provider<WorkoutDetailRecyclerAdapter> adapterProvider;

  /**
   * The model manager provider and the model provider are resolved one after the other. Each value
   * comes from its own binding, and nothing in this class links the two.
   */
  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  private final Provider<WorkoutDetailModel> modelProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  /**
   * One provider backs two members. provideInstance calls get() on it once for
   * injectExceptionHandler and again, later, for injectUaExceptionHandler. The two members
   * therefore hold the same object only if this provider returns the same instance on repeated
   * calls.
   */
  private final Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider;

  /**
   * The providers from here through socialModuleProvider are resolved consecutively in
   * provideInstance, in exactly this declaration order, each into its own inject method.
   */
  private final Provider<WorkoutDetailHeaderModule> headerModuleProvider;

  private final Provider<WorkoutDetailGaitCoachingBarModule> gaitCoachingBarModuleProvider;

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
   * Though its type is not one of the module types, it sits inside the run of module providers. It
   * is resolved between the routine module and the courses module, matching its place among the
   * fields.
   */
  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  private final Provider<WorkoutDetailCoursesModule> coursesModuleProvider;

  private final Provider<WorkoutDetailWeatherModule> weatherModuleProvider;

  private final Provider<WorkoutDetailGearModule> gearModuleProvider;

  private final Provider<WorkoutDetailSocialModule> socialModuleProvider;

  /**
   * Starts the group resolved right after the modules: the workout, analytics, ecomm, social and
   * user managers, then the map controller, in that order.
   */
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MapController> mapControllerProvider;

  /**
   * The format providers from here through groundContactTimeFormatProvider are resolved back to
   * back. temperatureFormatProvider is declared apart from them and is also resolved apart, after
   * premiumManagerProvider.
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

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Resolved just before the second use of the exception handler provider. Apart from that one
   * repeated call, provideInstance follows the field declaration order exactly.
   */
  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Unlike most fields, provideInstance never calls get() on this one. The Provider object itself
   * goes to injectSocialShareHelper, so no SocialShareProcess is created while the controller is
   * built, and the controller can obtain one each time it asks the provider.
   */
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<SocialShareBarController> socialShareBarControllerProvider;

  /**
   * The two memory cache providers are resolved one after the other. As with the adapter, whether
   * controllers share a cache depends only on what these bindings return.
   */
  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<WorkoutDetailLearnMoreModule> learnMoreModuleProvider;

  private final Provider<WorkoutDetailUaDividerModule> uaDividerModuleProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  /**
   * Although its name ends in Provider, the field is a javax.inject.Provider of the
   * UacfAuthProvider type. provideInstance calls get() on it, so the controller receives a
   * UacfAuthProvider value, not this wrapper.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  /**
   * Like socialShareHelperProvider, this provider is passed on unresolved. The controller gets the
   * Provider itself and can ask it for a PrivacyDialog later. Building a controller does not
   * create one.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  /**
   * This is the last field and the last injection. Adding a dependency means adding a field, a
   * constructor parameter, a create parameter, a provideInstance parameter, a get argument and an
   * inject call, each at a matching position.
   */
  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  /**
   * Takes one provider per dependency, in the same order as the fields and as create. Every
   * parameter has a distinct Provider type, so passing two arguments in the wrong order fails to
   * compile rather than silently swapping dependencies.
   */
  public WorkoutDetailController_Factory(Provider<Context> contextProvider,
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
      Provider<EcommManager> ecommManagerProvider, Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider, Provider<PowerFormat> powerFormatProvider,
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
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    // Only references are stored here. No provider is called and none is checked for null, so a
    // null provider is accepted. For most fields it then fails with a NullPointerException when
    // provideInstance calls get() on it. For the two fields passed on unresolved, it reaches the
    // controller as null.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
    this.workoutDetailModelManagerProvider = workoutDetailModelManagerProvider;
    this.modelProvider = modelProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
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
    // After the last assignment the factory is ready. There is no further setup step, so get() may
    // be called at once and any number of times.
    this.formCoachingManagerProvider = formCoachingManagerProvider;
  }

  /**
   * Each call builds and returns a new controller and resolves the dependencies again. Two calls
   * never return the same object, because this class stores no instance.
   */
  @Override
  public WorkoutDetailController get() {
    // The fields are forwarded in parameter order. The instance method adds nothing beyond
    // supplying the stored providers to the static builder.
    return provideInstance(contextProvider, eventBusProvider, adapterProvider,
        workoutDetailModelManagerProvider, modelProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, dateTimeFormatProvider, exceptionHandlerAndUaExceptionHandlerProvider, headerModuleProvider, gaitCoachingBarModuleProvider, recoverRunCoachModuleProvider, mapModuleProvider, statsModuleProvider, formStatsModuleProvider, hovrConversionModuleProvider, splitsSettingsModuleProvider, stickyHeaderModuleProvider, splitsGraphModuleProvider, showAllDataModuleProvider, workoutDetailRoutineModuleProvider, splitsGraphControllerProvider, coursesModuleProvider, weatherModuleProvider, gearModuleProvider, socialModuleProvider, workoutManagerProvider, analyticsManagerProvider, ecommManagerProvider, socialManagerProvider, userManagerProvider, mapControllerProvider, distanceFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, durationFormatProvider, cadenceFormatProvider, strideLengthFormatProvider, elevationFormatProvider, powerFormatProvider, footStrikeAngleFormatProvider, groundContactTimeFormatProvider, lineGraphHelperProvider, imageCacheProvider, premiumManagerProvider, temperatureFormatProvider, deviceManagerWrapperProvider, likeCommentHelperProvider, moderationHelperProvider, moderationManagerProvider, inputMethodManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, permissionsManagerProvider, publisherAdControllerProvider, appConfigProvider, pendingWorkoutManagerProvider, heartRateZonesManagerProvider, rolloutManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, workoutAttributionHelperProvider, configurationManagerProvider, activityStoryManagerProvider, socialShareBarControllerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, eligibilityHelperProvider, learnMoreModuleProvider, uaDividerModuleProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, privacyDialogProvider, formCoachingManagerProvider);
  }

  /**
   * Static so that code holding the providers can build a controller without first creating a
   * factory. Here every provider is taken as an argument, and no field of this class is used.
   */
  public static WorkoutDetailController provideInstance(Provider<Context> contextProvider,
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
      Provider<EcommManager> ecommManagerProvider, Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider, Provider<PowerFormat> powerFormatProvider,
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
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    // The no-argument constructor runs before any dependency exists. Code in the controller's own
    // constructor therefore cannot use injected members, which arrive only through the calls that
    // follow.
    WorkoutDetailController instance = new WorkoutDetailController();
    // Each inject call resolves its provider at that moment, so providers run strictly in this
    // sequence. If any get() throws, the exception leaves this method and the partly filled
    // instance is never returned. Counting calls: 74 providers yield 75 inject calls, because one
    // provider is used twice; 73 of those calls resolve a value with get() and 2 pass a provider.
    WorkoutDetailController_MembersInjector.injectContext(instance, contextProvider.get());
    WorkoutDetailController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WorkoutDetailController_MembersInjector.injectAdapter(instance, adapterProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectModel(instance, modelProvider.get());
    WorkoutDetailController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    // First of the two uses of the shared exception handler provider. This result fills the member
    // set by injectExceptionHandler.
    WorkoutDetailController_MembersInjector.injectExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    WorkoutDetailController_MembersInjector.injectHeaderModule(instance, headerModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectGaitCoachingBarModule(instance, gaitCoachingBarModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectRecoverRunCoachModule(instance, recoverRunCoachModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectMapModule(instance, mapModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectStatsModule(instance, statsModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectFormStatsModule(instance, formStatsModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectHovrConversionModule(instance, hovrConversionModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectSplitsSettingsModule(instance, splitsSettingsModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectStickyHeaderModule(instance, stickyHeaderModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectSplitsGraphModule(instance, splitsGraphModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectShowAllDataModule(instance, showAllDataModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutDetailRoutineModule(instance, workoutDetailRoutineModuleProvider.get());
    // The splits graph controller is resolved after all the splits and routine modules above it.
    // Any of those providers that throws stops the build before this one runs.
    WorkoutDetailController_MembersInjector.injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectCoursesModule(instance, coursesModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectWeatherModule(instance, weatherModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectGearModule(instance, gearModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectSocialModule(instance, socialModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectSocialManager(instance, socialManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectMapController(instance, mapControllerProvider.get());
    // The ten formats from distance through ground contact time are resolved in an unbroken run.
    WorkoutDetailController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectPowerFormat(instance, powerFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    WorkoutDetailController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    // The temperature format is resolved only after the premium manager, not with the other
    // formats, in line with where its field is declared.
    WorkoutDetailController_MembersInjector.injectTemperatureFormat(instance, temperatureFormatProvider.get());
    WorkoutDetailController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    WorkoutDetailController_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectModerationHelper(instance, moderationHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectModerationManager(instance, moderationManagerProvider.get());
    // The InputMethodManager comes from its provider like every other dependency. This class does
    // not look it up from the context it injects first.
    WorkoutDetailController_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    WorkoutDetailController_MembersInjector.injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectPublisherAdController(instance, publisherAdControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    WorkoutDetailController_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    // Second get() on the same provider as injectExceptionHandler above. If that binding returns a
    // new object per call, the two members get separate handlers. If it returns one instance, both
    // members point at the same handler.
    WorkoutDetailController_MembersInjector.injectUaExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    WorkoutDetailController_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // The provider is passed without calling get(), so no SocialShareProcess is obtained during
    // the build. A failure in that binding cannot stop this method here.
    WorkoutDetailController_MembersInjector.injectSocialShareHelper(instance, socialShareHelperProvider);
    WorkoutDetailController_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    WorkoutDetailController_MembersInjector.injectSocialShareBarController(instance, socialShareBarControllerProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    WorkoutDetailController_MembersInjector.injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    WorkoutDetailController_MembersInjector.injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    WorkoutDetailController_MembersInjector.injectLearnMoreModule(instance, learnMoreModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectUaDividerModule(instance, uaDividerModuleProvider.get());
    WorkoutDetailController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    // get() turns the Provider of UacfAuthProvider into a UacfAuthProvider value before injection.
    WorkoutDetailController_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // Second of the two members handed a Provider rather than a value. A PrivacyDialog is created
    // only when the controller later calls get() on it.
    WorkoutDetailController_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
    // Resolved last, so its provider runs only after every earlier dependency has been obtained
    // without an exception.
    WorkoutDetailController_MembersInjector.injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    // The instance is returned only after all 75 inject calls have finished. A controller from
    // this path never has some members set and others unset.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It calls no provider and
   * builds no controller, so it is safe to use while the graph is still being wired.
   */
  public static WorkoutDetailController_Factory create(Provider<Context> contextProvider,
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
      Provider<EcommManager> ecommManagerProvider, Provider<SocialManager> socialManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider, Provider<PowerFormat> powerFormatProvider,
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
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    // Delegates straight to the constructor, with arguments in the identical order.
    return new WorkoutDetailController_Factory(contextProvider, eventBusProvider, adapterProvider, workoutDetailModelManagerProvider, modelProvider, activityTypeManagerHelperProvider, workoutNameFormatProvider, dateTimeFormatProvider, exceptionHandlerAndUaExceptionHandlerProvider, headerModuleProvider, gaitCoachingBarModuleProvider, recoverRunCoachModuleProvider, mapModuleProvider, statsModuleProvider, formStatsModuleProvider, hovrConversionModuleProvider, splitsSettingsModuleProvider, stickyHeaderModuleProvider, splitsGraphModuleProvider, showAllDataModuleProvider, workoutDetailRoutineModuleProvider, splitsGraphControllerProvider, coursesModuleProvider, weatherModuleProvider, gearModuleProvider, socialModuleProvider, workoutManagerProvider, analyticsManagerProvider, ecommManagerProvider, socialManagerProvider, userManagerProvider, mapControllerProvider, distanceFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, durationFormatProvider, cadenceFormatProvider, strideLengthFormatProvider, elevationFormatProvider, powerFormatProvider, footStrikeAngleFormatProvider, groundContactTimeFormatProvider, lineGraphHelperProvider, imageCacheProvider, premiumManagerProvider, temperatureFormatProvider, deviceManagerWrapperProvider, likeCommentHelperProvider, moderationHelperProvider, moderationManagerProvider, inputMethodManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, permissionsManagerProvider, publisherAdControllerProvider, appConfigProvider, pendingWorkoutManagerProvider, heartRateZonesManagerProvider, rolloutManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, workoutAttributionHelperProvider, configurationManagerProvider, activityStoryManagerProvider, socialShareBarControllerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, eligibilityHelperProvider, learnMoreModuleProvider, uaDividerModuleProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, privacyDialogProvider, formCoachingManagerProvider);
  }

  /**
   * None of the inject calls run here. The returned controller holds only what its own no-argument
   * constructor sets, and members are filled only if the caller injects them afterwards.
   */
  public static WorkoutDetailController newWorkoutDetailController() {
    return new WorkoutDetailController();
  }
}

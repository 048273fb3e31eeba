/*
 * Fills the dependency fields of a WorkoutDetailsFragment from a fixed set of Dagger providers. A
 * caller gets an injector from create, which stores each provider in a final field, and then calls
 * injectMembers on each fragment instance. That method first writes the fields the fragment
 * inherits, through BaseFragment_MembersInjector, and then writes the fragment's own fields
 * through the static inject methods below. Most providers are resolved with get at injection time;
 * the social share process and both dialog providers are handed over unresolved, so the fragment
 * can ask them for instances later. The injector keeps no per-fragment state beyond the stored
 * providers, so one injector can serve many fragments.
 */
package com.velvadex.android.workout;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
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
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WindSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector contract for WorkoutDetailsFragment: the providers are fixed
 * at construction, and each injectMembers call reads from them again and writes the results into
 * the given fragment. The empty QualifierMetadata means no qualifier annotation sets these
 * injection points apart, so each one is matched to its binding by type alone. Because the inject
 * methods assign fields directly, every field they write must be visible from this class, which
 * lives in the same package as the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class WorkoutDetailsFragment_MembersInjector implements MembersInjector<WorkoutDetailsFragment> {
  /**
   * Used for one of the six base-class fields. It goes to
   * BaseFragment_MembersInjector.injectAppContext, not to a field declared on
   * WorkoutDetailsFragment itself.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Feeds the base class's analytics field through BaseFragment_MembersInjector.injectAnalytics.
   * It has the same type as analyticsManagerProvider below, but the two are stored and called
   * separately. Whether both yield the same AnalyticsManager object depends on how that binding is
   * scoped, not on this class.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  /**
   * Base-class dependency, passed on through
   * BaseFragment_MembersInjector.injectProgressController.
   */
  private final Provider<MultiProgressController> progressControllerProvider;

  /**
   * The last of the six base-class providers. Its get call is the final step before injectMembers
   * moves on to the fragment's own fields.
   */
  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Feeds the fragment's own analyticsManager field, separate from the inherited analytics field
   * filled from analyticsProvider. Swapping the two in a create call would still compile, because
   * both parameters have the same type.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PowerFormat> powerFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<TemperatureFormat> temperatureFormatProvider;

  private final Provider<WindSpeedFormat> windSpeedFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  /**
   * Stored under this name but written into the fragment's socialShareHelper field as a provider,
   * never resolved here. No SocialShareProcess is built while the fragment is injected; one is
   * built only when the fragment calls get on it.
   */
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  /**
   * Handed to the fragment unresolved, like socialShareHelperProvider. Each later get call on the
   * fragment's side goes to this provider, so whether it gets a fresh dialog each time depends on
   * the binding's scope.
   */
  private final Provider<SplitsPickerDialog> splitsPickerDialogProvider;

  /**
   * Also passed through unresolved, so building a PremiumUpgradeDialog is put off until the
   * fragment asks for one.
   */
  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<WorkoutDetailsRepository> workoutDetailsRepositoryProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Resolved during injection and stored in the fragment's socialBarViewHelper field.
   */
  private final Provider<WorkoutDetailsSocialBarViewHelper> socialBarViewHelperProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

  private final Provider<PostSaveContentManager> postSaveContentManagerProvider;

  /**
   * Resolved into the fragment's socialHelper field. Despite the similar names, it supplies a
   * SocialPhotoHelper and is unrelated to socialShareHelperProvider.
   */
  private final Provider<SocialPhotoHelper> socialHelperProvider;

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  /**
   * Last provider in declaration order. Its get call is the final step of injectMembers.
   */
  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  /**
   * Private, so instances come only from create. The parameters are taken in the same order as the
   * fields and as the writes in injectMembers. Nothing is checked for null here; a null provider
   * is kept as given and fails only when injectMembers calls get on it.
   */
  private WorkoutDetailsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<PowerFormat> powerFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<WindSpeedFormat> windSpeedFormatProvider,
      Provider<PercentFormat> percentFormatProvider, Provider<EcommManager> ecommManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider, Provider<MapController> mapControllerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<SplitsPickerDialog> splitsPickerDialogProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<WorkoutDetailsRepository> workoutDetailsRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutDetailsSocialBarViewHelper> socialBarViewHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<SocialPhotoHelper> socialHelperProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    // Each assignment only stores the provider reference. No provider is resolved until
    // injectMembers runs, so building an injector never creates any of the dependencies.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.powerFormatProvider = powerFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.lineGraphHelperProvider = lineGraphHelperProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.temperatureFormatProvider = temperatureFormatProvider;
    this.windSpeedFormatProvider = windSpeedFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.socialShareHelperProvider = socialShareHelperProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.splitsPickerDialogProvider = splitsPickerDialogProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.workoutDetailsRepositoryProvider = workoutDetailsRepositoryProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.socialBarViewHelperProvider = socialBarViewHelperProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.challengeInterstitialManagerProvider = challengeInterstitialManagerProvider;
    this.postSaveContentManagerProvider = postSaveContentManagerProvider;
    this.socialHelperProvider = socialHelperProvider;
    this.workoutPhotoDeleteHelperProvider = workoutPhotoDeleteHelperProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  /**
   * Public factory used by generated component code. Callers must pass the providers in exactly
   * this positional order. Most parameters have distinct types, so a mix-up among them fails to
   * compile, but the two AnalyticsManager providers in second and eighth position can be swapped
   * without any error.
   */
  public static MembersInjector<WorkoutDetailsFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<PowerFormat> powerFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<TemperatureFormat> temperatureFormatProvider,
      Provider<WindSpeedFormat> windSpeedFormatProvider,
      Provider<PercentFormat> percentFormatProvider, Provider<EcommManager> ecommManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider, Provider<MapController> mapControllerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<SplitsPickerDialog> splitsPickerDialogProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<WorkoutDetailsRepository> workoutDetailsRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutDetailsSocialBarViewHelper> socialBarViewHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<SocialPhotoHelper> socialHelperProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    // Passes every argument straight through in the same order, so create and the constructor must
    // keep identical parameter lists.
    return new WorkoutDetailsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, analyticsManagerProvider, elevationFormatProvider, distanceFormatProvider, durationFormatProvider, powerFormatProvider, caloriesFormatProvider, cadenceFormatProvider, lineGraphHelperProvider, paceSpeedFormatProvider, activityTypeManagerHelperProvider, workoutAttributionHelperProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, strideLengthFormatProvider, premiumManagerProvider, temperatureFormatProvider, windSpeedFormatProvider, percentFormatProvider, ecommManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, mapControllerProvider, moderationHelperProvider, inputMethodManagerProvider, popupMenuHelperProvider, socialShareHelperProvider, likeCommentHelperProvider, splitsPickerDialogProvider, premiumUpgradeDialogProvider, workoutDetailsRepositoryProvider, rolloutManagerProvider, socialBarViewHelperProvider, workoutConverterProvider, workoutInfoMemoryCacheProvider, userManagerProvider, formCoachingManagerProvider, postWorkoutContentManagerProvider, challengeInterstitialManagerProvider, postSaveContentManagerProvider, socialHelperProvider, workoutPhotoDeleteHelperProvider, googleAdsManagerProvider);
  }

  /**
   * Each static inject method sets one fragment field by plain assignment and nothing else, with
   * no null or duplicate check. Calling one twice simply overwrites the earlier value. They are
   * public so other generated code can write a single field without building an injector.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutDetailsFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Writes the fragment's own analyticsManager field. The inherited analytics field is written
   * through BaseFragment_MembersInjector instead, from a different provider.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.analyticsManager")
  public static void injectAnalyticsManager(WorkoutDetailsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The InjectedFieldSignature string names the fully qualified field this method assigns, so the
   * method can be tied back to its injection point by name.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.cadenceFormat")
  public static void injectCadenceFormat(WorkoutDetailsFragment instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.caloriesFormat")
  public static void injectCaloriesFormat(WorkoutDetailsFragment instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  /**
   * Like the other single-object setters, this receives an already resolved instance, so the
   * object is created or looked up when injectMembers calls get, not when this assignment runs.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.challengeInterstitialManager")
  public static void injectChallengeInterstitialManager(WorkoutDetailsFragment instance,
      ChallengeInterstitialManager challengeInterstitialManager) {
    instance.challengeInterstitialManager = challengeInterstitialManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.dateTimeFormat")
  public static void injectDateTimeFormat(WorkoutDetailsFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.distanceFormat")
  public static void injectDistanceFormat(WorkoutDetailsFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.durationFormat")
  public static void injectDurationFormat(WorkoutDetailsFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Same shape as the other setters: one parameter, one assignment, no return value.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.ecommManager")
  public static void injectEcommManager(WorkoutDetailsFragment instance, EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.elevationFormat")
  public static void injectElevationFormat(WorkoutDetailsFragment instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.footStrikeAngleFormat")
  public static void injectFootStrikeAngleFormat(WorkoutDetailsFragment instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.formCoachingManager")
  public static void injectFormCoachingManager(WorkoutDetailsFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.googleAdsManager")
  public static void injectGoogleAdsManager(WorkoutDetailsFragment instance,
      GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.groundContactTimeFormat")
  public static void injectGroundContactTimeFormat(WorkoutDetailsFragment instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  /**
   * Called first among the fragment's own fields in injectMembers, right after the base-class
   * fields are filled.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.imageCache")
  public static void injectImageCache(WorkoutDetailsFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * Receives an InputMethodManager resolved through the injector's provider graph, not one looked
   * up by the fragment at run time.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.inputMethodManager")
  public static void injectInputMethodManager(WorkoutDetailsFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.likeCommentHelper")
  public static void injectLikeCommentHelper(WorkoutDetailsFragment instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.lineGraphHelper")
  public static void injectLineGraphHelper(WorkoutDetailsFragment instance,
      LineGraphHelper lineGraphHelper) {
    instance.lineGraphHelper = lineGraphHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.mapController")
  public static void injectMapController(WorkoutDetailsFragment instance,
      MapController mapController) {
    instance.mapController = mapController;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.moderationHelper")
  public static void injectModerationHelper(WorkoutDetailsFragment instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutDetailsFragment instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.percentFormat")
  public static void injectPercentFormat(WorkoutDetailsFragment instance,
      PercentFormat percentFormat) {
    instance.percentFormat = percentFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.popupMenuHelper")
  public static void injectPopupMenuHelper(WorkoutDetailsFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.postSaveContentManager")
  public static void injectPostSaveContentManager(WorkoutDetailsFragment instance,
      PostSaveContentManager postSaveContentManager) {
    instance.postSaveContentManager = postSaveContentManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.postWorkoutContentManager")
  public static void injectPostWorkoutContentManager(WorkoutDetailsFragment instance,
      PostWorkoutContentManager postWorkoutContentManager) {
    instance.postWorkoutContentManager = postWorkoutContentManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.powerFormat")
  public static void injectPowerFormat(WorkoutDetailsFragment instance, PowerFormat powerFormat) {
    instance.powerFormat = powerFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.premiumManager")
  public static void injectPremiumManager(WorkoutDetailsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Takes a javax.inject.Provider, not an instance. injectMembers passes the stored
   * dagger.internal.Provider field directly, which compiles only because that type is assignable
   * to javax.inject.Provider. The fragment's field therefore holds the provider itself.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.premiumUpgradeDialogProvider")
  public static void injectPremiumUpgradeDialogProvider(WorkoutDetailsFragment instance,
      javax.inject.Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.rolloutManager")
  public static void injectRolloutManager(WorkoutDetailsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Unlike the dialogs, the social bar helper is resolved once per injection and stored as an
   * instance.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.socialBarViewHelper")
  public static void injectSocialBarViewHelper(WorkoutDetailsFragment instance,
      WorkoutDetailsSocialBarViewHelper socialBarViewHelper) {
    instance.socialBarViewHelper = socialBarViewHelper;
  }

  /**
   * Writes the socialHelper field with a SocialPhotoHelper; the name does not match the share
   * helper two methods below.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.socialHelper")
  public static void injectSocialHelper(WorkoutDetailsFragment instance,
      SocialPhotoHelper socialHelper) {
    instance.socialHelper = socialHelper;
  }

  /**
   * The fragment field socialShareHelper holds a provider, not a SocialShareProcess. Code that
   * reads it has to call get to obtain a process, and each such call goes back through this
   * provider.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.socialShareHelper")
  public static void injectSocialShareHelper(WorkoutDetailsFragment instance,
      javax.inject.Provider<SocialShareProcess> socialShareHelper) {
    instance.socialShareHelper = socialShareHelper;
  }

  /**
   * Stores the provider for SplitsPickerDialog so the fragment can create or fetch a dialog when
   * it needs one, not at injection time.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.splitsPickerDialogProvider")
  public static void injectSplitsPickerDialogProvider(WorkoutDetailsFragment instance,
      javax.inject.Provider<SplitsPickerDialog> splitsPickerDialogProvider) {
    instance.splitsPickerDialogProvider = splitsPickerDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.strideLengthFormat")
  public static void injectStrideLengthFormat(WorkoutDetailsFragment instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.temperatureFormat")
  public static void injectTemperatureFormat(WorkoutDetailsFragment instance,
      TemperatureFormat temperatureFormat) {
    instance.temperatureFormat = temperatureFormat;
  }

  /**
   * UserManager comes from a different package root than the other dependencies, but it is
   * injected the same way, through get in injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.userManager")
  public static void injectUserManager(WorkoutDetailsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.windSpeedFormat")
  public static void injectWindSpeedFormat(WorkoutDetailsFragment instance,
      WindSpeedFormat windSpeedFormat) {
    instance.windSpeedFormat = windSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(WorkoutDetailsFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.workoutConverter")
  public static void injectWorkoutConverter(WorkoutDetailsFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * The repository instance is fixed at injection time. A fragment keeps using the same object
   * until it is injected again.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.workoutDetailsRepository")
  public static void injectWorkoutDetailsRepository(WorkoutDetailsFragment instance,
      WorkoutDetailsRepository workoutDetailsRepository) {
    instance.workoutDetailsRepository = workoutDetailsRepository;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.workoutInfoMemoryCache")
  public static void injectWorkoutInfoMemoryCache(WorkoutDetailsFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutDetailsFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * Last of the alphabetically ordered setters. Their order here has no effect; the order that
   * matters is the call sequence in injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsFragment.workoutPhotoDeleteHelper")
  public static void injectWorkoutPhotoDeleteHelper(WorkoutDetailsFragment instance,
      WorkoutPhotoDeleteHelper workoutPhotoDeleteHelper) {
    instance.workoutPhotoDeleteHelper = workoutPhotoDeleteHelper;
  }

  /**
   * Fills all fields of one fragment in a single pass. Base-class fields come first, then the
   * fragment's own fields in declaration order. Each call resolves the providers again, so
   * injecting the same instance twice replaces its fields with whatever the providers return the
   * second time. If a provider's get throws, the method stops there: the fields written before
   * that point keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(WorkoutDetailsFragment instance) {
    // Base-class fields are injected first, through the base class's own generated injector. The
    // subclass reaches its inherited fields through the same static setters any other subclass
    // would use.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    // After this line every inherited field is set. Later steps only touch fields declared on
    // WorkoutDetailsFragment.
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on each line resolves one provider and writes the result through the matching
    // static setter in this class. For example, imageCacheProvider.get() yields the ImageCache
    // that injectImageCache then assigns to instance.imageCache.
    injectImageCache(instance, imageCacheProvider.get());
    // Separate get call from the one that filled the inherited analytics field. Whether the two
    // fields end up holding one object or two depends on the binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPowerFormat(instance, powerFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    // A get that returns null is stored as null, since neither this line nor the setter checks the
    // value.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    // Each get here runs in turn on the calling thread. A provider that builds its object on
    // demand does that work during this call.
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectTemperatureFormat(instance, temperatureFormatProvider.get());
    injectWindSpeedFormat(instance, windSpeedFormatProvider.get());
    injectPercentFormat(instance, percentFormatProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    // Passes the provider field itself, without get, so no SocialShareProcess is created during
    // injection. This is one of the three providers handed over unresolved.
    injectSocialShareHelper(instance, socialShareHelperProvider);
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    // Also passes the provider unresolved, so a SplitsPickerDialog is obtained only when the
    // fragment asks for one.
    injectSplitsPickerDialogProvider(instance, splitsPickerDialogProvider);
    // The third unresolved provider. All the other fragment fields on these lines receive resolved
    // instances.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    // Resolved immediately, unlike the dialog providers just above, so the repository is available
    // as soon as injection returns.
    injectWorkoutDetailsRepository(instance, workoutDetailsRepositoryProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSocialBarViewHelper(instance, socialBarViewHelperProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Order here follows the declaration order of the fields and constructor parameters. No write
    // depends on an earlier one, because each setter only assigns its own field.
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    injectChallengeInterstitialManager(instance, challengeInterstitialManagerProvider.get());
    injectPostSaveContentManager(instance, postSaveContentManagerProvider.get());
    // Stores the SocialPhotoHelper in socialHelper. The SocialShareProcess provider was stored
    // separately at the socialShareHelper step above.
    injectSocialHelper(instance, socialHelperProvider.get());
    injectWorkoutPhotoDeleteHelper(instance, workoutPhotoDeleteHelperProvider.get());
    // Final write. Once this returns without throwing, every field listed in this class has been
    // set on the fragment.
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
  }
}

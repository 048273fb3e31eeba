/*
 * Builds WorkoutDetailsRepository objects for Dagger by field injection instead of constructor
 * arguments. create() wraps 38 providers in a factory without calling any of them. Each later
 * get() builds a bare repository through newInstance(), then hands it one dependency at a time to
 * the static inject methods of WorkoutDetailsRepository_MembersInjector. The factory keeps no
 * state beyond the providers and caches nothing, so every get() yields a new repository. Whether
 * the injected dependencies are shared between repositories is up to the providers. Construction
 * always comes before the inject calls, and get() returns the object only after all 38 inject
 * calls have run.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

/**
 * Implements Dagger's Factory contract for WorkoutDetailsRepository, whose get() is the Provider
 * method callers use to obtain an instance. The repository is built with a no-argument constructor
 * and filled in afterwards, so any code in its constructor or field initialisers runs before any
 * of the dependencies below are set and must not rely on them.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutDetailsRepository_Factory implements Factory<WorkoutDetailsRepository> {
  /**
   * Every field holds a provider rather than the dependency itself, and get() is the only place
   * any of them is read, so creating the factory never constructs a dependency. The fields, the
   * constructor parameters, the create() parameters and the inject calls in get() all follow the
   * same order. Adding or removing a dependency means changing each of those four lists and the
   * matching inject method of the members injector.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private final Provider<WeatherAssociationManager> weatherAssociationManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  /**
   * This is a provider of a DispatcherProvider; the field name matches the type, but get() injects
   * the DispatcherProvider object that this provider returns, not the provider wrapper itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<FormCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider;

  private final Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  private final Provider<UserGearManager> userGearManagaerProvider;

  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  /**
   * Unlike its neighbours, this field's name has no extra Provider suffix. It still wraps a
   * UacfAuthProvider, so uacfAuthProvider.get() yields the auth provider object that is injected,
   * not another wrapper.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  /**
   * Private, so factories are only made through create(). It only stores the 38 providers and
   * checks none of them. A null provider is accepted here and only fails later, with a
   * NullPointerException at its own .get() call inside get().
   */
  private WorkoutDetailsRepository_Factory(Provider<Context> appContextProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<WeatherAssociationManager> weatherAssociationManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FormCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<UserGearManager> userGearManagaerProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider) {
    // Each assignment needs the this. prefix because every parameter has the same name as its
    // field. Without the prefix, the line would assign the parameter to itself, the final field
    // would stay unassigned, and the class would not compile.
    this.appContextProvider = appContextProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.weatherAssociationManagerProvider = weatherAssociationManagerProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.mediaEmitterProvider = mediaEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workoutPhotoUploadSchedulerProvider = workoutPhotoUploadSchedulerProvider;
    this.workoutPhotoUploadEligibilityCheckerProvider = workoutPhotoUploadEligibilityCheckerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.userGearManagaerProvider = userGearManagaerProvider;
    this.splitsGraphControllerProvider = splitsGraphControllerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.workoutInfoDaoProvider = workoutInfoDaoProvider;
    this.pendingWorkoutsDaoProvider = pendingWorkoutsDaoProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    // After the last assignment the factory does not change: every field is final, and get() only
    // reads them.
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
  }

  /**
   * Builds a fresh repository on each call. newInstance() constructs it, then each provider is
   * queried once and its result is injected before the next provider is touched. For example,
   * calling get() twice yields two distinct repositories, each holding whatever
   * appContextProvider.get() returned during its own call. They share one Context only if that
   * provider hands back the same object both times.
   */
  @Override
  public WorkoutDetailsRepository get() {
    // Construction must come first because member injection works on an existing object. At this
    // point every injected member of the repository is still unset.
    WorkoutDetailsRepository instance = newInstance();
    // Each provider is read right before its own injection, in field order. If a provider throws,
    // for example weatherManagerProvider.get(), the members already set (appContext, routeManager)
    // stay on an instance that is simply dropped, because the exception leaves get() before the
    // return is reached.
    WorkoutDetailsRepository_MembersInjector.injectAppContext(instance, appContextProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWeatherManager(instance, weatherManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(instance, weatherAssociationManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectMediaEmitter(instance, mediaEmitterProvider.get());
    // dispatcherProvider.get() yields the DispatcherProvider dependency, which is what
    // injectDispatcherProvider receives.
    WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotoUploadEligibilityChecker(instance, workoutPhotoUploadEligibilityCheckerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectModerationManager(instance, moderationManagerProvider.get());
    // The injector method is spelled injectUserGearManagaer, like the field. A rename on the
    // injector side has to be mirrored in this call, or the file stops compiling.
    WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(instance, userGearManagaerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    // uacfAuthProvider.get() returns the UacfAuthProvider itself, which is the type
    // injectUacfAuthProvider takes.
    WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(instance, pendingWorkoutsDaoProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    // After this final call, every one of the 38 members has been handed the value its provider
    // returned, and the instance can be given out.
    WorkoutDetailsRepository_MembersInjector.injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the generated component to wire the graph. It takes the same 38
   * providers in the same order as the private constructor. Because several parameters share
   * similar names but have distinct types, a reordered call fails to compile rather than silently
   * swapping dependencies.
   */
  public static WorkoutDetailsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<WeatherAssociationManager> weatherAssociationManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<FormCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<UserGearManager> userGearManagaerProvider,
      Provider<SplitsGraphController> splitsGraphControllerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider) {
    // Passes all 38 providers to the private constructor positionally and unchanged. No provider
    // is called here, so wiring the graph through create() builds no dependency and can happen
    // before the dependencies themselves are available.
    return new WorkoutDetailsRepository_Factory(appContextProvider, routeManagerProvider, weatherManagerProvider, weatherAssociationManagerProvider, mediaUploadManagerProvider, mediaEmitterProvider, dispatcherProvider, workoutManagerProvider, activityTypeManagerProvider, workoutAttributionHelperProvider, rolloutManagerProvider, eligibilityHelperProvider, premiumManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider, workoutPhotoUploadSchedulerProvider, workoutPhotoUploadEligibilityCheckerProvider, activityTypeManagerHelperProvider, userManagerProvider, activityStoryManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, likeCommentHelperProvider, moderationManagerProvider, userGearManagaerProvider, splitsGraphControllerProvider, uacfAuthProvider, workoutInfoDaoProvider, pendingWorkoutsDaoProvider, workoutDataSourceProvider, workoutMemoryCacheProvider, gymWorkoutManagerProvider, voiceSettingsDataSourceProvider, trainingPlanSessionManagerProvider, syncDataEmitterProvider, gaitCoachingManagerProvider);
  }

  /**
   * Constructs a repository with none of its injected members set. get() calls this and then
   * injects every member, but an instance taken straight from here lacks all 38 dependencies until
   * the injector methods are run on it.
   */
  public static WorkoutDetailsRepository newInstance() {
    // Requires WorkoutDetailsRepository to have a no-argument constructor that this package can
    // reach.
    return new WorkoutDetailsRepository();
  }
}

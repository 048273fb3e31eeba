/*
 * Fills the 38 injectable fields of a WorkoutDetailsRepository after the object has been built,
 * following Dagger's MembersInjector contract. The create factory hands in one Provider per
 * dependency, and the private constructor keeps them in final fields. Each call to injectMembers
 * asks every provider for a value with get() and passes that value to a public static setter,
 * which writes one field on the target. The setters hold no state and can be called on their own
 * to set a single field. The injector itself holds only the providers, so every injection fetches
 * values afresh, in the fixed order that injectMembers lays down.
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

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

/**
 * Implements MembersInjector for WorkoutDetailsRepository. QualifierMetadata lists Hilt's
 * ApplicationContext qualifier because one injected value, the Context, is bound under it. The
 * class is final and its constructor is private, so the static create method is the only way to
 * get an instance; the static setters need no instance at all.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutDetailsRepository_MembersInjector implements MembersInjector<WorkoutDetailsRepository> {
  // Supplies the Context bound under Hilt's ApplicationContext qualifier. The setter's annotation
  // and the QualifierMetadata on the class tie this field to that binding, not to any plain
  // Context.
  private final Provider<Context> appContextProvider;

  // Every Provider field is final and is set once, in the constructor. The injector never caches
  // what get() returns, so each injectMembers call goes back to these providers, and whether it
  // gets the same object again depends on how that dependency is bound.
  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private final Provider<WeatherAssociationManager> weatherAssociationManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  // Shares its name with the repository's dispatcherProvider field but sits one level above it:
  // this holds a Provider of DispatcherProvider, while the repository receives the
  // DispatcherProvider that get() returns.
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

  // The name userGearManagaer is used by this field, by the static setter's name and by the target
  // field on the repository; the setter assigns instance.userGearManagaer directly, so the target
  // field's name and the setter's body must stay identical.
  private final Provider<UserGearManager> userGearManagaerProvider;

  private final Provider<SplitsGraphController> splitsGraphControllerProvider;

  // Like dispatcherProvider, this is a Dagger Provider whose get() yields a UacfAuthProvider; the
  // repository's field of the same name stores that yielded object, not this wrapper.
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  // Declared last and read last in injectMembers. A new dependency needs five matching pieces: a
  // field here, a constructor parameter, a create parameter, a call in injectMembers and a static
  // setter.
  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  // Reachable only through create. It stores every provider as given, with no null checks, so a
  // null provider does not fail here; it fails with a NullPointerException later, when
  // injectMembers calls get() on it.
  private WorkoutDetailsRepository_MembersInjector(Provider<Context> appContextProvider,
      Provider<RouteManager> routeManagerProvider, Provider<WeatherManager> weatherManagerProvider,
      Provider<WeatherAssociationManager> weatherAssociationManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider, Provider<DispatcherProvider> dispatcherProvider,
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
      Provider<UacfAuthProvider> uacfAuthProvider, Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<PendingWorkoutsDao> pendingWorkoutsDaoProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider) {
    // The order of these assignments carries no meaning. Because every field is final, all 38 must
    // be definitely assigned before the constructor returns, or the class will not compile.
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
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
  }

  // Walks all 38 dependencies in a fixed order. For each one, get() is evaluated first, and then
  // the matching static setter writes the result into the instance. If any get() throws, the
  // fields earlier in the sequence are already set and the later ones keep whatever they held, so
  // a partly injected repository can remain. Calling this again on the same instance asks every
  // provider again and overwrites every field. A null instance is not checked:
  // appContextProvider.get() still runs, and the first setter then throws a NullPointerException.
  @Override
  public void injectMembers(WorkoutDetailsRepository instance) {
    // Runs first. If this get() throws, no field of the instance has been written yet.
    injectAppContext(instance, appContextProvider.get());
    // The calls here follow the order of the field declarations above, not the order in which the
    // static setters appear below, so find setters by name.
    injectRouteManager(instance, routeManagerProvider.get());
    injectWeatherManager(instance, weatherManagerProvider.get());
    injectWeatherAssociationManager(instance, weatherAssociationManagerProvider.get());
    // mediaUploadManager is set one call before mediaEmitter, the reverse of the order in which
    // their setters appear further down.
    injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    injectMediaEmitter(instance, mediaEmitterProvider.get());
    // Passes the DispatcherProvider value obtained from get(), not the Provider field that shares
    // its name.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The photo upload scheduler is written before the photo upload eligibility checker; these are
    // two separate fields with two separate providers.
    injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
    injectWorkoutPhotoUploadEligibilityChecker(instance, workoutPhotoUploadEligibilityCheckerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    // pendingWorkoutManager is set eight calls before pendingWorkoutsDao, which comes from its own
    // provider.
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    injectUserGearManagaer(instance, userGearManagaerProvider.get());
    injectSplitsGraphController(instance, splitsGraphControllerProvider.get());
    // uacfAuthProvider on the right is this injector's Provider field; its get() result is what
    // the repository's uacfAuthProvider field ends up holding.
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    injectPendingWorkoutsDao(instance, pendingWorkoutsDaoProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    // The final write. Only after this returns are all 38 fields set; code that runs after a
    // failed injection may find the later fields still holding their earlier values.
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
  }

  // Static entry point that builds an injector from 38 providers. The parameters pass straight
  // through to the private constructor in the same order. Each one has a different type argument,
  // so swapping two typed providers is a type error. No provider is called here, so building the
  // injector creates no dependency; values are only fetched in injectMembers.
  public static MembersInjector<WorkoutDetailsRepository> create(
      Provider<Context> appContextProvider, Provider<RouteManager> routeManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<WeatherAssociationManager> weatherAssociationManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider, Provider<DispatcherProvider> dispatcherProvider,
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
    // Returns a new injector on each call; separate injectors share nothing except the provider
    // objects passed to them.
    return new WorkoutDetailsRepository_MembersInjector(appContextProvider, routeManagerProvider, weatherManagerProvider, weatherAssociationManagerProvider, mediaUploadManagerProvider, mediaEmitterProvider, dispatcherProvider, workoutManagerProvider, activityTypeManagerProvider, workoutAttributionHelperProvider, rolloutManagerProvider, eligibilityHelperProvider, premiumManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider, workoutPhotoUploadSchedulerProvider, workoutPhotoUploadEligibilityCheckerProvider, activityTypeManagerHelperProvider, userManagerProvider, activityStoryManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, likeCommentHelperProvider, moderationManagerProvider, userGearManagaerProvider, splitsGraphControllerProvider, uacfAuthProvider, workoutInfoDaoProvider, pendingWorkoutsDaoProvider, workoutDataSourceProvider, workoutMemoryCacheProvider, gymWorkoutManagerProvider, voiceSettingsDataSourceProvider, trainingPlanSessionManagerProvider, syncDataEmitterProvider, gaitCoachingManagerProvider);
  }

  // Each static setter writes one field directly, so the target field must be visible from this
  // package. The InjectedFieldSignature string names that same field by its qualified name, so if
  // the field is renamed, the string and the assignment must change together.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.activityStoryManager")
  public static void injectActivityStoryManager(WorkoutDetailsRepository instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  // Accepts any value, including null, and overwrites whatever the field held before; nothing ties
  // this call to an earlier injection.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.activityTypeManager")
  public static void injectActivityTypeManager(WorkoutDetailsRepository instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutDetailsRepository instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.analyticsManager")
  public static void injectAnalyticsManager(WorkoutDetailsRepository instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The ApplicationContext annotation marks the qualifier of the Context parameter, so a direct
  // caller should pass the application-wide Context that Hilt binds under it, not a shorter-lived
  // Context such as an activity's.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.appContext")
  @ApplicationContext
  public static void injectAppContext(WorkoutDetailsRepository instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.dateTimeFormat")
  public static void injectDateTimeFormat(WorkoutDetailsRepository instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  // Takes the DispatcherProvider itself. The repository's field named dispatcherProvider holds
  // this object, not a Dagger Provider.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.dispatcherProvider")
  public static void injectDispatcherProvider(WorkoutDetailsRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // The target field is named eligibilityHelper while its type is FormCoachingEligibilityHelper;
  // search the repository by the field name.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.eligibilityHelper")
  public static void injectEligibilityHelper(WorkoutDetailsRepository instance,
      FormCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(WorkoutDetailsRepository instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  // injectMembers sets gymWorkoutManager near the end of its sequence, after the workout data
  // source and the memory cache, even though its setter sits among the early entries here.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.gymWorkoutManager")
  public static void injectGymWorkoutManager(WorkoutDetailsRepository instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.likeCommentHelper")
  public static void injectLikeCommentHelper(WorkoutDetailsRepository instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  // A single assignment; mediaEmitter and mediaUploadManager are separate fields, and
  // injectMembers writes the upload manager first.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.mediaEmitter")
  public static void injectMediaEmitter(WorkoutDetailsRepository instance, MediaEmitter mediaEmitter) {
    instance.mediaEmitter = mediaEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.mediaUploadManager")
  public static void injectMediaUploadManager(WorkoutDetailsRepository instance,
      MediaUploadManager mediaUploadManager) {
    instance.mediaUploadManager = mediaUploadManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.moderationManager")
  public static void injectModerationManager(WorkoutDetailsRepository instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  // Separate from pendingWorkoutsDao: the manager and the DAO go into two distinct fields, set by
  // two distinct setters.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(WorkoutDetailsRepository instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.pendingWorkoutsDao")
  public static void injectPendingWorkoutsDao(WorkoutDetailsRepository instance,
      PendingWorkoutsDao pendingWorkoutsDao) {
    instance.pendingWorkoutsDao = pendingWorkoutsDao;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.premiumManager")
  public static void injectPremiumManager(WorkoutDetailsRepository instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  // Sets only the rolloutManager field; it reads no other field and does not depend on any earlier
  // setter.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.rolloutManager")
  public static void injectRolloutManager(WorkoutDetailsRepository instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.routeManager")
  public static void injectRouteManager(WorkoutDetailsRepository instance,
      RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.splitsGraphController")
  public static void injectSplitsGraphController(WorkoutDetailsRepository instance,
      SplitsGraphController splitsGraphController) {
    instance.splitsGraphController = splitsGraphController;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.syncDataEmitter")
  public static void injectSyncDataEmitter(WorkoutDetailsRepository instance,
      SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.trainingPlanSessionManager")
  public static void injectTrainingPlanSessionManager(WorkoutDetailsRepository instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  // Despite its name, the parameter is the UacfAuthProvider value, not a Dagger Provider;
  // injectMembers unwraps it with get() before calling here.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.uacfAuthProvider")
  public static void injectUacfAuthProvider(WorkoutDetailsRepository instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  // Placed among the setters near the end of this file, and it is also the last setter that
  // injectMembers calls.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.gaitCoachingManager")
  public static void injectGaitCoachingManager(WorkoutDetailsRepository instance,
      GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  // The setter name, the parameter, the assigned field and the InjectedFieldSignature string all
  // use userGearManagaer; a change to one needs the same change to the others.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.userGearManagaer")
  public static void injectUserGearManagaer(WorkoutDetailsRepository instance,
      UserGearManager userGearManagaer) {
    instance.userGearManagaer = userGearManagaer;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.userManager")
  public static void injectUserManager(WorkoutDetailsRepository instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(WorkoutDetailsRepository instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.weatherAssociationManager")
  public static void injectWeatherAssociationManager(WorkoutDetailsRepository instance,
      WeatherAssociationManager weatherAssociationManager) {
    instance.weatherAssociationManager = weatherAssociationManager;
  }

  // weatherManager and weatherAssociationManager are separate fields; injectMembers sets
  // weatherManager first, in the call just before the association manager.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.weatherManager")
  public static void injectWeatherManager(WorkoutDetailsRepository instance,
      WeatherManager weatherManager) {
    instance.weatherManager = weatherManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(WorkoutDetailsRepository instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutConverter")
  public static void injectWorkoutConverter(WorkoutDetailsRepository instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutDataSource")
  public static void injectWorkoutDataSource(WorkoutDetailsRepository instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  // workoutInfoDao and pendingWorkoutsDao are two different DAO types written to two different
  // fields; injectMembers sets the info DAO first, one call before the pending DAO.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutInfoDao")
  public static void injectWorkoutInfoDao(WorkoutDetailsRepository instance,
      WorkoutInfoDao workoutInfoDao) {
    instance.workoutInfoDao = workoutInfoDao;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutManager")
  public static void injectWorkoutManager(WorkoutDetailsRepository instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  // Sets the repository's workoutMemoryCache field; within injectMembers it follows
  // workoutDataSource and comes before gymWorkoutManager.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(WorkoutDetailsRepository instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutDetailsRepository instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  // The eligibility checker and the upload scheduler for workout photos go into two fields;
  // injectMembers writes the scheduler first and then this checker.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutPhotoUploadEligibilityChecker")
  public static void injectWorkoutPhotoUploadEligibilityChecker(WorkoutDetailsRepository instance,
      WorkoutPhotoUploadEligibilityChecker workoutPhotoUploadEligibilityChecker) {
    instance.workoutPhotoUploadEligibilityChecker = workoutPhotoUploadEligibilityChecker;
  }

  // Last setter in the file. Like every other setter, its only effect is one field assignment, so
  // calling it alone on an already injected repository replaces just the photo upload scheduler
  // and leaves the other fields as they were.
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutDetailsRepository.workoutPhotoUploadScheduler")
  public static void injectWorkoutPhotoUploadScheduler(WorkoutDetailsRepository instance,
      WorkoutPhotoUploadScheduler workoutPhotoUploadScheduler) {
    instance.workoutPhotoUploadScheduler = workoutPhotoUploadScheduler;
  }
}

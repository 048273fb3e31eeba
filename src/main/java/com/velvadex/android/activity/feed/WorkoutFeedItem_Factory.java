/*
 * Builds fully wired WorkoutFeedItem objects for Dagger, which calls get() whenever it needs an
 * item. The constructor, or the static create() helper, stores one Provider per dependency. get()
 * makes a bare item with the no-argument constructor, fills it through FeedItem_MembersInjector,
 * then through WorkoutFeedItem_MembersInjector, and returns it. Nothing is cached, so every call
 * yields a new item and calls get() once on each stored provider. The constructor and create()
 * match arguments by position, so their parameter order must stay identical.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so Dagger can hand this object out as a Provider of
 * WorkoutFeedItem. The only state is the set of final provider fields, assigned once in the
 * constructor and only read afterwards, so one factory can serve any number of get() calls.
 */
public final class WorkoutFeedItem_Factory implements Factory<WorkoutFeedItem> {
  /**
   * This is the first of two BaseApplication providers. Its value goes to
   * FeedItem_MembersInjector.injectContext and never to the WorkoutFeedItem injector.
   */
  private final Provider<BaseApplication> contextProvider;

  /**
   * The seven providers starting here feed FeedItem_MembersInjector in get(). The remaining
   * providers, from contextProvider2 down, feed WorkoutFeedItem_MembersInjector.
   */
  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  /**
   * This is the second BaseApplication provider, used only by
   * WorkoutFeedItem_MembersInjector.injectContext. Whether both context providers return the same
   * object depends on how each was bound, which this factory does not check.
   */
  private final Provider<BaseApplication> contextProvider2;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<StoryComposerHelper> storyComposerHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UacfIdentitySdk> uacfIdentitySdkProvider;

  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  /**
   * Stores each provider as given, without calling get() on any of them, so no dependency is built
   * until the first get(). The two Provider<BaseApplication> parameters have the same type. If a
   * caller swaps them, the code still compiles, but each injector receives the other's context.
   */
  public WorkoutFeedItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider2,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UacfIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    // Plain field assignments only. There is no null check here, so a null provider only fails
    // later, when get() calls it.
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    // Kept separate from contextProvider so each injector's context binding can be supplied on its
    // own.
    this.contextProvider2 = contextProvider2;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.uacfIdentitySdkProvider = uacfIdentitySdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
  }

  /**
   * Creates the item and injects every field before returning it, so callers never see a
   * half-filled item. Each call pulls a fresh value from every provider in the listed order.
   * Unscoped bindings therefore give each item its own instances, while scoped ones give the same
   * object each time. If any provider throws, the exception propagates and the partly injected
   * instance is dropped.
   */
  @Override
  public WorkoutFeedItem get() {
    // The instance starts with none of the fields below set. Anything its constructor did with
    // those dependencies would see them unset, because injection only begins on the following
    // lines.
    WorkoutFeedItem instance = newInstance();
    // The FeedItem_MembersInjector calls run first, as the seven lines starting here. They set the
    // context, resources, user manager, activity story manager, analytics, like/comment helper and
    // feed analytics helper.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // From here on, WorkoutFeedItem_MembersInjector sets its own fields. Its context comes from
    // contextProvider2, not the contextProvider used three lines above. The formatters, managers,
    // SDKs and data source follow in the same order as the fields.
    WorkoutFeedItem_MembersInjector.injectContext(instance, contextProvider2.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    WorkoutFeedItem_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    WorkoutFeedItem_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    WorkoutFeedItem_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    WorkoutFeedItem_MembersInjector.injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    WorkoutFeedItem_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // The last injection. Adding a dependency means adding a field, a parameter in both the
    // constructor and create(), an assignment, and a call in this block, or the new member stays
    // unset.
    WorkoutFeedItem_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // All members have been assigned at this point, so the item can be handed to callers
    // immediately.
    return instance;
  }

  /**
   * Static shortcut that forwards every argument unchanged to the constructor. Its parameter list
   * must match the constructor's order exactly, including the two BaseApplication providers, so
   * callers that rely on position keep working.
   */
  public static WorkoutFeedItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider2,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UacfIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    // Passes the arguments straight through, keeping the declaration order. It adds no checks or
    // defaults, so anything passed here reaches the fields unchanged.
    return new WorkoutFeedItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, contextProvider2, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, heartRateZonesManagerProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, rolloutManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, gymWorkoutTemplateModelManagerProvider, uacfIdentitySdkProvider, uacfAuthProvider, workoutDataSourceProvider);
  }

  /**
   * Returns a bare item made with the no-argument constructor, with none of the injected fields
   * set. get() uses it as its first step. Any other caller must then inject the members through
   * both injector classes before using the item.
   */
  public static WorkoutFeedItem newInstance() {
    // Uses the public no-argument constructor, so this class needs no provider to build the empty
    // item.
    return new WorkoutFeedItem();
  }
}

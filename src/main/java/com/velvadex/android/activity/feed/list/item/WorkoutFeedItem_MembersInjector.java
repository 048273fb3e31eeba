/*
 * Fills the injected fields of a WorkoutFeedItem using Dagger (the dependency-injection library),
 * from twenty-one Dagger providers. A caller gets an injector through create, which stores the
 * providers without resolving them. Each later injectMembers call asks every provider for a value
 * and writes it into the given instance. Six values go through FeedItem_MembersInjector's static
 * helpers and the other fifteen through this class's own static inject methods, each a single
 * field assignment. The only state is the final provider fields, fixed at construction and shared
 * by every injection this injector performs.
 */
package com.velvadex.android.activity.feed.list.item;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * The empty QualifierMetadata records that none of the injected fields carries a Dagger qualifier,
 * so each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class WorkoutFeedItem_MembersInjector implements MembersInjector<WorkoutFeedItem> {
  /**
   * Providers are stored, not resolved: a value is fetched only when injectMembers runs, and
   * fetched again on every call. Whether two feed items end up sharing one object therefore
   * depends on how each binding is scoped, not on anything in this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  /**
   * The first six providers, ending with this one, feed fields that injectMembers sets through
   * FeedItem_MembersInjector rather than through this class's own methods.
   */
  private final Provider<SocialPhotoHelper> socialPhotoHelperProvider;

  /**
   * This provider and the fourteen after it match, one to one and in the same order, the static
   * inject methods further down.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Resources> resProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<StoryComposerHelper> storyComposerHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  /**
   * Named like the WorkoutFeedItem field it fills, so it lacks the Provider suffix the other
   * fields carry. It still holds a Dagger Provider, not the auth object itself.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  /**
   * Private, so create is the only way to build an injector. Every parameter has a distinct type,
   * so passing two providers in the wrong order fails to compile instead of silently crossing
   * bindings.
   */
  private WorkoutFeedItem_MembersInjector(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<Resources> resProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider) {
    // No null checks happen here. A null provider is stored as is and only fails, with a
    // NullPointerException, once injectMembers calls get on it.
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.socialPhotoHelperProvider = socialPhotoHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.resProvider = resProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.workoutPhotoDeleteHelperProvider = workoutPhotoDeleteHelperProvider;
  }

  /**
   * Static factory and sole entry point. It forwards the twenty-one providers unchanged, in the
   * order the constructor declares them.
   */
  public static MembersInjector<WorkoutFeedItem> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<Resources> resProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider) {
    return new WorkoutFeedItem_MembersInjector(contextProvider, userManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, imageCacheProvider, resProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, activityTypeManagerHelperProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, rolloutManagerProvider, attachmentCompositionManagerProvider, uacfAuthProvider, gymWorkoutManagerProvider, workoutPhotoDeleteHelperProvider);
  }

  /**
   * Resolves providers one at a time, assigning each value before fetching the next. If a get call
   * throws, the exception propagates and every later field keeps whatever it held before, so a
   * partly filled item is possible. Calling this twice on the same instance overwrites all
   * twenty-one fields with fresh get results.
   */
  @Override
  public void injectMembers(WorkoutFeedItem instance) {
    // These first six assignments go through FeedItem_MembersInjector's static helpers. Changing
    // how those fields are stored means editing that class, not this one.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    FeedItem_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    // From here on, each field named in this class's InjectedFieldSignature annotations is written
    // directly, through the static methods below.
    injectImageCache(instance, imageCacheProvider.get());
    injectRes(instance, resProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    // The argument is the object returned by the provider, not the provider field that shares its
    // name.
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectWorkoutPhotoDeleteHelper(instance, workoutPhotoDeleteHelperProvider.get());
  }

  /**
   * Each static inject method is one assignment with no null check, so passing null clears the
   * field. The target field cannot be private, because this separate class writes it directly. The
   * annotation string names the exact field written.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.imageCache")
  public static void injectImageCache(WorkoutFeedItem instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * Resources arrives like any other dependency. It is whatever the Resources binding supplies at
   * injection time, not something derived from the item's injected Context.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.res")
  public static void injectRes(WorkoutFeedItem instance, Resources res) {
    instance.res = res;
  }

  /**
   * The five formatter setters that start here each assign one field. Whether items share a
   * formatter instance is decided by the binding behind the provider, not here.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.distanceFormat")
  public static void injectDistanceFormat(WorkoutFeedItem instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutFeedItem instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.durationFormat")
  public static void injectDurationFormat(WorkoutFeedItem instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.caloriesFormat")
  public static void injectCaloriesFormat(WorkoutFeedItem instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.cadenceFormat")
  public static void injectCadenceFormat(WorkoutFeedItem instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  /**
   * Stores the helper unchanged; nothing here checks it against the Context or Resources set
   * earlier in the same injectMembers run.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutFeedItem instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.storyComposerHelper")
  public static void injectStoryComposerHelper(WorkoutFeedItem instance,
      StoryComposerHelper storyComposerHelper) {
    instance.storyComposerHelper = storyComposerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(WorkoutFeedItem instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * Being public and static, this method and its neighbours can be called on their own, for
   * example from a test, to swap one dependency without running injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.rolloutManager")
  public static void injectRolloutManager(WorkoutFeedItem instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.attachmentCompositionManager")
  public static void injectAttachmentCompositionManager(WorkoutFeedItem instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  /**
   * Takes the auth object itself, despite the parameter's name. Inside injectMembers the value
   * comes from uacfAuthProvider.get().
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.uacfAuthProvider")
  public static void injectUacfAuthProvider(WorkoutFeedItem instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.gymWorkoutManager")
  public static void injectGymWorkoutManager(WorkoutFeedItem instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  /**
   * Last of the fifteen. Adding an injected field to WorkoutFeedItem needs all of these, kept in
   * the same order: a matching provider field, a constructor parameter, a create parameter, a call
   * in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.workoutPhotoDeleteHelper")
  public static void injectWorkoutPhotoDeleteHelper(WorkoutFeedItem instance,
      WorkoutPhotoDeleteHelper workoutPhotoDeleteHelper) {
    instance.workoutPhotoDeleteHelper = workoutPhotoDeleteHelper;
  }
}

/*
 * Fills the dependency fields of a WorkoutFeedItem from javax.inject providers, following Dagger's
 * MembersInjector contract. The constructor, or the static create factory, captures twenty-eight
 * providers. Nothing is fetched until injectMembers runs; it then calls get() on each provider and
 * writes the result into the given instance. The fields reached through FeedItem are set first,
 * via FeedItem_MembersInjector's static helpers, and WorkoutFeedItem's own fields follow through
 * the static inject methods below, each of which assigns exactly one field. Apart from its
 * providers the injector keeps no state, so one injector can serve any number of WorkoutFeedItem
 * objects.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Every provider field is final and is set once in the constructor, so the injector never changes
 * after it is built and can be reused. Whether two injected items get the same object or different
 * ones depends on the binding behind each provider, not on this class.
 */
public final class WorkoutFeedItem_MembersInjector implements MembersInjector<WorkoutFeedItem> {
  /**
   * Supplies the context that is written through FeedItem_MembersInjector.injectContext. It is
   * kept apart from workoutContextProvider below even though both yield BaseApplication.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  /**
   * Second BaseApplication provider, read only by this class's own injectContext. The two context
   * providers share a type, so swapping their positions in the constructor or in create still
   * compiles, and nothing but argument position ties each one to its target.
   */
  private final Provider<BaseApplication> workoutContextProvider;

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

  /**
   * Unlike every other field, this name has no Provider suffix even though it holds a
   * Provider<UacfAuthProvider>. injectMembers calls get() on it like the rest, and the resulting
   * value is what reaches the item.
   */
  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  /**
   * Arguments are positional and must keep the same order as create's parameters and as its
   * forwarding call. The compiler cannot catch a swap between providers of the same type, such as
   * the BaseApplication providers in first and eighth place.
   */
  public WorkoutFeedItem_MembersInjector(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<BaseApplication> workoutContextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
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
    // The constructor only stores references and never calls get(), so building the injector
    // creates no dependency. A null provider passes through here and fails only when injectMembers
    // reaches its get() call.
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.workoutContextProvider = workoutContextProvider;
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
   * Static factory that passes all twenty-eight providers to the constructor unchanged. Adding a
   * dependency means updating the field list, the constructor, this signature and the forwarding
   * call together, in the same order.
   */
  public static MembersInjector<WorkoutFeedItem> create(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<BaseApplication> workoutContextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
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
    return new WorkoutFeedItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, workoutContextProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, heartRateZonesManagerProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, rolloutManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, gymWorkoutTemplateModelManagerProvider, uacfIdentitySdkProvider, uacfAuthProvider, workoutDataSourceProvider);
  }

  /**
   * Each call fetches a value from every provider anew, so calling it twice on the same item
   * overwrites every field with fresh get() results. The FeedItem-level fields go first. If both
   * injectContext calls end up writing the same field, the value from workoutContextProvider is
   * the one left in place.
   */
  @Override
  public void injectMembers(WorkoutFeedItem instance) {
    // The seven FeedItem-level fields (context, res, user manager, activity story manager,
    // analytics, like/comment helper and feed analytics helper) go through
    // FeedItem_MembersInjector's public static helpers rather than being assigned here.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The unqualified name resolves to this class's static injectContext, not
    // FeedItem_MembersInjector's. That is why this call writes the field named in its
    // InjectedFieldSignature, WorkoutFeedItem.context.
    injectContext(instance, workoutContextProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    // From here on each line pairs one provider with the setter of the same stem. The setters read
    // nothing from the instance and touch only their own field.
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    // Last provider in the sequence. If any earlier get() throws, injectMembers stops at that
    // line, and the instance keeps only the fields already written.
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
  }

  /**
   * Public and static, so any injector can set this field on its own without an instance of this
   * class, in the way this class uses FeedItem_MembersInjector. The annotation records the exact
   * field the method targets.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.context")
  public static void injectContext(WorkoutFeedItem instance, BaseApplication context) {
    // A plain assignment with no null check; whatever the caller passes, null included, is stored.
    // The write only compiles if the field is visible from this package, and the same holds for
    // every field assigned below.
    instance.context = context;
  }

  /**
   * This setter and the five after it each store a single formatter on the item. They are
   * independent of one another, so one formatter can be replaced by calling its setter directly
   * without touching the rest.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutFeedItem instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.distanceFormat")
  public static void injectDistanceFormat(WorkoutFeedItem instance, DistanceFormat distanceFormat) {
    // Overwrites any earlier distanceFormat on the same instance. The setter does not check
    // whether a value was already present.
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutFeedItem instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.durationFormat")
  public static void injectDurationFormat(WorkoutFeedItem instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.caloriesFormat")
  public static void injectCaloriesFormat(WorkoutFeedItem instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.cadenceFormat")
  public static void injectCadenceFormat(WorkoutFeedItem instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  /**
   * The item keeps the reference it is given, and the setter makes no copy of it. A later
   * injectMembers on the same item replaces it with whatever workoutManagerProvider returns at
   * that time.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.workoutManager")
  public static void injectWorkoutManager(WorkoutFeedItem instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.imageCache")
  public static void injectImageCache(WorkoutFeedItem instance, ImageCache imageCache) {
    // Stores whatever imageCacheProvider.get() returned, so whether items share one cache depends
    // on how that provider is bound, not on this setter.
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.activityTypeManager")
  public static void injectActivityTypeManager(WorkoutFeedItem instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * ActivityTypeManagerHelper and ActivityTypeManager are separate fields with separate providers.
   * Setting one never sets the other.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutFeedItem instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.heartRateZonesManager")
  public static void injectHeartRateZonesManager(WorkoutFeedItem instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  /**
   * Like its neighbours, this setter takes the instance as its first argument rather than acting
   * on the injector. That lets it run on an item this injector did not build.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.storyComposerHelper")
  public static void injectStoryComposerHelper(WorkoutFeedItem instance,
      StoryComposerHelper storyComposerHelper) {
    instance.storyComposerHelper = storyComposerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(WorkoutFeedItem instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * Stores the RolloutManager reference on the item; the setter reads nothing from it at injection
   * time.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.rolloutManager")
  public static void injectRolloutManager(WorkoutFeedItem instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.attachmentCompositionManager")
  public static void injectAttachmentCompositionManager(WorkoutFeedItem instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  /**
   * Setting this field does nothing else to the item. The method assigns one reference and
   * returns.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(WorkoutFeedItem instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.gymWorkoutTemplateModelManager")
  public static void injectGymWorkoutTemplateModelManager(WorkoutFeedItem instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    // Matches the last-but-two provider read in injectMembers; keep the call there and this method
    // in step when renaming.
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.uacfIdentitySdk")
  public static void injectUacfIdentitySdk(WorkoutFeedItem instance,
      UacfIdentitySdk uacfIdentitySdk) {
    instance.uacfIdentitySdk = uacfIdentitySdk;
  }

  /**
   * Being static, this method cannot read the injector's uacfAuthProvider field. Here that name
   * always means the UacfAuthProvider value passed in, not the provider.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.uacfAuthProvider")
  public static void injectUacfAuthProvider(WorkoutFeedItem instance,
      UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * The signature string spells out both the class and the field name in full. Renaming
   * workoutDataSource in WorkoutFeedItem means updating this string and the assignment below
   * together.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.WorkoutFeedItem.workoutDataSource")
  public static void injectWorkoutDataSource(WorkoutFeedItem instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }
}

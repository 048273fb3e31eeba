/*
 * Fills the injectable fields of an existing StoryComposerHelper from eleven providers, one
 * provider per field. A caller gets an injector through create, which only stores the providers.
 * Each later injectMembers call asks every provider for a value and passes it to the matching
 * static setter, which writes that field directly. The static setters can also be called on their
 * own to set one field. Providers are read at injection time, not at creation, so whether two
 * injections share an instance depends on how each provider is bound.
 */
package com.velvadex.android.social;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata names ActivityContext, the qualifier on the context field, so the Context
 * bound here is the one Hilt qualifies as the activity context rather than any other Context
 * binding.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class StoryComposerHelper_MembersInjector implements MembersInjector<StoryComposerHelper> {
  /**
   * Supplies the ActivityContext-qualified Context and is queried once per injectMembers call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Each provider from here down feeds exactly one StoryComposerHelper field, the one with the
   * matching name.
   */
  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  /**
   * Private, so instances come only from create; it stores the providers and calls none of them,
   * so no dependency is built until injectMembers runs.
   */
  private StoryComposerHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    this.contextProvider = contextProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing; the providers keep the same order as
   * the constructor parameters.
   */
  public static MembersInjector<StoryComposerHelper> create(Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    return new StoryComposerHelper_MembersInjector(contextProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, heartRateZonesManagerProvider);
  }

  @Override
  public void injectMembers(StoryComposerHelper instance) {
    // Providers are resolved one by one in this fixed order, with no null check: a provider
    // returning null leaves that field null, and an exception from any get stops injection part
    // way, with the earlier fields already written.
    injectContext(instance, contextProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; because the assignment is
   * direct, the field must be visible from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.context")
  @ActivityContext
  public static void injectContext(StoryComposerHelper instance, Context context) {
    // Assigns whatever Context is passed, without a type or null check.
    instance.context = context;
  }

  /**
   * Like every setter here, this overwrites any earlier value, so running injectMembers twice
   * replaces all eleven fields with fresh provider results.
   */
  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.workoutNameFormat")
  public static void injectWorkoutNameFormat(StoryComposerHelper instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.distanceFormat")
  public static void injectDistanceFormat(StoryComposerHelper instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(StoryComposerHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.durationFormat")
  public static void injectDurationFormat(StoryComposerHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.caloriesFormat")
  public static void injectCaloriesFormat(StoryComposerHelper instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.cadenceFormat")
  public static void injectCadenceFormat(StoryComposerHelper instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.workoutManager")
  public static void injectWorkoutManager(StoryComposerHelper instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.imageCache")
  public static void injectImageCache(StoryComposerHelper instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.activityTypeManager")
  public static void injectActivityTypeManager(StoryComposerHelper instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * This is the last field injectMembers writes, so if any earlier provider throws, this field is
   * never set.
   */
  @InjectedFieldSignature("com.velvadex.android.social.StoryComposerHelper.heartRateZonesManager")
  public static void injectHeartRateZonesManager(StoryComposerHelper instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }
}

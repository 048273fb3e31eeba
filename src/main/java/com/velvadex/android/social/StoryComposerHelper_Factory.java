/*
 * Builds StoryComposerHelper objects for Dagger. The constructor only stores eleven providers, and
 * each get() call creates a new helper through its no-argument constructor, then hands each
 * injected field its value from the matching provider. The helper's constructor takes nothing, so
 * its dependencies arrive only through these field injections. A helper made by calling
 * newInstance() alone keeps every injected field null. Each get() result also has its own new,
 * empty highlights list, because that list is created per object.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryComposerHelper_Factory implements Factory<StoryComposerHelper> {
  // Supplies the helper's context, which it needs for every getResources() lookup when building
  // stat labels, including the EMPTY padding entries.
  private final Provider<Context> contextProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  // Used by the helper only for the AVG_CADENCE stat built from workout aggregates, together with
  // the activity type passed in.
  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  // Used by the helper only for the INTENSITY stat: the workout's maximum heart rate is turned
  // into zones before the average intensity is read.
  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  // Private so that callers go through create(). The providers are stored unchanged and are read
  // only when get() runs, so nothing is resolved at construction.
  private StoryComposerHelper_Factory(Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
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

  @Override
  public StoryComposerHelper get() {
    // A new helper per call matters: both conversion methods return the helper's highlights list
    // as soon as it holds anything, so a shared instance would keep returning the old stats until
    // clearHighlights() is called.
    StoryComposerHelper instance = newInstance();
    // The order of these calls does not affect the helper, because its constructor reads none of
    // these fields. They are first used when a conversion method runs.
    StoryComposerHelper_MembersInjector.injectContext(instance, contextProvider.get());
    StoryComposerHelper_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    StoryComposerHelper_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    StoryComposerHelper_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    StoryComposerHelper_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    return instance;
  }

  // Takes the providers in the same order as the constructor. Each parameter has a distinct type,
  // so two arguments cannot be swapped without a compile error.
  public static StoryComposerHelper_Factory create(Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    return new StoryComposerHelper_Factory(contextProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, heartRateZonesManagerProvider);
  }

  // Returns a bare helper with no fields injected. get() relies on this call and then fills each
  // field itself.
  public static StoryComposerHelper newInstance() {
    return new StoryComposerHelper();
  }
}

/*
 * Sets the nine dependencies of a PhotoComposerStatHelper by writing straight into its fields, for
 * Dagger to call once the object already exists. create captures one provider per dependency;
 * injectMembers then asks each provider for a value and hands it to a matching static inject
 * method, which does a single field assignment. The static inject methods can also be called one
 * at a time, and each one's InjectedFieldSignature names the field it writes. Only the context
 * step does more than assign, because it casts to BaseApplication.
 */
package com.velvadex.android.record.finish;

import com.velvadex.android.config.BaseApplication;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier listed here marks the Context dependency as the application context, matching the
 * ApplicationContext annotation on injectContext.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PhotoComposerStatHelper_MembersInjector implements MembersInjector<PhotoComposerStatHelper> {
  // Each provider field is final and set once in the constructor; values are fetched from them
  // only inside injectMembers, so building the injector resolves no dependency.
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  // Private, so instances come only from create; the parameter order here must match the order in
  // which create passes its arguments.
  private PhotoComposerStatHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
  }

  // Takes the providers in the same order as the constructor and wraps them without calling get on
  // any of them.
  public static MembersInjector<PhotoComposerStatHelper> create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new PhotoComposerStatHelper_MembersInjector(contextProvider, distanceFormatProvider, durationFormatProvider, activityTypeManagerHelperProvider, paceSpeedFormatProvider, heartRateZonesManagerProvider, caloriesFormatProvider, recordSettingsStorageProvider, cadenceFormatProvider);
  }

  @Override
  public void injectMembers(PhotoComposerStatHelper instance) {
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
  }

  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.context")
  public static void injectContext(PhotoComposerStatHelper instance, Context context) {
    // The cast means the supplied application context must be a BaseApplication, otherwise a
    // ClassCastException is thrown here and injectMembers stops before any later field is
    // assigned.
    instance.context = (BaseApplication) context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.distanceFormat")
  public static void injectDistanceFormat(PhotoComposerStatHelper instance,
      DistanceFormat distanceFormat) {
    // These direct field writes need the fields to be reachable from this package, so they cannot
    // be private on PhotoComposerStatHelper.
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.durationFormat")
  public static void injectDurationFormat(PhotoComposerStatHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(PhotoComposerStatHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(PhotoComposerStatHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.heartRateZonesManager")
  public static void injectHeartRateZonesManager(PhotoComposerStatHelper instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.caloriesFormat")
  public static void injectCaloriesFormat(PhotoComposerStatHelper instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.recordSettingsStorage")
  public static void injectRecordSettingsStorage(PhotoComposerStatHelper instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.PhotoComposerStatHelper.cadenceFormat")
  public static void injectCadenceFormat(PhotoComposerStatHelper instance,
      CadenceFormat cadenceFormat) {
    // Last assignment made by injectMembers; a new dependency needs its own provider field,
    // constructor and create parameter, a line in injectMembers and an inject method shaped like
    // this one.
    instance.cadenceFormat = cadenceFormat;
  }
}

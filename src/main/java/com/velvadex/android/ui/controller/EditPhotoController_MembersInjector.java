/*
 * Static setters, one per dependency, each writing a single value straight into the matching field
 * of an EditPhotoController. The class holds no state and cannot be instantiated, so callers use
 * the setters directly while injecting a controller. Each setter only assigns, with no null check
 * and no look at any earlier value. No setter reads another field, so the order of the calls does
 * not matter.
 */
package com.velvadex.android.ui.controller;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of EditPhotoController that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPhotoController_MembersInjector {
  // The private constructor blocks instances, so only the static methods are used.
  private EditPhotoController_MembersInjector() {
  }

  public static void injectContext(EditPhotoController instance, android.content.Context context) {
    // Writes the field directly, which works only while the field is not private in
    // EditPhotoController, since this class sits in the same package.
    instance.context = context;
  }

  public static void injectImageCache(EditPhotoController instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectAnalyticsManager(EditPhotoController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecordSettingsStorage(EditPhotoController instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectHeartRateZonesManager(EditPhotoController instance, com.ua.zenvenix.heartrate.HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectDurationFormat(EditPhotoController instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCadenceFormat(EditPhotoController instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectCaloriesFormat(EditPhotoController instance, com.velvadex.android.activity.format.CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectDistanceFormat(EditPhotoController instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectActivityTypeManagerHelper(EditPhotoController instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectPaceSpeedFormat(EditPhotoController instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  // The field name differs from its type, PhotoComposerStatHelper, and the setter is named after
  // the field.
  public static void injectEditPhotoControllerStatHelper(EditPhotoController instance, com.velvadex.android.record.finish.PhotoComposerStatHelper editPhotoControllerStatHelper) {
    instance.editPhotoControllerStatHelper = editPhotoControllerStatHelper;
  }

  public static void injectPermissionsManager(EditPhotoController instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    // Like every setter here, calling it again replaces the value already in the field.
    instance.permissionsManager = permissionsManager;
  }
}

/*
 * Fills the five injected fields of WorkoutNameFormat for Dagger. create stores one provider per
 * dependency, and injectMembers takes a value from each provider and passes it to the matching
 * static setter. The order is activity type manager, distance format, duration format,
 * action-to-verb format, then the activity type manager helper. Each static setter writes a single
 * field and can be called on its own by code that already has the value.
 */
package com.velvadex.android.activity.format;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutNameFormat_MembersInjector implements MembersInjector<com.velvadex.android.activity.format.WorkoutNameFormat> {
  // Providers are kept instead of values, so the values are fetched when injectMembers runs, not
  // when the injector is built.
  private final Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.ActionToVerbFormat> actionToVerbFormatProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // Private, so instances come only through create; both take the five providers in the same
  // order, and that order must match field by field.
  private WorkoutNameFormat_MembersInjector(Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.ActionToVerbFormat> actionToVerbFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.actionToVerbFormatProvider = actionToVerbFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  // Takes no WorkoutNameFormat instance; one injector can fill any number of instances, one
  // injectMembers call each.
  public static MembersInjector<com.velvadex.android.activity.format.WorkoutNameFormat> create(Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.ActionToVerbFormat> actionToVerbFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new WorkoutNameFormat_MembersInjector(activityTypeManagerProvider, distanceFormatProvider, durationFormatProvider, actionToVerbFormatProvider, activityTypeManagerHelperProvider);
  }

  // No setter reads another field, so the five steps are independent, and each one calls get() on
  // its provider again for every instance.
  @Override
  public void injectMembers(com.velvadex.android.activity.format.WorkoutNameFormat instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectActionToVerbFormat(instance, actionToVerbFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  // The annotation names the exact field this setter writes, as package, class and field name.
  @InjectedFieldSignature("com.velvadex.android.activity.format.WorkoutNameFormat.activityTypeManager")
  public static void injectActivityTypeManager(com.velvadex.android.activity.format.WorkoutNameFormat instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityTypeManager) {
    // A direct write of the value as given, null included; the field must not be private for this
    // line to reach it.
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.WorkoutNameFormat.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.format.WorkoutNameFormat instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    // Sets the distance formatter, the second field filled by injectMembers.
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.WorkoutNameFormat.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.format.WorkoutNameFormat instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    // Sets the duration formatter, the third field filled by injectMembers.
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.WorkoutNameFormat.actionToVerbFormat")
  public static void injectActionToVerbFormat(com.velvadex.android.activity.format.WorkoutNameFormat instance, com.velvadex.android.activity.format.ActionToVerbFormat actionToVerbFormat) {
    // Sets the action-to-verb formatter, the fourth field filled by injectMembers.
    instance.actionToVerbFormat = actionToVerbFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.WorkoutNameFormat.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.activity.format.WorkoutNameFormat instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    // The last field filled; until this runs, a WorkoutNameFormat still being injected can have
    // some of its five fields still null.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}

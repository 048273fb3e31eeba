/*
 * Sets the four injected fields of a GroupLeaderboardItem that already exists. create stores one
 * Provider per field, and injectMembers asks each provider for a value and hands it to the
 * matching static inject method, which writes the field directly. The static methods can also be
 * called on their own to set a single field. Providers are asked again on every injectMembers
 * call, so whether items share one formatter depends on how each provider is bound.
 */
package com.velvadex.android.activity.feed.list.item;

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
public final class GroupLeaderboardItem_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem> {
  // Each provider is kept for the life of this injector and is read only inside injectMembers,
  // never at construction.
  private final Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider;

  // Private, so instances come only through create; it stores the providers and calls none of
  // them.
  private GroupLeaderboardItem_MembersInjector(Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem> create(Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider) {
    return new GroupLeaderboardItem_MembersInjector(activityTypeManagerProvider, durationFormatProvider, distanceFormatProvider, caloriesFormatProvider);
  }

  // Fields are set in a fixed order: activity type manager, then the duration, distance and
  // calories formats. A provider that throws stops the calls after it, leaving the later fields
  // unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
  }

  // The annotation names the field this method writes. Because the assignment is direct, that
  // field must be reachable from this package and can't be private.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem.activityTypeManager")
  public static void injectActivityTypeManager(com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  // No null check is made, so passing null leaves the item with no calories formatter.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem.caloriesFormat")
  public static void injectCaloriesFormat(com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem instance, com.velvadex.android.activity.format.CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }
}

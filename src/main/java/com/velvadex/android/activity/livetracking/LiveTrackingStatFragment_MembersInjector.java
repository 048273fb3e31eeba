/*
 * Assigns the five injected fields of a LiveTrackingStatFragment: a DistanceFormat, a
 * DurationFormat, a PaceSpeedFormat, an ImageCache and an NtpSystemTime. create keeps one Provider
 * per field. injectMembers asks each provider for a value and hands it to the matching static
 * setter, in declaration order. Each setter writes only its one field, so it can also be called
 * alone with any value.
 */
package com.velvadex.android.activity.livetracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * QualifierMetadata lists no qualifiers, so every field here is bound by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveTrackingStatFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.livetracking.LiveTrackingStatFragment> {
  // A Provider is kept rather than a value, so each injectMembers call asks the binding again;
  // whether that returns a new or a shared object depends on the binding's scope.
  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.time.NtpSystemTime> systemTimeProvider;

  // Private, so an injector is only made through create.
  private LiveTrackingStatFragment_MembersInjector(Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.time.NtpSystemTime> systemTimeProvider) {
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.livetracking.LiveTrackingStatFragment> create(Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.time.NtpSystemTime> systemTimeProvider) {
    return new LiveTrackingStatFragment_MembersInjector(distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, imageCacheProvider, systemTimeProvider);
  }

  // Each provider's get runs just before its setter, so if one throws, the fields set before it
  // keep their values and the later ones stay unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.livetracking.LiveTrackingStatFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectSystemTime(instance, systemTimeProvider.get());
  }

  // The annotation names the exact field written. The plain assignment compiles only while that
  // field is visible from this package, so making distanceFormat private breaks this class; the
  // same holds for every setter below.
  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.LiveTrackingStatFragment.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.livetracking.LiveTrackingStatFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.LiveTrackingStatFragment.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.livetracking.LiveTrackingStatFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.LiveTrackingStatFragment.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.activity.livetracking.LiveTrackingStatFragment instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.LiveTrackingStatFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.livetracking.LiveTrackingStatFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  // Overwrites any NtpSystemTime already held in systemTime, so a second call replaces the one the
  // fragment reads.
  @InjectedFieldSignature("com.velvadex.android.activity.livetracking.LiveTrackingStatFragment.systemTime")
  public static void injectSystemTime(com.velvadex.android.activity.livetracking.LiveTrackingStatFragment instance, com.velvadex.android.time.NtpSystemTime systemTime) {
    instance.systemTime = systemTime;
  }
}

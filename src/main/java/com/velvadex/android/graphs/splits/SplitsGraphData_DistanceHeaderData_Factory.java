/*
 * Supplies SplitsGraphData.DistanceHeaderData objects to Dagger. Each get() builds one with the
 * no-argument constructor via newInstance(), then sets six dependencies on it by calling the
 * SplitsGraphData_MembersInjector static methods with one value from each stored provider. The
 * cadence, elevation and foot-strike factories in this package use the same six provider types and
 * the same injection sequence, so only the constructed class differs. The providers are bound once
 * in create() and never reassigned.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() call constructs a new DistanceHeaderData instead of reusing
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitsGraphData_DistanceHeaderData_Factory
    implements Factory<SplitsGraphData.DistanceHeaderData> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Only create() calls this; the argument order matches the field order and the injection order
   * in get().
   */
  private SplitsGraphData_DistanceHeaderData_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public SplitsGraphData.DistanceHeaderData get() {
    // The instance exists before any dependency is set, so DistanceHeaderData's constructor cannot
    // rely on the context, the user manager or the format objects.
    SplitsGraphData.DistanceHeaderData instance = newInstance();
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    // The returned object has had all six injections applied; if a provider throws partway,
    // nothing is returned.
    return instance;
  }

  public static SplitsGraphData_DistanceHeaderData_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_DistanceHeaderData_Factory(
        contextProvider,
        userManagerProvider,
        paceSpeedFormatProvider,
        strideLengthFormatProvider,
        elevationFormatProvider,
        durationFormatProvider);
  }

  /** Proxies {@link SplitsGraphData.DistanceHeaderData#DistanceHeaderData()}. */
  public static SplitsGraphData.DistanceHeaderData newInstance() {
    return new SplitsGraphData.DistanceHeaderData();
  }
}

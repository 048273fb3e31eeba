/*
 * Produces SplitsGraphData.FootStrikeAngleSplitsData instances for the Dagger graph. get() creates
 * the object with its no-argument constructor via newInstance(), then sets six dependencies on it
 * through the static methods of SplitsGraphData_MembersInjector, one value per stored provider,
 * and returns it. The providers are fixed when create() builds the factory. The wiring is the same
 * as in the cadence, distance-header and elevation factories in this package, apart from the
 * constructed type.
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
 * With no scope value, Dagger treats this binding as unscoped, so FootStrikeAngleSplitsData
 * objects are not shared between injection points.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitsGraphData_FootStrikeAngleSplitsData_Factory
    implements Factory<SplitsGraphData.FootStrikeAngleSplitsData> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Reachable only through create(); the six providers are kept as given, in the same order get()
   * uses them.
   */
  private SplitsGraphData_FootStrikeAngleSplitsData_Factory(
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
  public SplitsGraphData.FootStrikeAngleSplitsData get() {
    // The new object is created before injection, so any logic in its constructor runs while every
    // injected member is still unset.
    SplitsGraphData.FootStrikeAngleSplitsData instance = newInstance();
    // Each line takes a value from one provider and hands it, with the instance, to the shared
    // SplitsGraphData_MembersInjector method named for that member.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_FootStrikeAngleSplitsData_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_FootStrikeAngleSplitsData_Factory(
        contextProvider,
        userManagerProvider,
        paceSpeedFormatProvider,
        strideLengthFormatProvider,
        elevationFormatProvider,
        durationFormatProvider);
  }

  /** Proxies {@link SplitsGraphData.FootStrikeAngleSplitsData#FootStrikeAngleSplitsData()}. */
  public static SplitsGraphData.FootStrikeAngleSplitsData newInstance() {
    // Kept static and public so code outside the factory can build a bare instance that has not
    // been injected.
    return new SplitsGraphData.FootStrikeAngleSplitsData();
  }
}

/*
 * Creates ready-to-use SplitsGraphData.ElevationData objects for dependency injection. get() first
 * constructs the object through newInstance(), then asks each of six providers for a value and
 * passes it, with the new object, to the matching SplitsGraphData_MembersInjector method before
 * returning the object. create() supplies the providers once and they stay in final fields, so
 * every get() call draws from the same sources. newInstance() is public and static, so the object
 * can also be built without any provider.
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
 * Unscoped binding: the factory keeps no reference to what it builds, and each call yields a
 * separate ElevationData.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitsGraphData_ElevationData_Factory
    implements Factory<SplitsGraphData.ElevationData> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private SplitsGraphData_ElevationData_Factory(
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
    // The elevation format provider is stored like the others; ElevationData receives all six
    // dependencies, not only the elevation one.
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * The providers are called at get() time, not when the factory is created, so their values are
   * requested once per built object.
   */
  @Override
  public SplitsGraphData.ElevationData get() {
    SplitsGraphData.ElevationData instance = newInstance();
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_ElevationData_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_ElevationData_Factory(
        contextProvider,
        userManagerProvider,
        paceSpeedFormatProvider,
        strideLengthFormatProvider,
        elevationFormatProvider,
        durationFormatProvider);
  }

  /** Proxies {@link SplitsGraphData.ElevationData#ElevationData()}. */
  public static SplitsGraphData.ElevationData newInstance() {
    // Plain constructor call with no arguments; the object has none of its dependencies until
    // get() injects them.
    return new SplitsGraphData.ElevationData();
  }
}

/*
 * Creates SplitsGraphData.StrideLengthData objects and supplies their dependencies. In get,
 * newInstance makes an empty object, and each of six providers is then queried once. Each value
 * goes to the relevant static inject method on SplitsGraphData_MembersInjector. Providers are
 * supplied only through create, since the constructor is private. They are retained and read again
 * on every get call, not cached.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitsGraphData_StrideLengthData_Factory implements Factory<SplitsGraphData.StrideLengthData> {
  /**
   * Holds the BaseApplication source for injectContext. Each provider field is read once per get
   * call.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Assigns the providers and performs no lookups, so dependency resolution waits until get.
   */
  private SplitsGraphData_StrideLengthData_Factory(Provider<BaseApplication> contextProvider,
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
  public SplitsGraphData.StrideLengthData get() {
    // The new object has to exist first, because each inject call below writes into it.
    SplitsGraphData.StrideLengthData instance = newInstance();
    // Injection follows the field order. A provider that throws ends get before the return, so no
    // partly injected instance reaches the caller.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    // Returned only after all six inject calls have finished.
    return instance;
  }

  /**
   * Forwards its arguments to the private constructor positionally, so its parameter order must
   * match the constructor's.
   */
  public static SplitsGraphData_StrideLengthData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_StrideLengthData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Produces a StrideLengthData through its no-argument constructor with nothing injected. Direct
   * callers must fill the fields, for instance via the StrideLengthData members injector.
   */
  public static SplitsGraphData.StrideLengthData newInstance() {
    return new SplitsGraphData.StrideLengthData();
  }
}

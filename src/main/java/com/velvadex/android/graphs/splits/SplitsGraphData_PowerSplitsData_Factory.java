/*
 * Produces SplitsGraphData.PowerSplitsData objects with their six dependencies filled. get first
 * builds an empty instance with newInstance. It then fetches a value from each provider and passes
 * it to the static inject method for that field on SplitsGraphData_MembersInjector. Because the
 * constructor is private, providers enter only through create. They are kept for the factory's
 * lifetime and consulted once each per get call.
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
public final class SplitsGraphData_PowerSplitsData_Factory implements Factory<SplitsGraphData.PowerSplitsData> {
  /**
   * Gives the BaseApplication for injectContext. Like the five providers below, it is asked for a
   * value on every get call, not once at construction.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Stores references only. No provider is called here, so building the factory triggers no
   * dependency lookups.
   */
  private SplitsGraphData_PowerSplitsData_Factory(Provider<BaseApplication> contextProvider,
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
  public SplitsGraphData.PowerSplitsData get() {
    // Created before injection because every inject call below needs this object as its first
    // argument.
    SplitsGraphData.PowerSplitsData instance = newInstance();
    // The injections run in declaration order. An exception from any provider leaves get early, so
    // the half-filled object is dropped and not returned.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    // Only returned once all six dependencies have been passed in.
    return instance;
  }

  /**
   * The public way to build the factory. Its parameter order must match the constructor's, since
   * the arguments are forwarded positionally.
   */
  public static SplitsGraphData_PowerSplitsData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_PowerSplitsData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Returns a PowerSplitsData from its no-argument constructor with no dependencies set. Callers
   * using it directly must inject the fields themselves.
   */
  public static SplitsGraphData.PowerSplitsData newInstance() {
    return new SplitsGraphData.PowerSplitsData();
  }
}

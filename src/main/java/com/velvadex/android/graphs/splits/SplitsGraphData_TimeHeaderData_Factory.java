/*
 * Supplies fully injected SplitsGraphData.TimeHeaderData objects. get builds a bare instance with
 * newInstance, then requests one value from each of six providers. Each value is passed in turn to
 * the matching static inject method on SplitsGraphData_MembersInjector. The private constructor
 * means providers come only through create. They are held for the factory's lifetime and queried
 * on each get call rather than once.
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
public final class SplitsGraphData_TimeHeaderData_Factory implements Factory<SplitsGraphData.TimeHeaderData> {
  /**
   * Supplies the BaseApplication handed to injectContext. Every provider field here is read once
   * per get call, in declaration order.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Records the six providers without calling any, so constructing the factory resolves no
   * dependencies.
   */
  private SplitsGraphData_TimeHeaderData_Factory(Provider<BaseApplication> contextProvider,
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
  public SplitsGraphData.TimeHeaderData get() {
    // Built first so that each inject call has a target to fill.
    SplitsGraphData.TimeHeaderData instance = newInstance();
    // If any provider throws from this point on, get exits before returning. The caller then
    // receives no instance rather than a partly injected one.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    // Returned only after all six dependencies have been injected.
    return instance;
  }

  /**
   * Passes its arguments positionally to the private constructor, so the two parameter lists must
   * keep the same order.
   */
  public static SplitsGraphData_TimeHeaderData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_TimeHeaderData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Gives a TimeHeaderData from its no-argument constructor with no dependencies set. Callers that
   * skip get must inject the six fields themselves.
   */
  public static SplitsGraphData.TimeHeaderData newInstance() {
    return new SplitsGraphData.TimeHeaderData();
  }
}

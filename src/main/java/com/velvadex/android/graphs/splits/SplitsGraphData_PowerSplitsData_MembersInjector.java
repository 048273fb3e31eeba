/*
 * Supplies dependencies to a SplitsGraphData.PowerSplitsData built elsewhere, without creating
 * one. injectMembers takes one value from each of six providers and passes it to the corresponding
 * static inject method of SplitsGraphData_MembersInjector. The order is context, user manager,
 * pace/speed, stride length, elevation, then duration format. The provider set is fixed when
 * create builds the injector.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitsGraphData_PowerSplitsData_MembersInjector implements MembersInjector<SplitsGraphData.PowerSplitsData> {
  // Provides the BaseApplication for injectContext. It is read on every injectMembers call
  // together with the other five providers.
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  // Private, so only create can make an injector. It saves the six providers and does not call
  // them.
  private SplitsGraphData_PowerSplitsData_MembersInjector(Provider<BaseApplication> contextProvider,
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

  // Arguments go to the constructor by position, so they must stay in the same order. The result
  // is exposed only as a MembersInjector.
  public static MembersInjector<SplitsGraphData.PowerSplitsData> create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_PowerSplitsData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  // Works on an object the caller owns. Each call queries all providers anew, so repeated calls
  // pass fresh provider values to the same object.
  @Override
  public void injectMembers(SplitsGraphData.PowerSplitsData instance) {
    // This mirrors SplitsGraphData_PowerSplitsData_Factory.get without the construction step. If a
    // provider throws partway, the fields injected before it remain set on the caller's instance.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
  }
}

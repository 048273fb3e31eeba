/*
 * Produces fully prepared GroundContactTimeSplitsData objects: get builds a new instance with the
 * no-argument constructor, then fills the six fields inherited from SplitsGraphData through the
 * static setters in SplitsGraphData_MembersInjector. create captures the providers once and get
 * queries them on every call, so each call returns a distinct object. The empty ScopeMetadata
 * marks the binding as unscoped, and nothing in the factory caches an instance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplitsGraphData_GroundContactTimeSplitsData_Factory implements Factory<SplitsGraphData.GroundContactTimeSplitsData> {
  // Queried once per get call; the factory never stores what it returns.
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  // Only stores the providers, so creating the factory triggers no construction of the
  // dependencies.
  private SplitsGraphData_GroundContactTimeSplitsData_Factory(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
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

  // Construction and injection happen together, so a caller never receives an object with the
  // fields still unset unless a provider itself yields null. If a provider throws, the half-filled
  // instance is dropped because it is never returned.
  @Override
  public SplitsGraphData.GroundContactTimeSplitsData get() {
    SplitsGraphData.GroundContactTimeSplitsData instance = newInstance();
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  // The only public way to get this factory, as the constructor is private.
  public static SplitsGraphData_GroundContactTimeSplitsData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_GroundContactTimeSplitsData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  // Kept apart from get so a caller can obtain the bare object. Such an instance has none of the
  // six fields set and needs an injection pass, such as the matching MembersInjector, before it is
  // used.
  public static SplitsGraphData.GroundContactTimeSplitsData newInstance() {
    return new SplitsGraphData.GroundContactTimeSplitsData();
  }
}

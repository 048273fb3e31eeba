/*
 * Builds LineGraphHelper objects for Dagger by creating an empty helper and then filling its
 * fields through LineGraphHelper_MembersInjector, rather than passing dependencies to a
 * constructor. The create method stores 25 providers. Each get call resolves 17 of them into
 * instances. The eight LineGraphData providers (elevation, speed, heart rate, power, cadence,
 * stride length, ground contact time, foot strike angle) are handed over as providers, so the
 * helper decides when to request data objects. No helper is cached here, so each get call yields a
 * new LineGraphHelper.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.filters.UacfBiquadFilter;
import com.velvadex.android.graphs.filters.UacfRdpFilter;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata annotations carry no values, and the class has no field holding
 * a built helper, so the factory keeps nothing between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LineGraphHelper_Factory implements Factory<LineGraphHelper> {
  /**
   * Resolved with get() on every get call; whether the same Context comes back each time depends
   * on how that binding is provided.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * This and the next seven LineGraphData providers are never resolved by this factory; each is
   * passed whole into the helper so the helper can ask it for instances later.
   */
  private final Provider<LineGraphData.ElevationData> elevationDataProvider;

  private final Provider<LineGraphData.SpeedData> speedDataProvider;

  private final Provider<LineGraphData.HeartRateData> heartRateDataProvider;

  private final Provider<LineGraphData.PowerData> powerDataProvider;

  private final Provider<LineGraphData.CadenceData> cadenceDataProvider;

  private final Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;

  private final Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

  private final Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

  /**
   * The format providers from here on are resolved eagerly, one get() each, while the helper is
   * being built.
   */
  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * The two filter providers are resolved once per helper, so each helper holds whatever instance
   * its binding returns at build time.
   */
  private final Provider<UacfBiquadFilter> biquadFilterProvider;

  private final Provider<UacfRdpFilter> rdpFilterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Despite the field name, this is a Provider of a DispatcherProvider; get() unwraps it and the
   * helper receives the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only way to obtain a factory; the parameter order here must match
   * the argument order in create's call.
   */
  private LineGraphHelper_Factory(Provider<Context> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<LineGraphData.ElevationData> elevationDataProvider,
      Provider<LineGraphData.SpeedData> speedDataProvider,
      Provider<LineGraphData.HeartRateData> heartRateDataProvider,
      Provider<LineGraphData.PowerData> powerDataProvider,
      Provider<LineGraphData.CadenceData> cadenceDataProvider,
      Provider<LineGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider,
      Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<UacfBiquadFilter> biquadFilterProvider, Provider<UacfRdpFilter> rdpFilterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Only stores references; building the factory triggers no dependency creation, which is
    // deferred until get runs.
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.elevationDataProvider = elevationDataProvider;
    this.speedDataProvider = speedDataProvider;
    this.heartRateDataProvider = heartRateDataProvider;
    this.powerDataProvider = powerDataProvider;
    this.cadenceDataProvider = cadenceDataProvider;
    this.strideLengthDataProvider = strideLengthDataProvider;
    this.groundContactTimeDataProvider = groundContactTimeDataProvider;
    this.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
    this.biquadFilterProvider = biquadFilterProvider;
    this.rdpFilterProvider = rdpFilterProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call constructs and fully injects a fresh helper; if any provider's get throws, the
   * half-injected helper is dropped and the exception propagates to the caller.
   */
  @Override
  public LineGraphHelper get() {
    // The helper is created first with no dependencies set; every field stays unset until its
    // inject call below runs, so nothing may use the instance before this method returns.
    LineGraphHelper instance = newInstance();
    // Context, PremiumManager and ActivityTypeManagerHelper are resolved and injected first, in
    // the same order as the fields are declared.
    LineGraphHelper_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    LineGraphHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The provider object itself is passed, not provider.get(), so no ElevationData is built here;
    // the same holds for the seven data providers that follow.
    LineGraphHelper_MembersInjector.injectElevationDataProvider(instance, elevationDataProvider);
    LineGraphHelper_MembersInjector.injectSpeedDataProvider(instance, speedDataProvider);
    LineGraphHelper_MembersInjector.injectHeartRateDataProvider(instance, heartRateDataProvider);
    LineGraphHelper_MembersInjector.injectPowerDataProvider(instance, powerDataProvider);
    LineGraphHelper_MembersInjector.injectCadenceDataProvider(instance, cadenceDataProvider);
    LineGraphHelper_MembersInjector.injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    LineGraphHelper_MembersInjector.injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    LineGraphHelper_MembersInjector.injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    // From here to the end, each dependency is resolved with get() before injection; the order
    // follows field declaration and only matters if one provider's get has side effects another
    // relies on.
    LineGraphHelper_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    LineGraphHelper_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    LineGraphHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    LineGraphHelper_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    LineGraphHelper_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphHelper_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphHelper_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    // The biquad and RDP filter instances are injected separately, so the helper receives two
    // independent filter objects.
    LineGraphHelper_MembersInjector.injectBiquadFilter(instance, biquadFilterProvider.get());
    LineGraphHelper_MembersInjector.injectRdpFilter(instance, rdpFilterProvider.get());
    LineGraphHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    LineGraphHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // The dispatcher is injected last; after this the helper has all 25 members set.
    LineGraphHelper_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // Returned without retention, so two get calls give two distinct helpers even when their
    // injected dependencies are shared.
    return instance;
  }

  /**
   * Static entry point for generated component code; because every parameter has a distinct
   * Provider type, swapping two arguments fails to compile rather than silently miswiring a
   * dependency.
   */
  public static LineGraphHelper_Factory create(Provider<Context> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<LineGraphData.ElevationData> elevationDataProvider,
      Provider<LineGraphData.SpeedData> speedDataProvider,
      Provider<LineGraphData.HeartRateData> heartRateDataProvider,
      Provider<LineGraphData.PowerData> powerDataProvider,
      Provider<LineGraphData.CadenceData> cadenceDataProvider,
      Provider<LineGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider,
      Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<UacfBiquadFilter> biquadFilterProvider, Provider<UacfRdpFilter> rdpFilterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Passes all 25 providers through unchanged, in constructor order; nothing is resolved at this
    // point.
    return new LineGraphHelper_Factory(contextProvider, premiumManagerProvider, activityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, cadenceFormatProvider, elevationFormatProvider, paceSpeedFormatProvider, userManagerProvider, durationFormatProvider, heartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, biquadFilterProvider, rdpFilterProvider, rolloutManagerProvider, workoutAttributionHelperProvider, dispatcherProvider);
  }

  /**
   * Uses the no-argument constructor and injects nothing, so a helper obtained here directly has
   * every injected member unset until a caller runs the member injectors itself, as get does.
   */
  public static LineGraphHelper newInstance() {
    return new LineGraphHelper();
  }
}

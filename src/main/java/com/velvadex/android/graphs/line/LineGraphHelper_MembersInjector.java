/*
 * Performs Dagger field injection for LineGraphHelper: it holds one Provider per dependency, and
 * injectMembers writes them into the helper's fields after the helper has been constructed. For
 * most dependencies, injectMembers calls the provider's get() once and stores the resulting
 * object. For the eight LineGraphData series types it stores the provider itself, so the helper
 * can ask for instances later. The public static inject methods each assign one field directly, so
 * the target fields in LineGraphHelper must stay non-private and keep the names recorded in their
 * InjectedFieldSignature annotations.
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

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one of the bindings this injector consumes carries the ActivityContext qualifier,
 * which is the Context passed to injectContext.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class LineGraphHelper_MembersInjector implements MembersInjector<LineGraphHelper> {
  /**
   * Supplies the activity-scoped Context; it is resolved with get() during injectMembers, so the
   * helper keeps the Context object current at injection time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * The eight LineGraphData providers from here through footStrikeAngleDataProvider are never
   * called inside this class; they are forwarded as-is so the helper decides when, and how often,
   * to obtain series data objects.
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
   * The format providers from here on are resolved once per injectMembers call, so the helper
   * holds fixed formatter instances rather than fetching them on each use.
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
   * The two filter providers are resolved once per injection, giving the helper a single
   * UacfBiquadFilter and a single UacfRdpFilter object for its lifetime.
   */
  private final Provider<UacfBiquadFilter> biquadFilterProvider;

  private final Provider<UacfRdpFilter> rdpFilterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Named dispatcherProvider but typed as a Provider of DispatcherProvider; injectMembers calls
   * get() on it, so the helper receives the DispatcherProvider object, not this wrapper.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private so instances come only through create; the parameter order here must match the
   * argument order in create, because every parameter is a Provider and a swap between two of the
   * same type would compile silently.
   */
  private LineGraphHelper_MembersInjector(Provider<Context> contextProvider,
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
    // Only references are stored; no provider is invoked during construction, so building the
    // injector does not create any dependency.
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
   * Factory used to obtain the injector; it forwards its 25 providers unchanged to the private
   * constructor and does no validation or null checks.
   */
  public static MembersInjector<LineGraphHelper> create(Provider<Context> contextProvider,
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
    // Argument order mirrors the constructor signature one-for-one; keep both lists in step when
    // adding or removing a dependency.
    return new LineGraphHelper_MembersInjector(contextProvider, premiumManagerProvider, activityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, cadenceFormatProvider, elevationFormatProvider, paceSpeedFormatProvider, userManagerProvider, durationFormatProvider, heartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, biquadFilterProvider, rdpFilterProvider, rolloutManagerProvider, workoutAttributionHelperProvider, dispatcherProvider);
  }

  /**
   * The static inject methods can be called without an injector instance, for example by code that
   * already holds the resolved dependency; each overwrites the field even if it was set before.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(LineGraphHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Stores whatever filter object is passed; no null check is made, so a null binding would leave
   * the field null.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.biquadFilter")
  public static void injectBiquadFilter(LineGraphHelper instance, UacfBiquadFilter biquadFilter) {
    instance.biquadFilter = biquadFilter;
  }

  /**
   * Takes a javax.inject.Provider, and injectMembers passes the dagger.internal.Provider field
   * straight in, which type-checks because that Dagger type extends javax.inject.Provider.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.cadenceDataProvider")
  public static void injectCadenceDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.CadenceData> cadenceDataProvider) {
    instance.cadenceDataProvider = cadenceDataProvider;
  }

  /**
   * Plain assignment with no copy; the helper shares the same CadenceFormat object the binding
   * returned.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.cadenceFormat")
  public static void injectCadenceFormat(LineGraphHelper instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  /**
   * The ActivityContext annotation marks the expected qualifier for the Context argument, so
   * callers must supply the activity's Context here, not an application Context.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.context")
  @ActivityContext
  public static void injectContext(LineGraphHelper instance, Context context) {
    instance.context = context;
  }

  /**
   * Assigns the DispatcherProvider object that injectMembers obtains last in its sequence.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.dispatcherProvider")
  public static void injectDispatcherProvider(LineGraphHelper instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.durationFormat")
  public static void injectDurationFormat(LineGraphHelper instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Like the other series-data injectors, this stores a provider rather than an instance, so each
   * later get() by the helper follows whatever scoping the ElevationData binding has.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.elevationDataProvider")
  public static void injectElevationDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.ElevationData> elevationDataProvider) {
    instance.elevationDataProvider = elevationDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.elevationFormat")
  public static void injectElevationFormat(LineGraphHelper instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  /**
   * Foot strike angle data is provided lazily through its provider, while its matching formatter
   * is injected as a resolved instance by injectFootStrikeAngleFormat.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.footStrikeAngleDataProvider")
  public static void injectFootStrikeAngleDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider) {
    instance.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.footStrikeAngleFormat")
  public static void injectFootStrikeAngleFormat(LineGraphHelper instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.groundContactTimeDataProvider")
  public static void injectGroundContactTimeDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider) {
    instance.groundContactTimeDataProvider = groundContactTimeDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.groundContactTimeFormat")
  public static void injectGroundContactTimeFormat(LineGraphHelper instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.heartRateDataProvider")
  public static void injectHeartRateDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.HeartRateData> heartRateDataProvider) {
    instance.heartRateDataProvider = heartRateDataProvider;
  }

  /**
   * Assigns the HeartRateZonesManager resolved by injectMembers; the heart rate series data itself
   * comes separately through heartRateDataProvider.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.heartRateZonesManager")
  public static void injectHeartRateZonesManager(LineGraphHelper instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(LineGraphHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.powerDataProvider")
  public static void injectPowerDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.PowerData> powerDataProvider) {
    instance.powerDataProvider = powerDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.premiumManager")
  public static void injectPremiumManager(LineGraphHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Mirrors injectBiquadFilter: a direct assignment of the resolved UacfRdpFilter.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.rdpFilter")
  public static void injectRdpFilter(LineGraphHelper instance, UacfRdpFilter rdpFilter) {
    instance.rdpFilter = rdpFilter;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.rolloutManager")
  public static void injectRolloutManager(LineGraphHelper instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.speedDataProvider")
  public static void injectSpeedDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.SpeedData> speedDataProvider) {
    instance.speedDataProvider = speedDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.strideLengthDataProvider")
  public static void injectStrideLengthDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.StrideLengthData> strideLengthDataProvider) {
    instance.strideLengthDataProvider = strideLengthDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.strideLengthFormat")
  public static void injectStrideLengthFormat(LineGraphHelper instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  /**
   * The UserManager is resolved during injection, between the pace and duration formatters, so its
   * binding must be resolvable at that point.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.userManager")
  public static void injectUserManager(LineGraphHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets the workout attribution helper; like the other setters it returns nothing and does not
   * touch any other field.
   */
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphHelper.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(LineGraphHelper instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * Fills the helper's fields in the constructor's dependency order, not the alphabetical order of
   * the static methods; a provider whose get() throws stops injection there, leaving later fields
   * unset.
   */
  @Override
  public void injectMembers(LineGraphHelper instance) {
    // Resolves the Context first; the other injections do not read it, so the order has no data
    // dependency between fields.
    injectContext(instance, contextProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectElevationDataProvider(instance, elevationDataProvider);
    injectSpeedDataProvider(instance, speedDataProvider);
    injectHeartRateDataProvider(instance, heartRateDataProvider);
    injectPowerDataProvider(instance, powerDataProvider);
    injectCadenceDataProvider(instance, cadenceDataProvider);
    injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    // From here on get() is called again, 14 times, adding to the 3 calls above for 17 resolved
    // dependencies per injectMembers call.
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    // The filters are resolved after all formatters; each get() may return a new or shared object
    // depending on the filter bindings' scope.
    injectBiquadFilter(instance, biquadFilterProvider.get());
    injectRdpFilter(instance, rdpFilterProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // The DispatcherProvider is injected last, so it is set only if every earlier get() in this
    // method returned without throwing.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }
}

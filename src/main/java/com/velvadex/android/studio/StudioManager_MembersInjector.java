/*
 * Fills the dependency fields of a StudioManager after that object already exists, taking each
 * value from a javax.inject Provider that this injector holds. The constructor and the static
 * create method only store the 65 providers, and nothing is resolved until injectMembers runs.
 * injectMembers walks the providers in declaration order and passes each result to a public static
 * setter, which assigns it straight to the matching StudioManager field. Four filter fields
 * receive the Provider itself instead of a resolved value, so StudioManager chooses when and how
 * often those filters are obtained. Several fields share a type, such as Aggregator or
 * HeartRateProducer, and only the @Named qualifier on each setter and the argument position tell
 * them apart.
 */
package com.velvadex.android.studio;

import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import io.uacf.studio.logging.EventLogHarness;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.studio.storage.StudioFormCoachingStateStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;
import com.velvadex.android.studio.device.heart.HeartRateProducer;
import io.uacf.studio.device.heart.IntensityProcessor;
import io.uacf.studio.energy.EnergyProcessor;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;
import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import com.velvadex.android.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;
import io.uacf.studio.kalman.KalmanProcessor;
import com.velvadex.android.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;
import com.velvadex.android.studio.location.DistanceMovingAverageForSpeedProcessor;
import io.uacf.studio.location.FilteredLocationMonitor;
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor;
import io.uacf.studio.location.LocationProducer;
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter;
import io.uacf.studio.location.PaceMonitor;
import io.uacf.studio.location.RawLocationMonitor;
import io.uacf.studio.location.SpeedProcessor;
import io.uacf.studio.location.DataPointSkippingFilter;
import io.uacf.studio.location.LocationNanValueFilter;
import io.uacf.studio.location.NegativeTimeFilter;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.sensor.PedometerProducer;
import com.velvadex.android.studio.storage.TimeSeriesMonitor;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;
import io.uacf.studio.system.ControlProducer;
import io.uacf.studio.system.IntervalProducer;
import io.uacf.studio.system.LifecycleIsNotPausedFilter;
import io.uacf.studio.system.LifecycleIsRecordingFilter;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;
import io.uacf.studio.system.ShoeNotConnectedFilter;
import io.uacf.studio.util.AcceptableRangeProcessor;
import com.velvadex.android.studio.util.MedianProcessor;
import io.uacf.studio.util.TimeDeltaProcessor;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.studio.Aggregator;
import io.uacf.studio.Studio;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Follows Dagger's MembersInjector contract, so one injector can fill any number of StudioManager
 * instances. Each injectMembers call asks the resolving providers for a value again, so whether
 * two StudioManager objects share a dependency depends on how each binding is scoped, not on this
 * class. Apart from the final provider fields there is no state, so the injector does not change
 * after construction and keeps no reference to the instances it fills.
 */
public final class StudioManager_MembersInjector implements MembersInjector<StudioManager> {
  /**
   * Every provider field is final and is set once in the constructor. The constructor never checks
   * for null, so a null provider is only noticed when injectMembers dereferences it, or, for the
   * four forwarded providers, when StudioManager first calls get on it.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  /**
   * This is one of four providers that injectMembers forwards without calling get. The others are
   * lifecycleIsNotPausedFilterProvider, shoeNotConnectedFilterProvider and
   * activityTypeLocationAwareFilterProvider. StudioManager keeps the Provider and resolves it
   * later.
   */
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  private final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  private final Provider<ControlProducer> controlProducerProvider;

  private final Provider<IntervalProducer> intervalProducerProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<RawLocationMonitor> rawLocationMonitorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  /**
   * This field and kalmanWarmUpFilterProvider below both supply DataPointSkippingFilter. They come
   * from the separate qualifiers "LocationWarmUpFilter" and "LocationKalmanWarmUpFilter", so the
   * two fields can hold differently configured filters.
   */
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  /**
   * The field is typed KalmanProcessor, and the binding it comes from is chosen by the qualifier
   * on injectKalmanProcessorV2, not by the V2 in this name.
   */
  private final Provider<KalmanProcessor> kalmanProcessorV2Provider;

  private final Provider<NegativeTimeFilter> negativeTimeFilterV2Provider;

  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  private final Provider<Aggregator> speedAggregatorProvider;

  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  /**
   * This field and atlasV1ProducerProvider both supply AtlasProducer. They are separated only by
   * the qualifiers "AtlasProducer" and "AtlasV1Producer" on their setters.
   */
  private final Provider<AtlasProducer> atlasProducerProvider;

  private final Provider<AtlasProducer> atlasV1ProducerProvider;

  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  /**
   * This is the first of three HeartRateProducer providers, along with uaJblProducerProvider and
   * bleHeartRateProducerProvider. Each one resolves through its own qualifier, so StudioManager
   * ends up holding three separate producer references of the same type.
   */
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  private final Provider<HeartRateProducer> uaJblProducerProvider;

  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  private final Provider<Aggregator> pedometerAggregatorProvider;

  private final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider;

  private final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider;

  private final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider;

  private final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider;

  private final Provider<CadenceStateProcessor> cadenceStateProcessorProvider;

  private final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider;

  private final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider;

  private final Provider<IntensityProcessor> intensityProcessorProvider;

  private final Provider<AccelerometerProducer> accelerometerProducerProvider;

  /**
   * This provides the Studio that StudioManager keeps in its studio field. No qualifier is
   * attached, so the lookup goes by type alone.
   */
  private final Provider<Studio> studioProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<StudioFormCoachingStateStorage> formCoachingStorageProvider;

  private final Provider<DebugSettingsStorage> debugSettingsStorageProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<EnergyProcessor> energyProcessorProvider;

  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  /**
   * The parameter order is positional and must match both create and the field list. Swapping two
   * parameters of the same type, for example two Aggregator providers, still compiles but wires
   * each field to the other's binding.
   */
  public StudioManager_MembersInjector(final Provider<EventBus> eventBusProvider,
      final Provider<UserManager> userManagerProvider,
      final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      final Provider<ControlProducer> controlProducerProvider,
      final Provider<IntervalProducer> intervalProducerProvider,
      final Provider<LocationProducer> locationProducerProvider,
      final Provider<RawLocationMonitor> rawLocationMonitorProvider,
      final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      final Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      final Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      final Provider<KalmanProcessor> kalmanProcessorV2Provider,
      final Provider<NegativeTimeFilter> negativeTimeFilterV2Provider,
      final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      final Provider<Aggregator> distanceAggregatorProvider,
      final Provider<PaceMonitor> paceMonitorProvider,
      final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      final Provider<Aggregator> speedAggregatorProvider,
      final Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      final Provider<SpeedProcessor> speedProcessorProvider,
      final Provider<AtlasProducer> atlasProducerProvider,
      final Provider<AtlasProducer> atlasV1ProducerProvider,
      final Provider<Aggregator> groundContactTimeAggregatorProvider,
      final Provider<Aggregator> footStrikeAngleAggregatorProvider,
      final Provider<Aggregator> strideCadenceAggregatorProvider,
      final Provider<Aggregator> strideLengthAggregatorProvider,
      final Provider<HeartRateProducer> uaHeartRateProducerProvider,
      final Provider<HeartRateProducer> uaJblProducerProvider,
      final Provider<HeartRateProducer> bleHeartRateProducerProvider,
      final Provider<Aggregator> heartRateAggregatorProvider,
      final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      final Provider<PedometerProducer> pedometerProducerProvider,
      final Provider<Aggregator> pedometerAggregatorProvider,
      final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      final Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      final Provider<IntensityProcessor> intensityProcessorProvider,
      final Provider<AccelerometerProducer> accelerometerProducerProvider,
      final Provider<Studio> studioProvider,
      final Provider<RecordTimer> recordTimerProvider,
      final Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      final Provider<RecordStatsStorage> recordStatsStorageProvider,
      final Provider<GpsStatsStorage> gpsStatsStorageProvider,
      final Provider<StudioFormCoachingStateStorage> formCoachingStorageProvider,
      final Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      final Provider<MmfSystemTime> mmfSystemTimeProvider,
      final Provider<EventLogHarness> eventLogHarnessProvider,
      final Provider<EnergyProcessor> energyProcessorProvider,
      final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      final Provider<SelectedGearManager> selectedGearManagerProvider,
      final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider) {
    // The constructor only assigns fields and calls no get, so building the injector creates none
    // of the dependencies. Any failure in a binding therefore shows up later, in injectMembers.
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.timeSeriesMonitorProvider = timeSeriesMonitorProvider;
    this.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
    this.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
    this.shoeActivityTypeSelectedFilterProvider = shoeActivityTypeSelectedFilterProvider;
    this.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
    this.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
    this.controlProducerProvider = controlProducerProvider;
    this.intervalProducerProvider = intervalProducerProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.rawLocationMonitorProvider = rawLocationMonitorProvider;
    this.filteredLocationMonitorProvider = filteredLocationMonitorProvider;
    this.horizontalAccuracyAggregatorProvider = horizontalAccuracyAggregatorProvider;
    this.horizontalAccuracyStorageMonitorProvider = horizontalAccuracyStorageMonitorProvider;
    this.locationNanValueFilterProvider = locationNanValueFilterProvider;
    this.locationWarmUpFilterProvider = locationWarmUpFilterProvider;
    this.kalmanWarmUpFilterProvider = kalmanWarmUpFilterProvider;
    this.kalmanMaximumSpeedProcessorProvider = kalmanMaximumSpeedProcessorProvider;
    this.kalmanProcessorV2Provider = kalmanProcessorV2Provider;
    this.negativeTimeFilterV2Provider = negativeTimeFilterV2Provider;
    this.minimumHorizontalAccuracyFilterV2Provider = minimumHorizontalAccuracyFilterV2Provider;
    this.distanceAggregatorProvider = distanceAggregatorProvider;
    this.paceMonitorProvider = paceMonitorProvider;
    this.distanceMovingAverageForSpeedProcessorProvider = distanceMovingAverageForSpeedProcessorProvider;
    this.distanceMovingAverageForAutoPauseSpeedProcessorProvider = distanceMovingAverageForAutoPauseSpeedProcessorProvider;
    this.speedAggregatorProvider = speedAggregatorProvider;
    this.speedForTimeSeriesAggregatorProvider = speedForTimeSeriesAggregatorProvider;
    this.speedProcessorProvider = speedProcessorProvider;
    this.atlasProducerProvider = atlasProducerProvider;
    this.atlasV1ProducerProvider = atlasV1ProducerProvider;
    this.groundContactTimeAggregatorProvider = groundContactTimeAggregatorProvider;
    this.footStrikeAngleAggregatorProvider = footStrikeAngleAggregatorProvider;
    this.strideCadenceAggregatorProvider = strideCadenceAggregatorProvider;
    this.strideLengthAggregatorProvider = strideLengthAggregatorProvider;
    this.uaHeartRateProducerProvider = uaHeartRateProducerProvider;
    this.uaJblProducerProvider = uaJblProducerProvider;
    this.bleHeartRateProducerProvider = bleHeartRateProducerProvider;
    this.heartRateAggregatorProvider = heartRateAggregatorProvider;
    this.currentHeartRateMonitorProvider = currentHeartRateMonitorProvider;
    this.pedometerProducerProvider = pedometerProducerProvider;
    this.pedometerAggregatorProvider = pedometerAggregatorProvider;
    this.gaitCoachingMedianProcessorProvider = gaitCoachingMedianProcessorProvider;
    this.cadenceTargetRangeProcessorProvider = cadenceTargetRangeProcessorProvider;
    this.cadenceAcceptableRangeProcessorProvider = cadenceAcceptableRangeProcessorProvider;
    this.cadenceTimeDeltaProcessorProvider = cadenceTimeDeltaProcessorProvider;
    this.cadenceStateProcessorProvider = cadenceStateProcessorProvider;
    this.cadenceMessageProcessorProvider = cadenceMessageProcessorProvider;
    this.cadenceVoiceFeedbackMonitorProvider = cadenceVoiceFeedbackMonitorProvider;
    this.intensityProcessorProvider = intensityProcessorProvider;
    this.accelerometerProducerProvider = accelerometerProducerProvider;
    this.studioProvider = studioProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.formCoachingStorageProvider = formCoachingStorageProvider;
    this.debugSettingsStorageProvider = debugSettingsStorageProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.energyProcessorProvider = energyProcessorProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
  }

  /**
   * This static factory forwards its 65 arguments unchanged to the constructor and returns the
   * result as a MembersInjector<StudioManager>, so callers depend only on the interface. It does
   * no validation and no caching, and each call builds a new injector.
   */
  public static MembersInjector<StudioManager> create(
      final Provider<EventBus> eventBusProvider,
      final Provider<UserManager> userManagerProvider,
      final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      final Provider<ControlProducer> controlProducerProvider,
      final Provider<IntervalProducer> intervalProducerProvider,
      final Provider<LocationProducer> locationProducerProvider,
      final Provider<RawLocationMonitor> rawLocationMonitorProvider,
      final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      final Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      final Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      final Provider<KalmanProcessor> kalmanProcessorV2Provider,
      final Provider<NegativeTimeFilter> negativeTimeFilterV2Provider,
      final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      final Provider<Aggregator> distanceAggregatorProvider,
      final Provider<PaceMonitor> paceMonitorProvider,
      final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      final Provider<Aggregator> speedAggregatorProvider,
      final Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      final Provider<SpeedProcessor> speedProcessorProvider,
      final Provider<AtlasProducer> atlasProducerProvider,
      final Provider<AtlasProducer> atlasV1ProducerProvider,
      final Provider<Aggregator> groundContactTimeAggregatorProvider,
      final Provider<Aggregator> footStrikeAngleAggregatorProvider,
      final Provider<Aggregator> strideCadenceAggregatorProvider,
      final Provider<Aggregator> strideLengthAggregatorProvider,
      final Provider<HeartRateProducer> uaHeartRateProducerProvider,
      final Provider<HeartRateProducer> uaJblProducerProvider,
      final Provider<HeartRateProducer> bleHeartRateProducerProvider,
      final Provider<Aggregator> heartRateAggregatorProvider,
      final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      final Provider<PedometerProducer> pedometerProducerProvider,
      final Provider<Aggregator> pedometerAggregatorProvider,
      final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      final Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      final Provider<IntensityProcessor> intensityProcessorProvider,
      final Provider<AccelerometerProducer> accelerometerProducerProvider,
      final Provider<Studio> studioProvider,
      final Provider<RecordTimer> recordTimerProvider,
      final Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      final Provider<RecordStatsStorage> recordStatsStorageProvider,
      final Provider<GpsStatsStorage> gpsStatsStorageProvider,
      final Provider<StudioFormCoachingStateStorage> formCoachingStorageProvider,
      final Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      final Provider<MmfSystemTime> mmfSystemTimeProvider,
      final Provider<EventLogHarness> eventLogHarnessProvider,
      final Provider<EnergyProcessor> energyProcessorProvider,
      final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      final Provider<SelectedGearManager> selectedGearManagerProvider,
      final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider) {
    // The arguments are passed in the same order the constructor declares them. If a parameter is
    // added, removed or moved in one of the two lists, this call must be changed to match.
    return new StudioManager_MembersInjector(eventBusProvider, userManagerProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, locationProducerProvider, rawLocationMonitorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorV2Provider, negativeTimeFilterV2Provider, minimumHorizontalAccuracyFilterV2Provider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedProcessorProvider, atlasProducerProvider, atlasV1ProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, uaHeartRateProducerProvider, uaJblProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, recordTimerProvider, recordSettingsStorageProvider, recordStatsStorageProvider, gpsStatsStorageProvider, formCoachingStorageProvider, debugSettingsStorageProvider, mmfSystemTimeProvider, eventLogHarnessProvider, energyProcessorProvider, recordEventAnalyticsManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, autoPauseSettingStorageProvider);
  }

  @Override
  public void injectMembers(final StudioManager instance) {
    // Setters run strictly one after another. If any get throws, the fields assigned on earlier
    // lines keep their new values and the later ones keep whatever they held before, so the
    // StudioManager is left only partly filled.
    injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // Here the Provider is passed without calling get, so no LifecycleIsRecordingFilter is created
    // during injection. Each later get that StudioManager makes may return a new or a shared
    // filter, depending on the binding's scope.
    injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // The shoe activity-type filter is resolved once at this point. The shoe-not-connected filter
    // on the next line is passed as a Provider instead, so the two shoe filters follow different
    // lifetimes inside StudioManager.
    injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    // This is the fourth and last provider forwarded unresolved. All other fields below receive
    // concrete objects obtained during this call.
    injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    injectControlProducer(instance, controlProducerProvider.get());
    injectIntervalProducer(instance, intervalProducerProvider.get());
    injectLocationProducer(instance, locationProducerProvider.get());
    injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // The horizontal-accuracy Aggregator is resolved here, and the storage monitor is resolved on
    // the next line. Both happen within the same call, before any of the location filters that
    // follow.
    injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // These two calls resolve two DataPointSkippingFilter bindings, one after the other. Because
    // the setters take the same type, swapping the two lines' providers would compile and still
    // cross the filters.
    injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    injectKalmanProcessorV2(instance, kalmanProcessorV2Provider.get());
    injectNegativeTimeFilterV2(instance, negativeTimeFilterV2Provider.get());
    injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    injectPaceMonitor(instance, paceMonitorProvider.get());
    injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    // Two Aggregator values for speed are fetched in a row, from the "SpeedAggregator" and
    // "SpeedForTimeSeriesAggregator" bindings.
    injectSpeedAggregator(instance, speedAggregatorProvider.get());
    injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    injectSpeedProcessor(instance, speedProcessorProvider.get());
    // Both Atlas producers are resolved in every call. The fields are filled unconditionally and
    // no choice between them is made here.
    injectAtlasProducer(instance, atlasProducerProvider.get());
    injectAtlasV1Producer(instance, atlasV1ProducerProvider.get());
    injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    // All three HeartRateProducer fields are filled every time. Each comes from its own qualified
    // binding, and the order of these three lines has no effect on which object lands in which
    // field.
    injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    injectUaJblProducer(instance, uaJblProducerProvider.get());
    injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    injectPedometerProducer(instance, pedometerProducerProvider.get());
    injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    injectIntensityProcessor(instance, intensityProcessorProvider.get());
    injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // The Studio is resolved after all the producers, filters and aggregators above it. It is
    // assigned like every other field, and the setters make no calls on it.
    injectStudio(instance, studioProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    injectFormCoachingStorage(instance, formCoachingStorageProvider.get());
    injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectEnergyProcessor(instance, energyProcessorProvider.get());
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // This is the last assignment. Once it returns, every one of the 65 fields has been written
    // with the value from its matching provider, including null if a provider returned null.
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.eventBus")
  public static void injectEventBus(StudioManager instance, EventBus eventBus) {
    // A direct field write requires StudioManager.eventBus to be visible from this class. Since
    // both classes are in the same package, that means the field cannot be private.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.userManager")
  public static void injectUserManager(StudioManager instance, UserManager userManager) {
    // The UserManager comes from a different package than StudioManager, but it is injected by
    // type with no qualifier. Any unqualified UserManager binding in the graph satisfies it.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.timeSeriesMonitor")
  public static void injectTimeSeriesMonitor(StudioManager instance,
      TimeSeriesMonitor timeSeriesMonitor) {
    // This is an unqualified binding. If a second unqualified TimeSeriesMonitor binding were added
    // to the same graph, the lookup by type would become ambiguous.
    instance.timeSeriesMonitor = timeSeriesMonitor;
  }

  /**
   * The qualifier on a setter that takes a Provider applies to the provided type. So the Provider
   * must come from the binding named "LifecycleIsRecordingFilter" for LifecycleIsRecordingFilter.
   */
  @Named("LifecycleIsRecordingFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.lifecycleIsRecordingFilterProvider")
  public static void injectLifecycleIsRecordingFilterProvider(StudioManager instance,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider) {
    // Only the Provider reference is stored here, and no filter exists yet when this returns.
    // StudioManager decides when to call get on it.
    instance.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
  }

  /**
   * This works the same way as the recording filter above. The Provider comes from the binding
   * named "LifecycleIsNotPausedFilter" and is stored unresolved.
   */
  @Named("LifecycleIsNotPausedFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.lifecycleIsNotPausedFilterProvider")
  public static void injectLifecycleIsNotPausedFilterProvider(StudioManager instance,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider) {
    instance.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
  }

  /**
   * Unlike the three neighbouring shoe and activity filters, this setter takes a concrete
   * ShoeActivityTypeSelectedFilter. StudioManager therefore keeps a single object for the life of
   * the injection.
   */
  @Named("ShoeActivityTypeSelectedFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.shoeActivityTypeSelectedFilter")
  public static void injectShoeActivityTypeSelectedFilter(StudioManager instance,
      ShoeActivityTypeSelectedFilter shoeActivityTypeSelectedFilter) {
    instance.shoeActivityTypeSelectedFilter = shoeActivityTypeSelectedFilter;
  }

  /**
   * This takes a Provider, so the field holds a way to obtain ShoeNotConnectedFilter objects
   * rather than one filter.
   */
  @Named("ShoeNotConnectedFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.shoeNotConnectedFilterProvider")
  public static void injectShoeNotConnectedFilterProvider(StudioManager instance,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider) {
    instance.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
  }

  /**
   * This qualified Provider is stored as is. Its get is never called in this class.
   */
  @Named("ActivityTypeLocationAwareFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.activityTypeLocationAwareFilterProvider")
  public static void injectActivityTypeLocationAwareFilterProvider(StudioManager instance,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider) {
    instance.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
  }

  /**
   * The ControlProducer comes from the binding named "ControlProducer" and is resolved once per
   * injectMembers call.
   */
  @Named("ControlProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.controlProducer")
  public static void injectControlProducer(StudioManager instance, ControlProducer controlProducer) {
    instance.controlProducer = controlProducer;
  }

  /**
   * The IntervalProducer is resolved through the qualifier "IntervalProducer".
   */
  @Named("IntervalProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.intervalProducer")
  public static void injectIntervalProducer(StudioManager instance,
      IntervalProducer intervalProducer) {
    instance.intervalProducer = intervalProducer;
  }

  /**
   * The qualifier "GpsLocationProducer" does not match the field name locationProducer. Renaming
   * the field leaves the binding lookup unchanged, but renaming the qualifier would break it.
   */
  @Named("GpsLocationProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.locationProducer")
  public static void injectLocationProducer(StudioManager instance,
      LocationProducer locationProducer) {
    instance.locationProducer = locationProducer;
  }

  /**
   * This is unqualified and resolved by type. The raw and filtered location monitors below are
   * filled independently of each other.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.rawLocationMonitor")
  public static void injectRawLocationMonitor(StudioManager instance,
      RawLocationMonitor rawLocationMonitor) {
    instance.rawLocationMonitor = rawLocationMonitor;
  }

  /**
   * The FilteredLocationMonitor is also unqualified. It is assigned directly with no check against
   * rawLocationMonitor.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.filteredLocationMonitor")
  public static void injectFilteredLocationMonitor(StudioManager instance,
      FilteredLocationMonitor filteredLocationMonitor) {
    instance.filteredLocationMonitor = filteredLocationMonitor;
  }

  /**
   * The qualifier "HorizontalAccuracyAggregatorForGpsStatusAccuracy" is what separates this
   * Aggregator from the eight other Aggregator fields. The field name plays no part in that
   * choice.
   */
  @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.horizontalAccuracyAggregator")
  public static void injectHorizontalAccuracyAggregator(StudioManager instance,
      Aggregator horizontalAccuracyAggregator) {
    instance.horizontalAccuracyAggregator = horizontalAccuracyAggregator;
  }

  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.horizontalAccuracyStorageMonitor")
  public static void injectHorizontalAccuracyStorageMonitor(StudioManager instance,
      HorizontalAccuracyStorageMonitor horizontalAccuracyStorageMonitor) {
    instance.horizontalAccuracyStorageMonitor = horizontalAccuracyStorageMonitor;
  }

  /**
   * The LocationNanValueFilter comes from the binding named "LocationNanValueFilter".
   */
  @Named("LocationNanValueFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.locationNanValueFilter")
  public static void injectLocationNanValueFilter(StudioManager instance,
      LocationNanValueFilter locationNanValueFilter) {
    instance.locationNanValueFilter = locationNanValueFilter;
  }

  /**
   * This field and kalmanWarmUpFilter are both DataPointSkippingFilter. Only the qualifier here,
   * "LocationWarmUpFilter", decides which binding feeds this field.
   */
  @Named("LocationWarmUpFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.locationWarmUpFilter")
  public static void injectLocationWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter locationWarmUpFilter) {
    instance.locationWarmUpFilter = locationWarmUpFilter;
  }

  /**
   * The qualifier "LocationKalmanWarmUpFilter" does not match the field name kalmanWarmUpFilter.
   * The qualifier string is the one that counts for the lookup.
   */
  @Named("LocationKalmanWarmUpFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.kalmanWarmUpFilter")
  public static void injectKalmanWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter kalmanWarmUpFilter) {
    instance.kalmanWarmUpFilter = kalmanWarmUpFilter;
  }

  /**
   * The qualifier ends in "Filter", but the required type is KalmanMaximumSpeedProcessor. The
   * binding under that name must supply that processor type, or the graph will not resolve.
   */
  @Named("LocationKalmanMaximumSpeedFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.kalmanMaximumSpeedProcessor")
  public static void injectKalmanMaximumSpeedProcessor(StudioManager instance,
      KalmanMaximumSpeedProcessor kalmanMaximumSpeedProcessor) {
    instance.kalmanMaximumSpeedProcessor = kalmanMaximumSpeedProcessor;
  }

  /**
   * The qualifier, "LocationKalmanFilter", is what selects the KalmanProcessor binding. The
   * field name plays no part in that lookup.
   */
  @Named("LocationKalmanFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.kalmanProcessorV2")
  public static void injectKalmanProcessorV2(StudioManager instance,
      KalmanProcessor kalmanProcessorV2) {
    instance.kalmanProcessorV2 = kalmanProcessorV2;
  }

  /**
   * The field name ends in V2, but the qualifier is "LocationNegativeTimeFilter" with no version
   * suffix.
   */
  @Named("LocationNegativeTimeFilter")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.negativeTimeFilterV2")
  public static void injectNegativeTimeFilterV2(StudioManager instance,
      NegativeTimeFilter negativeTimeFilterV2) {
    instance.negativeTimeFilterV2 = negativeTimeFilterV2;
  }

  /**
   * Here the qualifier "LocationMinimumHorizontalAccuracyFilterV2" does carry the V2 suffix,
   * unlike the negative-time filter above.
   */
  @Named("LocationMinimumHorizontalAccuracyFilterV2")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.minimumHorizontalAccuracyFilterV2")
  public static void injectMinimumHorizontalAccuracyFilterV2(StudioManager instance,
      MinimumHorizontalAccuracyFilter minimumHorizontalAccuracyFilterV2) {
    instance.minimumHorizontalAccuracyFilterV2 = minimumHorizontalAccuracyFilterV2;
  }

  /**
   * The "DistanceAggregator" binding supplies this Aggregator. Swapping it with another Aggregator
   * would still compile.
   */
  @Named("DistanceAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.distanceAggregator")
  public static void injectDistanceAggregator(StudioManager instance,
      Aggregator distanceAggregator) {
    instance.distanceAggregator = distanceAggregator;
  }

  /**
   * No qualifier is used, so any single PaceMonitor binding in the graph satisfies this field.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.paceMonitor")
  public static void injectPaceMonitor(StudioManager instance, PaceMonitor paceMonitor) {
    instance.paceMonitor = paceMonitor;
  }

  /**
   * The qualifier "DistanceMovingAverageSpeedProcessor" leaves out the "For" that appears in the
   * type and field names.
   */
  @Named("DistanceMovingAverageSpeedProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.distanceMovingAverageForSpeedProcessor")
  public static void injectDistanceMovingAverageForSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForSpeedProcessor distanceMovingAverageForSpeedProcessor) {
    instance.distanceMovingAverageForSpeedProcessor = distanceMovingAverageForSpeedProcessor;
  }

  /**
   * The qualifier "DistanceMovingAverageAutoPauseSpeedProcessor" likewise drops "For". It is
   * distinct from the speed variant above, even though the two types have similar names.
   */
  @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.distanceMovingAverageForAutoPauseSpeedProcessor")
  public static void injectDistanceMovingAverageForAutoPauseSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForAutoPauseSpeedProcessor distanceMovingAverageForAutoPauseSpeedProcessor) {
    instance.distanceMovingAverageForAutoPauseSpeedProcessor = distanceMovingAverageForAutoPauseSpeedProcessor;
  }

  /**
   * This is one of two speed Aggregators, bound under "SpeedAggregator".
   */
  @Named("SpeedAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.speedAggregator")
  public static void injectSpeedAggregator(StudioManager instance, Aggregator speedAggregator) {
    instance.speedAggregator = speedAggregator;
  }

  /**
   * The second speed Aggregator is bound under "SpeedForTimeSeriesAggregator", so the two speed
   * fields can hold different objects.
   */
  @Named("SpeedForTimeSeriesAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.speedForTimeSeriesAggregator")
  public static void injectSpeedForTimeSeriesAggregator(StudioManager instance,
      Aggregator speedForTimeSeriesAggregator) {
    instance.speedForTimeSeriesAggregator = speedForTimeSeriesAggregator;
  }

  /**
   * The qualifier "SpeedFromLocationProcessor" differs from the field name speedProcessor.
   */
  @Named("SpeedFromLocationProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.speedProcessor")
  public static void injectSpeedProcessor(StudioManager instance, SpeedProcessor speedProcessor) {
    instance.speedProcessor = speedProcessor;
  }

  /**
   * This AtlasProducer is bound under "AtlasProducer". Its sibling atlasV1Producer shares the type
   * but uses a different qualifier.
   */
  @Named("AtlasProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.atlasProducer")
  public static void injectAtlasProducer(StudioManager instance, AtlasProducer atlasProducer) {
    instance.atlasProducer = atlasProducer;
  }

  /**
   * The qualifier "AtlasV1Producer" selects this binding. Both Atlas fields are always assigned,
   * whichever one StudioManager later uses.
   */
  @Named("AtlasV1Producer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.atlasV1Producer")
  public static void injectAtlasV1Producer(StudioManager instance, AtlasProducer atlasV1Producer) {
    instance.atlasV1Producer = atlasV1Producer;
  }

  /**
   * This is one of four Aggregator fields filled one after another here. Each is kept apart only
   * by its qualifier string.
   */
  @Named("GroundContactTimeAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.groundContactTimeAggregator")
  public static void injectGroundContactTimeAggregator(StudioManager instance,
      Aggregator groundContactTimeAggregator) {
    instance.groundContactTimeAggregator = groundContactTimeAggregator;
  }

  /**
   * The FootStrikeAngleAggregator binding supplies a plain Aggregator. Nothing in its type marks
   * it as different from the others.
   */
  @Named("FootStrikeAngleAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.footStrikeAngleAggregator")
  public static void injectFootStrikeAngleAggregator(StudioManager instance,
      Aggregator footStrikeAngleAggregator) {
    instance.footStrikeAngleAggregator = footStrikeAngleAggregator;
  }

  /**
   * This Aggregator is bound under "StrideCadenceAggregator".
   */
  @Named("StrideCadenceAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.strideCadenceAggregator")
  public static void injectStrideCadenceAggregator(StudioManager instance,
      Aggregator strideCadenceAggregator) {
    instance.strideCadenceAggregator = strideCadenceAggregator;
  }

  /**
   * This Aggregator is bound under "StrideLengthAggregator" and is the last of the four in this
   * group.
   */
  @Named("StrideLengthAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.strideLengthAggregator")
  public static void injectStrideLengthAggregator(StudioManager instance,
      Aggregator strideLengthAggregator) {
    instance.strideLengthAggregator = strideLengthAggregator;
  }

  /**
   * This is the first of three HeartRateProducer setters. Its qualifier "UaHeartRateProducer"
   * matches the field name.
   */
  @Named("UaHeartRateProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.uaHeartRateProducer")
  public static void injectUaHeartRateProducer(StudioManager instance,
      HeartRateProducer uaHeartRateProducer) {
    instance.uaHeartRateProducer = uaHeartRateProducer;
  }

  /**
   * This HeartRateProducer is bound under "UaJblProducer". It is the same type as its two
   * neighbours, and the qualifier alone separates them.
   */
  @Named("UaJblProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.uaJblProducer")
  public static void injectUaJblProducer(StudioManager instance, HeartRateProducer uaJblProducer) {
    instance.uaJblProducer = uaJblProducer;
  }

  /**
   * This HeartRateProducer is bound under "BleHeartRateProducer".
   */
  @Named("BleHeartRateProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.bleHeartRateProducer")
  public static void injectBleHeartRateProducer(StudioManager instance,
      HeartRateProducer bleHeartRateProducer) {
    instance.bleHeartRateProducer = bleHeartRateProducer;
  }

  /**
   * The HeartRateAggregator qualifier keeps this Aggregator separate from the distance, speed and
   * stride ones.
   */
  @Named("HeartRateAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.heartRateAggregator")
  public static void injectHeartRateAggregator(StudioManager instance,
      Aggregator heartRateAggregator) {
    instance.heartRateAggregator = heartRateAggregator;
  }

  /**
   * The CurrentHeartRateMonitor is unqualified and resolved by type alone.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.currentHeartRateMonitor")
  public static void injectCurrentHeartRateMonitor(StudioManager instance,
      CurrentHeartRateMonitor currentHeartRateMonitor) {
    instance.currentHeartRateMonitor = currentHeartRateMonitor;
  }

  /**
   * The PedometerProducer comes from the binding named "PedometerProducer".
   */
  @Named("PedometerProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.pedometerProducer")
  public static void injectPedometerProducer(StudioManager instance,
      PedometerProducer pedometerProducer) {
    instance.pedometerProducer = pedometerProducer;
  }

  /**
   * The Aggregator for the pedometer is bound under "PedometerAggregator".
   */
  @Named("PedometerAggregator")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.pedometerAggregator")
  public static void injectPedometerAggregator(StudioManager instance,
      Aggregator pedometerAggregator) {
    instance.pedometerAggregator = pedometerAggregator;
  }

  /**
   * The MedianProcessor comes from the binding named "GaitCoachingMedianProcessor".
   */
  @Named("GaitCoachingMedianProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.gaitCoachingMedianProcessor")
  public static void injectGaitCoachingMedianProcessor(StudioManager instance,
      MedianProcessor gaitCoachingMedianProcessor) {
    instance.gaitCoachingMedianProcessor = gaitCoachingMedianProcessor;
  }

  /**
   * This is the first of five qualified cadence setters that share the "GaitCoaching" prefix. Each
   * qualifier names exactly one binding.
   */
  @Named("GaitCoachingCadenceTargetRangeProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.cadenceTargetRangeProcessor")
  public static void injectCadenceTargetRangeProcessor(StudioManager instance,
      CadenceTargetRangeProcessor cadenceTargetRangeProcessor) {
    instance.cadenceTargetRangeProcessor = cadenceTargetRangeProcessor;
  }

  /**
   * The required type is AcceptableRangeProcessor, and the qualifier
   * "GaitCoachingCadenceAcceptableRangeProcessor" ties this field to the cadence binding of that
   * type.
   */
  @Named("GaitCoachingCadenceAcceptableRangeProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.cadenceAcceptableRangeProcessor")
  public static void injectCadenceAcceptableRangeProcessor(StudioManager instance,
      AcceptableRangeProcessor cadenceAcceptableRangeProcessor) {
    instance.cadenceAcceptableRangeProcessor = cadenceAcceptableRangeProcessor;
  }

  /**
   * The TimeDeltaProcessor is chosen through the qualifier
   * "GaitCoachingCadenceTimeDeltaProcessor".
   */
  @Named("GaitCoachingCadenceTimeDeltaProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.cadenceTimeDeltaProcessor")
  public static void injectCadenceTimeDeltaProcessor(StudioManager instance,
      TimeDeltaProcessor cadenceTimeDeltaProcessor) {
    instance.cadenceTimeDeltaProcessor = cadenceTimeDeltaProcessor;
  }

  /**
   * This CadenceStateProcessor is qualified, even though its type is already cadence-specific.
   */
  @Named("GaitCoachingCadenceStateProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.cadenceStateProcessor")
  public static void injectCadenceStateProcessor(StudioManager instance,
      CadenceStateProcessor cadenceStateProcessor) {
    instance.cadenceStateProcessor = cadenceStateProcessor;
  }

  /**
   * The CadenceMessageProcessor comes from the binding named
   * "GaitCoachingCadenceMessageProcessor".
   */
  @Named("GaitCoachingCadenceMessageProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.cadenceMessageProcessor")
  public static void injectCadenceMessageProcessor(StudioManager instance,
      CadenceMessageProcessor cadenceMessageProcessor) {
    instance.cadenceMessageProcessor = cadenceMessageProcessor;
  }

  /**
   * Unlike the cadence processors above, the voice feedback monitor has no qualifier.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.cadenceVoiceFeedbackMonitor")
  public static void injectCadenceVoiceFeedbackMonitor(StudioManager instance,
      CadenceVoiceFeedbackMonitor cadenceVoiceFeedbackMonitor) {
    instance.cadenceVoiceFeedbackMonitor = cadenceVoiceFeedbackMonitor;
  }

  /**
   * The IntensityProcessor comes from the binding named "IntensityProcessor".
   */
  @Named("IntensityProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.intensityProcessor")
  public static void injectIntensityProcessor(StudioManager instance,
      IntensityProcessor intensityProcessor) {
    instance.intensityProcessor = intensityProcessor;
  }

  /**
   * The AccelerometerProducer comes from the binding named "AccelerometerProducer".
   */
  @Named("AccelerometerProducer")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.accelerometerProducer")
  public static void injectAccelerometerProducer(StudioManager instance,
      AccelerometerProducer accelerometerProducer) {
    instance.accelerometerProducer = accelerometerProducer;
  }

  /**
   * Studio is injected by type alone. The field is overwritten on every injectMembers call.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.studio")
  public static void injectStudio(StudioManager instance, Studio studio) {
    instance.studio = studio;
  }

  /**
   * The RecordTimer is unqualified and resolved by type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.recordTimer")
  public static void injectRecordTimer(StudioManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  /**
   * This and the next four storage setters carry no qualifier, so each one needs exactly one
   * binding of its type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.recordSettingsStorage")
  public static void injectRecordSettingsStorage(StudioManager instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * The RecordStatsStorage is assigned directly with no checks.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.recordStatsStorage")
  public static void injectRecordStatsStorage(StudioManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  /**
   * The GpsStatsStorage is assigned by type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.gpsStatsStorage")
  public static void injectGpsStatsStorage(StudioManager instance,
      GpsStatsStorage gpsStatsStorage) {
    instance.gpsStatsStorage = gpsStatsStorage;
  }

  /**
   * The field name formCoachingStorage is shorter than the type StudioFormCoachingStateStorage.
   * The lookup goes by type alone.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.formCoachingStorage")
  public static void injectFormCoachingStorage(StudioManager instance,
      StudioFormCoachingStateStorage formCoachingStorage) {
    instance.formCoachingStorage = formCoachingStorage;
  }

  /**
   * The DebugSettingsStorage is resolved and stored like every other unqualified dependency.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.debugSettingsStorage")
  public static void injectDebugSettingsStorage(StudioManager instance,
      DebugSettingsStorage debugSettingsStorage) {
    instance.debugSettingsStorage = debugSettingsStorage;
  }

  /**
   * The MmfSystemTime is injected by type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.mmfSystemTime")
  public static void injectMmfSystemTime(StudioManager instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  /**
   * The EventLogHarness is injected by type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.eventLogHarness")
  public static void injectEventLogHarness(StudioManager instance, EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  /**
   * The qualifier "EnergyFromSpeedProcessor" differs from the field name energyProcessor. It
   * selects an EnergyProcessor binding.
   */
  @Named("EnergyFromSpeedProcessor")
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.energyProcessor")
  public static void injectEnergyProcessor(StudioManager instance,
      EnergyProcessor energyProcessor) {
    instance.energyProcessor = energyProcessor;
  }

  /**
   * The field name recordEventAnalyticsManager does not match the type RecordAnalyticsManager.
   * Only the type matters here, because there is no qualifier.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.recordEventAnalyticsManager")
  public static void injectRecordEventAnalyticsManager(StudioManager instance,
      RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  /**
   * The DeviceManagerWrapper is unqualified and resolved by type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(StudioManager instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * The SelectedGearManager is unqualified and resolved by type.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.selectedGearManager")
  public static void injectSelectedGearManager(StudioManager instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  /**
   * This is the last field setter, and it writes autoPauseSettingStorage with no qualifier.
   */
  @InjectedFieldSignature("com.velvadex.android.studio.StudioManager.autoPauseSettingStorage")
  public static void injectAutoPauseSettingStorage(StudioManager instance,
      AutoPauseSettingStorage autoPauseSettingStorage) {
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }
}

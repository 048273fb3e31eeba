/*
 * Builds StudioManager objects for the Dagger graph by holding one javax.inject Provider per
 * dependency and applying those providers to a freshly constructed instance. The constructor and
 * the static create method only store the sixty-five providers in final fields, so no dependency
 * is resolved until get is called. get first runs the no-argument StudioManager constructor
 * through newInstance. It then hands each dependency to a static method of
 * StudioManager_MembersInjector in a fixed top-to-bottom order, resolving sixty-one providers on
 * the spot and passing four filter providers through unresolved. The factory keeps no
 * StudioManager of its own, so every get call yields a separate instance.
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

import dagger.internal.Factory;

import io.uacf.studio.Aggregator;
import io.uacf.studio.Studio;

import javax.inject.Provider;

public final class StudioManager_Factory implements Factory<StudioManager> {
  /**
   * Each of the sixty-five provider fields is assigned exactly once, in the constructor, and is
   * only read afterwards; none of them is asked for an object until get runs, so holding the
   * factory costs nothing beyond these references.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Like most fields here, this one is resolved with a single get call per StudioManager built;
   * only four filter providers are treated differently.
   */
  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  /**
   * This provider is stored here and later handed to StudioManager as a Provider rather than as a
   * resolved filter, as are the not-paused, shoe-not-connected and location-aware filter
   * providers; see get for what that means for the instance.
   */
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  /**
   * Its neighbour shoeActivityTypeSelectedFilterProvider is resolved to one object in get, while
   * this one is passed on as a Provider, so the two shoe filters reach StudioManager in different
   * forms and must not be treated alike when editing get.
   */
  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  private final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  private final Provider<ControlProducer> controlProducerProvider;

  private final Provider<IntervalProducer> intervalProducerProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<RawLocationMonitor> rawLocationMonitorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  /**
   * First of ten Provider<Aggregator> fields. They are told apart only by name, so which
   * aggregator lands in which StudioManager member depends entirely on argument position in the
   * constructor and in create, and a swap there still compiles.
   */
  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  /**
   * This field and kalmanWarmUpFilterProvider share the type DataPointSkippingFilter, so
   * exchanging their constructor arguments would compile cleanly yet feed each filter into the
   * other's member.
   */
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  /**
   * The declared type is plain KalmanProcessor; the V2 in the field name is matched only by the
   * name of the injector method get calls, so the type system gives no help in keeping that
   * pairing right.
   */
  private final Provider<KalmanProcessor> kalmanProcessorV2Provider;

  private final Provider<NegativeTimeFilter> negativeTimeFilterV2Provider;

  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  /**
   * Distance, speed and the speed-for-time-series values below are all Aggregator providers too,
   * adding to the set of same-typed fields whose order has to be kept by hand.
   */
  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  private final Provider<Aggregator> speedAggregatorProvider;

  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  /**
   * This and atlasV1ProducerProvider are both Provider<AtlasProducer> and are kept apart only by
   * their names and parameter positions.
   */
  private final Provider<AtlasProducer> atlasProducerProvider;

  private final Provider<AtlasProducer> atlasV1ProducerProvider;

  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  /**
   * First of three Provider<HeartRateProducer> fields; as with the aggregators, the shared type
   * means that mixing up their arguments is not caught when compiling.
   */
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  private final Provider<HeartRateProducer> uaJblProducerProvider;

  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  private final Provider<Aggregator> pedometerAggregatorProvider;

  /**
   * The cadence-related providers from here to the voice feedback monitor each feed a separate
   * StudioManager member; no shown code here connects them to one another.
   */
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
   * In get, the Studio is obtained only after every filter, producer, processor and aggregator
   * field listed above it has been resolved or handed over, since the injection lines follow this
   * field order.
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

  /**
   * Last field and last parameter; adding a dependency means extending the field list, both
   * parameter lists, the assignments, the create call and get in matching positions.
   */
  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  /**
   * Stores each provider without calling it, so building the factory never constructs a dependency
   * and cannot fail because of one. A null argument is stored as is; for the sixty-one providers
   * that get resolves, it only surfaces as a NullPointerException when get calls get on it, not
   * here.
   */
  public StudioManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessor> kalmanProcessorV2Provider,
      Provider<NegativeTimeFilter> negativeTimeFilterV2Provider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<Aggregator> distanceAggregatorProvider,
      Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
      Provider<AtlasProducer> atlasV1ProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> uaJblProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<StudioFormCoachingStateStorage> formCoachingStorageProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider, Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider) {
    // Assignments follow the parameter list one to one. Because several parameters share a type,
    // keep this order in step with the parameters when adding or removing a dependency.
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
   * Returns a new, fully injected StudioManager on every call. The object is created first with
   * its no-argument constructor and its members are filled in afterwards, so StudioManager's own
   * constructor runs before any of these dependencies are set. If any provider throws, get stops
   * at that line and the partly injected instance is dropped rather than returned.
   */
  @Override
  public StudioManager get() {
    // Uses newInstance for the bare construction step; none of the injections below has happened
    // at this point.
    StudioManager instance = newInstance();
    // From here, each line calls one static StudioManager_MembersInjector method. For sixty-one of
    // them the factory calls get on the provider first, so that dependency is obtained exactly at
    // its line, in this top-to-bottom order, and any side effects of creating it happen in that
    // sequence.
    StudioManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    StudioManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    StudioManager_MembersInjector.injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // Passes the Provider itself instead of calling get, so StudioManager decides when and how
    // often to obtain a LifecycleIsRecordingFilter; whether repeated calls give one object or
    // several depends on that provider's binding. The not-paused, shoe-not-connected and
    // location-aware filters on the following lines are handled the same way.
    StudioManager_MembersInjector.injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    StudioManager_MembersInjector.injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // Resolved here to a single instance, unlike the shoe-not-connected filter on the next line,
    // which goes through as a Provider.
    StudioManager_MembersInjector.injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    StudioManager_MembersInjector.injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    StudioManager_MembersInjector.injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    StudioManager_MembersInjector.injectControlProducer(instance, controlProducerProvider.get());
    StudioManager_MembersInjector.injectIntervalProducer(instance, intervalProducerProvider.get());
    StudioManager_MembersInjector.injectLocationProducer(instance, locationProducerProvider.get());
    StudioManager_MembersInjector.injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    StudioManager_MembersInjector.injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // Each of the ten Aggregator injections takes the result of the provider whose name matches
    // its injector method, so the pairing of field and method names on each line is what keeps the
    // aggregators in their intended members.
    StudioManager_MembersInjector.injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    StudioManager_MembersInjector.injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    StudioManager_MembersInjector.injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // The two DataPointSkippingFilter objects come from separate providers and go into separate
    // members, the location warm-up filter first and the Kalman warm-up filter second.
    StudioManager_MembersInjector.injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    StudioManager_MembersInjector.injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    StudioManager_MembersInjector.injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectKalmanProcessorV2(instance, kalmanProcessorV2Provider.get());
    StudioManager_MembersInjector.injectNegativeTimeFilterV2(instance, negativeTimeFilterV2Provider.get());
    StudioManager_MembersInjector.injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    // The distance aggregator is resolved before the pace monitor and the speed-related processors
    // and aggregators that follow it.
    StudioManager_MembersInjector.injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    StudioManager_MembersInjector.injectPaceMonitor(instance, paceMonitorProvider.get());
    StudioManager_MembersInjector.injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    StudioManager_MembersInjector.injectSpeedAggregator(instance, speedAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    StudioManager_MembersInjector.injectSpeedProcessor(instance, speedProcessorProvider.get());
    // Both AtlasProducer members are filled here from their own providers, the plain one before
    // the V1 one.
    StudioManager_MembersInjector.injectAtlasProducer(instance, atlasProducerProvider.get());
    StudioManager_MembersInjector.injectAtlasV1Producer(instance, atlasV1ProducerProvider.get());
    StudioManager_MembersInjector.injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    StudioManager_MembersInjector.injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    StudioManager_MembersInjector.injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    StudioManager_MembersInjector.injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    // The three heart rate producers are obtained in this fixed order, before the heart rate
    // aggregator and the current heart rate monitor.
    StudioManager_MembersInjector.injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    StudioManager_MembersInjector.injectUaJblProducer(instance, uaJblProducerProvider.get());
    StudioManager_MembersInjector.injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    StudioManager_MembersInjector.injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    StudioManager_MembersInjector.injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    StudioManager_MembersInjector.injectPedometerProducer(instance, pedometerProducerProvider.get());
    StudioManager_MembersInjector.injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    // The gait coaching median, target range, acceptable range, time delta, state, message and
    // voice feedback objects are injected in the same order as their fields.
    StudioManager_MembersInjector.injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    StudioManager_MembersInjector.injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    StudioManager_MembersInjector.injectIntensityProcessor(instance, intensityProcessorProvider.get());
    StudioManager_MembersInjector.injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // By this line every filter, producer, processor and aggregator has been injected, so the
    // Studio is the first of the remaining, non-stream dependencies to be resolved.
    StudioManager_MembersInjector.injectStudio(instance, studioProvider.get());
    StudioManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    StudioManager_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    StudioManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    StudioManager_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    StudioManager_MembersInjector.injectFormCoachingStorage(instance, formCoachingStorageProvider.get());
    StudioManager_MembersInjector.injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    StudioManager_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    StudioManager_MembersInjector.injectEventLogHarness(instance, eventLogHarnessProvider.get());
    StudioManager_MembersInjector.injectEnergyProcessor(instance, energyProcessorProvider.get());
    StudioManager_MembersInjector.injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    StudioManager_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    StudioManager_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // Last injection; after it all sixty-five members have been set, and only then is the instance
    // handed back.
    StudioManager_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its arguments unchanged and in the same order to the
   * constructor; it adds no checks and resolves no provider. Each call returns a new factory
   * wrapping the given providers, which may be shared with other factories built from the same
   * arguments.
   */
  public static StudioManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessor> kalmanProcessorV2Provider,
      Provider<NegativeTimeFilter> negativeTimeFilterV2Provider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<Aggregator> distanceAggregatorProvider,
      Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
      Provider<AtlasProducer> atlasV1ProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> uaJblProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<StudioFormCoachingStateStorage> formCoachingStorageProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider, Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider) {
    // The call is positional across sixty-five parameters, including ten Aggregator, three
    // HeartRateProducer, two AtlasProducer and two DataPointSkippingFilter providers, so
    // reordering any of those still compiles yet wires dependencies to the wrong members.
    return new StudioManager_Factory(eventBusProvider, userManagerProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, locationProducerProvider, rawLocationMonitorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorV2Provider, negativeTimeFilterV2Provider, minimumHorizontalAccuracyFilterV2Provider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedProcessorProvider, atlasProducerProvider, atlasV1ProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, uaHeartRateProducerProvider, uaJblProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, recordTimerProvider, recordSettingsStorageProvider, recordStatsStorageProvider, gpsStatsStorageProvider, formCoachingStorageProvider, debugSettingsStorageProvider, mmfSystemTimeProvider, eventLogHarnessProvider, energyProcessorProvider, recordEventAnalyticsManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, autoPauseSettingStorageProvider);
  }

  /**
   * Builds a StudioManager with its no-argument constructor and performs no injection. get relies
   * on it for its first step; an object obtained from it directly has none of the sixty-five
   * dependencies set by this factory.
   */
  public static StudioManager newInstance() {
    return new StudioManager();
  }
}

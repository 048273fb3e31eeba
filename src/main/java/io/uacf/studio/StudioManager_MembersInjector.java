/*
 * Fills the dependency fields of an already constructed StudioManager from 81 Dagger providers,
 * one provider per field. create hands the providers to the private constructor, which only stores
 * them, so nothing is resolved until injectMembers runs. injectMembers then goes through the
 * fields in a fixed order. It calls get on 76 providers and writes the results, and it passes the
 * other 5 providers through unresolved so StudioManager can ask them for instances later. Every
 * write goes through a public static inject method that assigns exactly one field. The @Named
 * qualifiers on those methods tell same-typed bindings apart, such as the thirteen Aggregator
 * fields.
 */
package io.uacf.studio;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;
import io.uacf.studio.device.heart.HeartRateProducer;
import io.uacf.studio.device.heart.IntensityProcessor;
import io.uacf.studio.energy.EnergyMonitor;
import io.uacf.studio.energy.EnergyProcessor;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;
import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;
import io.uacf.studio.kalman.KalmanProcessor;
import io.uacf.studio.location.DataPointSkippingFilter;
import io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;
import io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor;
import io.uacf.studio.location.FilteredLocationMonitor;
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor;
import io.uacf.studio.location.LocationNanValueFilter;
import io.uacf.studio.location.LocationProducer;
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter;
import io.uacf.studio.location.NegativeTimeFilter;
import io.uacf.studio.location.PaceMonitor;
import io.uacf.studio.location.RawLocationMonitor;
import io.uacf.studio.location.SpeedProcessor;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.sensor.PedometerProducer;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.storage.TimeSeriesMonitor;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter;
import io.uacf.studio.system.ControlProducer;
import io.uacf.studio.system.DataTableMonitor;
import io.uacf.studio.system.HeartRateValidationFilter;
import io.uacf.studio.system.IntervalProducer;
import io.uacf.studio.system.LifecycleIsNotPausedFilter;
import io.uacf.studio.system.LifecycleIsRecordingFilter;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;
import io.uacf.studio.system.ShoeNotConnectedFilter;
import io.uacf.studio.system.SourceLogMonitor;
import io.uacf.studio.util.AcceptableRangeProcessor;
import io.uacf.studio.util.MedianProcessor;
import io.uacf.studio.util.StaleEventFilter;
import io.uacf.studio.util.StaleEventQueueMonitor;
import io.uacf.studio.util.StaleEventQueueProducer;
import io.uacf.studio.util.StudioAnalytics;
import io.uacf.studio.util.TimeDeltaProcessor;
import io.uacf.studio.util.TotalWorkoutTimeProcessor;

import javax.inject.Named;

/**
 * The class implements Dagger's MembersInjector contract for StudioManager: it never creates a
 * StudioManager and only writes into one handed to injectMembers, so StudioManager's own
 * constructor runs before any of these fields is set. Aggregator and Studio are used without
 * imports, so they belong to this same package. The static methods below assign StudioManager's
 * fields directly, so those fields must not be private. QualifierMetadata names javax.inject.Named
 * as the qualifier annotation used by the bindings here.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioManager_MembersInjector implements MembersInjector<StudioManager> {
  // The constructor stores providers rather than resolved values and defers each get call to
  // injectMembers, so building the injector resolves no dependency and constructs no emitter,
  // filter or aggregator.
  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<CadenceDataEmitter> cadenceDataEmitterProvider;

  private final Provider<SpeedDataEmitter> speedDataEmitterProvider;

  private final Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider;

  // This is one of several unqualified dependencies: the inject method for this field carries no
  // @Named, so Dagger picks the binding by the CoreStudioDataEmitter type alone, and a second
  // unqualified binding of that type would be a conflict.
  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider;

  // This field is unqualified like the emitters above, so the single StudioStorage binding is what
  // injectMembers resolves and writes into StudioManager.studioStorage.
  private final Provider<StudioStorage> studioStorageProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider;

  private final Provider<StudioAnalytics> studioAnalyticsProvider;

  // The name matches StudioManager's field, but the two hold different things. This is a Provider
  // of DispatcherProvider, and injectMembers calls get once and stores the resulting
  // DispatcherProvider value in StudioManager.dispatcherProvider, never this Provider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimeSeriesMonitor> timeSeriesMonitorProvider;

  // This is the first of five providers whose Provider object, not a resolved value, is handed to
  // StudioManager. get is never called on it here, so when and how often a
  // LifecycleIsRecordingFilter is obtained is decided by StudioManager.
  private final Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  // This is passed through unresolved like the previous field; it is looked up under the
  // LifecycleIsNotPausedFilter name.
  private final Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  // This field and the next are both typed ShoeActivityTypeSelectedFilter. Only the @Named
  // qualifier on their inject methods, ShoeActivityTypeSelectedFilter versus
  // StepsActivityTypeSelectedFilter, decides which binding each receives.
  private final Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider;

  // The declared type is ShoeActivityTypeSelectedFilter even though the field and qualifier say
  // Steps. Dagger matches on the qualifier plus this type, so the binding behind
  // StepsActivityTypeSelectedFilter must produce this exact type.
  private final Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider;

  // This is the third provider passed through unresolved, so StudioManager holds a handle for
  // ShoeNotConnectedFilter rather than a filter.
  private final Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  // This one and the next are the last two pass-through providers. The two location-awareness
  // filters have distinct types, so their qualifiers are not needed to tell them apart from each
  // other.
  private final Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  private final Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider;

  // ControlProducer and IntervalProducer are resolved at injection time and carry @Named
  // qualifiers matching their class names, so each must be bound under that exact name.
  private final Provider<ControlProducer> controlProducerProvider;

  private final Provider<IntervalProducer> intervalProducerProvider;

  private final Provider<SourceLogMonitor> sourceLogMonitorProvider;

  private final Provider<DataTableMonitor> dataTableMonitorProvider;

  // The provider is bound under the GpsLocationProducer qualifier, not under a name matching the
  // field.
  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<RawLocationMonitor> rawLocationMonitorProvider;

  private final Provider<FilteredLocationMonitor> filteredLocationMonitorProvider;

  // This is the first of thirteen Aggregator providers. Because the Java type is identical, only
  // argument position in create and the constructor keeps each one attached to its own field, so
  // reordering same-typed parameters compiles without complaint but wires aggregators to the wrong
  // fields.
  private final Provider<Aggregator> horizontalAccuracyAggregatorProvider;

  private final Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider;

  private final Provider<LocationNanValueFilter> locationNanValueFilterProvider;

  // This field and the next share the DataPointSkippingFilter type and are kept apart by the
  // LocationWarmUpFilter and LocationKalmanWarmUpFilter qualifiers.
  private final Provider<DataPointSkippingFilter> locationWarmUpFilterProvider;

  private final Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider;

  // The qualifier for this processor is LocationKalmanMaximumSpeedFilter, while the type is
  // KalmanMaximumSpeedProcessor; the binding must match that qualifier and type pair exactly.
  private final Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider;

  private final Provider<KalmanProcessor> kalmanProcessorProvider;

  private final Provider<NegativeTimeFilter> negativeTimeFilterProvider;

  // The V2 suffix exists only in the field and qualifier names; the type is plain
  // MinimumHorizontalAccuracyFilter.
  private final Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider;

  // This is the second Aggregator, qualified as DistanceAggregator; it sits between location
  // filters and the speed aggregators in both the parameter list and the injection order.
  private final Provider<Aggregator> distanceAggregatorProvider;

  private final Provider<PaceMonitor> paceMonitorProvider;

  private final Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider;

  private final Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider;

  // These three are consecutive Aggregator providers for speed. Their qualifiers are
  // SpeedAggregator, SpeedForTimeSeriesAggregator and SpeedForUserInterfaceAggregator, and
  // neighbouring same-typed parameters like these are the easiest to swap by accident in
  // positional calls.
  private final Provider<Aggregator> speedAggregatorProvider;

  private final Provider<Aggregator> speedForTimeSeriesAggregatorProvider;

  private final Provider<Aggregator> speedForUserInterfaceAggregatorProvider;

  private final Provider<SpeedProcessor> speedProcessorProvider;

  private final Provider<AtlasProducer> atlasProducerProvider;

  // These four Aggregator providers follow AtlasProducer, and each is selected by its own
  // qualifier, for example GroundContactTimeAggregator.
  private final Provider<Aggregator> groundContactTimeAggregatorProvider;

  private final Provider<Aggregator> footStrikeAngleAggregatorProvider;

  private final Provider<Aggregator> strideCadenceAggregatorProvider;

  private final Provider<Aggregator> strideLengthAggregatorProvider;

  // This field and gaitCoachingMedianProcessorProvider share the MedianProcessor type; the
  // AtlasMedianProcessor and GaitCoachingMedianProcessor qualifiers pick the binding for each.
  private final Provider<MedianProcessor> atlasMedianProcessorProvider;

  // This field and the next are both HeartRateProducer, distinguished only by the
  // UAHeartRateProducer and BleHeartRateProducer qualifiers. The field names carry the same
  // prefixes as those qualifiers.
  private final Provider<HeartRateProducer> uaHeartRateProducerProvider;

  private final Provider<HeartRateProducer> bleHeartRateProducerProvider;

  private final Provider<Aggregator> heartRateAggregatorProvider;

  private final Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider;

  private final Provider<HeartRateValidationFilter> heartRateValidationFilterProvider;

  private final Provider<PedometerProducer> pedometerProducerProvider;

  private final Provider<Aggregator> pedometerAggregatorProvider;

  // This is the second MedianProcessor; it is resolved later in injectMembers than the first,
  // among the gait coaching cadence processors.
  private final Provider<MedianProcessor> gaitCoachingMedianProcessorProvider;

  private final Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider;

  // The generic AcceptableRangeProcessor and TimeDeltaProcessor types are bound here under
  // GaitCoachingCadence qualifiers, so other bindings of those types under different names would
  // not collide with these.
  private final Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider;

  private final Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider;

  private final Provider<CadenceStateProcessor> cadenceStateProcessorProvider;

  private final Provider<CadencePercentInRangeProcessor> cadencePercentInRangeProcessorProvider;

  private final Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider;

  private final Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider;

  private final Provider<IntensityProcessor> intensityProcessorProvider;

  private final Provider<AccelerometerProducer> accelerometerProducerProvider;

  // This provider is typed with the same-package Studio and is unqualified.
  private final Provider<Studio> studioProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<EnergyProcessor> energyProcessorProvider;

  // This field and the next share StaleEventFilter, distinguished by the StaleGpsFilter and
  // StaleEventQueueFilter qualifiers; the field names put gps and stale in opposite orders.
  private final Provider<StaleEventFilter> gpsStaleFilterProvider;

  private final Provider<StaleEventFilter> staleEventQueueFilterProvider;

  // These two Aggregator providers are the last Aggregator pair, qualified as StaleGpsAggregator
  // and StaleEventAggregator.
  private final Provider<Aggregator> staleGpsAggregatorProvider;

  private final Provider<Aggregator> staleEventAggregatorProvider;

  private final Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider;

  private final Provider<StaleEventQueueProducer> staleEventQueueProducerProvider;

  // The field name says staleEventQueueCoordinator while the type is StudioEventQueueCoordinator.
  // It is unqualified, so the binding is chosen by that type alone.
  private final Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider;

  private final Provider<EnergyMonitor> energyMonitorProvider;

  // This is the last of the 81 providers. Its position at the end is matched in the constructor,
  // in create and in injectMembers.
  private final Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider;

  // The constructor is private so that create is the only way to build an injector. It stores all
  // 81 providers unchanged with no null checks. A null provider shows up later: as a
  // NullPointerException on get inside injectMembers for a resolved field, or as a null Provider
  // stored in StudioManager for one of the five pass-through fields.
  private StudioManager_MembersInjector(
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider,
      Provider<StudioStorage> studioStorageProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider,
      Provider<StudioAnalytics> studioAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<SourceLogMonitor> sourceLogMonitorProvider,
      Provider<DataTableMonitor> dataTableMonitorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessor> kalmanProcessorProvider,
      Provider<NegativeTimeFilter> negativeTimeFilterProvider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<Aggregator> distanceAggregatorProvider,
      Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<Aggregator> speedForUserInterfaceAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<MedianProcessor> atlasMedianProcessorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<HeartRateValidationFilter> heartRateValidationFilterProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadencePercentInRangeProcessor> cadencePercentInRangeProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<StaleEventFilter> gpsStaleFilterProvider,
      Provider<StaleEventFilter> staleEventQueueFilterProvider,
      Provider<Aggregator> staleGpsAggregatorProvider,
      Provider<Aggregator> staleEventAggregatorProvider,
      Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider,
      Provider<StaleEventQueueProducer> staleEventQueueProducerProvider,
      Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider,
      Provider<EnergyMonitor> energyMonitorProvider,
      Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider) {
    // Storing a reference has no side effect, so the order of these assignments is irrelevant.
    // This differs from the get calls in injectMembers, whose order decides when dependencies are
    // obtained.
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.cadenceDataEmitterProvider = cadenceDataEmitterProvider;
    this.speedDataEmitterProvider = speedDataEmitterProvider;
    this.strideLengthDataEmitterProvider = strideLengthDataEmitterProvider;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.recordQualityDataEmitterProvider = recordQualityDataEmitterProvider;
    this.studioStorageProvider = studioStorageProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.studioDeviceCoordinatorProvider = studioDeviceCoordinatorProvider;
    this.studioAnalyticsProvider = studioAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timeSeriesMonitorProvider = timeSeriesMonitorProvider;
    this.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
    this.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
    this.shoeActivityTypeSelectedFilterProvider = shoeActivityTypeSelectedFilterProvider;
    // This provider goes into its own field even though it has the same type as the previous one;
    // mixing up these two parameters would still compile.
    this.stepsActivityTypeSelectedFilterProvider = stepsActivityTypeSelectedFilterProvider;
    this.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
    this.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
    this.activityTypeNotLocationAwareFilterProvider = activityTypeNotLocationAwareFilterProvider;
    this.controlProducerProvider = controlProducerProvider;
    this.intervalProducerProvider = intervalProducerProvider;
    this.sourceLogMonitorProvider = sourceLogMonitorProvider;
    this.dataTableMonitorProvider = dataTableMonitorProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.rawLocationMonitorProvider = rawLocationMonitorProvider;
    this.filteredLocationMonitorProvider = filteredLocationMonitorProvider;
    this.horizontalAccuracyAggregatorProvider = horizontalAccuracyAggregatorProvider;
    this.horizontalAccuracyStorageMonitorProvider = horizontalAccuracyStorageMonitorProvider;
    this.locationNanValueFilterProvider = locationNanValueFilterProvider;
    this.locationWarmUpFilterProvider = locationWarmUpFilterProvider;
    this.kalmanWarmUpFilterProvider = kalmanWarmUpFilterProvider;
    this.kalmanMaximumSpeedProcessorProvider = kalmanMaximumSpeedProcessorProvider;
    this.kalmanProcessorProvider = kalmanProcessorProvider;
    this.negativeTimeFilterProvider = negativeTimeFilterProvider;
    this.minimumHorizontalAccuracyFilterV2Provider = minimumHorizontalAccuracyFilterV2Provider;
    this.distanceAggregatorProvider = distanceAggregatorProvider;
    this.paceMonitorProvider = paceMonitorProvider;
    this.distanceMovingAverageForSpeedProcessorProvider = distanceMovingAverageForSpeedProcessorProvider;
    this.distanceMovingAverageForAutoPauseSpeedProcessorProvider = distanceMovingAverageForAutoPauseSpeedProcessorProvider;
    this.speedAggregatorProvider = speedAggregatorProvider;
    this.speedForTimeSeriesAggregatorProvider = speedForTimeSeriesAggregatorProvider;
    this.speedForUserInterfaceAggregatorProvider = speedForUserInterfaceAggregatorProvider;
    this.speedProcessorProvider = speedProcessorProvider;
    this.atlasProducerProvider = atlasProducerProvider;
    this.groundContactTimeAggregatorProvider = groundContactTimeAggregatorProvider;
    this.footStrikeAngleAggregatorProvider = footStrikeAngleAggregatorProvider;
    this.strideCadenceAggregatorProvider = strideCadenceAggregatorProvider;
    this.strideLengthAggregatorProvider = strideLengthAggregatorProvider;
    this.atlasMedianProcessorProvider = atlasMedianProcessorProvider;
    this.uaHeartRateProducerProvider = uaHeartRateProducerProvider;
    this.bleHeartRateProducerProvider = bleHeartRateProducerProvider;
    this.heartRateAggregatorProvider = heartRateAggregatorProvider;
    this.currentHeartRateMonitorProvider = currentHeartRateMonitorProvider;
    this.heartRateValidationFilterProvider = heartRateValidationFilterProvider;
    this.pedometerProducerProvider = pedometerProducerProvider;
    this.pedometerAggregatorProvider = pedometerAggregatorProvider;
    this.gaitCoachingMedianProcessorProvider = gaitCoachingMedianProcessorProvider;
    this.cadenceTargetRangeProcessorProvider = cadenceTargetRangeProcessorProvider;
    this.cadenceAcceptableRangeProcessorProvider = cadenceAcceptableRangeProcessorProvider;
    this.cadenceTimeDeltaProcessorProvider = cadenceTimeDeltaProcessorProvider;
    this.cadenceStateProcessorProvider = cadenceStateProcessorProvider;
    this.cadencePercentInRangeProcessorProvider = cadencePercentInRangeProcessorProvider;
    this.cadenceMessageProcessorProvider = cadenceMessageProcessorProvider;
    this.cadenceVoiceFeedbackMonitorProvider = cadenceVoiceFeedbackMonitorProvider;
    this.intensityProcessorProvider = intensityProcessorProvider;
    this.accelerometerProducerProvider = accelerometerProducerProvider;
    this.studioProvider = studioProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.energyProcessorProvider = energyProcessorProvider;
    this.gpsStaleFilterProvider = gpsStaleFilterProvider;
    this.staleEventQueueFilterProvider = staleEventQueueFilterProvider;
    this.staleGpsAggregatorProvider = staleGpsAggregatorProvider;
    this.staleEventAggregatorProvider = staleEventAggregatorProvider;
    this.staleEventQueueMonitorProvider = staleEventQueueMonitorProvider;
    this.staleEventQueueProducerProvider = staleEventQueueProducerProvider;
    this.staleEventQueueCoordinatorProvider = staleEventQueueCoordinatorProvider;
    this.energyMonitorProvider = energyMonitorProvider;
    this.totalWorkoutTimeProcessorProvider = totalWorkoutTimeProcessorProvider;
  }

  // Resolves and writes every dependency in one pass from top to bottom. Java evaluates arguments
  // before the call, so on each line the provider's get runs first and the field write follows. If
  // any get throws, fields written by earlier lines stay set and later fields keep their previous
  // values, leaving the instance partly injected. Calling this again repeats all 81 writes with
  // whatever the providers return the second time.
  @Override
  public void injectMembers(StudioManager instance) {
    // If instance is null, heartRateDataEmitterProvider.get still runs before the
    // NullPointerException is raised on the field write, so one dependency is resolved even though
    // nothing is injected.
    injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    injectCadenceDataEmitter(instance, cadenceDataEmitterProvider.get());
    injectSpeedDataEmitter(instance, speedDataEmitterProvider.get());
    injectStrideLengthDataEmitter(instance, strideLengthDataEmitterProvider.get());
    injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectRecordQualityDataEmitter(instance, recordQualityDataEmitterProvider.get());
    // The order of get calls is the order in which dependencies are first requested during
    // injection. If a binding's construction has side effects, moving these lines changes when
    // those effects happen relative to the others.
    injectStudioStorage(instance, studioStorageProvider.get());
    injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    injectStudioDeviceCoordinator(instance, studioDeviceCoordinatorProvider.get());
    injectStudioAnalytics(instance, studioAnalyticsProvider.get());
    // This writes the DispatcherProvider value from the provider. It is unrelated to the Provider
    // wrappers passed through unresolved two lines further down.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectTimeSeriesMonitor(instance, timeSeriesMonitorProvider.get());
    // There is no get call here. The stored dagger.internal.Provider is passed where the method
    // expects a javax.inject.Provider, which compiles only because the former is a subtype of the
    // latter. StudioManager thus receives a handle to call later, and whether its get calls yield
    // new or shared filters depends on the binding's scope, not on this class.
    injectLifecycleIsRecordingFilterProvider(instance, lifecycleIsRecordingFilterProvider);
    injectLifecycleIsNotPausedFilterProvider(instance, lifecycleIsNotPausedFilterProvider);
    // This filter and the next are resolved immediately, unlike the pass-through filters around
    // them. Each goes to its own field through its own qualifier, so their relative order affects
    // only the order of their get calls.
    injectShoeActivityTypeSelectedFilter(instance, shoeActivityTypeSelectedFilterProvider.get());
    injectStepsActivityTypeSelectedFilter(instance, stepsActivityTypeSelectedFilterProvider.get());
    // These are the last three pass-through providers in a row. From here to the end, every line
    // resolves its dependency at injection time.
    injectShoeNotConnectedFilterProvider(instance, shoeNotConnectedFilterProvider);
    injectActivityTypeLocationAwareFilterProvider(instance, activityTypeLocationAwareFilterProvider);
    injectActivityTypeNotLocationAwareFilterProvider(instance, activityTypeNotLocationAwareFilterProvider);
    injectControlProducer(instance, controlProducerProvider.get());
    injectIntervalProducer(instance, intervalProducerProvider.get());
    injectSourceLogMonitor(instance, sourceLogMonitorProvider.get());
    injectDataTableMonitor(instance, dataTableMonitorProvider.get());
    // The location producer is resolved just before the raw and filtered location monitors, and
    // they are written into StudioManager in this order.
    injectLocationProducer(instance, locationProducerProvider.get());
    injectRawLocationMonitor(instance, rawLocationMonitorProvider.get());
    injectFilteredLocationMonitor(instance, filteredLocationMonitorProvider.get());
    // This is the first Aggregator to be resolved. Each Aggregator line uses a distinct provider,
    // so two aggregators are the same object only if the bindings themselves arrange that.
    injectHorizontalAccuracyAggregator(instance, horizontalAccuracyAggregatorProvider.get());
    injectHorizontalAccuracyStorageMonitor(instance, horizontalAccuracyStorageMonitorProvider.get());
    injectLocationNanValueFilter(instance, locationNanValueFilterProvider.get());
    // The two warm-up filters are resolved back to back from separate providers. Whether they are
    // distinct objects depends on the LocationWarmUpFilter and LocationKalmanWarmUpFilter
    // bindings, not on this class.
    injectLocationWarmUpFilter(instance, locationWarmUpFilterProvider.get());
    injectKalmanWarmUpFilter(instance, kalmanWarmUpFilterProvider.get());
    injectKalmanMaximumSpeedProcessor(instance, kalmanMaximumSpeedProcessorProvider.get());
    injectKalmanProcessor(instance, kalmanProcessorProvider.get());
    injectNegativeTimeFilter(instance, negativeTimeFilterProvider.get());
    injectMinimumHorizontalAccuracyFilterV2(instance, minimumHorizontalAccuracyFilterV2Provider.get());
    injectDistanceAggregator(instance, distanceAggregatorProvider.get());
    injectPaceMonitor(instance, paceMonitorProvider.get());
    injectDistanceMovingAverageForSpeedProcessor(instance, distanceMovingAverageForSpeedProcessorProvider.get());
    injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, distanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
    // These three lines are the only consecutive Aggregator writes for speed. Each reads its own
    // provider field, so the mapping is fixed by the constructor's positional assignments.
    injectSpeedAggregator(instance, speedAggregatorProvider.get());
    injectSpeedForTimeSeriesAggregator(instance, speedForTimeSeriesAggregatorProvider.get());
    injectSpeedForUserInterfaceAggregator(instance, speedForUserInterfaceAggregatorProvider.get());
    injectSpeedProcessor(instance, speedProcessorProvider.get());
    injectAtlasProducer(instance, atlasProducerProvider.get());
    injectGroundContactTimeAggregator(instance, groundContactTimeAggregatorProvider.get());
    injectFootStrikeAngleAggregator(instance, footStrikeAngleAggregatorProvider.get());
    injectStrideCadenceAggregator(instance, strideCadenceAggregatorProvider.get());
    injectStrideLengthAggregator(instance, strideLengthAggregatorProvider.get());
    injectAtlasMedianProcessor(instance, atlasMedianProcessorProvider.get());
    // Both heart rate producers are resolved on every injection, one from each provider; the only
    // difference between the lines is the provider read and the field written.
    injectUaHeartRateProducer(instance, uaHeartRateProducerProvider.get());
    injectBleHeartRateProducer(instance, bleHeartRateProducerProvider.get());
    injectHeartRateAggregator(instance, heartRateAggregatorProvider.get());
    injectCurrentHeartRateMonitor(instance, currentHeartRateMonitorProvider.get());
    injectHeartRateValidationFilter(instance, heartRateValidationFilterProvider.get());
    injectPedometerProducer(instance, pedometerProducerProvider.get());
    injectPedometerAggregator(instance, pedometerAggregatorProvider.get());
    injectGaitCoachingMedianProcessor(instance, gaitCoachingMedianProcessorProvider.get());
    injectCadenceTargetRangeProcessor(instance, cadenceTargetRangeProcessorProvider.get());
    injectCadenceAcceptableRangeProcessor(instance, cadenceAcceptableRangeProcessorProvider.get());
    injectCadenceTimeDeltaProcessor(instance, cadenceTimeDeltaProcessorProvider.get());
    injectCadenceStateProcessor(instance, cadenceStateProcessorProvider.get());
    injectCadencePercentInRangeProcessor(instance, cadencePercentInRangeProcessorProvider.get());
    injectCadenceMessageProcessor(instance, cadenceMessageProcessorProvider.get());
    injectCadenceVoiceFeedbackMonitor(instance, cadenceVoiceFeedbackMonitorProvider.get());
    injectIntensityProcessor(instance, intensityProcessorProvider.get());
    injectAccelerometerProducer(instance, accelerometerProducerProvider.get());
    // The Studio instance is resolved in the middle of the sequence, after the producers and
    // processors above and before storage, logging and the stale-event group.
    injectStudio(instance, studioProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectEnergyProcessor(instance, energyProcessorProvider.get());
    // The stale-event group is resolved in this order: filters, aggregators, monitor, producer,
    // then coordinator.
    injectGpsStaleFilter(instance, gpsStaleFilterProvider.get());
    injectStaleEventQueueFilter(instance, staleEventQueueFilterProvider.get());
    injectStaleGpsAggregator(instance, staleGpsAggregatorProvider.get());
    injectStaleEventAggregator(instance, staleEventAggregatorProvider.get());
    injectStaleEventQueueMonitor(instance, staleEventQueueMonitorProvider.get());
    injectStaleEventQueueProducer(instance, staleEventQueueProducerProvider.get());
    injectStaleEventQueueCoordinator(instance, staleEventQueueCoordinatorProvider.get());
    injectEnergyMonitor(instance, energyMonitorProvider.get());
    // This is the final write. When injectMembers returns normally, all 81 StudioManager fields
    // listed here have been assigned.
    injectTotalWorkoutTimeProcessor(instance, totalWorkoutTimeProcessorProvider.get());
  }

  // This is the only public way to build the injector, and it forwards its 81 arguments
  // positionally to the private constructor. Because many parameters share a type, the compiler
  // checks only that each argument is a Provider of the right type. It does not check, for
  // instance, that the speed and distance Aggregator providers sit in their intended slots.
  public static MembersInjector<StudioManager> create(
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StrideLengthDataEmitter> strideLengthDataEmitterProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider,
      Provider<StudioStorage> studioStorageProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider,
      Provider<StudioAnalytics> studioAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimeSeriesMonitor> timeSeriesMonitorProvider,
      Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider,
      Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> shoeActivityTypeSelectedFilterProvider,
      Provider<ShoeActivityTypeSelectedFilter> stepsActivityTypeSelectedFilterProvider,
      Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider,
      Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider,
      Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider,
      Provider<ControlProducer> controlProducerProvider,
      Provider<IntervalProducer> intervalProducerProvider,
      Provider<SourceLogMonitor> sourceLogMonitorProvider,
      Provider<DataTableMonitor> dataTableMonitorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<RawLocationMonitor> rawLocationMonitorProvider,
      Provider<FilteredLocationMonitor> filteredLocationMonitorProvider,
      Provider<Aggregator> horizontalAccuracyAggregatorProvider,
      Provider<HorizontalAccuracyStorageMonitor> horizontalAccuracyStorageMonitorProvider,
      Provider<LocationNanValueFilter> locationNanValueFilterProvider,
      Provider<DataPointSkippingFilter> locationWarmUpFilterProvider,
      Provider<DataPointSkippingFilter> kalmanWarmUpFilterProvider,
      Provider<KalmanMaximumSpeedProcessor> kalmanMaximumSpeedProcessorProvider,
      Provider<KalmanProcessor> kalmanProcessorProvider,
      Provider<NegativeTimeFilter> negativeTimeFilterProvider,
      Provider<MinimumHorizontalAccuracyFilter> minimumHorizontalAccuracyFilterV2Provider,
      Provider<Aggregator> distanceAggregatorProvider,
      Provider<PaceMonitor> paceMonitorProvider,
      Provider<DistanceMovingAverageForSpeedProcessor> distanceMovingAverageForSpeedProcessorProvider,
      Provider<DistanceMovingAverageForAutoPauseSpeedProcessor> distanceMovingAverageForAutoPauseSpeedProcessorProvider,
      Provider<Aggregator> speedAggregatorProvider,
      Provider<Aggregator> speedForTimeSeriesAggregatorProvider,
      Provider<Aggregator> speedForUserInterfaceAggregatorProvider,
      Provider<SpeedProcessor> speedProcessorProvider,
      Provider<AtlasProducer> atlasProducerProvider,
      Provider<Aggregator> groundContactTimeAggregatorProvider,
      Provider<Aggregator> footStrikeAngleAggregatorProvider,
      Provider<Aggregator> strideCadenceAggregatorProvider,
      Provider<Aggregator> strideLengthAggregatorProvider,
      Provider<MedianProcessor> atlasMedianProcessorProvider,
      Provider<HeartRateProducer> uaHeartRateProducerProvider,
      Provider<HeartRateProducer> bleHeartRateProducerProvider,
      Provider<Aggregator> heartRateAggregatorProvider,
      Provider<CurrentHeartRateMonitor> currentHeartRateMonitorProvider,
      Provider<HeartRateValidationFilter> heartRateValidationFilterProvider,
      Provider<PedometerProducer> pedometerProducerProvider,
      Provider<Aggregator> pedometerAggregatorProvider,
      Provider<MedianProcessor> gaitCoachingMedianProcessorProvider,
      Provider<CadenceTargetRangeProcessor> cadenceTargetRangeProcessorProvider,
      Provider<AcceptableRangeProcessor> cadenceAcceptableRangeProcessorProvider,
      Provider<TimeDeltaProcessor> cadenceTimeDeltaProcessorProvider,
      Provider<CadenceStateProcessor> cadenceStateProcessorProvider,
      Provider<CadencePercentInRangeProcessor> cadencePercentInRangeProcessorProvider,
      Provider<CadenceMessageProcessor> cadenceMessageProcessorProvider,
      Provider<CadenceVoiceFeedbackMonitor> cadenceVoiceFeedbackMonitorProvider,
      Provider<IntensityProcessor> intensityProcessorProvider,
      Provider<AccelerometerProducer> accelerometerProducerProvider,
      Provider<Studio> studioProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<EnergyProcessor> energyProcessorProvider,
      Provider<StaleEventFilter> gpsStaleFilterProvider,
      Provider<StaleEventFilter> staleEventQueueFilterProvider,
      Provider<Aggregator> staleGpsAggregatorProvider,
      Provider<Aggregator> staleEventAggregatorProvider,
      Provider<StaleEventQueueMonitor> staleEventQueueMonitorProvider,
      Provider<StaleEventQueueProducer> staleEventQueueProducerProvider,
      Provider<StudioEventQueueCoordinator> staleEventQueueCoordinatorProvider,
      Provider<EnergyMonitor> energyMonitorProvider,
      Provider<TotalWorkoutTimeProcessor> totalWorkoutTimeProcessorProvider) {
    // The argument order here must match the constructor's parameter order exactly. For a pair
    // like locationWarmUpFilterProvider and kalmanWarmUpFilterProvider, a swap still compiles and
    // only shows up as the two warm-up filters landing in each other's StudioManager fields.
    return new StudioManager_MembersInjector(heartRateDataEmitterProvider, cadenceDataEmitterProvider, speedDataEmitterProvider, strideLengthDataEmitterProvider, coreStudioDataEmitterProvider, locationDataEmitterProvider, deviceDataEmitterProvider, recordQualityDataEmitterProvider, studioStorageProvider, studioSystemCoordinatorProvider, studioDeviceCoordinatorProvider, studioAnalyticsProvider, dispatcherProvider, timeSeriesMonitorProvider, lifecycleIsRecordingFilterProvider, lifecycleIsNotPausedFilterProvider, shoeActivityTypeSelectedFilterProvider, stepsActivityTypeSelectedFilterProvider, shoeNotConnectedFilterProvider, activityTypeLocationAwareFilterProvider, activityTypeNotLocationAwareFilterProvider, controlProducerProvider, intervalProducerProvider, sourceLogMonitorProvider, dataTableMonitorProvider, locationProducerProvider, rawLocationMonitorProvider, filteredLocationMonitorProvider, horizontalAccuracyAggregatorProvider, horizontalAccuracyStorageMonitorProvider, locationNanValueFilterProvider, locationWarmUpFilterProvider, kalmanWarmUpFilterProvider, kalmanMaximumSpeedProcessorProvider, kalmanProcessorProvider, negativeTimeFilterProvider, minimumHorizontalAccuracyFilterV2Provider, distanceAggregatorProvider, paceMonitorProvider, distanceMovingAverageForSpeedProcessorProvider, distanceMovingAverageForAutoPauseSpeedProcessorProvider, speedAggregatorProvider, speedForTimeSeriesAggregatorProvider, speedForUserInterfaceAggregatorProvider, speedProcessorProvider, atlasProducerProvider, groundContactTimeAggregatorProvider, footStrikeAngleAggregatorProvider, strideCadenceAggregatorProvider, strideLengthAggregatorProvider, atlasMedianProcessorProvider, uaHeartRateProducerProvider, bleHeartRateProducerProvider, heartRateAggregatorProvider, currentHeartRateMonitorProvider, heartRateValidationFilterProvider, pedometerProducerProvider, pedometerAggregatorProvider, gaitCoachingMedianProcessorProvider, cadenceTargetRangeProcessorProvider, cadenceAcceptableRangeProcessorProvider, cadenceTimeDeltaProcessorProvider, cadenceStateProcessorProvider, cadencePercentInRangeProcessorProvider, cadenceMessageProcessorProvider, cadenceVoiceFeedbackMonitorProvider, intensityProcessorProvider, accelerometerProducerProvider, studioProvider, gpsStatsStorageProvider, eventLogHarnessProvider, energyProcessorProvider, gpsStaleFilterProvider, staleEventQueueFilterProvider, staleGpsAggregatorProvider, staleEventAggregatorProvider, staleEventQueueMonitorProvider, staleEventQueueProducerProvider, staleEventQueueCoordinatorProvider, energyMonitorProvider, totalWorkoutTimeProcessorProvider);
  }

  // Each static inject method assigns one field and does nothing else: it has no null check and no
  // other step. The InjectedFieldSignature string records which StudioManager field is written.
  // Because it is a plain string, renaming the field without updating it is not caught by the
  // compiler.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.heartRateDataEmitter")
  public static void injectHeartRateDataEmitter(StudioManager instance,
      HeartRateDataEmitter heartRateDataEmitter) {
    instance.heartRateDataEmitter = heartRateDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceDataEmitter")
  public static void injectCadenceDataEmitter(StudioManager instance,
      CadenceDataEmitter cadenceDataEmitter) {
    // Assigning null is allowed here. Only the field write is performed, so a null from a provider
    // reaches StudioManager as is.
    instance.cadenceDataEmitter = cadenceDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.speedDataEmitter")
  public static void injectSpeedDataEmitter(StudioManager instance,
      SpeedDataEmitter speedDataEmitter) {
    instance.speedDataEmitter = speedDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.strideLengthDataEmitter")
  public static void injectStrideLengthDataEmitter(StudioManager instance,
      StrideLengthDataEmitter strideLengthDataEmitter) {
    instance.strideLengthDataEmitter = strideLengthDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.coreStudioDataEmitter")
  public static void injectCoreStudioDataEmitter(StudioManager instance,
      CoreStudioDataEmitter coreStudioDataEmitter) {
    instance.coreStudioDataEmitter = coreStudioDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.locationDataEmitter")
  public static void injectLocationDataEmitter(StudioManager instance,
      LocationDataEmitter locationDataEmitter) {
    instance.locationDataEmitter = locationDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.deviceDataEmitter")
  public static void injectDeviceDataEmitter(StudioManager instance,
      DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.recordQualityDataEmitter")
  public static void injectRecordQualityDataEmitter(StudioManager instance,
      RecordQualityDataEmitter recordQualityDataEmitter) {
    instance.recordQualityDataEmitter = recordQualityDataEmitter;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.studioStorage")
  public static void injectStudioStorage(StudioManager instance, StudioStorage studioStorage) {
    instance.studioStorage = studioStorage;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.studioSystemCoordinator")
  public static void injectStudioSystemCoordinator(StudioManager instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    instance.studioSystemCoordinator = studioSystemCoordinator;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.studioDeviceCoordinator")
  public static void injectStudioDeviceCoordinator(StudioManager instance,
      StudioDeviceCoordinator studioDeviceCoordinator) {
    instance.studioDeviceCoordinator = studioDeviceCoordinator;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.studioAnalytics")
  public static void injectStudioAnalytics(StudioManager instance,
      StudioAnalytics studioAnalytics) {
    instance.studioAnalytics = studioAnalytics;
  }

  // This writes StudioManager.dispatcherProvider with a DispatcherProvider value. The injector's
  // field of the same name holds the Provider that produced it, not this value.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.dispatcherProvider")
  public static void injectDispatcherProvider(StudioManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.timeSeriesMonitor")
  public static void injectTimeSeriesMonitor(StudioManager instance,
      TimeSeriesMonitor timeSeriesMonitor) {
    instance.timeSeriesMonitor = timeSeriesMonitor;
  }

  // The parameter is a javax.inject.Provider, so StudioManager stores a factory rather than a
  // filter and must call get itself whenever it needs a LifecycleIsRecordingFilter.
  @Named("LifecycleIsRecordingFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.lifecycleIsRecordingFilterProvider")
  public static void injectLifecycleIsRecordingFilterProvider(StudioManager instance,
      javax.inject.Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider) {
    // This overwrites any Provider held before, so a second injection switches StudioManager to
    // the new handle.
    instance.lifecycleIsRecordingFilterProvider = lifecycleIsRecordingFilterProvider;
  }

  @Named("LifecycleIsNotPausedFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.lifecycleIsNotPausedFilterProvider")
  public static void injectLifecycleIsNotPausedFilterProvider(StudioManager instance,
      javax.inject.Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider) {
    instance.lifecycleIsNotPausedFilterProvider = lifecycleIsNotPausedFilterProvider;
  }

  // The ShoeActivityTypeSelectedFilter qualifier equals the type's simple name, but it is still
  // required, because another binding of this type exists under a different name.
  @Named("ShoeActivityTypeSelectedFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.shoeActivityTypeSelectedFilter")
  public static void injectShoeActivityTypeSelectedFilter(StudioManager instance,
      ShoeActivityTypeSelectedFilter shoeActivityTypeSelectedFilter) {
    instance.shoeActivityTypeSelectedFilter = shoeActivityTypeSelectedFilter;
  }

  // The qualifier StepsActivityTypeSelectedFilter selects a binding whose type is
  // ShoeActivityTypeSelectedFilter. Both this field and shoeActivityTypeSelectedFilter therefore
  // hold that type, possibly differently configured, depending on the bindings.
  @Named("StepsActivityTypeSelectedFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.stepsActivityTypeSelectedFilter")
  public static void injectStepsActivityTypeSelectedFilter(StudioManager instance,
      ShoeActivityTypeSelectedFilter stepsActivityTypeSelectedFilter) {
    instance.stepsActivityTypeSelectedFilter = stepsActivityTypeSelectedFilter;
  }

  // Like the lifecycle filters, this hands StudioManager a Provider, so the ShoeNotConnectedFilter
  // binding is resolved on StudioManager's schedule rather than during injection.
  @Named("ShoeNotConnectedFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.shoeNotConnectedFilterProvider")
  public static void injectShoeNotConnectedFilterProvider(StudioManager instance,
      javax.inject.Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider) {
    instance.shoeNotConnectedFilterProvider = shoeNotConnectedFilterProvider;
  }

  // This stores a Provider for the location-aware filter; the qualifier matches the type's simple
  // name.
  @Named("ActivityTypeLocationAwareFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.activityTypeLocationAwareFilterProvider")
  public static void injectActivityTypeLocationAwareFilterProvider(StudioManager instance,
      javax.inject.Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider) {
    instance.activityTypeLocationAwareFilterProvider = activityTypeLocationAwareFilterProvider;
  }

  // This is the last pass-through Provider; it is paired by purpose with the previous method but
  // bound under its own ActivityTypeNotLocationAwareFilter name.
  @Named("ActivityTypeNotLocationAwareFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.activityTypeNotLocationAwareFilterProvider")
  public static void injectActivityTypeNotLocationAwareFilterProvider(StudioManager instance,
      javax.inject.Provider<ActivityTypeNotLocationAwareFilter> activityTypeNotLocationAwareFilterProvider) {
    instance.activityTypeNotLocationAwareFilterProvider = activityTypeNotLocationAwareFilterProvider;
  }

  // The qualifier name equals the class name, so the binding for this field must be declared with
  // @Named("ControlProducer") for injection to succeed.
  @Named("ControlProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.controlProducer")
  public static void injectControlProducer(StudioManager instance,
      ControlProducer controlProducer) {
    instance.controlProducer = controlProducer;
  }

  @Named("IntervalProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.intervalProducer")
  public static void injectIntervalProducer(StudioManager instance,
      IntervalProducer intervalProducer) {
    instance.intervalProducer = intervalProducer;
  }

  // This method is unqualified, as is dataTableMonitor below; each takes the default binding of
  // its type.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.sourceLogMonitor")
  public static void injectSourceLogMonitor(StudioManager instance,
      SourceLogMonitor sourceLogMonitor) {
    instance.sourceLogMonitor = sourceLogMonitor;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.dataTableMonitor")
  public static void injectDataTableMonitor(StudioManager instance,
      DataTableMonitor dataTableMonitor) {
    instance.dataTableMonitor = dataTableMonitor;
  }

  // The qualifier GpsLocationProducer differs from the field name locationProducer. Binding lookup
  // uses the qualifier and type, so the field can be renamed without affecting lookup, but the
  // qualifier cannot change without a matching binding.
  @Named("GpsLocationProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.locationProducer")
  public static void injectLocationProducer(StudioManager instance,
      LocationProducer locationProducer) {
    instance.locationProducer = locationProducer;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.rawLocationMonitor")
  public static void injectRawLocationMonitor(StudioManager instance,
      RawLocationMonitor rawLocationMonitor) {
    instance.rawLocationMonitor = rawLocationMonitor;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.filteredLocationMonitor")
  public static void injectFilteredLocationMonitor(StudioManager instance,
      FilteredLocationMonitor filteredLocationMonitor) {
    instance.filteredLocationMonitor = filteredLocationMonitor;
  }

  // The qualifier HorizontalAccuracyAggregatorForGpsStatusAccuracy is longer than the field name,
  // which drops the GpsStatusAccuracy part; lookup depends only on the qualifier.
  @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.horizontalAccuracyAggregator")
  public static void injectHorizontalAccuracyAggregator(StudioManager instance,
      Aggregator horizontalAccuracyAggregator) {
    instance.horizontalAccuracyAggregator = horizontalAccuracyAggregator;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.horizontalAccuracyStorageMonitor")
  public static void injectHorizontalAccuracyStorageMonitor(StudioManager instance,
      HorizontalAccuracyStorageMonitor horizontalAccuracyStorageMonitor) {
    instance.horizontalAccuracyStorageMonitor = horizontalAccuracyStorageMonitor;
  }

  // The LocationNanValueFilter qualifier is needed only if another LocationNanValueFilter binding
  // exists; with it present, an unqualified binding of this type would not satisfy this field.
  @Named("LocationNanValueFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.locationNanValueFilter")
  public static void injectLocationNanValueFilter(StudioManager instance,
      LocationNanValueFilter locationNanValueFilter) {
    instance.locationNanValueFilter = locationNanValueFilter;
  }

  // This is the first of the two DataPointSkippingFilter fields. Its qualifier,
  // LocationWarmUpFilter, is the only thing separating it from kalmanWarmUpFilter.
  @Named("LocationWarmUpFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.locationWarmUpFilter")
  public static void injectLocationWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter locationWarmUpFilter) {
    instance.locationWarmUpFilter = locationWarmUpFilter;
  }

  // The qualifier LocationKalmanWarmUpFilter adds a Location prefix that the field name
  // kalmanWarmUpFilter lacks.
  @Named("LocationKalmanWarmUpFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.kalmanWarmUpFilter")
  public static void injectKalmanWarmUpFilter(StudioManager instance,
      DataPointSkippingFilter kalmanWarmUpFilter) {
    instance.kalmanWarmUpFilter = kalmanWarmUpFilter;
  }

  // The qualifier ends in Filter while the type is KalmanMaximumSpeedProcessor; the binding must
  // match both the LocationKalmanMaximumSpeedFilter string and this type.
  @Named("LocationKalmanMaximumSpeedFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.kalmanMaximumSpeedProcessor")
  public static void injectKalmanMaximumSpeedProcessor(StudioManager instance,
      KalmanMaximumSpeedProcessor kalmanMaximumSpeedProcessor) {
    instance.kalmanMaximumSpeedProcessor = kalmanMaximumSpeedProcessor;
  }

  // The qualifier LocationKalmanFilter selects the KalmanProcessor binding written to
  // kalmanProcessor.
  @Named("LocationKalmanFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.kalmanProcessor")
  public static void injectKalmanProcessor(StudioManager instance,
      KalmanProcessor kalmanProcessor) {
    instance.kalmanProcessor = kalmanProcessor;
  }

  @Named("LocationNegativeTimeFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.negativeTimeFilter")
  public static void injectNegativeTimeFilter(StudioManager instance,
      NegativeTimeFilter negativeTimeFilter) {
    instance.negativeTimeFilter = negativeTimeFilter;
  }

  // The field and qualifier carry a V2 suffix; the class in use remains
  // MinimumHorizontalAccuracyFilter.
  @Named("LocationMinimumHorizontalAccuracyFilterV2")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.minimumHorizontalAccuracyFilterV2")
  public static void injectMinimumHorizontalAccuracyFilterV2(StudioManager instance,
      MinimumHorizontalAccuracyFilter minimumHorizontalAccuracyFilterV2) {
    instance.minimumHorizontalAccuracyFilterV2 = minimumHorizontalAccuracyFilterV2;
  }

  // This is one of thirteen Aggregator-typed methods. The DistanceAggregator qualifier is what
  // makes the Aggregator binding for this field unambiguous.
  @Named("DistanceAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.distanceAggregator")
  public static void injectDistanceAggregator(StudioManager instance,
      Aggregator distanceAggregator) {
    instance.distanceAggregator = distanceAggregator;
  }

  // paceMonitor has no qualifier, so the PaceMonitor type alone picks its binding.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.paceMonitor")
  public static void injectPaceMonitor(StudioManager instance, PaceMonitor paceMonitor) {
    instance.paceMonitor = paceMonitor;
  }

  // The qualifiers for the two moving-average processors drop the For from their field names:
  // DistanceMovingAverageSpeedProcessor and DistanceMovingAverageAutoPauseSpeedProcessor.
  @Named("DistanceMovingAverageSpeedProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.distanceMovingAverageForSpeedProcessor")
  public static void injectDistanceMovingAverageForSpeedProcessor(StudioManager instance,
      DistanceMovingAverageForSpeedProcessor distanceMovingAverageForSpeedProcessor) {
    instance.distanceMovingAverageForSpeedProcessor = distanceMovingAverageForSpeedProcessor;
  }

  @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.distanceMovingAverageForAutoPauseSpeedProcessor")
  public static void injectDistanceMovingAverageForAutoPauseSpeedProcessor(
      StudioManager instance,
      DistanceMovingAverageForAutoPauseSpeedProcessor distanceMovingAverageForAutoPauseSpeedProcessor) {
    instance.distanceMovingAverageForAutoPauseSpeedProcessor = distanceMovingAverageForAutoPauseSpeedProcessor;
  }

  // These three speed Aggregators differ only by qualifier, so a typo in one of these strings
  // would make Dagger look for a binding that may not exist.
  @Named("SpeedAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.speedAggregator")
  public static void injectSpeedAggregator(StudioManager instance, Aggregator speedAggregator) {
    instance.speedAggregator = speedAggregator;
  }

  @Named("SpeedForTimeSeriesAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.speedForTimeSeriesAggregator")
  public static void injectSpeedForTimeSeriesAggregator(StudioManager instance,
      Aggregator speedForTimeSeriesAggregator) {
    instance.speedForTimeSeriesAggregator = speedForTimeSeriesAggregator;
  }

  @Named("SpeedForUserInterfaceAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.speedForUserInterfaceAggregator")
  public static void injectSpeedForUserInterfaceAggregator(StudioManager instance,
      Aggregator speedForUserInterfaceAggregator) {
    instance.speedForUserInterfaceAggregator = speedForUserInterfaceAggregator;
  }

  // The qualifier SpeedFromLocationProcessor selects the SpeedProcessor binding for the field
  // named speedProcessor.
  @Named("SpeedFromLocationProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.speedProcessor")
  public static void injectSpeedProcessor(StudioManager instance, SpeedProcessor speedProcessor) {
    instance.speedProcessor = speedProcessor;
  }

  // The Atlas group starts here: a producer, four Aggregators and a MedianProcessor, each with its
  // own qualifier.
  @Named("AtlasProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.atlasProducer")
  public static void injectAtlasProducer(StudioManager instance, AtlasProducer atlasProducer) {
    instance.atlasProducer = atlasProducer;
  }

  // This is one of four consecutive Aggregator methods; GroundContactTimeAggregator,
  // FootStrikeAngleAggregator, StrideCadenceAggregator and StrideLengthAggregator are the
  // qualifiers that separate them.
  @Named("GroundContactTimeAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.groundContactTimeAggregator")
  public static void injectGroundContactTimeAggregator(StudioManager instance,
      Aggregator groundContactTimeAggregator) {
    instance.groundContactTimeAggregator = groundContactTimeAggregator;
  }

  @Named("FootStrikeAngleAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.footStrikeAngleAggregator")
  public static void injectFootStrikeAngleAggregator(StudioManager instance,
      Aggregator footStrikeAngleAggregator) {
    instance.footStrikeAngleAggregator = footStrikeAngleAggregator;
  }

  @Named("StrideCadenceAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.strideCadenceAggregator")
  public static void injectStrideCadenceAggregator(StudioManager instance,
      Aggregator strideCadenceAggregator) {
    instance.strideCadenceAggregator = strideCadenceAggregator;
  }

  @Named("StrideLengthAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.strideLengthAggregator")
  public static void injectStrideLengthAggregator(StudioManager instance,
      Aggregator strideLengthAggregator) {
    instance.strideLengthAggregator = strideLengthAggregator;
  }

  // AtlasMedianProcessor is the qualifier that separates this MedianProcessor from the gait
  // coaching one.
  @Named("AtlasMedianProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.atlasMedianProcessor")
  public static void injectAtlasMedianProcessor(StudioManager instance,
      MedianProcessor atlasMedianProcessor) {
    instance.atlasMedianProcessor = atlasMedianProcessor;
  }

  // The qualifier UAHeartRateProducer is written in capitals, while the field uses
  // uaHeartRateProducer. Qualifier matching is exact on the string, so the binding must use the
  // same capitalization.
  @Named("UAHeartRateProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.uaHeartRateProducer")
  public static void injectUaHeartRateProducer(StudioManager instance,
      HeartRateProducer uaHeartRateProducer) {
    instance.uaHeartRateProducer = uaHeartRateProducer;
  }

  // BleHeartRateProducer is the second HeartRateProducer binding. Without distinct qualifiers
  // these two fields could not both be injected.
  @Named("BleHeartRateProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.bleHeartRateProducer")
  public static void injectBleHeartRateProducer(StudioManager instance,
      HeartRateProducer bleHeartRateProducer) {
    instance.bleHeartRateProducer = bleHeartRateProducer;
  }

  @Named("HeartRateAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.heartRateAggregator")
  public static void injectHeartRateAggregator(StudioManager instance,
      Aggregator heartRateAggregator) {
    instance.heartRateAggregator = heartRateAggregator;
  }

  // currentHeartRateMonitor is unqualified, unlike the heart rate producers, aggregator and
  // validation filter around it.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.currentHeartRateMonitor")
  public static void injectCurrentHeartRateMonitor(StudioManager instance,
      CurrentHeartRateMonitor currentHeartRateMonitor) {
    instance.currentHeartRateMonitor = currentHeartRateMonitor;
  }

  @Named("HeartRateValidationFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.heartRateValidationFilter")
  public static void injectHeartRateValidationFilter(StudioManager instance,
      HeartRateValidationFilter heartRateValidationFilter) {
    instance.heartRateValidationFilter = heartRateValidationFilter;
  }

  // PedometerProducer and PedometerAggregator are each qualified by a name matching their role.
  @Named("PedometerProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.pedometerProducer")
  public static void injectPedometerProducer(StudioManager instance,
      PedometerProducer pedometerProducer) {
    instance.pedometerProducer = pedometerProducer;
  }

  @Named("PedometerAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.pedometerAggregator")
  public static void injectPedometerAggregator(StudioManager instance,
      Aggregator pedometerAggregator) {
    instance.pedometerAggregator = pedometerAggregator;
  }

  // The gait coaching chain uses qualifiers prefixed GaitCoaching or GaitCoachingCadence, which
  // keeps generic types such as MedianProcessor, AcceptableRangeProcessor and TimeDeltaProcessor
  // apart from other bindings of the same types.
  @Named("GaitCoachingMedianProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.gaitCoachingMedianProcessor")
  public static void injectGaitCoachingMedianProcessor(StudioManager instance,
      MedianProcessor gaitCoachingMedianProcessor) {
    instance.gaitCoachingMedianProcessor = gaitCoachingMedianProcessor;
  }

  @Named("GaitCoachingCadenceTargetRangeProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceTargetRangeProcessor")
  public static void injectCadenceTargetRangeProcessor(StudioManager instance,
      CadenceTargetRangeProcessor cadenceTargetRangeProcessor) {
    instance.cadenceTargetRangeProcessor = cadenceTargetRangeProcessor;
  }

  // AcceptableRangeProcessor is a generic type here; the
  // GaitCoachingCadenceAcceptableRangeProcessor qualifier is what ties this binding to the cadence
  // field.
  @Named("GaitCoachingCadenceAcceptableRangeProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceAcceptableRangeProcessor")
  public static void injectCadenceAcceptableRangeProcessor(StudioManager instance,
      AcceptableRangeProcessor cadenceAcceptableRangeProcessor) {
    instance.cadenceAcceptableRangeProcessor = cadenceAcceptableRangeProcessor;
  }

  // TimeDeltaProcessor is also generic; the GaitCoachingCadenceTimeDeltaProcessor qualifier
  // selects the instance written to cadenceTimeDeltaProcessor.
  @Named("GaitCoachingCadenceTimeDeltaProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceTimeDeltaProcessor")
  public static void injectCadenceTimeDeltaProcessor(StudioManager instance,
      TimeDeltaProcessor cadenceTimeDeltaProcessor) {
    instance.cadenceTimeDeltaProcessor = cadenceTimeDeltaProcessor;
  }

  @Named("GaitCoachingCadenceStateProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceStateProcessor")
  public static void injectCadenceStateProcessor(StudioManager instance,
      CadenceStateProcessor cadenceStateProcessor) {
    instance.cadenceStateProcessor = cadenceStateProcessor;
  }

  @Named("GaitCoachingCadencePercentInRangeProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadencePercentInRangeProcessor")
  public static void injectCadencePercentInRangeProcessor(StudioManager instance,
      CadencePercentInRangeProcessor cadencePercentInRangeProcessor) {
    instance.cadencePercentInRangeProcessor = cadencePercentInRangeProcessor;
  }

  @Named("GaitCoachingCadenceMessageProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceMessageProcessor")
  public static void injectCadenceMessageProcessor(StudioManager instance,
      CadenceMessageProcessor cadenceMessageProcessor) {
    instance.cadenceMessageProcessor = cadenceMessageProcessor;
  }

  // The voice feedback monitor is the only unqualified member of the cadence group.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.cadenceVoiceFeedbackMonitor")
  public static void injectCadenceVoiceFeedbackMonitor(StudioManager instance,
      CadenceVoiceFeedbackMonitor cadenceVoiceFeedbackMonitor) {
    instance.cadenceVoiceFeedbackMonitor = cadenceVoiceFeedbackMonitor;
  }

  @Named("IntensityProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.intensityProcessor")
  public static void injectIntensityProcessor(StudioManager instance,
      IntensityProcessor intensityProcessor) {
    instance.intensityProcessor = intensityProcessor;
  }

  @Named("AccelerometerProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.accelerometerProducer")
  public static void injectAccelerometerProducer(StudioManager instance,
      AccelerometerProducer accelerometerProducer) {
    instance.accelerometerProducer = accelerometerProducer;
  }

  // This method is unqualified and typed with the same-package Studio, so a single Studio binding
  // must exist.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.studio")
  public static void injectStudio(StudioManager instance, Studio studio) {
    instance.studio = studio;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.gpsStatsStorage")
  public static void injectGpsStatsStorage(StudioManager instance,
      GpsStatsStorage gpsStatsStorage) {
    instance.gpsStatsStorage = gpsStatsStorage;
  }

  @InjectedFieldSignature("io.uacf.studio.StudioManager.eventLogHarness")
  public static void injectEventLogHarness(StudioManager instance, EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  // The qualifier EnergyFromSpeedProcessor selects the binding for energyProcessor.
  @Named("EnergyFromSpeedProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.energyProcessor")
  public static void injectEnergyProcessor(StudioManager instance,
      EnergyProcessor energyProcessor) {
    instance.energyProcessor = energyProcessor;
  }

  // This is one of two StaleEventFilter methods. StaleGpsFilter and StaleEventQueueFilter are the
  // qualifiers that distinguish gpsStaleFilter from staleEventQueueFilter.
  @Named("StaleGpsFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.gpsStaleFilter")
  public static void injectGpsStaleFilter(StudioManager instance, StaleEventFilter gpsStaleFilter) {
    instance.gpsStaleFilter = gpsStaleFilter;
  }

  @Named("StaleEventQueueFilter")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.staleEventQueueFilter")
  public static void injectStaleEventQueueFilter(StudioManager instance,
      StaleEventFilter staleEventQueueFilter) {
    instance.staleEventQueueFilter = staleEventQueueFilter;
  }

  // StaleGpsAggregator and StaleEventAggregator are the last two of the thirteen Aggregator
  // qualifiers.
  @Named("StaleGpsAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.staleGpsAggregator")
  public static void injectStaleGpsAggregator(StudioManager instance,
      Aggregator staleGpsAggregator) {
    instance.staleGpsAggregator = staleGpsAggregator;
  }

  @Named("StaleEventAggregator")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.staleEventAggregator")
  public static void injectStaleEventAggregator(StudioManager instance,
      Aggregator staleEventAggregator) {
    instance.staleEventAggregator = staleEventAggregator;
  }

  @Named("StaleEventQueueMonitor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.staleEventQueueMonitor")
  public static void injectStaleEventQueueMonitor(StudioManager instance,
      StaleEventQueueMonitor staleEventQueueMonitor) {
    instance.staleEventQueueMonitor = staleEventQueueMonitor;
  }

  @Named("StaleEventQueueProducer")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.staleEventQueueProducer")
  public static void injectStaleEventQueueProducer(StudioManager instance,
      StaleEventQueueProducer staleEventQueueProducer) {
    instance.staleEventQueueProducer = staleEventQueueProducer;
  }

  // This method is unqualified; the StudioEventQueueCoordinator type alone selects the binding
  // written to staleEventQueueCoordinator.
  @InjectedFieldSignature("io.uacf.studio.StudioManager.staleEventQueueCoordinator")
  public static void injectStaleEventQueueCoordinator(StudioManager instance,
      StudioEventQueueCoordinator staleEventQueueCoordinator) {
    instance.staleEventQueueCoordinator = staleEventQueueCoordinator;
  }

  // The qualifier CalorieMonitor selects the EnergyMonitor binding, so the binding must be
  // declared under that name with this type.
  @Named("CalorieMonitor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.energyMonitor")
  public static void injectEnergyMonitor(StudioManager instance, EnergyMonitor energyMonitor) {
    instance.energyMonitor = energyMonitor;
  }

  // This is the last inject method; injectMembers calls it after every other field has been
  // written.
  @Named("TotalWorkoutTimeProcessor")
  @InjectedFieldSignature("io.uacf.studio.StudioManager.totalWorkoutTimeProcessor")
  public static void injectTotalWorkoutTimeProcessor(StudioManager instance,
      TotalWorkoutTimeProcessor totalWorkoutTimeProcessor) {
    instance.totalWorkoutTimeProcessor = totalWorkoutTimeProcessor;
  }
}

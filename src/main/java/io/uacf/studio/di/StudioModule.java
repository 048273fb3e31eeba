/*
 * Wires the studio's data pipeline into Hilt's application-wide singleton component. Each provider
 * method builds one emitter, coordinator, filter, processor, monitor, producer or aggregator from
 * literal arguments and other injected bindings. Bindings marked @Singleton are built once and
 * shared by every consumer. Unscoped ones yield a fresh object at each injection point: the stale
 * and lifecycle filters, the Kalman filter, and most monitors. Many types are bound more than once
 * under different @Named qualifiers, so consumers must ask for the exact qualifier, and most
 * constructors also receive that same string as a name. Shared state passes through the
 * singletons: producers share one StudioEventQueueCoordinator built over the
 * StudioSystemCoordinator, and monitors wrap the same shared emitters.
 */
package io.uacf.studio.di;

import android.hardware.SensorManager;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.studio.Aggregator;
import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import io.uacf.studio.data.TimeSeriesWriter;
import io.uacf.studio.datapoint.base.StudioDataType;
import io.uacf.studio.datapoint.base.StudioField;
import io.uacf.studio.device.atlas.AtlasMedianProcessor;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;
import io.uacf.studio.device.heart.HeartRateProducer;
import io.uacf.studio.device.heart.IntensityProcessor;
import io.uacf.studio.energy.EnergyMonitor;
import io.uacf.studio.energy.EnergyProcessor;
import io.uacf.studio.gaitcoaching.CadenceAcceptableRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;
import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.CadenceTimeDeltaProcessor;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.gaitcoaching.GaitCoachingMedianProcessor;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;
import io.uacf.studio.kalman.KalmanProcessor;
import io.uacf.studio.kalman.UacfKalmanFilter;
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
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.sensor.PedometerProducer;
import io.uacf.studio.sensor.gps.LocationAccuracyGrade;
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
import io.uacf.studio.util.TimeDeltaProcessor;
import io.uacf.studio.util.TotalWorkoutTimeProcessor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt module that provides the studio's producers, processors, monitors,
 * filters, aggregators, and emitters.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class StudioModule {

    // =========================================================================
    // DATA EMITTERS
    // =========================================================================

    @Provides
    @Singleton
    @NotNull
    public final DeviceDataEmitter providesDeviceDataEmitter(@NotNull DispatcherProvider dispatchers) {
        // Singleton emitter given only the IO dispatcher taken from the DispatcherProvider, not
        // the whole provider. AtlasProducer below receives this same instance.
        return new DeviceDataEmitter(dispatchers.io());
    }

    /**
     * One shared HeartRateDataEmitter, built on the IO dispatcher. Both heart-rate producers write
     * into it and every CurrentHeartRateMonitor wraps it, so they all use the same object.
     */
    @Provides
    @Singleton
    @NotNull
    public final HeartRateDataEmitter providesHeartRateDataEmitter(@NotNull DispatcherProvider dispatchers) {
        return new HeartRateDataEmitter(dispatchers.io());
    }

    /**
     * Built with no dispatcher or other argument. PaceMonitor instances below wrap this singleton.
     */
    @Provides
    @Singleton
    @NotNull
    public final SpeedDataEmitter providesSpeedDataEmitter() {
        return new SpeedDataEmitter();
    }

    /**
     * No-argument singleton. Each CadenceVoiceFeedbackMonitor below wraps this same instance.
     */
    @Provides
    @Singleton
    @NotNull
    public final CadenceDataEmitter providesCadenceDataEmitter() {
        return new CadenceDataEmitter();
    }

    /**
     * Built with no arguments, like the speed and cadence emitters. Unlike the device and
     * heart-rate emitters, it takes no dispatcher.
     */
    @Provides
    @Singleton
    @NotNull
    public final StrideLengthDataEmitter providesStrideLengthDataEmitter() {
        return new StrideLengthDataEmitter();
    }

    /**
     * Receives the whole DispatcherProvider rather than a single dispatcher. LocationProducer and
     * the raw, filtered and horizontal-accuracy location monitors all share this one instance.
     */
    @Provides
    @Singleton
    @NotNull
    public final LocationDataEmitter providesLocationDataEmitter(@NotNull DispatcherProvider dispatchers) {
        return new LocationDataEmitter(dispatchers);
    }

    /**
     * No-argument singleton. The StaleEventQueueMonitor at the end of the module wraps it.
     */
    @Provides
    @Singleton
    @NotNull
    public final RecordQualityDataEmitter providesRecordQualityDataEmitter() {
        return new RecordQualityDataEmitter();
    }

    /**
     * Gets the full DispatcherProvider. PedometerProducer is handed this same singleton.
     */
    @Provides
    @Singleton
    @NotNull
    public final PlaybackDataEmitter providesPlaybackDataEmitter(@NotNull DispatcherProvider dispatchers) {
        return new PlaybackDataEmitter(dispatchers);
    }

    /**
     * Gets the full DispatcherProvider. The "CalorieMonitor" EnergyMonitor wraps this instance.
     */
    @Provides
    @Singleton
    @NotNull
    public final CoreStudioDataEmitter providesCoreStudioDataEmitter(@NotNull DispatcherProvider dispatchers) {
        return new CoreStudioDataEmitter(dispatchers);
    }

    // =========================================================================
    // COORDINATORS
    // =========================================================================

    @Provides
    @Singleton
    @NotNull
    public final StudioEventQueueCoordinator providesStudioEventQueueCoordinator(@NotNull StudioSystemCoordinator systemCoordinator) {
        // Singleton wrapping the system coordinator. Every producer in this module except
        // ControlProducer is handed this one instance, so they all work through the same event
        // queue coordinator.
        return new StudioEventQueueCoordinator(systemCoordinator);
    }

    // =========================================================================
    // FILTERS — Data Integrity
    // =========================================================================

    @Provides
    @Named("LocationNanValueFilter")
    @Singleton
    @NotNull
    public final LocationNanValueFilter providesLocationNanValueFilter() {
        // Takes only its name, with no coordinator, unlike the system-state and location filters
        // below.
        return new LocationNanValueFilter("LocationNanValueFilter");
    }

    /**
     * Unscoped, so each injection point receives its own StaleEventFilter. This binding and
     * "StaleEventQueueFilter" pass the same 30000L value and the same coordinator; only the name
     * differs.
     */
    @Provides
    @Named("StaleGpsFilter")
    @NotNull
    public final StaleEventFilter providesGpsStaleFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new StaleEventFilter(
                "StaleGpsFilter",
                30000L,
                systemCoordinator);
    }

    /**
     * Same class and arguments as the "StaleGpsFilter" binding apart from the name. Editing the
     * 30000L here changes only consumers of this qualifier.
     */
    @Provides
    @Named("StaleEventQueueFilter")
    @NotNull
    public final StaleEventFilter providesEventQueueStaleFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new StaleEventFilter(
                "StaleEventQueueFilter",
                30000L,
                systemCoordinator);
    }

    // =========================================================================
    // FILTERS — System State
    // =========================================================================

    @Provides
    @Named("LifecycleIsNotPausedFilter")
    @NotNull
    public final LifecycleIsNotPausedFilter providesLifecycleIsNotPausedFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        // Unscoped: each consumer gets a new filter, but all of them hold the one singleton
        // StudioSystemCoordinator. These filters take the coordinator first and the name second;
        // EnergyProcessor and StaleEventFilter take arguments in other orders.
        return new LifecycleIsNotPausedFilter(systemCoordinator, "LifecycleIsNotPausedFilter");
    }

    /**
     * Also unscoped, like the not-paused filter, so separate consumers never share one instance of
     * it.
     */
    @Provides
    @Named("LifecycleIsRecordingFilter")
    @NotNull
    public final LifecycleIsRecordingFilter providesLifecycleIsRecordingFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new LifecycleIsRecordingFilter(systemCoordinator, "LifecycleIsRecordingFilter");
    }

    /**
     * Scoped to a single instance, unlike the lifecycle filters above. Every consumer of this
     * qualifier receives the same object.
     */
    @Provides
    @Named("ActivityTypeLocationAwareFilter")
    @Singleton
    @NotNull
    public final ActivityTypeLocationAwareFilter providesActivityTypeLocationAwareFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new ActivityTypeLocationAwareFilter(systemCoordinator, "ActivityTypeLocationAwareFilter");
    }

    @Provides
    @Named("ActivityTypeNotLocationAwareFilter")
    @Singleton
    @NotNull
    public final ActivityTypeNotLocationAwareFilter providesActivityTypeNotLocationAwareFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new ActivityTypeNotLocationAwareFilter(systemCoordinator, "ActivityTypeNotLocationAwareFilter");
    }

    /**
     * The same class is bound twice, here and under "StepsActivityTypeSelectedFilter". The two
     * singletons differ only in their name string. No unqualified ShoeActivityTypeSelectedFilter
     * binding exists here, so injection sites must state one of the two qualifiers.
     */
    @Provides
    @Named("ShoeActivityTypeSelectedFilter")
    @Singleton
    @NotNull
    public final ShoeActivityTypeSelectedFilter providesShoeActivityTypeSelectedFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new ShoeActivityTypeSelectedFilter(systemCoordinator, "ShoeActivityTypeSelectedFilter");
    }

    /**
     * Second singleton of ShoeActivityTypeSelectedFilter. It is independent of the
     * "ShoeActivityTypeSelectedFilter" instance even though its construction is identical apart
     * from the name.
     */
    @Provides
    @Named("StepsActivityTypeSelectedFilter")
    @Singleton
    @NotNull
    public final ShoeActivityTypeSelectedFilter providesStepsActivityTypeSelectedFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new ShoeActivityTypeSelectedFilter(systemCoordinator, "StepsActivityTypeSelectedFilter");
    }

    /**
     * Singleton built from the system coordinator and its qualifier name.
     */
    @Provides
    @Named("ShoeNotConnectedFilter")
    @Singleton
    @NotNull
    public final ShoeNotConnectedFilter providesShoeNotConnectedFilter(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new ShoeNotConnectedFilter(systemCoordinator, "ShoeNotConnectedFilter");
    }

    /**
     * The method name says Validity while the qualifier and class say Validation. Dagger matches
     * on the qualifier and return type, not the method name, so consumers must request
     * "HeartRateValidationFilter".
     */
    @Provides
    @Named("HeartRateValidationFilter")
    @Singleton
    @NotNull
    public final HeartRateValidationFilter providesHeartRateValidityFilter() {
        return new HeartRateValidationFilter("HeartRateValidationFilter");
    }

    // =========================================================================
    // FILTERS — Location
    // =========================================================================

    @Provides
    @Named("LocationMinimumHorizontalAccuracyFilterV2")
    @Singleton
    @NotNull
    public final MinimumHorizontalAccuracyFilter providesMinimumHorizontalAccuracyFilterV2(
            @NotNull StudioLocationCoordinator locationCoordinator) {
        // The accuracy limit is read from LocationAccuracyGrade.GOOD.getMinAccuracy() once, when
        // this singleton is first built. The filter keeps that value for the life of the
        // component.
        return new MinimumHorizontalAccuracyFilter(
                locationCoordinator,
                LocationAccuracyGrade.GOOD.getMinAccuracy(),
                "LocationMinimumHorizontalAccuracyFilterV2");
    }

    /**
     * DataPointSkippingFilter is bound twice. This binding passes 2 and the Kalman warm-up binding
     * passes 3. The two are separate singletons that differ only in that count and their name.
     */
    @Provides
    @Named("LocationWarmUpFilter")
    @Singleton
    @NotNull
    public final DataPointSkippingFilter providesLocationWarmUpFilter() {
        return new DataPointSkippingFilter(2, "LocationWarmUpFilter");
    }

    /**
     * Same class as "LocationWarmUpFilter" but with a count of 3. Requests must use the qualifier,
     * because both bindings share the DataPointSkippingFilter type.
     */
    @Provides
    @Named("LocationKalmanWarmUpFilter")
    @Singleton
    @NotNull
    public final DataPointSkippingFilter providesKalmanWarmUpFilter() {
        return new DataPointSkippingFilter(3, "LocationKalmanWarmUpFilter");
    }

    /**
     * Uses the location coordinator rather than the system coordinator, as the accuracy filter
     * does.
     */
    @Provides
    @Named("LocationNegativeTimeFilter")
    @Singleton
    @NotNull
    public final NegativeTimeFilter providesNegativeTimeFilterV2(
            @NotNull StudioLocationCoordinator locationCoordinator) {
        return new NegativeTimeFilter(locationCoordinator, "LocationNegativeTimeFilter");
    }

    /**
     * The class is a processor but its qualifier and name end in "Filter". Consumers must request
     * type KalmanMaximumSpeedProcessor together with "LocationKalmanMaximumSpeedFilter".
     */
    @Provides
    @Named("LocationKalmanMaximumSpeedFilter")
    @Singleton
    @NotNull
    public final KalmanMaximumSpeedProcessor providesKalmanMaximumSpeedProcessor(
            @NotNull StudioLocationCoordinator locationCoordinator) {
        return new KalmanMaximumSpeedProcessor(locationCoordinator, "LocationKalmanMaximumSpeedFilter");
    }

    /**
     * Singleton that captures the one UacfKalmanFilter created when it is first built. Because the
     * filter binding is unscoped, any other consumer of UacfKalmanFilter receives a different
     * filter from the one inside this processor.
     */
    @Provides
    @Named("LocationKalmanFilter")
    @Singleton
    @NotNull
    public final KalmanProcessor providesKalmanProcessorV2(@NotNull UacfKalmanFilter kalmanFilter) {
        return new KalmanProcessor(kalmanFilter, "LocationKalmanFilter");
    }

    /**
     * Unscoped and unqualified: every request for UacfKalmanFilter constructs a new filter.
     */
    @Provides
    @NotNull
    public final UacfKalmanFilter providesKalmanFilter() {
        return new UacfKalmanFilter();
    }

    // =========================================================================
    // PROCESSORS — Data Processing
    // =========================================================================

    @Provides
    @Named("SpeedFromLocationProcessor")
    @Singleton
    @NotNull
    public final SpeedProcessor providesSpeedProcessor() {
        // Takes only its name. No coordinator is passed, unlike the moving-average speed processor
        // below.
        return new SpeedProcessor("SpeedFromLocationProcessor");
    }

    /**
     * The speed variant gets the location coordinator. The auto-pause variant that follows is
     * built from its name alone.
     */
    @Provides
    @Named("DistanceMovingAverageSpeedProcessor")
    @Singleton
    @NotNull
    public final DistanceMovingAverageForSpeedProcessor providesDistanceMovingAverageForSpeedProcessor(
            @NotNull StudioLocationCoordinator locationCoordinator) {
        return new DistanceMovingAverageForSpeedProcessor(
                locationCoordinator,
                "DistanceMovingAverageSpeedProcessor");
    }

    /**
     * Separate class from the speed moving-average processor, constructed without any coordinator.
     */
    @Provides
    @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
    @Singleton
    @NotNull
    public final DistanceMovingAverageForAutoPauseSpeedProcessor providesDistanceMovingAverageForAutoPauseSpeedProcessor() {
        return new DistanceMovingAverageForAutoPauseSpeedProcessor("DistanceMovingAverageAutoPauseSpeedProcessor");
    }

    /**
     * EnergyProcessor takes its name first and the coordinator second, the reverse of the filters
     * above. Keep that order when editing.
     */
    @Provides
    @Named("EnergyFromSpeedProcessor")
    @Singleton
    @NotNull
    public final EnergyProcessor providesEnergyFromSpeedProcessor(
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new EnergyProcessor("EnergyFromSpeedProcessor", systemCoordinator);
    }

    /**
     * The only binding here built from StudioDeviceCoordinator.
     */
    @Provides
    @Named("IntensityProcessor")
    @Singleton
    @NotNull
    public final IntensityProcessor providesIntensityProcessor(
            @NotNull StudioDeviceCoordinator deviceCoordinator) {
        return new IntensityProcessor(deviceCoordinator, "IntensityProcessor");
    }

    /**
     * Returns the AtlasMedianProcessor as MedianProcessor, so the binding key is MedianProcessor
     * plus the qualifier. A request for the AtlasMedianProcessor type itself would not match this
     * binding.
     */
    @Provides
    @Named("AtlasMedianProcessor")
    @Singleton
    @NotNull
    public final MedianProcessor providesAtlasMedianProcessor() {
        return new AtlasMedianProcessor("AtlasMedianProcessor");
    }

    /**
     * Also bound as MedianProcessor, so the qualifier is the only thing separating it from the
     * Atlas binding. Its FormCoachingStateStorage is the same one the cadence state and
     * target-range processors receive.
     */
    @Provides
    @Named("GaitCoachingMedianProcessor")
    @Singleton
    @NotNull
    public final MedianProcessor providesGaitCoachingMedianProcessor(
            @NotNull FormCoachingStateStorage formCoachingStateStorage) {
        return new GaitCoachingMedianProcessor(formCoachingStateStorage, "GaitCoachingMedianProcessor");
    }

    /**
     * Built from its name alone, with no coordinator or storage.
     */
    @Provides
    @Named("TotalWorkoutTimeProcessor")
    @Singleton
    @NotNull
    public final TotalWorkoutTimeProcessor providesTotalWorkoutTimeProcessor() {
        return new TotalWorkoutTimeProcessor("TotalWorkoutTimeProcessor");
    }

    // =========================================================================
    // PROCESSORS — Gait Coaching
    // =========================================================================

    @Provides
    @Named("GaitCoachingCadenceTimeDeltaProcessor")
    @Singleton
    @NotNull
    public final TimeDeltaProcessor providesCadenceTimeDeltaProcessor() {
        // Bound under the base type TimeDeltaProcessor, not CadenceTimeDeltaProcessor. Consumers
        // must inject TimeDeltaProcessor with this qualifier.
        return new CadenceTimeDeltaProcessor("GaitCoachingCadenceTimeDeltaProcessor");
    }

    /**
     * Shares the injected FormCoachingStateStorage with the gait-coaching median and target-range
     * processors.
     */
    @Provides
    @Named("GaitCoachingCadenceStateProcessor")
    @Singleton
    @NotNull
    public final CadenceStateProcessor providesCadenceStateProcessor(
            @NotNull FormCoachingStateStorage formCoachingStateStorage) {
        return new CadenceStateProcessor(formCoachingStateStorage, "GaitCoachingCadenceStateProcessor");
    }

    /**
     * The method parameters list the coordinator first, but the constructor takes storage first,
     * then coordinator, then name. A reordering that swaps the two would not compile only if their
     * types differ in the constructor.
     */
    @Provides
    @Named("GaitCoachingCadenceTargetRangeProcessor")
    @Singleton
    @NotNull
    public final CadenceTargetRangeProcessor providesCadenceTargetRangeProcessor(
            @NotNull StudioFormCoachingCoordinator formCoachingCoordinator,
            @NotNull FormCoachingStateStorage formCoachingStateStorage) {
        return new CadenceTargetRangeProcessor(
                formCoachingStateStorage,
                formCoachingCoordinator,
                "GaitCoachingCadenceTargetRangeProcessor");
    }

    /**
     * Bound as AcceptableRangeProcessor rather than as the concrete cadence class, so consumers
     * request the base type with this qualifier.
     */
    @Provides
    @Named("GaitCoachingCadenceAcceptableRangeProcessor")
    @Singleton
    @NotNull
    public final AcceptableRangeProcessor providesCadenceAcceptableRangeProcessor() {
        return new CadenceAcceptableRangeProcessor("GaitCoachingCadenceAcceptableRangeProcessor");
    }

    /**
     * Uses the same StudioFormCoachingCoordinator as the target-range processor.
     */
    @Provides
    @Named("GaitCoachingCadenceMessageProcessor")
    @Singleton
    @NotNull
    public final CadenceMessageProcessor providesCadenceMessageProcessor(
            @NotNull StudioFormCoachingCoordinator formCoachingCoordinator) {
        return new CadenceMessageProcessor(formCoachingCoordinator, "GaitCoachingCadenceMessageProcessor");
    }

    /**
     * Built from its name alone, with no storage or coordinator.
     */
    @Provides
    @Named("GaitCoachingCadencePercentInRangeProcessor")
    @Singleton
    @NotNull
    public final CadencePercentInRangeProcessor providesCadencePercentInRangeProcessor() {
        return new CadencePercentInRangeProcessor("GaitCoachingCadencePercentInRangeProcessor");
    }

    // =========================================================================
    // ENERGY MONITORS
    // =========================================================================

    @Provides
    @Named("CalorieMonitor")
    @Singleton
    @NotNull
    public final EnergyMonitor providesEnergyMonitor(
            @NotNull CoreStudioDataEmitter coreDataEmitter) {
        // Singleton under the qualifier "CalorieMonitor", yet the constructor gets no name string,
        // unlike the named filters and processors. It wraps the shared CoreStudioDataEmitter.
        return new EnergyMonitor(coreDataEmitter);
    }

    // =========================================================================
    // MONITORS
    // =========================================================================

    @Provides
    @NotNull
    public final RawLocationMonitor providesRawLocationMonitor(
            @NotNull LocationDataEmitter locationDataEmitter) {
        // Unscoped, so each injection site gets its own RawLocationMonitor. All of them wrap the
        // single LocationDataEmitter.
        return new RawLocationMonitor(locationDataEmitter);
    }

    /**
     * Unscoped as well. Every instance wraps the same LocationDataEmitter used by the raw-location
     * monitor.
     */
    @Provides
    @NotNull
    public final FilteredLocationMonitor providesFilteredLocationMonitor(
            @NotNull LocationDataEmitter locationDataEmitter) {
        return new FilteredLocationMonitor(locationDataEmitter);
    }

    /**
     * Another unscoped monitor over the shared LocationDataEmitter. The method name says
     * StorageLocation while the type is HorizontalAccuracyStorageMonitor.
     */
    @Provides
    @NotNull
    public final HorizontalAccuracyStorageMonitor providesHorizontalAccuracyStorageLocationMonitor(
            @NotNull LocationDataEmitter locationDataEmitter) {
        return new HorizontalAccuracyStorageMonitor(locationDataEmitter);
    }

    /**
     * Unscoped. Combines the shared SpeedDataEmitter with the system coordinator.
     */
    @Provides
    @NotNull
    public final PaceMonitor providesPaceMonitor(
            @NotNull SpeedDataEmitter speedDataEmitter,
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new PaceMonitor(speedDataEmitter, systemCoordinator);
    }

    /**
     * Unscoped. Each instance wraps the HeartRateDataEmitter that both heart-rate producers write
     * into.
     */
    @Provides
    @NotNull
    public final CurrentHeartRateMonitor providesCurrentHeartRateMonitor(
            @NotNull HeartRateDataEmitter heartRateDataEmitter,
            @NotNull StudioSystemCoordinator systemCoordinator) {
        return new CurrentHeartRateMonitor(heartRateDataEmitter, systemCoordinator);
    }

    /**
     * Unscoped monitor over the shared CadenceDataEmitter.
     */
    @Provides
    @NotNull
    public final CadenceVoiceFeedbackMonitor providesCadenceVoiceFeedbackMonitor(
            @NotNull CadenceDataEmitter cadenceDataEmitter) {
        return new CadenceVoiceFeedbackMonitor(cadenceDataEmitter);
    }

    // =========================================================================
    // STORAGE MONITORS
    // =========================================================================

    @Provides
    @NotNull
    public final TimeSeriesMonitor providesTimeSeriesMonitor(
            @NotNull StudioSystemCoordinator systemCoordinator,
            @NotNull TimeSeriesWriter timeSeriesWriter,
            @NotNull DispatcherProvider dispatchers) {
        // Unscoped, so every consumer gets a new TimeSeriesMonitor. It receives the whole
        // DispatcherProvider rather than one dispatcher.
        return new TimeSeriesMonitor(systemCoordinator, timeSeriesWriter, dispatchers);
    }

    // =========================================================================
    // LOG HARNESS
    // =========================================================================

    @Provides
    @Singleton
    @NotNull
    public final EventLogHarness providesEventLogHarness(
            @NotNull StudioSystemCoordinator systemCoordinator,
            @NotNull LogHarnessCoordinator logHarnessCoordinator) {
        // Singleton, so SourceLogMonitor and DataTableMonitor both wrap this one harness.
        return new EventLogHarness(systemCoordinator, logHarnessCoordinator);
    }

    @Provides
    @NotNull
    public final SourceLogMonitor providesSourceLogMonitor(@NotNull EventLogHarness eventLogHarness) {
        // Unscoped: a new monitor per injection, each holding the shared EventLogHarness.
        return new SourceLogMonitor(eventLogHarness);
    }

    @Provides
    @NotNull
    public final DataTableMonitor providesDataTableMonitor(@NotNull EventLogHarness eventLogHarness) {
        // Unscoped like SourceLogMonitor and wraps the same harness.
        return new DataTableMonitor(eventLogHarness);
    }

    // =========================================================================
    // PRODUCERS
    // =========================================================================

    @Provides
    @Named("AccelerometerProducer")
    @Singleton
    @NotNull
    public final AccelerometerProducer providesAccelerometerProducer(
            @NotNull SensorManager sensorManager,
            @NotNull StudioSystemCoordinator systemCoordinator,
            @NotNull StudioEventQueueCoordinator eventQueueCoordinator) {
        // Argument order here is SensorManager, system coordinator, the integer 1, name, then
        // event queue coordinator. Each producer's constructor has its own order, so check it
        // before editing.
        return new AccelerometerProducer(
                sensorManager,
                systemCoordinator,
                1,
                "AccelerometerProducer",
                eventQueueCoordinator);
    }

    /**
     * The BLE and UA heart-rate producers are separate singletons of one class. They share the
     * same dispatcher, emitter and coordinators and differ only in the integer (1 versus 349) and
     * the name.
     */
    @Provides
    @Named("BleHeartRateProducer")
    @Singleton
    @NotNull
    public final HeartRateProducer providesBleHeartRateProducer(
            @NotNull StudioSystemCoordinator systemCoordinator,
            @NotNull DispatcherProvider dispatchers,
            @NotNull HeartRateDataEmitter deviceDataEmitter,
            @NotNull StudioEventQueueCoordinator eventQueueCoordinator) {
        return new HeartRateProducer(
                systemCoordinator,
                1,
                "BleHeartRateProducer",
                dispatchers.io(),
                deviceDataEmitter,
                eventQueueCoordinator);
    }

    /**
     * Same construction as "BleHeartRateProducer" except for the integer 349 and the name.
     * Consumers must pick one by qualifier.
     */
    @Provides
    @Named("UAHeartRateProducer")
    @Singleton
    @NotNull
    public final HeartRateProducer providesUaHeartRateProducer(
            @NotNull StudioSystemCoordinator systemCoordinator,
            @NotNull DispatcherProvider dispatchers,
            @NotNull HeartRateDataEmitter deviceDataEmitter,
            @NotNull StudioEventQueueCoordinator eventQueueCoordinator) {
        return new HeartRateProducer(
                systemCoordinator,
                349,
                "UAHeartRateProducer",
                dispatchers.io(),
                deviceDataEmitter,
                eventQueueCoordinator);
    }

    /**
     * The parameter named monitorStudioSystemCoordinator is the ordinary StudioSystemCoordinator
     * binding. The constructor takes the integer first, then the name, then the IO dispatcher, and
     * writes to the shared DeviceDataEmitter.
     */
    @Provides
    @Named("AtlasProducer")
    @Singleton
    @NotNull
    public final AtlasProducer providesAtlasProducer(
            @NotNull DispatcherProvider dispatchers,
            @NotNull StudioSystemCoordinator monitorStudioSystemCoordinator,
            @NotNull DeviceDataEmitter deviceDataEmitter,
            @NotNull StudioEventQueueCoordinator studioEventQueueCoordinator) {
        return new AtlasProducer(
                350,
                "AtlasProducer",
                dispatchers.io(),
                deviceDataEmitter,
                monitorStudioSystemCoordinator,
                studioEventQueueCoordinator);
    }

    /**
     * Receives the PlaybackDataEmitter singleton and the SensorManager, with the integer 19 in
     * second position.
     */
    @Provides
    @Named("PedometerProducer")
    @Singleton
    @NotNull
    public final PedometerProducer providesPedometerProducer(
            @NotNull SensorManager sensorManager,
            @NotNull DispatcherProvider dispatchers,
            @NotNull PlaybackDataEmitter playbackDataEmitter,
            @NotNull StudioSystemCoordinator monitorStudioSystemCoordinator,
            @NotNull StudioEventQueueCoordinator studioEventQueueCoordinator) {
        return new PedometerProducer(
                sensorManager,
                19,
                "PedometerProducer",
                playbackDataEmitter,
                dispatchers.io(),
                monitorStudioSystemCoordinator,
                studioEventQueueCoordinator);
    }

    /**
     * Takes the IO dispatcher first and its name last. It feeds the same LocationDataEmitter that
     * the location monitors wrap.
     */
    @Provides
    @Named("GpsLocationProducer")
    @Singleton
    @NotNull
    public final LocationProducer providesLocationProducer(
            @NotNull DispatcherProvider dispatchers,
            @NotNull LocationDataEmitter locationDataEmitter,
            @NotNull StudioSystemCoordinator systemCoordinator,
            @NotNull StudioEventQueueCoordinator studioEventQueueCoordinator) {
        return new LocationProducer(
                dispatchers.io(),
                locationDataEmitter,
                systemCoordinator,
                studioEventQueueCoordinator,
                "GpsLocationProducer");
    }

    /**
     * The only producer given the whole DispatcherProvider. It takes no system coordinator, only
     * the event queue coordinator.
     */
    @Provides
    @Named("StaleEventQueueProducer")
    @Singleton
    @NotNull
    public final StaleEventQueueProducer providesStaleEventQueueProducer(
            @NotNull DispatcherProvider dispatchers,
            @NotNull StudioEventQueueCoordinator studioEventQueueCoordinator) {
        return new StaleEventQueueProducer(
                "StaleEventQueueProducer",
                dispatchers,
                studioEventQueueCoordinator);
    }

    /**
     * The interval is the pair 1L and TimeUnit.SECONDS, so it runs once per second. Changing only
     * the unit to MILLISECONDS would make the period 1 ms, a thousandfold change.
     */
    @Provides
    @Named("IntervalProducer")
    @Singleton
    @NotNull
    public final IntervalProducer providesIntervalProducer(
            @NotNull StudioSystemCoordinator studioSystemCoordinator,
            @NotNull DispatcherProvider dispatchers,
            @NotNull StudioEventQueueCoordinator studioEventQueueCoordinator) {
        return new IntervalProducer(
                studioSystemCoordinator,
                1L,
                TimeUnit.SECONDS,
                dispatchers.io(),
                studioEventQueueCoordinator,
                "IntervalProducer");
    }

    /**
     * Takes just a name and the system coordinator. It gets neither a dispatcher nor the event
     * queue coordinator, unlike every other producer here.
     */
    @Provides
    @Named("ControlProducer")
    @Singleton
    @NotNull
    public final ControlProducer providesControlProducer(
            @NotNull StudioSystemCoordinator studioSystemCoordinator) {
        return new ControlProducer(
                "ControlProducer",
                studioSystemCoordinator);
    }

    // =========================================================================
    // AGGREGATORS
    // =========================================================================

    @Provides
    @Named("PedometerAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesPedometerAggregator() {
        // Objects.requireNonNull makes a null Field or DataType id throw NullPointerException
        // while the binding is being provided, rather than passing null into the Aggregator. Step
        // values are typed as int.class.
        return new Aggregator(
                Objects.requireNonNull(Field.STEPS.getId()),
                Objects.requireNonNull(DataType.STEPS.getId()),
                int.class,
                "PedometerAggregator");
    }

    /**
     * Same pattern with DISTANCE ids and double.class values.
     */
    @Provides
    @Named("DistanceAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesDistanceAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.DISTANCE.getId()),
                Objects.requireNonNull(DataType.DISTANCE.getId()),
                double.class,
                "DistanceAggregator");
    }

    /**
     * HEART_RATE field and data type, typed as int.class.
     */
    @Provides
    @Named("HeartRateAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesHeartRateAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.HEART_RATE.getId()),
                Objects.requireNonNull(DataType.HEART_RATE.getId()),
                int.class,
                "HeartRateAggregator");
    }

    /**
     * This binding and "HorizontalAccuracyAggregatorForRawGPS" are identical: HORIZONTAL_ACCURACY
     * on LOCATION as float.class. Only the name differs, and each qualifier gets its own
     * singleton.
     */
    @Provides
    @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
    @Singleton
    @NotNull
    public final Aggregator providesHorizontalAccuracyAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.HORIZONTAL_ACCURACY.getId()),
                Objects.requireNonNull(DataType.LOCATION.getId()),
                float.class,
                "HorizontalAccuracyAggregatorForGpsStatusAccuracy");
    }

    /**
     * Independent singleton with the same field, data type and value class as the GPS-status
     * aggregator.
     */
    @Provides
    @Named("HorizontalAccuracyAggregatorForRawGPS")
    @Singleton
    @NotNull
    public final Aggregator providesRawGpsHorizontalAccuracyAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.HORIZONTAL_ACCURACY.getId()),
                Objects.requireNonNull(DataType.LOCATION.getId()),
                float.class,
                "HorizontalAccuracyAggregatorForRawGPS");
    }

    /**
     * One of three SPEED aggregators, the others being "SpeedForTimeSeriesAggregator" and
     * "SpeedForUserInterfaceAggregator". All three take the same ids and double.class and differ
     * only in name, so each qualifier yields a separate instance.
     */
    @Provides
    @Named("SpeedAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesSpeedAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.SPEED.getId()),
                Objects.requireNonNull(DataType.SPEED.getId()),
                double.class,
                "SpeedAggregator");
    }

    /**
     * The only aggregator given a fifth argument, true. All the others use the four-argument
     * constructor.
     */
    @Provides
    @Named("FootStrikeAngleAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesFootStrikeAngleAggregator() {
        // ANGLE field on FOOT_STRIKE_ANGLE with int.class values, followed by the extra true flag.
        return new Aggregator(
                Objects.requireNonNull(Field.ANGLE.getId()),
                Objects.requireNonNull(DataType.FOOT_STRIKE_ANGLE.getId()),
                int.class,
                "FootStrikeAngleAggregator",
                true);
    }

    /**
     * Uses the generic TIME field on GROUND_CONTACT_TIME, with values as int.class.
     */
    @Provides
    @Named("GroundContactTimeAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesGroundContactTimeAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.TIME.getId()),
                Objects.requireNonNull(DataType.GROUND_CONTACT_TIME.getId()),
                int.class,
                "GroundContactTimeAggregator");
    }

    /**
     * LENGTH field on STRIDE_LENGTH, typed as double.class.
     */
    @Provides
    @Named("StrideLengthAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesStrideLengthAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.LENGTH.getId()),
                Objects.requireNonNull(DataType.STRIDE_LENGTH.getId()),
                double.class,
                "StrideLengthAggregator");
    }

    /**
     * CADENCE field on STRIDE_CADENCE, typed as int.class.
     */
    @Provides
    @Named("StrideCadenceAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesStrideCadenceAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.CADENCE.getId()),
                Objects.requireNonNull(DataType.STRIDE_CADENCE.getId()),
                int.class,
                "StrideCadenceAggregator");
    }

    /**
     * Same ids and double.class as "SpeedAggregator"; a separate singleton that differs only in
     * name.
     */
    @Provides
    @Named("SpeedForTimeSeriesAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesSpeedForTimeSeriesAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.SPEED.getId()),
                Objects.requireNonNull(DataType.SPEED.getId()),
                double.class,
                "SpeedForTimeSeriesAggregator");
    }

    /**
     * Third SPEED aggregator, again identical apart from its name.
     */
    @Provides
    @Named("SpeedForUserInterfaceAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesSpeedForUserInterfaceAggregator() {
        return new Aggregator(
                Objects.requireNonNull(Field.SPEED.getId()),
                Objects.requireNonNull(DataType.SPEED.getId()),
                double.class,
                "SpeedForUserInterfaceAggregator");
    }

    /**
     * Unlike the aggregators above, it passes the StudioField and StudioDataType ids straight
     * through without Objects.requireNonNull. Values are typed as long.class.
     */
    @Provides
    @Named("StaleEventAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesStaleEventAggregator() {
        return new Aggregator(
                StudioField.STALE_TIME_DELTA.getId(),
                StudioDataType.STALE_DATA.getId(),
                long.class,
                "StaleEventAggregator");
    }

    /**
     * Identical to "StaleEventAggregator" except for the name. The two qualifiers give two
     * independent singletons.
     */
    @Provides
    @Named("StaleGpsAggregator")
    @Singleton
    @NotNull
    public final Aggregator providesStaleGPSAggregator() {
        return new Aggregator(
                StudioField.STALE_TIME_DELTA.getId(),
                StudioDataType.STALE_DATA.getId(),
                long.class,
                "StaleGpsAggregator");
    }

    // =========================================================================
    // MONITORS
    // =========================================================================

    @Provides
    @Named("StaleEventQueueMonitor")
    @Singleton
    @NotNull
    public final StaleEventQueueMonitor providesStaleEventQueueMonitor(
            @NotNull RecordQualityDataEmitter recordQualityDataEmitter) {
        // Singleton, unlike most monitors in this module, so every consumer of this qualifier
        // shares one instance. It wraps the RecordQualityDataEmitter singleton.
        return new StaleEventQueueMonitor(recordQualityDataEmitter);
    }
}

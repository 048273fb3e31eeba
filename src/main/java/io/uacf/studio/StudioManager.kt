/*
 * Builds the workout-recording event graph and drives its lifecycle. init wires producers (GPS,
 * Atlas shoe, heart rate, pedometer, accelerometer, control, interval and stale-event queue)
 * through filters, processors and aggregators into monitors, which push results to data emitters,
 * storage and the data table. Named linkers are built lazily on their first lookup through
 * getLinker. Priority inner classes choose between competing sources, such as the Atlas shoe and
 * GPS for distance and speed. Lifecycle calls are forwarded to Studio, the system coordinator, the
 * control producer and analytics, and auto-pause monitors built here call back into the same pause
 * and resume entry points. Stop clears everything in a background coroutine, and start and prepare
 * wait for that coroutine before going on.
 */
package io.uacf.studio

import androidx.annotation.VisibleForTesting

import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.autopause.StatefulAutoPauseMonitor
import io.uacf.studio.coordinator.AutoPauseVariant
import io.uacf.studio.coordinator.StudioDeviceCoordinator
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.RecordQualityDataEmitter
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.data.StrideLengthDataEmitter
import io.uacf.studio.data.StudioFormCoachingStats
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.device.atlas.AtlasProducer
import io.uacf.studio.device.atlas.aggregator.ConnectionAttemptFailureAggregator
import io.uacf.studio.device.atlas.aggregator.DeviceAsleepDisconnectionAggregator
import io.uacf.studio.device.atlas.aggregator.OutOfRangeDisconnectionAggregator
import io.uacf.studio.device.atlas.aggregator.UnknownDisconnectionAggregator
import io.uacf.studio.device.heart.CurrentHeartRateMonitor
import io.uacf.studio.device.heart.HeartRateProducer
import io.uacf.studio.device.heart.IntensityProcessor
import io.uacf.studio.energy.EnergyMonitor
import io.uacf.studio.energy.EnergyProcessor
import io.uacf.studio.events.ConfigEvent
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.exceptions.LinkerNotFoundException
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor
import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor
import io.uacf.studio.gaitcoaching.CadenceStateProcessor
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor
import io.uacf.studio.gaitcoaching.GaitCoachingOverlayMonitor
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor
import io.uacf.studio.kalman.KalmanProcessor
import io.uacf.studio.location.DataPointSkippingFilter
import io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor
import io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor
import io.uacf.studio.location.FilteredLocationMonitor
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor
import io.uacf.studio.location.LocationNanValueFilter
import io.uacf.studio.location.LocationProducer
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter
import io.uacf.studio.location.NegativeTimeFilter
import io.uacf.studio.location.PaceMonitor
import io.uacf.studio.location.RawLocationMonitor
import io.uacf.studio.location.SpeedProcessor
import io.uacf.studio.logging.EventLogHarness
import io.uacf.studio.sensor.AccelerometerProducer
import io.uacf.studio.sensor.PedometerProducer
import io.uacf.studio.storage.GpsStatsStorage
import io.uacf.studio.storage.StudioStorage
import io.uacf.studio.storage.TimeSeriesMonitor
import io.uacf.studio.system.ActivityTypeLocationAwareFilter
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter
import io.uacf.studio.system.AutoPauseMonitor
import io.uacf.studio.system.ControlProducer
import io.uacf.studio.system.DataTableMonitor
import io.uacf.studio.system.HeartRateValidationFilter
import io.uacf.studio.system.IntervalProducer
import io.uacf.studio.system.LifecycleIsNotPausedFilter
import io.uacf.studio.system.LifecycleIsRecordingFilter
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter
import io.uacf.studio.system.ShoeNotConnectedFilter
import io.uacf.studio.system.SourceLogMonitor
import io.uacf.studio.util.AcceptableRangeProcessor
import io.uacf.studio.util.MedianProcessor
import io.uacf.studio.util.StaleEventFilter
import io.uacf.studio.util.StaleEventQueueMonitor
import io.uacf.studio.util.StaleEventQueueProducer
import io.uacf.studio.util.StorageMonitor
import io.uacf.studio.util.StudioAnalytics
import io.uacf.studio.util.StudioLogger
import io.uacf.studio.util.TimeDeltaProcessor
import io.uacf.studio.util.TotalWorkoutTimeProcessor

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Singleton with field injection. Every lateinit property below is filled only after the
 * no-argument constructor has run, so no constructor code or non-lazy initializer may read them.
 * The lazy scope and the lazy linkers below depend on this.
 */
@Singleton
class StudioManager @Inject constructor() {

    /**
     * This is lazy because dispatcherProvider is field-injected after construction; an eager
     * initializer would read the lateinit before injection and throw. Only stopStudio launches
     * work in this scope, so the reset runs off the caller's thread on the IO dispatcher.
     */
    private val studioScope: CoroutineScope by lazy {
        CoroutineScope(Job() + dispatcherProvider.io())
    }

    /**
     * Holds the latest reset launched by stopStudio. onStart and onPrepare block on it, so a new
     * session never begins while the previous one is still being cleared. It is never set back to
     * null; joining a job that has already completed returns at once.
     */
    private var resetJob: Job? = null

    @Inject
    lateinit var studio: Studio

    @Inject
    lateinit var studioDeviceCoordinator: StudioDeviceCoordinator

    @Inject
    lateinit var studioStorage: StudioStorage

    @Inject
    lateinit var studioAnalytics: StudioAnalytics

    @Inject
    lateinit var eventLogHarness: EventLogHarness

    // Data producers
    @Inject
    @Named("AtlasProducer")
    lateinit var atlasProducer: AtlasProducer

    @Inject
    @Named("AccelerometerProducer")
    lateinit var accelerometerProducer: AccelerometerProducer

    @Inject
    @Named("PedometerProducer")
    lateinit var pedometerProducer: PedometerProducer

    /**
     * Has the same type as bleHeartRateProducer and differs only by qualifier. HeartRatePriority
     * lists the UA producer first.
     */
    @Inject
    @Named("UAHeartRateProducer")
    lateinit var uaHeartRateProducer: HeartRateProducer

    @Inject
    @Named("BleHeartRateProducer")
    lateinit var bleHeartRateProducer: HeartRateProducer

    @Inject
    @Named("GpsLocationProducer")
    lateinit var locationProducer: LocationProducer

    @Inject
    @Named("ControlProducer")
    lateinit var controlProducer: ControlProducer

    @Inject
    @Named("StaleEventQueueProducer")
    lateinit var staleEventQueueProducer: StaleEventQueueProducer

    @Inject
    @Named("IntervalProducer")
    lateinit var intervalProducer: IntervalProducer

    //Data aggregators
    @Inject
    @Named("DistanceAggregator")
    lateinit var distanceAggregator: Aggregator

    @Inject
    @Named("SpeedAggregator")
    lateinit var speedAggregator: Aggregator

    /**
     * The UI speed chain does not use this aggregator; that chain extends speedAggregator. This
     * one is extended only after the Atlas median processor, in configureAtlasMedianProcessor, and
     * feeds the data table.
     */
    @Inject
    @Named("SpeedForUserInterfaceAggregator")
    lateinit var speedForUserInterfaceAggregator: Aggregator

    /**
     * Extended only on the speed_for_time_series_linker chain, which ends in the time-series and
     * data-table monitors.
     */
    @Inject
    @Named("SpeedForTimeSeriesAggregator")
    lateinit var speedForTimeSeriesAggregator: Aggregator

    /**
     * Extended only on the stale-event-queue chain, between staleEventQueueFilter and
     * staleEventQueueMonitor.
     */
    @Inject
    @Named("StaleEventAggregator")
    lateinit var staleEventAggregator: Aggregator

    /**
     * Extended after gpsStaleFilter on the raw GPS linker in configureGpsQualityChains. It
     * therefore sees points before any warm-up, NaN, accuracy or Kalman filtering.
     */
    @Inject
    @Named("StaleGpsAggregator")
    lateinit var staleGpsAggregator: Aggregator

    @Inject
    @Named("StrideCadenceAggregator")
    lateinit var strideCadenceAggregator: Aggregator

    @Inject
    @Named("StrideLengthAggregator")
    lateinit var strideLengthAggregator: Aggregator

    @Inject
    @Named("HeartRateAggregator")
    lateinit var heartRateAggregator: Aggregator

    @Inject
    @Named("PedometerAggregator")
    lateinit var pedometerAggregator: Aggregator

    /**
     * This single instance is extended in two places: on the raw GPS linker in
     * configureGpsQualityChains, and after the not-paused filter in configureLocationChains.
     */
    @Inject
    @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
    lateinit var horizontalAccuracyAggregator: Aggregator

    @Inject
    @Named("GroundContactTimeAggregator")
    lateinit var groundContactTimeAggregator: Aggregator

    @Inject
    @Named("FootStrikeAngleAggregator")
    lateinit var footStrikeAngleAggregator: Aggregator

    /**
     * Used by speed_from_distance_linker, which SpeedPriorityForUi uses as its GPS source, and
     * also on the control-producer chain just ahead of the data table.
     */
    @Inject
    @Named("DistanceMovingAverageSpeedProcessor")
    lateinit var distanceMovingAverageForSpeedProcessor: DistanceMovingAverageForSpeedProcessor

    /**
     * Feeds only StatefulSpeedAutoPauseMonitor, in the updated and parallel GPS auto-pause
     * variants.
     */
    @Inject
    @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
    lateinit var distanceMovingAverageForAutoPauseSpeedProcessor: DistanceMovingAverageForAutoPauseSpeedProcessor

    /**
     * Speed taken straight from locations. Used by speed_from_distance_raw_linker, which is the
     * GPS source for time-series speed, and by the legacy GPS auto-pause chain.
     */
    @Inject
    @Named("SpeedFromLocationProcessor")
    lateinit var speedProcessor: SpeedProcessor

    @Inject
    @Named("CalorieMonitor")
    lateinit var energyMonitor: EnergyMonitor

    /**
     * This one instance is extended from two chains. On the distance chain, energyMonitor and the
     * data table observe its output. On the calorie chain driven by the interval producer, nothing
     * is attached after it.
     */
    @Inject
    @Named("EnergyFromSpeedProcessor")
    lateinit var energyProcessor: EnergyProcessor

    /**
     * Feeds AtlasMedianMonitor and then speedForUserInterfaceAggregator in
     * configureAtlasMedianProcessor.
     */
    @Inject
    @Named("AtlasMedianProcessor")
    lateinit var atlasMedianProcessor: MedianProcessor

    // Monitors
    @Inject
    lateinit var dataTableMonitor: DataTableMonitor

    @Inject
    lateinit var sourceLogMonitor: SourceLogMonitor

    @Inject
    lateinit var rawLocationMonitor: RawLocationMonitor

    @Inject
    lateinit var currentHeartRateMonitor: CurrentHeartRateMonitor

    @Inject
    lateinit var filteredLocationMonitor: FilteredLocationMonitor

    @Inject
    lateinit var timeSeriesMonitor: TimeSeriesMonitor

    /**
     * Gates only the raw-GPS staleness branch in configureGpsQualityChains. Stale-event-queue data
     * goes through the separate staleEventQueueFilter.
     */
    @Inject
    @Named("StaleGpsFilter")
    lateinit var gpsStaleFilter: StaleEventFilter

    @Inject
    lateinit var gpsStatsStorage: GpsStatsStorage

    @Inject
    lateinit var horizontalAccuracyStorageMonitor: HorizontalAccuracyStorageMonitor

    @Inject
    @Named("StaleEventQueueMonitor")
    lateinit var staleEventQueueMonitor: StaleEventQueueMonitor

    @Inject
    @Named("IntensityProcessor")
    lateinit var intensityProcessor: IntensityProcessor

    /**
     * Attached to the distance chain after the not-paused filter and the distance aggregator.
     */
    @Inject
    lateinit var paceMonitor: PaceMonitor

    // Location processors and filters
    @Inject
    @Named("LocationNegativeTimeFilter")
    lateinit var negativeTimeFilter: NegativeTimeFilter

    @Inject
    @Named("LocationKalmanFilter")
    lateinit var kalmanProcessor: KalmanProcessor

    /**
     * Second DataPointSkippingFilter in the location pipeline, placed right after the Kalman
     * processor. locationWarmUpFilter is the first one, placed before the NaN filter.
     */
    @Inject
    @Named("LocationKalmanWarmUpFilter")
    lateinit var kalmanWarmUpFilter: DataPointSkippingFilter

    @Inject
    @Named("LocationKalmanMaximumSpeedFilter")
    lateinit var kalmanMaximumSpeedProcessor: KalmanMaximumSpeedProcessor

    /**
     * Fourth filtering stage of the location pipeline, after the NaN and negative-time filters and
     * before the Kalman processor.
     */
    @Inject
    @Named("LocationMinimumHorizontalAccuracyFilterV2")
    lateinit var minimumHorizontalAccuracyFilterV2: MinimumHorizontalAccuracyFilter

    @Inject
    @Named("LocationNanValueFilter")
    lateinit var locationNanValueFilter: LocationNanValueFilter

    @Inject
    @Named("LocationWarmUpFilter")
    lateinit var locationWarmUpFilter: DataPointSkippingFilter

    // Data emitters
    @Inject
    lateinit var cadenceDataEmitter: CadenceDataEmitter

    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter

    @Inject
    lateinit var speedDataEmitter: SpeedDataEmitter

    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter

    @Inject
    lateinit var strideLengthDataEmitter: StrideLengthDataEmitter

    @Inject
    lateinit var locationDataEmitter: LocationDataEmitter

    @Inject
    lateinit var recordQualityDataEmitter: RecordQualityDataEmitter

    /**
     * Receives total distance, total steps and every form-coaching update from this class.
     * stopStudio clears both its stats and its cache.
     */
    @Inject
    lateinit var coreStudioDataEmitter: CoreStudioDataEmitter

    /**
     * This one instance is extended on both the control-producer chain and the interval chain.
     * Neither branch attaches a monitor directly after it.
     */
    @Inject
    @Named("TotalWorkoutTimeProcessor")
    lateinit var totalWorkoutTimeProcessor: TotalWorkoutTimeProcessor

    // Gait coaching processors
    @Inject
    @Named("GaitCoachingCadencePercentInRangeProcessor")
    lateinit var cadencePercentInRangeProcessor: CadencePercentInRangeProcessor

    /**
     * First stage of the gait-coaching chain. Every later coaching stage extends from the linker
     * built on top of it.
     */
    @Inject
    @Named("GaitCoachingCadenceAcceptableRangeProcessor")
    lateinit var cadenceAcceptableRangeProcessor: AcceptableRangeProcessor

    @Inject
    @Named("GaitCoachingCadenceTimeDeltaProcessor")
    lateinit var cadenceTimeDeltaProcessor: TimeDeltaProcessor

    @Inject
    @Named("GaitCoachingCadenceStateProcessor")
    lateinit var cadenceStateProcessor: CadenceStateProcessor

    @Inject
    @Named("GaitCoachingCadenceMessageProcessor")
    lateinit var cadenceMessageProcessor: CadenceMessageProcessor

    @Inject
    @Named("GaitCoachingCadenceTargetRangeProcessor")
    lateinit var cadenceTargetRangeProcessor: CadenceTargetRangeProcessor

    /**
     * Has the same MedianProcessor type as atlasMedianProcessor and differs only by qualifier. It
     * feeds the gait-coaching median stage.
     */
    @Inject
    @Named("GaitCoachingMedianProcessor")
    lateinit var gaitCoachingMedianProcessor: MedianProcessor

    // Gait coaching monitors
    @Inject
    lateinit var cadenceVoiceFeedbackMonitor: CadenceVoiceFeedbackMonitor

    @Inject
    lateinit var studioSystemCoordinator: StudioSystemCoordinator

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Providers rather than instances: every chain calls get() at wiring time to obtain the filter
     * reference it extends with.
     */
    @Inject
    @Named("LifecycleIsRecordingFilter")
    lateinit var lifecycleIsRecordingFilterProvider: Provider<LifecycleIsRecordingFilter>

    @Inject
    @Named("LifecycleIsNotPausedFilter")
    lateinit var lifecycleIsNotPausedFilterProvider: Provider<LifecycleIsNotPausedFilter>

    /**
     * Shares its type with stepsActivityTypeSelectedFilter and differs only by qualifier. This one
     * gates atlas_linker; the other gates the step chain.
     */
    @Inject
    @Named("ShoeActivityTypeSelectedFilter")
    lateinit var shoeActivityTypeSelectedFilter: ShoeActivityTypeSelectedFilter

    @Inject
    @Named("StepsActivityTypeSelectedFilter")
    lateinit var stepsActivityTypeSelectedFilter: ShoeActivityTypeSelectedFilter

    @Inject
    @Named("ActivityTypeLocationAwareFilter")
    lateinit var activityTypeLocationAwareFilterProvider: Provider<ActivityTypeLocationAwareFilter>

    @Inject
    @Named("ActivityTypeNotLocationAwareFilter")
    lateinit var activityTypeNotLocationAwareFilterProvider: Provider<ActivityTypeNotLocationAwareFilter>

    /**
     * Used only on the GPS auto-pause chains, after the location-aware activity filter.
     */
    @Inject
    @Named("ShoeNotConnectedFilter")
    lateinit var shoeNotConnectedFilterProvider: Provider<ShoeNotConnectedFilter>

    /**
     * Sits after the not-paused filter and before the heart-rate aggregator.
     * currentHeartRateMonitor is attached before both, so it is not gated by this filter.
     */
    @Inject
    @Named("HeartRateValidationFilter")
    lateinit var heartRateValidationFilter: HeartRateValidationFilter

    /**
     * The first lookup runs configureFilteredLocationLinker, which also wires the raw-GPS quality
     * branches. Every later lookup reuses the same end-of-pipeline linker.
     */
    private val filteredLocationLinker: Studio.Linker by lazy {
        configureFilteredLocationLinker()
    }

    /**
     * The filtered GPS pipeline under a second name, which DistancePriority lists as its GPS
     * source. Its first read builds filteredLocationLinker if that has not happened yet.
     */
    private val distanceFromLocationLinker: Studio.Linker by lazy {
        getLinker("filtered_location_linker")
    }

    /**
     * Constructing DistancePriority runs its priorityListSetUp in init, inside this lazy
     * initializer.
     */
    private val distanceLinker: Studio.Linker by lazy {
        studio.priority(DistancePriority())
    }

    /**
     * Filtered locations converted to moving-average speed. This is the GPS side of
     * SpeedPriorityForUi.
     */
    private val speedFromDistanceLinker: Studio.Linker by lazy {
        getLinker("filtered_location_linker").extend(distanceMovingAverageForSpeedProcessor)
    }

    /**
     * Filtered locations converted by speedProcessor. This is the GPS side of
     * SpeedPriorityForTimeSeries.
     */
    private val speedFromDistanceRawLinker: Studio.Linker by lazy {
        getLinker("filtered_location_linker").extend(speedProcessor)
    }

    private val speedForUiLinker: Studio.Linker by lazy {
        studio.priority(SpeedPriorityForUi())
    }

    private val speedForTimeSeriesLinker: Studio.Linker by lazy {
        studio.priority(SpeedPriorityForTimeSeries())
    }

    /**
     * Atlas data after AtlasPriority, then gated by shoeActivityTypeSelectedFilter. The Atlas
     * quality chains, Atlas auto-pause, gait coaching and the Atlas side of the speed and distance
     * priorities all start from this gated linker.
     */
    private val atlasLinker: Studio.Linker by lazy {
        studio
            .priority(AtlasPriority())
            .extend(shoeActivityTypeSelectedFilter)
    }

    /**
     * The raw Atlas producer, with the source-log and data-table monitors attached. It is the only
     * linker AtlasPriority lists.
     */
    private val atlasVXLinker: Studio.Linker by lazy {
        studio.observe(atlasProducer)
            .attach(
                sourceLogMonitor,
                dataTableMonitor
            )
    }

    /**
     * Chooses between the UA and BLE heart-rate linkers through HeartRatePriority. The heart-rate,
     * intensity and current heart-rate chains all start here.
     */
    private val heartRateLinker: Studio.Linker by lazy {
        studio.priority(HeartRatePriority())
    }

    private val uaHeartRateLinker: Studio.Linker by lazy {
        studio.observe(uaHeartRateProducer)
            .attach(sourceLogMonitor)
    }

    private val bleHeartRateLinker: Studio.Linker by lazy {
        studio.observe(bleHeartRateProducer)
            .attach(sourceLogMonitor)
    }

    /**
     * Reading this builds heart_rate_linker first, through getLinker.
     */
    private val intensityLinker: Studio.Linker by lazy {
        getLinker("heart_rate_linker").extend(intensityProcessor)
    }

    /**
     * No monitors are attached here. configureStepsChains attaches its own monitors, both on this
     * linker and after its filters.
     */
    private val stepLinker: Studio.Linker by lazy {
        studio.observe(pedometerProducer)
    }

    private val accelerometerLinker: Studio.Linker by lazy {
        studio.observe(accelerometerProducer)
            .attach(sourceLogMonitor)
    }

    private val controlProducerLinker: Studio.Linker by lazy {
        studio.observe(controlProducer)
    }

    private val intervalProducerLinker: Studio.Linker by lazy {
        studio.observe(intervalProducer)
    }

    private val staleEventQueueLinker: Studio.Linker by lazy {
        studio.observe(staleEventQueueProducer)
    }

    /**
     * Blocks the calling thread until a reset launched by onStop finishes, so startStudio does not
     * race the clearing of the previous session. If no reset has ever been launched, the join is
     * skipped.
     */
    fun onStart() {
        resetJob?.let { job -> runBlocking { job.join() } }
        startStudio()

        // Disconnection counters are cleared on every onStart, even when startStudio returned
        // early because the studio was already started.
        studioStorage.clearDisconnections()
        studioDeviceCoordinator.updateAtlasRecordStatus()
        // The control producer starts only after Studio has been started.
        controlProducer.start()
    }

    /**
     * stopStudio launches its reset in the background and clears the emitter caches once that
     * reset finishes.
     */
    fun onStop() {
        // Only the reset is launched in the background. The Atlas record status update, the
        // control producer stop and the closing of the event log below run at once, without
        // waiting for that job.
        stopStudio()

        studioDeviceCoordinator.updateAtlasRecordStatus()
        controlProducer.stop()

        eventLogHarness.close()
    }

    /**
     * The restore config event is appended whether or not restoreStudio actually restored a
     * session.
     */
    suspend fun onRestore() {
        restoreStudio()

        eventLogHarness.appendToSourceLog(ConfigEvent(studioSystemCoordinator.systemTime(), "restore"))
    }

    /**
     * Waits for any pending reset for the same reason as onStart, then prepares the studio and
     * logs a prepare config event.
     */
    fun onPrepare() {
        resetJob?.let { job -> runBlocking { job.join() } }
        prepareStudio()

        eventLogHarness.appendToSourceLog(ConfigEvent(studioSystemCoordinator.systemTime(), "prepare"))
    }

    fun refreshPedometer() {
        pedometerProducer.refreshListener()
    }

    /**
     * Wires every chain. Its linker lookups trigger the lazy linker builds, so it must run after
     * injection has completed.
     */
    fun init() {
        configStudio()

        eventLogHarness.appendToSourceLog(ConfigEvent(studioSystemCoordinator.systemTime(), "init"))
    }

    fun isStudioPrepared() = studio.isPrepared()

    /**
     * Takes effect only when the studio is prepared and not stopped. Studio pauses first, then
     * analytics are sent, then the control producer records the pause, and the coordinator state
     * changes last.
     */
    fun onPauseByUser() {
        if (!studio.isPrepared() || studio.isStopped()) {
            StudioLogger.i(StudioManager::class, "onPauseByUser ignored -- studio is not prepared or is stopped")
            return
        }

        studio.onPauseByUser()
        studioAnalytics.sendPauseAnalytic(true)

        controlProducer.userPause()
        studioSystemCoordinator.pauseByUser()
    }

    /**
     * shouldExecute false still sends the system-pause analytic and the control-producer event,
     * but leaves Studio and the coordinator untouched. The parallel auto-pause variant relies on
     * this so that its legacy monitors report without actually pausing.
     */
    fun onPauseBySystem(shouldExecute: Boolean) {
        if (!studio.isPrepared() || studio.isStopped()) {
            StudioLogger.i(StudioManager::class, "onPauseBySystem ignored -- studio is not prepared or is stopped")
            return
        }

        if (shouldExecute) {
            studio.onPauseBySystem()
        }

        studioAnalytics.sendPauseAnalytic(false)

        controlProducer.systemPause()

        if (shouldExecute) {
            studioSystemCoordinator.pauseByAutoPause()
        }
    }

    /**
     * Unlike onPauseByUser, the coordinator is updated right after Studio and before analytics and
     * the control producer.
     */
    fun onResumeByUser() {
        if (!studio.isPrepared() || studio.isStopped()) {
            StudioLogger.i(StudioManager::class, "onResumeByUser ignored -- studio is not prepared or is stopped")
            return
        }

        studio.onResumeByUser()
        studioSystemCoordinator.resumeByUser()

        studioAnalytics.sendResumeAnalytic(true)

        controlProducer.userResume()
    }

    /**
     * With shouldExecute false, only the system-resume analytic and the control-producer event
     * remain, which mirrors onPauseBySystem.
     */
    fun onResumeBySystem(shouldExecute: Boolean) {
        if (!studio.isPrepared() || studio.isStopped()) {
            StudioLogger.i(StudioManager::class, "onResumeBySystem ignored -- studio is not prepared or is stopped")
            return
        }

        if (shouldExecute) {
            studio.onResumeBySystem()
            studioSystemCoordinator.resumeByAutoPause()
        }

        studioAnalytics.sendResumeAnalytic(false)

        controlProducer.systemResume()
    }

    /**
     * Prepares the studio unless it is already prepared.
     */
    private fun prepareStudio() {
        if (studio.isPrepared()) {
            StudioLogger.i(StudioManager::class, "Studio is already prepared")
            return
        }

        StudioLogger.i(StudioManager::class, "Preparing studio")
        studio.onPrepare()
    }

    /**
     * Restores when either the coordinator still reports a recording workout or the studio reports
     * started. The pause state is then replayed directly onto Studio, bypassing this class's
     * guards and the pause analytics.
     */
    private suspend fun restoreStudio() {
        if (studioSystemCoordinator.isRecordingWorkout() || studio.isStarted()) {
            studio.onRestore()

            // Replay rule: not paused leads to onStart, paused by the user leads to onPauseByUser,
            // and any other pause leads to onPauseBySystem. A pause the coordinator does not
            // attribute to the user is therefore restored as a system pause.
            val isPaused = studioSystemCoordinator.isRecordingPaused()
            if (!isPaused) {
                studio.onStart()
            } else if (studioSystemCoordinator.isPausedByUser()) {
                studio.onPauseByUser()
            } else {
                studio.onPauseBySystem()
            }
            controlProducer.restore()
            studioAnalytics.trackWorkoutRestored()
        } else {
            // Logs both negated flags. For example, "(true) ... false" means no workout is
            // recording but the studio is started, which cannot reach this branch. Any logged pair
            // therefore has both values true.
            StudioLogger.i(StudioManager::class, "Studio not restored because either not recording workout (${!studioSystemCoordinator.isRecordingWorkout()}) or studio isn't started ${!studio.isStarted()}")
        }
    }

    /**
     * Starts the studio unless it is already started.
     */
    private fun startStudio() {
        if (studio.isStarted()) {
            StudioLogger.i(StudioManager::class, "Studio is already started")
            return
        }
        StudioLogger.i(StudioManager::class, "Starting studio")
        studio.onStart()
    }

    /**
     * Stops the studio: resets it and clears the stored stats in the background.
     */
    private fun stopStudio() {
        StudioLogger.i(StudioManager::class, "Stopping studio")
        // launch returns immediately. The job is stored so that the next onStart or onPrepare can
        // join it before using the studio again.
        resetJob = studioScope.launch {
            // Studio is reset before any storage or emitter is cleared, and the steps below run
            // sequentially inside the one coroutine.
            studio.onReset()
            studioStorage.clear()
            studioSystemCoordinator.clearStats()
            gpsStatsStorage.clear()
            coreStudioDataEmitter.clearStudioStats()
            // Zero values are pushed for run cadence and heart rate before the emitter caches are
            // cleared further down.
            cadenceDataEmitter.updateRunCadence(0.0)
            heartRateDataEmitter.updateHeartRate(0)
            // This is the only use of staleEventQueueCoordinator in this class.
            staleEventQueueCoordinator.resetEventQueueTime()
            cadenceDataEmitter.clearCache()
            coreStudioDataEmitter.clearCache()
            heartRateDataEmitter.clearCache()
            locationDataEmitter.clearCache()
            speedDataEmitter.clearCache()
            strideLengthDataEmitter.clearCache()
        }
    }

    /**
     * Each configure step looks up linkers by name, so this order decides which lazy linker is
     * built first, not the order in which data flows. Location comes first and builds the filtered
     * GPS pipeline with its raw-quality branches. Atlas is wired last and builds atlas_linker if
     * distance or speed have not already built it.
     */
    private fun configStudio() {
        configureLocationChains()
        configureDistanceChains()
        configureSpeedChains()
        configureAutoPauseFromGps()
        configureHeartRateChains()
        configureIntensityChains()
        configureStepsChains()
        configureControlChains()
        configureIntervalChains()
        configureStaleEventQueueChains()
        configureCalorieChain()
        configureAtlas()
    }

    /**
     * Returns the observed linker registered under the given [name].
     *
     * Throws [LinkerNotFoundException] if no linker is registered under [name].
     */
    @VisibleForTesting
    fun getLinker(name: String): Studio.Linker {
        return getStudioModeLinker(name)
            ?: throw LinkerNotFoundException("Linker not found: $name")
    }

    /**
     * Returns the linker registered under the given [name], observed by the studio.
     *
     * Returns null if the given [name] is unknown.
     */
    private fun getStudioModeLinker(name: String): Studio.Linker? {
        // The when reads a lazy property, and the first read builds that linker. The result is
        // passed through studio.observe on every lookup, not only the first; unknown names give
        // null. For example, looking up "intensity_linker" reads intensityLinker, which itself
        // calls getLinker("heart_rate_linker"), so one lookup can build several linkers.
        return when (name) {
            "distance_linker" -> distanceLinker
            "speed_from_distance_linker" -> speedFromDistanceLinker
            "speed_from_distance_raw_linker" -> speedFromDistanceRawLinker
            "accelerometer_linker" -> accelerometerLinker
            "heart_rate_linker" -> heartRateLinker
            "step_linker" -> stepLinker
            "filtered_location_linker" -> filteredLocationLinker
            "control_producer_linker" -> controlProducerLinker
            "interval_producer_linker" -> intervalProducerLinker
            "stale_event_queue_linker" -> staleEventQueueLinker
            "atlas_linker" -> atlasLinker
            "atlas_vx_linker" -> atlasVXLinker
            "speed_for_time_series_linker" -> speedForTimeSeriesLinker
            "speed_for_ui_linker" -> speedForUiLinker
            "intensity_linker" -> intensityLinker
            "distance_from_location_linker" -> distanceFromLocationLinker
            "ua_heart_rate_linker" -> uaHeartRateLinker
            "ble_heart_rate_linker" -> bleHeartRateLinker
            else -> null
        }?.let {
            studio.observe(it)
        }
    }

    /**
     * Stale-queue events pass only while recording, then go through the stale filter and
     * aggregator into staleEventQueueMonitor. No data-table monitor is attached to this chain.
     */
    private fun configureStaleEventQueueChains() {
        getLinker("stale_event_queue_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(staleEventQueueFilter)
            .extend(staleEventAggregator)
            .attach(staleEventQueueMonitor)
    }

    /**
     * Has the same type as gpsStaleFilter and differs only by qualifier. It gates only the
     * stale-event-queue chain.
     */
    @Named("StaleEventQueueFilter")
    @Inject
    lateinit var staleEventQueueFilter: StaleEventFilter

    @Inject
    lateinit var staleEventQueueCoordinator: StudioEventQueueCoordinator

    /**
     * Monitors hang off the end of the filtered GPS pipeline at two depths. The source log, the
     * raw-location monitor and the GPS-stats counter come before the not-paused filter; the
     * time-series, filtered-location and accuracy monitors come after it.
     */
    private fun configureLocationChains() {
        getLinker("filtered_location_linker")
            .attach(sourceLogMonitor, rawLocationMonitor, object : Monitor() {
                override val monitorId = "FilteredLocationMonitor"

                override suspend fun onMonitor(ei: EventInterface) {
                    gpsStatsStorage.included()
                }
            })
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .attach(timeSeriesMonitor, filteredLocationMonitor)
            .extend(horizontalAccuracyAggregator)
            .attach(horizontalAccuracyStorageMonitor, dataTableMonitor)
    }

    /**
     * Builds two quality branches directly on the raw GPS linker, ahead of the warm-up, NaN,
     * accuracy and Kalman filters, so the record-quality figures describe the unfiltered signal.
     */
    private fun configureGpsQualityChains(gpsLinker: Studio.Linker) {
        gpsLinker
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(gpsStaleFilter)
            .extend(staleGpsAggregator)
            .attach(object : StorageMonitor() {
                override val monitorId = "GPSStaleEventMonitor"
                override fun dataType() = StudioDataType.STALE_DATA.id
                override fun field() = StudioField.STALE_TIME_DELTA.id

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }

                // The average and maximum stale values are truncated to Long. For example, 1500.9
                // becomes 1500.
                override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        recordQualityDataEmitter.updateAvgStaleGpsFlow(it.toLong())
                    }
                }

                // Increments the stale-GPS count once for each non-null last value delivered with
                // isFinalized false. The finalized delivery adds nothing.
                override suspend fun onStoreLast(value: Number?, isFinalized: Boolean) {
                    if (!isFinalized) {
                        value?.let {
                            recordQualityDataEmitter.incrementStaleGpsFlow()
                        }
                    }
                }

                override suspend fun onStoreMax(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        recordQualityDataEmitter.updateMaxStaleGpsFlow(it.toLong())
                    }
                }
            })

        // This branch starts again from the raw linker, so no recording or stale filter sits ahead
        // of the accuracy aggregator.
        gpsLinker
            .extend(horizontalAccuracyAggregator)
            .attach(object : StorageMonitor() {
                override val monitorId = "RawHorizontalAccuracyMonitor"
                override fun dataType() = DataType.LOCATION.id
                override fun field() = Field.HORIZONTAL_ACCURACY.id

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }

                override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        recordQualityDataEmitter.updateHorizontalAccuracy(it.toFloat())
                    }
                }
            })
    }

    /**
     * Distance goes through the distance priority and then the not-paused filter and aggregator.
     * From there it splits into an energy branch and a branch for pace, time series, total
     * distance and the data table.
     */
    private fun configureDistanceChains() {
        val distanceLinker = getLinker("distance_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(distanceAggregator)

        // Energy is derived from the aggregated distance output, and both energyMonitor and the
        // data table observe the result.
        distanceLinker.extend(energyProcessor).attach(dataTableMonitor, energyMonitor)

        distanceLinker
            .attach(paceMonitor, timeSeriesMonitor, object : StorageMonitor() {
                override val monitorId = "TotalDistanceMonitor"
                override fun dataType() = DataType.DISTANCE.id
                override fun field() = Field.DISTANCE.id

                // Keeps the latest sum and publishes it on every onComplete. A completion with no
                // new sum republishes the previous total, or 0f before any sum has arrived. For
                // example, a sum of 1523.7 is stored as 1523.7f and emitted at the next
                // completion.
                var totalDistance = 0f
                override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        totalDistance = it.toFloat()
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    coreStudioDataEmitter.updateDistance(totalDistance)
                }
            }, dataTableMonitor)
    }

    /**
     * UI speed and time-series speed come from separate priorities and aggregators. Only the UI
     * chain drives the speed emitter; the time-series chain feeds only the time-series and
     * data-table monitors.
     */
    private fun configureSpeedChains() {
        getLinker("speed_for_ui_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(speedAggregator)
            .attach(object : StorageMonitor() {
                override val monitorId = "CurrentSpeedMonitor"
                override fun dataType() = DataType.SPEED.id
                override fun field() = Field.SPEED.id

                // The current speed is pushed as each last value arrives. onComplete then
                // republishes the most recent value as pace speed, even when this round stored no
                // new last value.
                var speed = 0f
                override suspend fun onStoreLast(value: Number?, isFinalized: Boolean) {
                    value?.let {
                        speed = it.toFloat()
                        speedDataEmitter.updateCurrentSpeed(speed)
                    }
                }

                override suspend fun onStoreMax(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        speedDataEmitter.updateMaxSpeed(it.toFloat())
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    speedDataEmitter.updatePaceSpeed(speed)
                }
            }, dataTableMonitor)

        getLinker("speed_for_time_series_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(speedForTimeSeriesAggregator)
            .attach(timeSeriesMonitor, dataTableMonitor)
    }

    private fun configureHeartRateChains() {
        // currentHeartRateMonitor is attached before the not-paused and validation filters, so it
        // sees every prioritized reading, including readings during a pause.
        getLinker("heart_rate_linker")
            .attach(currentHeartRateMonitor)
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(heartRateValidationFilter)
            .extend(heartRateAggregator)
            .attach(timeSeriesMonitor, object : StorageMonitor() {
                override val monitorId = "HeartRateMonitor"
                override fun dataType() = DataType.HEART_RATE.id
                override fun field() = Field.HEART_RATE.id

                // Each heart-rate value is truncated by toInt before it is emitted. For example,
                // an average of 142.7 becomes 142.
                override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        heartRateDataEmitter.updateAvgHeartRate(it.toInt())
                    }
                }

                override suspend fun onStoreMin(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        heartRateDataEmitter.updateMinHeartRate(it.toInt())
                    }
                }

                override suspend fun onStoreMax(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        heartRateDataEmitter.updateMaxHeartRate(it.toInt())
                    }
                }

                override suspend fun onStoreLast(value: Number?, isFinalized: Boolean) {
                    value?.let {
                        heartRateDataEmitter.updateHeartRate(it.toInt())
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }
            }, dataTableMonitor)
    }

    /**
     * IntensityMonitor does nothing with events. The data table attached beside it is what records
     * the intensity processor's output.
     */
    private fun configureIntensityChains() {
        getLinker("intensity_linker")
            .attach(IntensityMonitor(), dataTableMonitor)
    }

    /**
     * Selects the GPS auto-pause wiring from the coordinator's variant. Any variant other than the
     * two named ones falls back to the legacy monitor, with pausing enabled.
     */
    private fun configureAutoPauseFromGps() {
        when (studioSystemCoordinator.getAutoPauseVariant()) {
            AutoPauseVariant.AUTO_PAUSE_UPDATE_ENABLED -> linkUpdatedGpsAutoPause()
            AutoPauseVariant.AUTO_PAUSE_PARALLEL_ALGORITHM -> linkBothAutoPauses()
            else -> linkLegacyGpsAutoPause(true)
        }
    }

    /**
     * The chain has recording, location-aware activity and shoe-not-connected filters, but no
     * not-paused filter. Speed therefore keeps reaching the monitor during a pause, which is how
     * it can call onAutoResume.
     */
    private fun linkLegacyGpsAutoPause(shouldExecute: Boolean) {
        val gpsLinker = getLinker("filtered_location_linker")
        gpsLinker
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(activityTypeLocationAwareFilterProvider.get())
            .extend(shoeNotConnectedFilterProvider.get())
            .extend(speedProcessor)
            .attach(SpeedPauseResumeMonitor(shouldExecute))
    }

    /**
     * Same gating as the legacy chain, but speed comes from the moving-average auto-pause
     * processor and goes into the stateful monitor.
     */
    private fun linkUpdatedGpsAutoPause() {
        val gpsLinker = getLinker("filtered_location_linker")
        gpsLinker
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(activityTypeLocationAwareFilterProvider.get())
            .extend(shoeNotConnectedFilterProvider.get())
            .extend(distanceMovingAverageForAutoPauseSpeedProcessor)
            .attach(StatefulSpeedAutoPauseMonitor())
    }

    /**
     * The filter prefix is built once and then branched, so both auto-pause algorithms see exactly
     * the same gated points.
     */
    private fun linkBothAutoPauses() {
        val gpsLinker = getLinker("filtered_location_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(activityTypeLocationAwareFilterProvider.get())
            .extend(shoeNotConnectedFilterProvider.get())

        // The legacy monitor is built with shouldExecute false. Its pause and resume calls still
        // send analytics and control-producer events but do not pause or resume Studio; only the
        // stateful monitor below does that.
        gpsLinker.extend(speedProcessor)
            .attach(SpeedPauseResumeMonitor(false))

        gpsLinker
            .extend(distanceMovingAverageForAutoPauseSpeedProcessor)
            .attach(StatefulSpeedAutoPauseMonitor())
    }

    /**
     * Steps count only while recording and not paused, and only when the steps activity-type
     * filter passes. The source-log and data-table monitors are attached to the unfiltered step
     * linker.
     */
    private fun configureStepsChains() {
        val stepLinker = getLinker("step_linker")
        stepLinker
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(stepsActivityTypeSelectedFilter)
            .extend(pedometerAggregator)
            .attach(timeSeriesMonitor, object : StorageMonitor() {
                override val monitorId = "TotalStepsMonitor"
                override fun dataType() = DataType.STEPS.id
                override fun field() = Field.STEPS.id

                // Keeps the latest sum and pushes it on each onComplete, starting from 0. A sum of
                // 1234.0 is emitted as 1234.
                var numSteps = 0
                override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        numSteps = it.toInt()
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    coreStudioDataEmitter.updateRunSteps(numSteps)
                }
            })

        stepLinker.attach(sourceLogMonitor, dataTableMonitor)
    }

    /**
     * The control-producer linker splits three ways: a moving-average speed branch into the data
     * table; ControlChainMonitor with the source log and data table; and
     * totalWorkoutTimeProcessor, with no monitor on that branch.
     */
    private fun configureControlChains() {
        val controlProducerLinker = getLinker("control_producer_linker")
        controlProducerLinker
            .extend(distanceMovingAverageForSpeedProcessor)
            .attach(dataTableMonitor)

        controlProducerLinker
            .attach(ControlChainMonitor(), sourceLogMonitor, dataTableMonitor)

        controlProducerLinker.extend(totalWorkoutTimeProcessor)
    }

    /**
     * The source log records every interval event before the recording filter. The
     * total-workout-time processor and IntervalMonitor see interval events only while recording.
     */
    private fun configureIntervalChains() {
        getLinker("interval_producer_linker")
            .attach(sourceLogMonitor)
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(totalWorkoutTimeProcessor)
            .attach(IntervalMonitor())
    }

    /**
     * This runs inside the filteredLocationLinker lazy initializer, so it starts from
     * studio.observe(locationProducer) rather than going through
     * getLinker("filtered_location_linker"). It returns the end of the pipeline, after the Kalman
     * maximum-speed stage.
     */
    fun configureFilteredLocationLinker(): Studio.Linker {
        val locationLinker = studio.observe(locationProducer)

        // The quality branches are wired on the raw linker before any filter stage is added.
        configureGpsQualityChains(locationLinker)
        // Stage order is: recording filter, warm-up skip, NaN filter, negative-time filter,
        // minimum horizontal accuracy filter, Kalman processor, Kalman warm-up skip, Kalman
        // maximum speed. Each later stage sees only points that passed every earlier one.
        val warmUpLinker = locationLinker
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(locationWarmUpFilter)
        val nanValueLinker = warmUpLinker.extend(locationNanValueFilter)
        val negativeTimeLinker = nanValueLinker.extend(negativeTimeFilter)
        val horizontalAccuracyLinker = negativeTimeLinker.extend(minimumHorizontalAccuracyFilterV2)
        val kalmanLinker = horizontalAccuracyLinker.extend(kalmanProcessor)
        val kalmanWarmUpLinker = kalmanLinker.extend(kalmanWarmUpFilter)
        val liveLinkerContinued = kalmanWarmUpLinker.extend(kalmanMaximumSpeedProcessor)

        // Raw points go to the source log and the data table before any filtering.
        locationLinker.attach(sourceLogMonitor, dataTableMonitor)

        // every filtering stage reports to the data table
        warmUpLinker.attach(dataTableMonitor)
        nanValueLinker.attach(dataTableMonitor)
        negativeTimeLinker.attach(dataTableMonitor)
        horizontalAccuracyLinker.attach(dataTableMonitor)
        kalmanLinker.attach(dataTableMonitor)
        kalmanWarmUpLinker.attach(dataTableMonitor)
        liveLinkerContinued
            .attach(dataTableMonitor)

        return liveLinkerContinued
    }

    /**
     * Each gait-coaching helper returns the linker after its processor, and the next helper
     * extends from that linker, so the helpers must be called in the order setupGaitCoachingChains
     * uses.
     */
    private fun configureGcAcceptableRangeProcessor(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker
            .extend(cadenceAcceptableRangeProcessor)
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.BOOLEAN) {
                    override val monitorId: String = "GaitCoachingEligibleMonitor"
                    override fun key(): StudioField = StudioField.COACHING_TIME_ELIGIBLE

                    override suspend fun onStoreBoolean(value: Boolean) {
                        // Each overlay monitor sends a StudioFormCoachingStats with only its own
                        // field set. How that update combines with the other fields is up to
                        // coreStudioDataEmitter.
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(isCoachingEligible = value))
                    }
                }
            )
    }

    private fun configureGcCadenceTimeDeltaLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker
            .extend(cadenceTimeDeltaProcessor)
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.LONG) {
                    override val monitorId: String = "AdditionalTimeInStateMonitor"
                    override fun key(): StudioField = StudioField.TIME_DELTA

                    // The time delta reported by cadenceTimeDeltaProcessor is published as
                    // additionalTimeInState.
                    override suspend fun onStoreLong(value: Long) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(additionalTimeInState = value))
                    }
                }
            )
    }

    private fun configureGcCadencePercentInRangeLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker
            .extend(cadencePercentInRangeProcessor)
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                    override val monitorId: String = "PercentInRangeMonitor"
                    override fun key(): StudioField = StudioField.PERCENT_IN_RANGE

                    override suspend fun onStoreDouble(value: Double) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(percentInRange = value))
                    }
                }
            )
    }

    /**
     * The state stage attaches two monitors. The current state is sent as a string, and the
     * TOTAL_TIME_FOR_STATE value is sent in the maxTimeInState field.
     */
    private fun configureGcCadenceStateLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker
            .extend(cadenceStateProcessor)
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.STRING) {
                    override val monitorId: String = "CoachingCurrentStateMonitor"
                    override fun key(): StudioField = StudioField.CURRENT_STATE

                    override suspend fun onStoreString(value: String) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(currentState = value))
                    }
                }
            )
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.LONG) {
                    override val monitorId: String = "TotalTimeInStateMonitor"
                    override fun key(): StudioField = StudioField.TOTAL_TIME_FOR_STATE

                    override suspend fun onStoreLong(value: Long) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(maxTimeInState = value))
                    }
                }
            )
    }

    /**
     * The target-range stage publishes the minimum cadence, the maximum cadence and a summary
     * string through three separate monitors on the same linker.
     */
    private fun configureGcTargetRangeLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        return gaitCoachingLinker
            .extend(cadenceTargetRangeProcessor)
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                    override val monitorId: String = "TargetRangeMinMonitor"
                    override fun key(): StudioField = StudioField.MIN_CADENCE

                    override suspend fun onStoreDouble(value: Double) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(
                            StudioFormCoachingStats(
                                targetRangeMin = value
                            )
                        )
                    }
                }
            )
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                    override val monitorId: String = "TargetRangeMaxMonitor"
                    override fun key(): StudioField = StudioField.MAX_CADENCE

                    override suspend fun onStoreDouble(value: Double) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(targetRangeMax = value))
                    }
                }
            )
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.STRING) {
                    override val monitorId: String = "TargetRangeSummaryMonitor"
                    override fun key(): StudioField = StudioField.CADENCE_SUMMARY

                    override suspend fun onStoreString(value: String) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(targetRangeSummary = value))
                    }
                }
            )
    }

    private fun configureGcMedianLinker(gaitCoachingLinker: Studio.Linker): Studio.Linker {
        // GcMedianMonitor and the anonymous monitor below both use the MEDIAN_SPEED key. Only the
        // anonymous one forwards the value, because GcMedianMonitor ignores the doubles it stores.
        return gaitCoachingLinker
            .extend(gaitCoachingMedianProcessor)
            .attach(GcMedianMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE))
            .attach(
                object : GaitCoachingOverlayMonitor(GaitCoachingOverlayMonitor.DataType.DOUBLE) {
                    override val monitorId: String = "MedianSpeedMonitor"
                    override fun key(): StudioField = StudioField.MEDIAN_SPEED

                    override suspend fun onStoreDouble(value: Double) {
                        coreStudioDataEmitter.formCoachingStatsUpdated(StudioFormCoachingStats(medianSpeed = value))
                    }
                }
            )
    }

    /**
     * Stage order is: acceptable range, median, target range, time delta, percent in range, state,
     * and then the message processor.
     */
    private fun setupGaitCoachingChains(atlasCoachingLinker: Studio.Linker) {
        val cadenceAcceptableRangeLinker = configureGcAcceptableRangeProcessor(atlasCoachingLinker)
        val medianGaitCoachingLinker = configureGcMedianLinker(cadenceAcceptableRangeLinker)
        val cadenceTargetRangeLinker = configureGcTargetRangeLinker(medianGaitCoachingLinker)
        val geCadenceTimeDeltaLinker = configureGcCadenceTimeDeltaLinker(cadenceTargetRangeLinker)
        val cadencePercentInRangeLinker = configureGcCadencePercentInRangeLinker(geCadenceTimeDeltaLinker)
        val cadenceStateLinker = configureGcCadenceStateLinker(cadencePercentInRangeLinker)

        // Only the message branch ends in cadenceVoiceFeedbackMonitor.
        cadenceStateLinker
            .extend(cadenceMessageProcessor)
            .attach(cadenceVoiceFeedbackMonitor, dataTableMonitor)
        // Of the processor stages, only the state, target-range and median linkers (plus the
        // message branch) get a data-table monitor. The acceptable-range, time-delta and
        // percent-in-range stages do not.
        cadenceStateLinker
            .attach(dataTableMonitor)
        cadenceTargetRangeLinker
            .attach(dataTableMonitor)
        medianGaitCoachingLinker
            .attach(dataTableMonitor)
    }

    // Atlas workout quality

    private fun configureAtlas() {
        // Every Atlas quality chain, and gait coaching, starts after the not-paused filter.
        val atlasLinker = getLinker("atlas_linker")
            .extend(lifecycleIsNotPausedFilterProvider.get())

        setupAtlasGroundContactTimeChain(atlasLinker)
        configureAtlasFootStrikeAngleChain(atlasLinker)
        configureAtlasStrideCadenceChain(atlasLinker)
        // Auto-pause takes no linker argument. It looks up atlas_linker itself, without the
        // not-paused filter, so cadence keeps arriving during a pause and a resume can be
        // detected.
        configureAtlasAutoPause()
        configureAtlasStrideLengthChain(atlasLinker)
        configureAtlasOutOfRangeAggregator(atlasLinker)
        configureAtlasSleepAggregator(atlasLinker)
        configureAtlasConnectionFailureAggregator(atlasLinker)
        configureAtlasUnknownDisconnectionAggregator(atlasLinker)
        configureAtlasConnectionStatusMonitor(atlasLinker)
        configureAtlasMedianProcessor(atlasLinker)
        setupGaitCoachingChains(atlasLinker)
    }

    /**
     * Mirrors configureAutoPauseFromGps for cadence. Unnamed variants fall back to the legacy
     * monitor with pausing enabled.
     */
    private fun configureAtlasAutoPause() {
        when (studioSystemCoordinator.getAutoPauseVariant()) {
            AutoPauseVariant.AUTO_PAUSE_UPDATE_ENABLED -> linkUpdatedAtlasAutoPause()
            AutoPauseVariant.AUTO_PAUSE_PARALLEL_ALGORITHM -> linkBothAtlasAutoPause()
            else -> linkLegacyAtlasAutoPause(true)
        }
    }

    private fun linkLegacyAtlasAutoPause(shouldExecute: Boolean) {
        getLinker("atlas_linker")
            .attach(CadencePauseResumeMonitor(shouldExecute))
    }

    private fun linkUpdatedAtlasAutoPause() {
        getLinker("atlas_linker")
            .attach(StatefulCadenceAutoPauseMonitor())
    }

    /**
     * The legacy cadence monitor is wired with pausing disabled, and the stateful monitor is the
     * one that pauses and resumes.
     */
    private fun linkBothAtlasAutoPause() {
        linkLegacyAtlasAutoPause(false)
        linkUpdatedAtlasAutoPause()
    }

    /**
     * Non-DataEvent events are ignored. When a connection is seen, the disconnected time is
     * totalled before the last disconnection timestamp is cleared.
     */
    private fun configureAtlasConnectionStatusMonitor(atlasLinker: Studio.Linker) {
        atlasLinker.attach(object : Monitor() {
            override val monitorId = "AtlasConnectionStatusMonitor"

            override suspend fun onMonitor(ei: EventInterface) {
                if (ei is DataEvent) {
                    // An ATLAS_STATUS of exactly 2 is treated as connected. A null status or any
                    // other value goes on to the disconnect check.
                    val isConnected = ei.getDataValue(StudioField.ATLAS_STATUS, StudioDataType.ATLAS_INFO)?.intValue == 2

                    if (isConnected) {
                        StudioLogger.d(StudioManager::class, "Connected atlas shoe, update total time disconnected")
                        studioStorage.updateTotalTimeDisconnected()
                        studioStorage.clearLastDisconnectionTimestamp()
                    } else if (
                        ei.getDataValue(StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null ||
                        ei.getDataValue(StudioField.CONNECTION_LIMIT_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null ||
                        ei.getDataValue(StudioField.DEVICE_ASLEEP_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null ||
                        ei.getDataValue(StudioField.OUT_OF_RANGE_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null ||
                        ei.getDataValue(StudioField.UNKNOWN_REASON_DISCONNECTIONS, StudioDataType.ATLAS_DISCONNECT) != null
                    ) {
                        // Reached when the event is not a connected status and at least one of the
                        // five ATLAS_DISCONNECT counters is present on it.
                        StudioLogger.d(StudioManager::class, "Disconnected atlas shoe, update timestamp disconnected")
                        studioStorage.updateLastDisconnectionTimeStamp()
                    }
                }
            }
        })
    }

    /**
     * Builds a new aggregator instance with a fixed name on each call. The sum is converted with
     * toFloat and then roundToInt: 2.6 becomes 3, a tie such as 2.5 also rounds up to 3, and a NaN
     * sum would make roundToInt throw.
     */
    private fun configureAtlasConnectionFailureAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(ConnectionAttemptFailureAggregator("ConnectionAttemptFailureAggregator"))
            .attach(object : StorageMonitor() {
                override val monitorId = "ConnectionAttemptFailureMonitor"
                override fun dataType() = StudioDataType.ATLAS_DISCONNECT.id
                override fun field() = StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS.id

                override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        studioStorage.updateConnectionAttemptsFailed(it.toFloat().roundToInt())
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }
            })
    }

    /**
     * Same pattern as the connection-failure chain, storing the rounded out-of-range disconnection
     * sum.
     */
    private fun configureAtlasOutOfRangeAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(OutOfRangeDisconnectionAggregator("OutOfRangeDisconnectionAggregator"))
            .attach(object : StorageMonitor() {
                override val monitorId = "OutOfRangeDisconnectionMonitor"
                override fun dataType() = StudioDataType.ATLAS_DISCONNECT.id
                override fun field() = StudioField.OUT_OF_RANGE_DISCONNECTIONS.id

                override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        studioStorage.updateOutOfRangeDisconnections(it.toFloat().roundToInt())
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }
            })
    }

    /**
     * Same pattern, storing the rounded device-asleep disconnection sum.
     */
    private fun configureAtlasSleepAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(DeviceAsleepDisconnectionAggregator("DeviceAsleepDisconnectionAggregator"))
            .attach(object : StorageMonitor() {
                override val monitorId = "DeviceAsleepDisconnectionMonitor"
                override fun dataType() = StudioDataType.ATLAS_DISCONNECT.id
                override fun field() = StudioField.DEVICE_ASLEEP_DISCONNECTIONS.id

                override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        studioStorage.updateDeviceAsleepDisconnections(it.toFloat().roundToInt())
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }
            })
    }

    /**
     * Same pattern, storing the rounded unknown-reason disconnection sum.
     */
    private fun configureAtlasUnknownDisconnectionAggregator(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(UnknownDisconnectionAggregator("UnknownDisconnectionAggregator"))
            .attach(object : StorageMonitor() {
                override val monitorId = "UnknownDisconnectionMonitor"
                override fun dataType() = StudioDataType.ATLAS_DISCONNECT.id
                override fun field() = StudioField.UNKNOWN_REASON_DISCONNECTIONS.id

                override suspend fun onStoreSum(startTimestamp: Long, periodMillis: Long, value: Number?) {
                    value?.let {
                        studioStorage.updateUnknownDisconnections(it.toFloat().roundToInt())
                    }
                }

                override suspend fun onComplete(isFinalized: Boolean) {
                    // do nothing
                }
            })
    }

    /**
     * The median speed goes to AtlasMedianMonitor first, then through
     * speedForUserInterfaceAggregator into the data table.
     */
    private fun configureAtlasMedianProcessor(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(atlasMedianProcessor)
            .attach(AtlasMedianMonitor())
            .extend(speedForUserInterfaceAggregator)
            .attach(dataTableMonitor)
    }

    /**
     * No monitor is attached here. The interval producer drives energyProcessor only while
     * recording, not paused, and with a non-location-aware activity type.
     */
    private fun configureCalorieChain() {
        getLinker("interval_producer_linker")
            .extend(lifecycleIsRecordingFilterProvider.get())
            .extend(lifecycleIsNotPausedFilterProvider.get())
            .extend(activityTypeNotLocationAwareFilterProvider.get())
            .extend(energyProcessor)
    }

    /**
     * Only this Atlas aggregator chain also attaches the data table after its storage monitor.
     */
    private fun setupAtlasGroundContactTimeChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(groundContactTimeAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor() {
                    override val monitorId: String = "AVERAGE_GROUND_CONTACT_TIME_MONITOR"
                    override fun dataType() = DataType.GROUND_CONTACT_TIME.id
                    override fun field() = Field.TIME.id

                    override suspend fun onComplete(isFinalized: Boolean) {
                        // do nothing
                    }

                    override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                        value?.let {
                            deviceDataEmitter.updateAvgGroundContactTime(it.toFloat())
                        }
                    }
                }
            )
            .attach(dataTableMonitor)
    }

    private fun configureAtlasFootStrikeAngleChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(footStrikeAngleAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor() {
                    override val monitorId: String = "AverageFootStrikeAngleMonitor"
                    override fun dataType() = DataType.FOOT_STRIKE_ANGLE.id
                    override fun field() = Field.ANGLE.id

                    override suspend fun onComplete(isFinalized: Boolean) {
                        // do nothing
                    }

                    // The average angle is sent as text through Number.toString, so a Double 12.5
                    // becomes "12.5".
                    override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                        value?.let {
                            deviceDataEmitter.updateAvgFootstrikeAngle(it.toString())
                        }
                    }
                }
            )
    }

    /**
     * Average, last, maximum and minimum cadence all go to cadenceDataEmitter as Doubles. The last
     * value becomes the run cadence, which stopStudio zeroes.
     */
    private fun configureAtlasStrideCadenceChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(strideCadenceAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor() {
                    override val monitorId: String = "CadenceMonitor"
                    override fun dataType() = DataType.STRIDE_CADENCE.id
                    override fun field() = Field.CADENCE.id

                    override suspend fun onComplete(isFinalized: Boolean) {
                        // do nothing
                    }

                    override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                        value?.let {
                            cadenceDataEmitter.updateAvgCadence(it.toDouble())
                        }
                    }

                    override suspend fun onStoreLast(value: Number?, isFinalized: Boolean) {
                        value?.let {
                            cadenceDataEmitter.updateRunCadence(it.toDouble())
                        }
                    }

                    override suspend fun onStoreMax(startTimestamp: Long, periodMillis: Long, value: Number?) {
                        value?.let {
                            cadenceDataEmitter.updateMaxCadence(it.toDouble())
                        }
                    }

                    override suspend fun onStoreMin(startTimestamp: Long, periodMillis: Long, value: Number?) {
                        value?.let {
                            cadenceDataEmitter.updateMinCadence(it.toDouble())
                        }
                    }
                }
            )
    }

    /**
     * The average and last stride length are sent as Floats. No minimum or maximum is published.
     */
    private fun configureAtlasStrideLengthChain(atlasLinker: Studio.Linker) {
        atlasLinker
            .extend(strideLengthAggregator)
            .attach(
                timeSeriesMonitor,
                object : StorageMonitor() {
                    override val monitorId: String = "StrideLengthMonitor"
                    override fun dataType() = DataType.STRIDE_LENGTH.id
                    override fun field() = Field.LENGTH.id

                    override suspend fun onComplete(isFinalized: Boolean) {
                        // do nothing
                    }

                    override suspend fun onStoreAvg(startTimestamp: Long, periodMillis: Long, value: Number?) {
                        value?.let {
                            strideLengthDataEmitter.updateAvgStrideLength(it.toFloat())
                        }
                    }

                    override suspend fun onStoreLast(value: Number?, isFinalized: Boolean) {
                        value?.let {
                            strideLengthDataEmitter.updateStrideLength(it.toFloat())
                        }
                    }
                }
            )
    }

    /**
     * Reading studioId always returns "AtlasPriority". Writing it passes the value to the
     * superclass property, but the getter never reads it back. The other priorities follow the
     * same pattern.
     */
    inner class AtlasPriority() : Priority() {
        init {
            priorityListSetUp()
        }

        /**
         * The only source is the raw Atlas linker, reported under the "AtlasProducer" source id,
         * over 1000 ms intervals.
         */
        override fun linkers() = arrayOf(getLinker("atlas_vx_linker"))
        override fun orderedProducerSourceStudioIds() = arrayOf("AtlasProducer")
        override fun intervalInMillis() = 1000L
        override var studioId: String?
            get() = "AtlasPriority"
            set(value) {
                super.studioId = value
            }
    }

    /**
     * Atlas is listed before GPS in both the linker array and the source-id array, over 10000 ms
     * intervals. The GPS side is the moving-average speed linker.
     */
    inner class SpeedPriorityForUi : Priority() {
        init {
            priorityListSetUp()
        }

        override fun linkers() =
            arrayOf(
                getLinker("atlas_linker"),
                getLinker("speed_from_distance_linker")
            )

        override fun orderedProducerSourceStudioIds() =
            arrayOf("AtlasProducer", "GpsLocationProducer")

        override fun intervalInMillis() = 10000L
        override var studioId: String?
            get() = "SpeedPriority"
            set(value) {
                super.studioId = value
            }
    }

    /**
     * Same Atlas-first ordering and interval as the UI priority, but the GPS side is the raw speed
     * linker.
     */
    inner class SpeedPriorityForTimeSeries : Priority() {
        init {
            priorityListSetUp()
        }

        override fun linkers() =
            arrayOf(
                getLinker("atlas_linker"),
                getLinker("speed_from_distance_raw_linker")
            )

        override fun orderedProducerSourceStudioIds() =
            arrayOf("AtlasProducer", "GpsLocationProducer")

        override fun intervalInMillis() = 10000L
        override var studioId: String?
            get() = "SpeedPriorityForTimeSeries"
            set(value) {
                super.studioId = value
            }
    }

    /**
     * Both heart-rate linkers are ordered with UA first, over 1000 ms intervals.
     */
    inner class HeartRatePriority : Priority() {
        init {
            priorityListSetUp()
        }

        override fun linkers() =
            arrayOf(getLinker("ua_heart_rate_linker"), getLinker("ble_heart_rate_linker"))
        override fun orderedProducerSourceStudioIds() =
            arrayOf("UAHeartRateProducer", "BleHeartRateProducer")

        override fun intervalInMillis() = 1000L
        override var studioId: String?
            get() = "HeartRatePriority"
            set(value) {
                super.studioId = value
            }
    }

    /**
     * A buffered priority between Atlas and filtered GPS, with a buffer capacity of 35 and a
     * replay threshold of 30000 ms.
     */
    inner class DistancePriority : BufferedPriority() {
        init {
            priorityListSetUp()
        }

        override fun linkers() =
            arrayOf(getLinker("atlas_linker"), getLinker("distance_from_location_linker"))

        override fun orderedProducerSourceStudioIds() =
            arrayOf("AtlasProducer", "GpsLocationProducer")

        override fun getBufferCapacity() = 35
        override fun bufferReplayThresholdMillis() = 30_000L
        override var studioId: String?
            get() = "DistancePriority"
            set(value) {
                super.studioId = value
            }
    }

    /**
     * Legacy speed auto-pause with a threshold of 1.0f. shouldExecute is passed to onPauseBySystem
     * and onResumeBySystem, so false only reports the pause and never performs it.
     */
    inner class SpeedPauseResumeMonitor(var shouldExecute: Boolean) : AutoPauseMonitor() {
        override val monitorId = "SpeedPauseResumeMonitor"

        override fun eventThresholdValue() = 1.0f

        override fun isAutoPaused() = studioSystemCoordinator.isPausedByAutoPause()

        override fun field() = Field.SPEED.id

        override fun dataType() = DataType.SPEED.id

        /**
         * Events reach the base monitor only when auto-pause is enabled in storage and no Atlas
         * shoe is connected; otherwise the event is dropped here.
         */
        override suspend fun onMonitor(ei: EventInterface) {
            if (studioStorage.shouldUseAutopause() && !studioDeviceCoordinator.isAtlasConnected()) {
                super.onMonitor(ei)
            }
        }

        override fun onAutoPause() = onPauseBySystem(shouldExecute)

        override fun onAutoResume() = onResumeBySystem(shouldExecute)
    }

    /**
     * Updated speed auto-pause, which always performs the pause and resume. It uses a 3000 ms time
     * threshold and the same storage and Atlas gate as the legacy speed monitor.
     */
    inner class StatefulSpeedAutoPauseMonitor : StatefulAutoPauseMonitor() {
        override val monitorId = "StatefulSpeedAutoPauseMonitor"

        override fun field() = Field.SPEED.id

        override fun dataType() = DataType.SPEED.id

        /**
         * The threshold depends on the activity: 0.8f when the coordinator reports a walk,
         * otherwise 1.4f.
         */
        override fun eventThresholdValue(): Float {
            return if (studioSystemCoordinator.isWalk()) {
                0.8f
            } else {
                1.4f
            }
        }

        override fun isAutoPaused() = studioSystemCoordinator.isPausedByAutoPause()

        override fun onAutoPause() = onPauseBySystem(true)

        override fun onAutoResume() = onResumeBySystem(true)

        override suspend fun onMonitor(ei: EventInterface) {
            if (studioStorage.shouldUseAutopause() && !studioDeviceCoordinator.isAtlasConnected()) {
                super.onMonitor(ei)
            }
        }

        override fun timeThresholdValue() = 3000L
    }

    /**
     * Cadence auto-pause with a 10.0f threshold and a 1000 ms time threshold. It listens to Atlas
     * data itself, so it checks only the storage auto-pause setting, not the Atlas connection.
     */
    inner class StatefulCadenceAutoPauseMonitor : StatefulAutoPauseMonitor() {
        override val monitorId = "StatefulCadenceAutoPauseMonitor"

        override fun field() = Field.CADENCE.id

        override fun dataType() = DataType.STRIDE_CADENCE.id

        override fun eventThresholdValue() = 10.0f

        override fun isAutoPaused() = studioSystemCoordinator.isPausedByAutoPause()

        override fun onAutoPause() = onPauseBySystem(true)

        override fun onAutoResume() = onResumeBySystem(true)

        override suspend fun onMonitor(ei: EventInterface) {
            if (studioStorage.shouldUseAutopause()) {
                super.onMonitor(ei)
            }
        }

        override fun timeThresholdValue() = 1000L
    }

    /**
     * Legacy cadence auto-pause with the same 10.0f threshold. Like the speed version,
     * shouldExecute decides whether the pause and resume are performed or only reported.
     */
    inner class CadencePauseResumeMonitor(var shouldExecute: Boolean) : AutoPauseMonitor() {
        override val monitorId = "CadencePauseResumeMonitor"

        override fun field() = Field.CADENCE.id

        override fun dataType() = DataType.STRIDE_CADENCE.id

        override fun eventThresholdValue() = 10.0f

        override fun isAutoPaused() = studioSystemCoordinator.isPausedByAutoPause()

        override fun onAutoPause() = onPauseBySystem(shouldExecute)

        override fun onAutoResume() = onResumeBySystem(shouldExecute)

        override suspend fun onMonitor(ei: EventInterface) {
            if (studioStorage.shouldUseAutopause()) {
                super.onMonitor(ei)
            }
        }
    }

    /**
     * Only a ControlEvent whose data point is a Start changes anything. It sets the activity start
     * time and logs a start config event at that time.
     */
    inner class ControlChainMonitor() : Monitor() {
        override val monitorId = StudioConstants.RECORDING_START_TIME_MONITOR_ID

        override suspend fun onMonitor(ei: EventInterface) {
            if (ei !is ControlEvent) {
                return
            }

            if (ei.dataPoint is Start) {
                var startTime = ei.dataPoint.getTime()
                // A start time of 0 is replaced with the coordinator's time for the event. Any
                // nonzero time is used as it is.
                if (startTime == 0L) {
                    startTime = studioSystemCoordinator.eventTime(ei)
                }
                studioSystemCoordinator.updateActivityStartTime(startTime)
                eventLogHarness.appendToSourceLog(ConfigEvent(startTime, "start"))
            }
        }
    }

    /**
     * Interval generator monitor with a 1000 ms interval, keeping its state under
     * INTERVAL_GENERATOR_STORE.
     */
    inner class IntervalMonitor : IntervalGeneratorMonitor() {

        override val monitorId = StudioConstants.INTERVAL_GENERATOR

        override fun intervalInMillis() = 1000

        override fun storeKey() = "INTERVAL_GENERATOR_STORE"
    }

    /**
     * onMonitor is empty. The intensity chain's data is recorded by the data-table monitor
     * attached beside this one.
     */
    inner class IntensityMonitor : Monitor() {
        override val monitorId = "IntensityMonitor"

        override suspend fun onMonitor(ei: EventInterface) {
        }
    }

    /**
     * Storage monitor for median speed; its onComplete is empty.
     */
    inner class AtlasMedianMonitor : StorageMonitor() {
        override val monitorId: String = "AtlasMedianMonitor"

        override fun dataType() = ProcessorType.MEDIAN_SPEED.id

        override fun field() = ProcessorField.SPEED.id

        override suspend fun onComplete(isFinalized: Boolean) {
            // do nothing
        }
    }

    /**
     * Stores the median speed under the MEDIAN_SPEED key, but onStoreDouble ignores the value. The
     * anonymous MedianSpeedMonitor on the same linker forwards it instead.
     */
    inner class GcMedianMonitor(dataType: GaitCoachingOverlayMonitor.DataType) :
        GaitCoachingOverlayMonitor(dataType) {
        override val monitorId: String = "GcMedianMonitor"
        override fun key(): StudioField = StudioField.MEDIAN_SPEED

        override suspend fun onStoreDouble(value: Double) {
            // do nothing
        }
    }
}

/*
 * Holds one shared studio and every chain step, producer, monitor and storage it is wired from,
 * all supplied by field injection. It also holds two plain settings, the run mode and an override
 * flag, which callers store and read through paired accessors. User pause and resume reach the
 * studio first and the control producer second. Both are dropped unless the studio has been
 * prepared and has not stopped.
 */
package com.velvadex.android.studio;

import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.studio.storage.StudioFormCoachingStateStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.studio.device.heart.HeartRateProducer;
import com.velvadex.android.studio.gaitcoaching.CadenceTargetRangeProcessor;
import com.velvadex.android.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;
import com.velvadex.android.studio.location.DistanceMovingAverageForSpeedProcessor;
import com.velvadex.android.studio.storage.TimeSeriesMonitor;
import com.velvadex.android.studio.util.MedianProcessor;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.device.atlas.AtlasProducer;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;
import io.uacf.studio.device.heart.IntensityProcessor;
import io.uacf.studio.energy.EnergyProcessor;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;
import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;
import io.uacf.studio.kalman.KalmanProcessor;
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
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;
import io.uacf.studio.system.ControlProducer;
import io.uacf.studio.system.IntervalProducer;
import io.uacf.studio.system.LifecycleIsNotPausedFilter;
import io.uacf.studio.system.LifecycleIsRecordingFilter;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;
import io.uacf.studio.system.ShoeNotConnectedFilter;
import io.uacf.studio.util.AcceptableRangeProcessor;
import io.uacf.studio.util.TimeDeltaProcessor;
import io.uacf.studio.Aggregator;
import io.uacf.studio.Studio;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The older studio's manager: holds the studio and its chain steps, and carries the user's pause and
 * resume to it. The mode says how the studio runs beside the record path; the debug screen may
 * override it.
 */
@Singleton
public class StudioManager {

  /**
   * Every new manager starts in CONTROL, and only the setter below changes it.
   */
  public enum Mode {
    CONTROL,
    HEADLESS,
    STUDIO_ONLY
  }

  @Inject
  EventBus eventBus;

  @Inject
  UserManager userManager;

  @Inject
  TimeSeriesMonitor timeSeriesMonitor;

  /**
   * This is a Provider, not the filter itself, so the filter is fetched with get() when used.
   * Whether each call gives a fresh one depends on its binding, not on this field.
   */
  @Inject @Named("LifecycleIsRecordingFilter")
  Provider<LifecycleIsRecordingFilter> lifecycleIsRecordingFilterProvider;

  @Inject @Named("LifecycleIsNotPausedFilter")
  Provider<LifecycleIsNotPausedFilter> lifecycleIsNotPausedFilterProvider;

  /**
   * Unlike the shoe-not-connected filter below, this filter is injected as a single instance
   * rather than through a Provider.
   */
  @Inject @Named("ShoeActivityTypeSelectedFilter")
  ShoeActivityTypeSelectedFilter shoeActivityTypeSelectedFilter;

  /**
   * Fetched through the Provider at each use, like the lifecycle filters above.
   */
  @Inject @Named("ShoeNotConnectedFilter")
  Provider<ShoeNotConnectedFilter> shoeNotConnectedFilterProvider;

  @Inject @Named("ActivityTypeLocationAwareFilter")
  Provider<ActivityTypeLocationAwareFilter> activityTypeLocationAwareFilterProvider;

  @Inject @Named("ControlProducer")
  ControlProducer controlProducer;

  @Inject @Named("IntervalProducer")
  IntervalProducer intervalProducer;

  @Inject @Named("GpsLocationProducer")
  LocationProducer locationProducer;

  @Inject
  RawLocationMonitor rawLocationMonitor;

  @Inject
  FilteredLocationMonitor filteredLocationMonitor;

  @Inject @Named("HorizontalAccuracyAggregatorForGpsStatusAccuracy")
  Aggregator horizontalAccuracyAggregator;

  @Inject
  HorizontalAccuracyStorageMonitor horizontalAccuracyStorageMonitor;

  @Inject @Named("LocationNanValueFilter")
  LocationNanValueFilter locationNanValueFilter;

  /**
   * Both warm-up filters share one type, so only the names keep the location filter and the Kalman
   * filter apart. Swapping the names swaps which binding each field receives.
   */
  @Inject @Named("LocationWarmUpFilter")
  DataPointSkippingFilter locationWarmUpFilter;

  @Inject @Named("LocationKalmanWarmUpFilter")
  DataPointSkippingFilter kalmanWarmUpFilter;

  @Inject @Named("LocationKalmanMaximumSpeedFilter")
  KalmanMaximumSpeedProcessor kalmanMaximumSpeedProcessor;

  @Inject @Named("LocationKalmanFilter")
  KalmanProcessor kalmanProcessorV2;

  @Inject @Named("LocationNegativeTimeFilter")
  NegativeTimeFilter negativeTimeFilterV2;

  @Inject @Named("LocationMinimumHorizontalAccuracyFilterV2")
  MinimumHorizontalAccuracyFilter minimumHorizontalAccuracyFilterV2;

  @Inject @Named("DistanceAggregator")
  Aggregator distanceAggregator;

  @Inject
  PaceMonitor paceMonitor;

  @Inject @Named("DistanceMovingAverageSpeedProcessor")
  DistanceMovingAverageForSpeedProcessor distanceMovingAverageForSpeedProcessor;

  @Inject @Named("DistanceMovingAverageAutoPauseSpeedProcessor")
  DistanceMovingAverageForAutoPauseSpeedProcessor distanceMovingAverageForAutoPauseSpeedProcessor;

  @Inject @Named("SpeedAggregator")
  Aggregator speedAggregator;

  @Inject @Named("SpeedForTimeSeriesAggregator")
  Aggregator speedForTimeSeriesAggregator;

  @Inject @Named("SpeedFromLocationProcessor")
  SpeedProcessor speedProcessor;

  /**
   * Two AtlasProducer fields of the same type, each filled from its own named binding.
   */
  @Inject @Named("AtlasProducer")
  AtlasProducer atlasProducer;

  @Inject @Named("AtlasV1Producer")
  AtlasProducer atlasV1Producer;

  @Inject @Named("GroundContactTimeAggregator")
  Aggregator groundContactTimeAggregator;

  @Inject @Named("FootStrikeAngleAggregator")
  Aggregator footStrikeAngleAggregator;

  @Inject @Named("StrideCadenceAggregator")
  Aggregator strideCadenceAggregator;

  @Inject @Named("StrideLengthAggregator")
  Aggregator strideLengthAggregator;

  /**
   * Three heart rate producers of one class. Each drops readings whose sensor id differs from its
   * getType(), so each passes on only its own sensor's heart rate.
   */
  @Inject @Named("UaHeartRateProducer")
  HeartRateProducer uaHeartRateProducer;

  @Inject @Named("UaJblProducer")
  HeartRateProducer uaJblProducer;

  @Inject @Named("BleHeartRateProducer")
  HeartRateProducer bleHeartRateProducer;

  @Inject @Named("HeartRateAggregator")
  Aggregator heartRateAggregator;

  @Inject
  CurrentHeartRateMonitor currentHeartRateMonitor;

  @Inject @Named("PedometerProducer")
  PedometerProducer pedometerProducer;

  @Inject @Named("PedometerAggregator")
  Aggregator pedometerAggregator;

  /**
   * This is this package's util MedianProcessor. Its windows keep at most getListSize() values,
   * and the median is the middle value or the mean of the two middle values.
   */
  @Inject @Named("GaitCoachingMedianProcessor")
  MedianProcessor gaitCoachingMedianProcessor;

  @Inject @Named("GaitCoachingCadenceTargetRangeProcessor")
  CadenceTargetRangeProcessor cadenceTargetRangeProcessor;

  @Inject @Named("GaitCoachingCadenceAcceptableRangeProcessor")
  AcceptableRangeProcessor cadenceAcceptableRangeProcessor;

  @Inject @Named("GaitCoachingCadenceTimeDeltaProcessor")
  TimeDeltaProcessor cadenceTimeDeltaProcessor;

  @Inject @Named("GaitCoachingCadenceStateProcessor")
  CadenceStateProcessor cadenceStateProcessor;

  @Inject @Named("GaitCoachingCadenceMessageProcessor")
  CadenceMessageProcessor cadenceMessageProcessor;

  @Inject
  CadenceVoiceFeedbackMonitor cadenceVoiceFeedbackMonitor;

  @Inject @Named("IntensityProcessor")
  IntensityProcessor intensityProcessor;

  @Inject @Named("AccelerometerProducer")
  AccelerometerProducer accelerometerProducer;

  /**
   * The single studio whose prepared and stopped state guards the pause and resume calls below.
   */
  @Inject
  Studio studio;

  @Inject
  RecordTimer recordTimer;

  @Inject
  RecordSettingsStorage recordSettingsStorage;

  @Inject
  RecordStatsStorage recordStatsStorage;

  @Inject
  GpsStatsStorage gpsStatsStorage;

  @Inject
  StudioFormCoachingStateStorage formCoachingStorage;

  @Inject
  DebugSettingsStorage debugSettingsStorage;

  @Inject
  MmfSystemTime mmfSystemTime;

  @Inject
  EventLogHarness eventLogHarness;

  @Inject @Named("EnergyFromSpeedProcessor")
  EnergyProcessor energyProcessor;

  @Inject
  RecordAnalyticsManager recordEventAnalyticsManager;

  @Inject
  DeviceManagerWrapper deviceManagerWrapper;

  @Inject
  SelectedGearManager selectedGearManager;

  @Inject
  AutoPauseSettingStorage autoPauseSettingStorage;

  /**
   * No method here acts on this state. Because the class is a singleton, one value is shared by
   * every holder of the manager.
   */
  private Mode mode = Mode.CONTROL;
  /**
   * False until set. Toggling it leaves mode unchanged, and setting mode leaves it unchanged.
   */
  private boolean overrideMode;

  /**
   * Field injection runs after this empty constructor, so no injected field may be used from it.
   */
  @Inject
  public StudioManager() {
  }

  public Mode mode() {
    return mode;
  }

  public void mode(Mode mode) {
    this.mode = mode;
  }

  public boolean shouldOverrideMode() {
    return overrideMode;
  }

  public void overrideMode(boolean overrideMode) {
    this.overrideMode = overrideMode;
  }

  /**
   * Drops the pause when the studio is not prepared yet or has already stopped. Otherwise it tells
   * the studio first and then has the control producer issue the user pause.
   */
  public void onPauseByUser() {
    if (!studio.isPrepared() || studio.isStopped()) {
      return;
    }
    studio.onPauseByUser();
    // Runs only after the studio call returns, so if that call throws, the control producer is not
    // told.
    controlProducer.userPause();
  }

  /**
   * Works like onPauseByUser, with the same guard and the same order: studio first, then control
   * producer.
   */
  public void onResumeByUser() {
    if (!studio.isPrepared() || studio.isStopped()) {
      return;
    }
    studio.onResumeByUser();
    controlProducer.userResume();
  }
}

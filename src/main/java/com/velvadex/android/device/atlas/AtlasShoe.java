/*
 * Wraps one Atlas shoe footpod connected over Bluetooth LE. It reacts to connection status
 * changes, discovers the shoe's features, and reads device info, battery, lifetime stats, today's
 * steps, date and time and workout state, pushing results into a per-address DeviceWrapperCache
 * and several data emitters. Once the status callback reports connected, feature discovery drives
 * a fixed chain of reads whose replies arrive in the inner callback classes below. Firmware,
 * serial number and lifetime-stats replies each clear a flag in UpdateGearLatch, and a background
 * task updates the user's gear record only when no flag is set and the serial, firmware and
 * lifetime steps are cached. Workouts are pulled off the shoe after it is stopped or found
 * inactive, guarded by a locked in-flight flag, and handed to AtlasV2SyncWorkoutTask.
 */
package com.velvadex.android.device.atlas;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Aggregates;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.RscMeasurementExtKt;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeDistanceUtil;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.v2.AtlasV2SyncWorkoutTask;
import com.velvadex.android.device.atlas.v2.AtlasV2WorkoutVisitor;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.device.fota.ShoeFirmwareActivity;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.activity.AtlasFetchStepsCallback;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStats;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsCallback;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogCallback;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasReadTestModeSettingsCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupData;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupTestModeSettingsCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.feature.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoManufacturerNameCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscNotificationCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.uacf.studio.data.DeviceConnectionInformation;
import io.uacf.studio.data.DeviceDataEmitter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import unnamed.IllegalStateCauseThrower2;

public abstract class AtlasShoe extends DeviceWrapper
    {
    /**
     * Clock drift in seconds at or above which AtlasUpdateTimestampCallback rewrites the shoe's
     * time. A drift of 9 is only logged, while 10 triggers a write.
     */
    public static final int ATLAS_V2_TIME_DRIFT_THRESHOLD = 10;
    private static final String TAG = "AtlasShoe";
    /**
     * The feature handles below are filled by retrieveFeatures after discovery and nulled by
     * resetDeviceConnectionCallbacks, so code that uses them must check for null between
     * connections.
     */
    protected BatteryServiceFeature bleBatteryMonitorFeature;
    protected RunningSpeedCadenceFeature rscFeature;
    protected AtlasActivityFeature atlasActivityFeature;
    protected AtlasSetupData atlasSetupData;
    protected DeviceInfoFeature bleDeviceInfoFeature;
    protected AtlasDeviceStatsFeature atlasDeviceStatsFeature;
    protected AtlasCalibrationFeature atlasCalibrationFeature;
    protected AtlasWorkoutFeature atlasWorkoutFeature;
    protected AtlasLifetimeStatsFeature atlasLifetimeStatsFeature;
    protected AtlasDateTimeFeature atlasDateTimeFeature;
    protected AtlasTestModeSettingsFeature atlasTestModeSettingsFeature;
    /**
     * Blocks the user-gear update while the reads it depends on are outstanding.
     * onFeaturesDiscovered and the request methods arm it, the read callbacks release it, and each
     * non-cancelled status change clears it.
     */
    protected UpdateGearLatch updateGearLatch = new UpdateGearLatch();
    String deviceManufacturer;
    /**
     * Assigned from the DeviceConnection itself in onFeaturesDiscovered when that connection
     * implements AtlasFeatureSet. It stays assigned across resetDeviceConnectionCallbacks.
     */
    private AtlasFeatureSet atlasFeatureSet;
    /**
     * Non-null while a gear update task exists. The task's clear() sets it back to null, and that
     * is what lets updateUserGearIfAllDataAvailable start another one.
     */
    private MyCreateOrUpdateUserGearTask createOrUpdateUserGearTask;
    private MyBatteryCallback myBatteryCallback;
    /**
     * Created lazily by getDeviceCallback and discarded by resetDeviceConnectionCallbacks, so each
     * connection cycle gets a fresh callback with its own cancel flag and retry count.
     */
    private MyDeviceConnectionCallback deviceConnectionCallback;
    @Inject
    ExternalActivityLaunchManager externalActivityLaunchManager;
    @Inject
    UserManager userManager;
    @Inject
    AtlasDataEmitter atlasDataEmitter;
    @Inject
    RecordTimer recordTimer;
    @Inject
    PendingWorkoutManager pendingWorkoutManager;
    @Inject
    SelectedGearManager selectedGearManager;
    @Inject
    GearManager gearManager;
    @Inject
    DeviceSyncNotificationManager notificationManager;
    @Inject
    SensorDataEmitter sensorDataEmitter;
    @Inject
    DeviceDataEmitter deviceDataEmitter;
    @Inject
    SyncDataEmitter syncDataEmitter;
    @Inject
    DataSourceManager dataSourceManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    AtlasShoeManagerImpl atlasShoeManager;
    @Inject
    AnalyticsManager analytics;
    @Inject
    DispatcherProvider dispatcherProvider;
    @Inject
    SupportManager supportManager;
    /**
     * init resets this to false and the first feature discovery sets it. It limits the automatic
     * workout-state read and workout import to the first connection after init.
     */
    boolean hasPreviouslyConnected;
    @Inject
    @ApplicationContext
    Context appContext;
    /**
     * Created lazily by getDeviceWrapperCache. A few members read this field directly and so
     * depend on that getter having run first, which init ensures.
     */
    DeviceWrapperCache deviceWrapperCache;
    private Gson gson = new Gson();
    /**
     * Null means no preference, and setUpRsc then disables RSC notifications.
     * enableRscOnConnection sets TRUE so the next discovery turns them on, and
     * setRscMeasurementEnabled records the last state requested while connected.
     */
    private Boolean rscMeasurement = null;
    /**
     * Last workout state reported by the shoe, updated by the workout-state callbacks. It is
     * UNKNOWN until the first read, and importWorkoutFile treats any value except INACTIVE as
     * needing a stop first.
     */
    private AtlasWorkoutState workoutState = AtlasWorkoutState.UNKNOWN;
    private AtlasAutoStartState autoStartState = AtlasAutoStartState.UNKNOWN;
    /**
     * Guarded by workoutSyncLock. It is true from claimWorkoutSync until the read callback
     * completes or the connection reports disconnected, which keeps workout reads from
     * overlapping.
     */
    private boolean workoutSyncInFlight;
    private Object workoutSyncLock = new Object();
    /**
     * Absolute difference in seconds between the shoe clock and the phone clock at the last
     * date/time read. It is reported in the connection summary log and in the drift analytics
     * event.
     */
    private long previousTimeDelta;
    private AtlasScanManager atlasScanManager = new AtlasScanManager();

    /**
     * Returns the cached total distance as last stored by the lifetime-stats callback; no
     * Bluetooth read happens here.
     */
    public double getTotalDistance()
        {
        return getDeviceWrapperCache().getTotalDistance();
        }

    /**
     * The static accessors in this class let the inner callbacks and other classes read and write
     * private state through the shoe passed in. They perform no checks of their own.
     */
    public static AtlasFeatureSet getAtlasFeatureSet(AtlasShoe shoe)
        {
        return shoe.atlasFeatureSet;
        }

    public static void setAtlasFeatureSet(AtlasShoe shoe, AtlasFeatureSet atlasFeatureSet)
        {
        shoe.atlasFeatureSet = atlasFeatureSet;
        }

    /**
     * Maps the shoe's auto-start setting to log text: 0 is disabled, 1 is enabled in miles and 2
     * in kilometers. Any other value, for example 7, gives Unknown.
     */
    private String autoStartValueToString(int mode)
        {
        switch (mode)
            {
            case 0:
                return "Disabled";
            case 1:
                return "Enabled in Mile";
            case 2:
                return "Enabled in Kilometer";
            default:
                return "Unknown";
            }
        }

    public static MyBatteryCallback getMyBatteryCallback(AtlasShoe shoe)
        {
        return shoe.myBatteryCallback;
        }

    /**
     * Returns the current user's stored height, or null when there is no user manager, no user or
     * no height. getTotalDistance(AtlasLifeStats) treats null as 0.
     */
    private Double getHeight()
        {
        if (userManager != null
                && userManager.getCurrentUser() != null
                && userManager.getCurrentUser().getHeight() != null)
            {
            return userManager.getCurrentUser().getHeight();
            }
        else
            {
            return null;
            }
        }

    public static long getPreviousTimeDelta(AtlasShoe shoe)
        {
        return shoe.previousTimeDelta;
        }

    public static void setPreviousTimeDelta(AtlasShoe shoe, long delta)
        {
        shoe.previousTimeDelta = delta;
        }

    public static Boolean getRscMeasurement(AtlasShoe shoe)
        {
        return shoe.rscMeasurement;
        }

    /**
     * Picks the enable or disable failure string resource and fills it with the device name and
     * the given reason.
     */
    private String getRscFailString(boolean start, String message)
        {
        int messageId;
        if (start)
            {
            messageId = R.string.workout_rsc_enable_failed;
            }
        else
            {
            messageId = R.string.workout_rsc_disable_failed;
            }

        return appContext.getString(messageId, device.getName(), message);
        }

    /**
     * Same choice between enable and disable as the failure text, filled with the device name
     * only.
     */
    private String getRscSuccessString(boolean start)
        {
        int messageId;
        if (start)
            {
            messageId = R.string.workout_rsc_enabled;
            }
        else
            {
            messageId = R.string.workout_rsc_disabled;
            }

        return appContext.getString(messageId, device.getName());
        }

    public static void setCreateOrUpdateUserGearTask(AtlasShoe shoe, MyCreateOrUpdateUserGearTask myCreateOrUpdateUserGearTask)
        {
        shoe.createOrUpdateUserGearTask = myCreateOrUpdateUserGearTask;
        }

    public static void setMyBatteryCallback(AtlasShoe shoe, MyBatteryCallback myBatteryCallback)
        {
        shoe.myBatteryCallback = myBatteryCallback;
        }

    public static AtlasWorkoutState getWorkoutState(AtlasShoe shoe)
        {
        return shoe.workoutState;
        }

    public static void setWorkoutState(AtlasShoe shoe, AtlasWorkoutState state)
        {
        shoe.workoutState = state;
        }

    public static void setAutoStartState(AtlasShoe shoe, AtlasAutoStartState autoStartState)
        {
        shoe.autoStartState = autoStartState;
        }

    public static void launchRequiredFirmwareUpdate(AtlasShoe shoe)
        {
        shoe.launchRequiredFirmwareUpdateScreen();
        }

    /**
     * Opens the firmware screen in required mode, but only when the shoe UI integration allows it.
     * The ending version is requested only when both the device and the cached firmware are known,
     * so the starting version may be null while the ending one is absent.
     */
    private void launchRequiredFirmwareUpdateScreen()
        {
        if (ShoeUiManager.getShoeOobeFirmwareIntegrationCallback().onCanLaunchRequiredFirmwareUpdate())
            {
            Bundle bundle = new Bundle();

            bundle.putString("startingFwVersion", getFirmwareCache());

            if (getDevice() != null && getFirmwareCache() != null)
                {
                bundle.putString("endingFwVersion",
                        ShoeUiManager.getShoeOobeFirmwareIntegrationCallback().onReturnEndingFirmwareLevel(
                                getDevice(),
                                getFirmwareCache(),
                                getCachedHardwareVersion()));
                }

            bundle.putParcelable("firmwareDevice", getDevice());
            bundle.putBoolean("firmwareUpdateRequired", true);

            if (getUserGear() != null)
                {
                //set the device model which is same as gear model
                bundle.putString("shoeModel", getUserGear().getModel());
                }


            // Request code 1022 must match the check in MyRequiredUpdateCallback, which reconnects
            // or shows support depending on the result code.
            externalActivityLaunchManager.startActivityForResult(ShoeFirmwareActivity.class,
                    1022,
                    new MyRequiredUpdateCallback(), bundle);
            }
        }

    /**
     * Reads the workouts stored on the shoe since the last recorded read date. It returns early,
     * after logging, when the workout feature is missing or a sync is already running. The
     * in-flight flag is checked and set in one locked step, and
     * AtlasV2WorkoutSyncReadCallback.onComplete clears it.
     */
    private void launchV2WorkoutSyncTask()
        {
        if (atlasWorkoutFeature == null || !claimWorkoutSync())
            {
            String reason;

            if (atlasWorkoutFeature != null)
                {
                reason = appContext.getString(R.string.sync_in_flight, "Workout", device.getName());
                MmfLogger.error(AtlasShoe.class, reason, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                }
            else
                {
                reason = "Null Workout Feature";
                String message = appContext.getString(R.string.sync_failed, "Workout", device.getName(), reason);
                MmfLogger.error(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                }

            return;
            }

        String message = appContext.getString(R.string.sync_started, "Workouts", device.getName());
        MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

        long lastDate = getDeviceWrapperCache().getLastWorkoutReadDate();
        String readingMessage = appContext.getString(R.string.sync_workouts_time, String.valueOf(lastDate), device.getName());
        MmfLogger.info(AtlasShoe.class, readingMessage, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

        AtlasV2WorkoutVisitor visitor = new AtlasV2WorkoutVisitor();
        visitor.setGson(gson);
        visitor.setUser(userManager.getCurrentUser());
        visitor.setDeviceName(device.getName());

        atlasWorkoutFeature.readWorkoutsSinceDate(new Date(lastDate), visitor, new AtlasV2WorkoutSyncReadCallback(visitor));
        }

    /**
     * The test and the set happen under one lock, so when two callers race, exactly one gets true
     * and starts the read while the other sees the flag already set.
     */
    private boolean claimWorkoutSync()
        {
        synchronized (workoutSyncLock)
            {
            if (workoutSyncInFlight)
                {
                return false;
                }
            workoutSyncInFlight = true;
            return true;
            }
        }

    public static void launchV2WorkoutSync(AtlasShoe shoe)
        {
        shoe.launchV2WorkoutSyncTask();
        }

    public static void printAtlasInfo(AtlasShoe shoe, int batLevel, String firmware, int autoStartVal)
        {
        shoe.printAtlasInfoLog(batLevel, firmware, autoStartVal);
        }

    public static void requestSoftwareRevision(AtlasShoe shoe, DeviceInfoSoftwareRevisionCallback callback)
        {
        shoe.readSoftwareRevision(callback);
        }

    public static void updateUserGearIfReady(AtlasShoe shoe)
        {
        shoe.updateUserGearIfAllDataAvailable();
        }

    /**
     * Writes one info line with the device name, address, battery level, firmware and the
     * auto-start text from autoStartValueToString.
     */
    private void printAtlasInfoLog(int batLevel, String firmware, int autoStartVal)
        {
        String autoStartStr = autoStartValueToString(autoStartVal);

        DeviceLog.info("Atlas Info. Device Name: %s Device ID: %s Battery Level: %s Firmware: %s  AutoStart: %S",
                device.getName(),
                device.getAddress(),
                String.valueOf(batLevel),
                firmware,
                autoStartStr);
        }

    public static String getLogTag()
        {
        return TAG;
        }

    /**
     * Reads from the cached source. When disconnected or when device info is unavailable it does
     * nothing, and the callback is not invoked.
     */
    private void readSoftwareRevision(@NonNull DeviceInfoSoftwareRevisionCallback callback)
        {
        if (isConnected() && bleDeviceInfoFeature != null)
            {
            bleDeviceInfoFeature.readSoftwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), callback);
            }
        }

    /**
     * Starts the gear create-or-update task only after three gates pass: the latch has no pending
     * reads, a connection object exists, and no task exists while serial number, firmware and
     * lifetime steps are all cached. Each read callback calls this after clearing its latch flag,
     * so the last reply to arrive is the one that gets through. For example, if firmware and
     * serial arrive first, the call from the lifetime-stats callback is the one that proceeds.
     */
    private void updateUserGearIfAllDataAvailable()
        {
        if (updateGearLatch.isWaiting())
            {
            return;
            }

        if (deviceConnection == null)
            {
            MmfLogger.error(getClass(), "Should not Update gear with null connection");
            return;
            }

        // An existing task counts as busy; its clear() must run before a new update can start.
        if (createOrUpdateUserGearTask != null ||
                getSerialNumber() == null ||
                getFirmwareCache() == null ||
                getLifetimeStepsCache() == null)
            {
            if (null == createOrUpdateUserGearTask)
                {
                MmfLogger.error(getClass(), "Gear Update Failure: updateUserGearIfAllDataAvailable");
                }
            else if (null != createOrUpdateUserGearTask
                    && createOrUpdateUserGearTask.isRunning())
                {
                MmfLogger.error(getClass(), "Gear Update is still running");
                }
            return;
            }

        // Logs a one-line connection summary that includes the drift measured by the date/time
        // callback.
        String message = appContext.getString(R.string.connection_shoe_info,
                device.getName(),
                getFirmwareCache(),
                autoStartState.name(),
                getCachedHardwareVersion(),
                previousTimeDelta);
        MmfLogger.info(getClass(), message, LogTags.CONNECTION, LogTags.ATLAS, LogTags.BLUETOOTH);

        createOrUpdateUserGearTask = new MyCreateOrUpdateUserGearTask();
        createOrUpdateUserGearTask.execute();
        }

    public void downloadDeviceLogs(AtlasLogCallback atlasLogCallback)
        {
        if (deviceConnection != null && device != null && atlasFeatureSet != null)
            {
            // atlasFeatureSet is assigned only in onFeaturesDiscovered, so logs are read only after
            // the first discovery, even when a connection exists.
            AtlasLogFeature logFeature = atlasFeatureSet.getLogFeature();
            if (logFeature != null)
                {
                logFeature.downloadLog(appContext, atlasLogCallback);
                }
            }
        }

    public void enableRscOnConnection()
        {
        rscMeasurement = Boolean.TRUE;
        }

    public abstract String getAtlasGearIdFromUserGender();

    public abstract String getAttribution();

    /**
     * The base implementation reports no cached auto-start state.
     */
    public Boolean getAutoStartStateCache()
        {
        return null;
        }

    public Integer getBatteryCache()
        {
        return getDeviceWrapperCache().getBatteryLevel();
        }

    public String getCachedHardwareVersion()
        {
        return getDeviceWrapperCache().getHardwareVersion();
        }

    /**
     * Reads the field directly rather than through getDeviceWrapperCache, so the cache must
     * already have been created, as init does.
     */
    public double getCalibrationFactor()
        {
        return deviceWrapperCache.getCalibrationFactor();
        }

    public Double getCurrentDistanceCache()
        {
        return getDeviceWrapperCache().getCurrentDistance();
        }

    /**
     * Parses the advertised scan record of the given device. When the device carries no scan
     * record, it logs and returns null.
     */
    public AtlasScanData getDataFromScanRecord(Device device)
        {
        byte[] scanRecord = device.getScanRecord();
        if (scanRecord == null)
            {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Cannot get scan record from device.");
            return null;
            }

        return atlasScanManager.readScanData(scanRecord);
        }

    /**
     * Returns the same callback until resetDeviceConnectionCallbacks drops it, then builds a new
     * one on the next call.
     */
    @Override
    public DeviceCallback getDeviceCallback()
        {
        if (deviceConnectionCallback == null)
            {
            deviceConnectionCallback = new MyDeviceConnectionCallback();
            }

        return deviceConnectionCallback;
        }

    /**
     * The cache is keyed by the device address at first use. Later replacements of device, as in
     * onFotaFinished, keep the same address and so keep the same cache. device must be set before
     * the first call.
     */
    public DeviceWrapperCache getDeviceWrapperCache()
        {
        if (deviceWrapperCache == null)
            {
            deviceWrapperCache = new DeviceWrapperCache(appContext);
            deviceWrapperCache.init(device.getAddress());
            }

        return deviceWrapperCache;
        }

    /**
     * Null-safe lookup of the user's display measurement system. setWorkoutActive uses it to
     * choose miles or kilometers, and null falls through to kilometers.
     */
    public MeasurementSystem getDisplayMeasurement()
        {
        if (userManager != null
                && userManager.getCurrentUser() != null
                && userManager.getCurrentUser().getDisplayMeasurementSystem() != null)
            {
            return userManager.getCurrentUser().getDisplayMeasurementSystem();
            }
        else
            {
            return null;
            }
        }

    public String getFirmwareCache()
        {
        return getDeviceWrapperCache().getFirmware();
        }

    public Gender getGender()
        {
        if (userManager != null
                && userManager.getCurrentUser() != null
                && userManager.getCurrentUser().getGender() != null)
            {
            return userManager.getCurrentUser().getGender();
            }
        else
            {
            return null;
            }
        }

    public boolean getHasUpdateCache()
        {
        return getDeviceWrapperCache().getHasUpdate();
        }

    public long getLastSyncedCache()
        {
        return getDeviceWrapperCache().getLastSyncDate();
        }

    public int getLifetimeActiveTime()
        {
        return getDeviceWrapperCache().getLifetimeActiveTime();
        }

    public Integer getLifetimeStepsCache()
        {
        return getDeviceWrapperCache().getLifetimeSteps();
        }

    /**
     * Returns local midnight of today as epoch seconds, not the seconds elapsed since midnight.
     * Setting HOUR and AM_PM to 0 selects 12 AM; for example, at 15:40 local time the result is
     * the epoch second of 00:00 the same day.
     */
    public int getMidnightInSeconds()
        {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
        }

    /**
     * Builds the shoe home record from the cache and from the user's gear record fetched through
     * the gear manager. When no gear exists, it falls back to the scan record.
     */
    public AtlasShoeData getShoeData()
        {
        AtlasShoeData shoeData = new AtlasShoeData();
        shoeData.setDevice(getDevice());
        shoeData.setDeviceAddress(getDeviceAddress());
        shoeData.setSerialNumber(getSerialNumber());
        shoeData.setHardwareVersion(getCachedHardwareVersion());
        shoeData.setUserGearId(getUserGearId());
        UserGear userGear = getUserGear();

        if (userGear != null)
            {
            Gear gear = userGear.getGear();
            shoeData.setGearId(gear.getRef().getId());
            shoeData.setName(userGear.getName());
            shoeData.setColorWay(userGear.getColor());
            shoeData.setHumanReadableColorWay(gear.getColor());
            shoeData.setSize(gear.getSize());
            int modelNumber;
            String styleNumber = gear.getStyleNumber();
            // The style number is parsed as a decimal integer, so "1234" gives model 1234, and a
            // missing style number gives model 0.
            if (styleNumber != null)
                {
                modelNumber = Integer.parseInt(styleNumber);
                }
            else
                {
                modelNumber = 0;
                }
            shoeData.setModel(modelNumber);
            shoeData.setHumanReadableModelName(userGear.getModel());
            // A null retired flag or null total steps from the gear record are reported as false
            // and 0.
            Boolean retired = userGear.isRetired();
            if (retired != null)
                {
                shoeData.setRetired(retired);
                }
            else
                {
                shoeData.setRetired(false);
                }
            Integer userGearTotalSteps = userGear.getTotalSteps();
            if (userGearTotalSteps != null)
                {
                shoeData.setTotalSteps(userGearTotalSteps);
                }
            else
                {
                shoeData.setTotalSteps(0);
                }
            }
        else
            {
            AtlasScanData scanData = getDataFromScanRecord(getDevice());
            if (null != scanData)
                {
                // Without user gear, fall back to the model advertised in the scan record
                shoeData.setModel(scanData.getModel());
                }
            }
        shoeData.setTotalDistance(getTotalDistance());
        shoeData.setTodaysSteps(getTodaysStepsCache());
        shoeData.setTodaysStepsSyncDate(getTodaysStepsSyncDateCache());
        shoeData.setWorkoutDistance(getWorkoutDistance());
        shoeData.setFirmwareVersion(getFirmwareCache());
        shoeData.setHasFirmwareUpdate(getHasUpdateCache());
        return shoeData;
        }

    public Double getTargetDistanceCache()
        {
        return getDeviceWrapperCache().getTargetDistance();
        }

    public int getTodaysStepsCache()
        {
        return getDeviceWrapperCache().getTodaysSteps();
        }

    /**
     * A stored value of 0 or less means no sync date yet and is returned as null.
     */
    @Nullable
    public Date getTodaysStepsSyncDateCache()
        {
        long todaysStepsSyncDateCache = getDeviceWrapperCache().getTodaysStepsSyncDate();
        if (todaysStepsSyncDateCache > 0)
            {
            return new Date(todaysStepsSyncDateCache);
            }
        else
            {
            return null;
            }
        }

    /**
     * Derives total distance from workout distance, lifetime steps and workout steps, adjusted by
     * the user's height and whether the user is female. A missing height becomes 0, and a missing
     * or non-female gender becomes false. Null stats give 0.0 after logging.
     */
    public double getTotalDistance(AtlasLifeStats lifeStats)
        {
        if (lifeStats == null)
            {
            MmfLogger.error(AtlasShoe.class, "Total Distance cannot be calculated on null result");
            return 0.0;
            }

        double heightInMeters = 0;
        if (getHeight() != null)
            {
            heightInMeters = getHeight();
            }

        Gender gender = getGender();
        boolean isGenderFemale = (gender == Gender.FEMALE);

        return AtlasShoeHomeDistanceUtil.getTotalDistance(lifeStats.getWorkoutDistance(),
                lifeStats.getLifetimeSteps(),
                lifeStats.getWorkoutSteps(),
                heightInMeters,
                isGenderFemale);
        }

    /**
     * Only AtlasV2Device and AtlasV2XDevice map to ATLAS_V2; any other device gives null.
     */
    @Override
    public HwSensorEnum getType()
        {
        if (device instanceof AtlasV2Device
                || device instanceof AtlasV2XDevice)
            {
            return HwSensorEnum.ATLAS_V2;
            }
        else
            {
            return null;
            }
        }

    public abstract void getUpdateState(AtlasShoeUpdateStateCallback atlasShoeUpdateStateCallback);

    /**
     * Fetches the user's gear by the gear id cached for this shoe. It returns null when no id is
     * cached or when the fetch throws UaException.
     */
    public UserGear getUserGear()
        {
        String gearId = getUserGearId();

        if (gearId == null)
            {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "WTF user gear id is null");
            return null;
            }

        UserGearRef userGearRef = UserGearRef.getBuilder().setGearId(gearId).build();

        try
            {
            return gearManager.fetchUserGear(userGearRef);
            }
        catch (UaException e)
            {
            DeviceLog.error(Collections.singletonList(LogTags.NETWORK), TAG, e, "Error Fetching User Gear");
            }

        return null;
        }

    public String getUserGearId()
        {
        return getDeviceWrapperCache().getUserGearId();
        }

    public int getWorkoutDistance()
        {
        return getDeviceWrapperCache().getWorkoutDistance();
        }

    public Double getWorkoutDurationCache()
        {
        return getDeviceWrapperCache().getWorkoutDuration();
        }

    public abstract PendingWorkoutSource getWorkoutSource();

    public int getWorkoutSteps()
        {
        return getDeviceWrapperCache().getWorkoutSteps();
        }

    public int getWorkoutTime()
        {
        return getDeviceWrapperCache().getLifetimeWorkoutTime();
        }

    /**
     * Uses the same device-type test as getType. The RSC callback records stride length only when
     * this is true.
     */
    public boolean hasStrideLength()
        {
        return device instanceof AtlasV2Device
                || device instanceof AtlasV2XDevice;
        }

    /**
     * Entry point for pulling workouts off the shoe. When the shoe is not known to be INACTIVE
     * (ACTIVE or UNKNOWN), it is asked to stop first, and MyWorkoutSyncWorkoutCallback starts the
     * read after a successful stop. When INACTIVE, the read starts at once. Returns true in both
     * cases, including when the workout feature is null and nothing is sent.
     */
    public boolean importWorkoutFile()
        {
        if (workoutState != AtlasWorkoutState.INACTIVE)
            {
            if (atlasWorkoutFeature != null)
                {
                atlasWorkoutFeature.stopWorkout(new MyWorkoutSyncWorkoutCallback());
                }
            }
        else
            {
            launchV2WorkoutSync(AtlasShoe.this);
            }

        return true;
        }

    /**
     * Calls the parent init first so device is set before the cache is keyed to its address.
     */
    @Override
    public void init(DeviceManager baseDeviceManager, Device device)
        {
        super.init(baseDeviceManager, device);

        // make sure cache is set to device address
        getDeviceWrapperCache();

        // Re-arms the one-time workout-state read done on the first feature discovery.
        hasPreviouslyConnected = false;
        }

    @Override
    public boolean isConnected()
        {
        return deviceConnection != null && deviceConnection.isConnected();
        }

    /**
     * True only when a device is set and its address equals the selected gear's device address.
     */
    public boolean isSelectedGear()
        {
        String connectedGearAddress = selectedGearManager.getSelectedGearDeviceAddress();

        if (device == null
                || connectedGearAddress == null)
            {
            return false;
            }

        return connectedGearAddress.equals(device.getAddress()) ? true : false;
        }

    public boolean isWorkoutSyncInFlight()
        {
        synchronized (workoutSyncLock)
            {
            return workoutSyncInFlight;
            }
        }

    /**
     * Called when a firmware update has finished: refreshes the stored device
     * and reconnects to it.
     */
    public void onFotaFinished()
        {
        DeviceWrapperCache deviceWrapperCache = getDeviceWrapperCache();
        deviceWrapperCache.updateFromFirmwareRead(null); // N.B. reset firmware so that we pickup the new firmware version.

        // re-grab the device here after fota finished
        try
            {
            // The serial number from the old device object is copied onto the refreshed one, so
            // rememberDevice saves it along with the refreshed device.
            String serialNumber = device.getSerialNumber();

            device = baseDeviceManager.refreshDevice(device.getAddress());
            device.setSerialNumber(serialNumber);
            // save refreshed device
            baseDeviceManager.rememberDevice(device);
            // Forces auto start on the next setup read; MyAtlasDeviceInfoReadSetupDataCallback
            // clears this flag once that read arrives.
            getDeviceWrapperCache().updateForceAutoStart(true);

            connect(); // this will go through all the normal procedure with the refreshed device
            }
        catch (DatabaseNotInitializedException e)
            {
            IllegalStateCauseThrower2.throwIllegalState(e);
            }
        }

    /**
     * Drops the connection callback and all feature handles, so events from the old connection are
     * ignored while the update runs.
     */
    public void onFotaStart()
        {
        resetDeviceConnectionCallbacks();
        }

    /**
     * An already active workout is stopped before the new start is sent; both requests are
     * asynchronous and are sent in that order. RSC notifications are then enabled, which also
     * requires a connection.
     */
    public void onStartWorkout()
        {
        if (workoutState == AtlasWorkoutState.ACTIVE)
            {
            setWorkoutActive(false);
            }

        setWorkoutActive(true); // attempt to start. This may fail if we are not in a connected state yet.

        setRscMeasurementEnabled(true);
        }


    /**
     * Requests updated life stats from the shoe and stops the workout and RSC measurement on it.
     */
    public void onStopWorkout()
        {
        MmfLogger.info(AtlasShoe.class, "Requesting lifetime stats from shoe");
        requestShoeLifeStatsFromShoe();

        setWorkoutActive(false);

        setRscMeasurementEnabled(false);
        }

    /**
     * Arms the life-stats latch flag before the read, so a gear update waits for the new stats.
     * When the feature is null it logs and leaves the latch unchanged.
     */
    public void requestShoeLifeStatsFromShoe()
        {
        String message = appContext.getString(R.string.sync_started, "Lifetime Stats", device.getName());
        MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC);

        if (atlasLifetimeStatsFeature == null)
            {
            String reason = "Lifetime Stats feature is null";
            message = appContext.getString(R.string.sync_failed, "Lifetime Stats", device.getName(), reason);
            MmfLogger.error(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC);
            return;
            }

        updateGearLatch.setWaitForLifeStats();

        atlasLifetimeStatsFeature.readLifetimeStats(new MyAtlasDeviceInfoReadLifeStatsCallback());
        }

    /**
     * When disconnected or lacking the activity feature, it re-emits the cached steps and sync
     * date instead of reading. Otherwise it arms the today's-steps latch flag and asks the shoe
     * for steps since local midnight.
     */
    public void requestShoeTodaysStepsFromShoe()
        {
        DeviceConnection deviceConnection = getDeviceConnection();
        if (deviceConnection == null || !deviceConnection.isConnected())
            {
            String deviceAddress = getDeviceAddress();
            String message = "Not connected to shoe, getting todays steps from shared prefs for:" + deviceAddress;
            MmfLogger.info(AtlasShoe.class, message);
            atlasDataEmitter.updateAtlasTodaysSteps(getTodaysStepsSyncDateCache(), getTodaysStepsCache(), getDeviceAddress());
            return;
            }

        if (atlasActivityFeature == null)
            {
            String message = ": unable to read today's steps, atlasActivityFeature is null";
            MmfLogger.info(AtlasShoe.class, message);
            atlasDataEmitter.updateAtlasTodaysSteps(getTodaysStepsSyncDateCache(), getTodaysStepsCache(), getDeviceAddress());
            return;
            }

        int secondsSinceMidnight = getMidnightInSeconds();

        updateGearLatch.setWaitForTodaysSteps();

        atlasActivityFeature.fetchStepsSince(secondsSinceMidnight, new MyAtlasDeviceInfoReadTodaysStepsCallback());
        }

    /**
     * Order matters here. The callback is removed and cancelled first, so late events are ignored.
     * RSC notifications are switched off only while still connected. Then every feature handle is
     * nulled, which makes the feature-dependent methods log or do nothing until the next
     * discovery.
     */
    @Override
    public void resetDeviceConnectionCallbacks()
        {
        if (deviceConnectionCallback != null)
            {
            if (deviceConnection != null)
                {
                deviceConnection.removeCallback(deviceConnectionCallback);
                }
            deviceConnectionCallback.cancel();
            deviceConnectionCallback = null;
            }

        if (rscFeature != null)
            {
            if (isConnected())
                {
                rscFeature.setEnableRscMeasurementNotifications(false);
                }
            rscFeature = null;
            }

        if (atlasActivityFeature != null)
            {
            atlasActivityFeature = null;
            }

        if (atlasWorkoutFeature != null)
            {
            atlasWorkoutFeature = null;
            }

        if (bleBatteryMonitorFeature != null)
            {
            bleBatteryMonitorFeature = null;
            }

        bleDeviceInfoFeature = null;
        atlasDeviceStatsFeature = null;
        atlasCalibrationFeature = null;
        atlasLifetimeStatsFeature = null;
        atlasDateTimeFeature = null;
        atlasTestModeSettingsFeature = null;

        }

    /**
     * Writes 0 as the shoe's RSC cumulative value, and MyDistanceResetCallback only logs the
     * resulting status. Without an RSC feature it only warns.
     */
    public void resetDistanceOfConnectedDevice()
        {
        if (rscFeature != null)
            {
            rscFeature.setCumulativeValue(new MyDistanceResetCallback(), 0);
            }
        else
            {
            String message = "resetDistanceOfConnectedDevice ignored.";
            MmfLogger.warn(getClass(), message);
            }
        }

    public void setHasUpdateCache(boolean hasUpdate)
        {
        getDeviceWrapperCache().setHasUpdate(hasUpdate);
        }

    /**
     * Requires an open connection. It then records the requested state even when the RSC feature
     * is missing, so the next discovery applies it through setUpRsc.
     */
    public void setRscMeasurementEnabled(boolean start)
        {
        if (!isConnected())
            {
            MmfLogger.error(getClass(), getRscFailString(start, "Device is null or not connected"), LogTags.ATLAS, LogTags.WORKOUT);
            return;
            }

        rscMeasurement = start;

        if (rscFeature != null)
            {
            MmfLogger.info(getClass(), getRscSuccessString(start), LogTags.ATLAS, LogTags.WORKOUT);
            rscFeature.setEnableRscMeasurementNotifications(start);
            }
        else
            {
            MmfLogger.error(getClass(), getRscFailString(start, "Feature is null"), LogTags.ATLAS, LogTags.WORKOUT);
            }
        }

    /**
     * Returns true when a start or stop request was sent, not when the shoe accepted it. The
     * outcome arrives in StartWorkoutCallback or StopWorkoutCallback, which then re-read the
     * workout state. An imperial display selects mile units, while metric or unknown selects
     * kilometers.
     */
    public boolean setWorkoutActive(boolean start)
        {
        if (!isConnected())
            {
            String message = String.format(" setWorkoutActive(%s) ignored, device is null or not connected", start);
            MmfLogger.debug(getClass(), message);
            return false;
            }

        MmfLogger.debug(getClass(), "set workout active " + start);
        if (atlasWorkoutFeature != null)
            {
            if (start)
                {
                if (getDisplayMeasurement() == MeasurementSystem.IMPERIAL)
                    {
                    atlasWorkoutFeature.startWorkout(AtlasWorkoutUnit.MILE, new StartWorkoutCallback());
                    }
                else
                    {
                    atlasWorkoutFeature.startWorkout(AtlasWorkoutUnit.KILOMETER, new StartWorkoutCallback());
                    }
                }
            else
                {
                atlasWorkoutFeature.stopWorkout(new StopWorkoutCallback());
                }
            }
        else
            {
            String message = String.format("setWorkoutActive(%s) ignored, workout feature is null.", start);
            MmfLogger.warn(getClass(), message);
            return false;
            }

        return true;
        }

    /**
     * Lets other code and the disconnect path set or clear the in-flight flag under the same lock
     * that claimWorkoutSync uses.
     */
    public void setWorkoutSyncInFlight(boolean workoutSyncInFlight)
        {
        synchronized (workoutSyncLock)
            {
            this.workoutSyncInFlight = workoutSyncInFlight;
            }
        }

    public abstract boolean shouldShowResetAnalytics();

    /**
     * Checks the connection before starting the import, so a disconnected shoe only logs.
     */
    public void syncWorkouts()
        {
        if (!isConnected())
            {
            String deviceAddress = getDeviceAddress();
            MmfLogger.error(AtlasShoe.class, "Not connected, cannot sync workouts on " + deviceAddress);
            return;
            }
        importWorkoutFile();
        }

    /**
     * Fetches the existing data source to get its ref, then writes a new one with that ref
     * carrying the cached hardware and firmware versions and the device's name and address.
     * Returns false after logging on UaException.
     */
    public boolean updateDataSource(EntityRef<DataSource> dataSourceRef)
        {
        try
            {
            Entity entity = dataSourceManager.fetchDataSource(dataSourceRef);
            DataSourceBuilder dataSourceBuilder = new DataSourceBuilder();
            dataSourceBuilder = dataSourceBuilder.setHardwareVersion(getCachedHardwareVersion());
            dataSourceBuilder = dataSourceBuilder.setFirmwareVersion(getFirmwareCache());
            dataSourceBuilder = dataSourceBuilder.setAdvertisedName(device.getName());
            dataSourceBuilder = dataSourceBuilder.setBluetoothDeviceAddress(device.getAddress());
            dataSourceBuilder = dataSourceBuilder.setRef(entity.getRef());
            DataSource dataSource = dataSourceBuilder.build();
            dataSourceManager.updateDataSource(dataSource);
            }
        catch (UaException e)
            {
            MmfLogger.error(getClass(), "Could not Update Data Source");
            return false;
            }
        return true;
        }

    public void updateUserGearCache(UserGear userGear)
        {
        getDeviceWrapperCache().updateFromUserGear(userGear);
        }

    /**
     * Without a calibration feature, only an error is logged and the given callback is not called.
     * The wrapper callback delivers the write result on the main thread.
     */
    public void writeCalibrationFactor(double calibrationFactor, final AtlasCalibrationCallback atlasCalibrationCallback)
        {
        if (atlasCalibrationFeature != null)
            {
            atlasCalibrationFeature.writeWorkoutCalibrationFactor(calibrationFactor, new AtlasV2CalibrationFactorCallback(atlasCalibrationCallback));
            }
        else
            {
            MmfLogger.error(getClass(), "does NOT support the calibration feature");
            }
        }

    /**
     * Four independent flags; isWaiting is true while any of them is set. Each flag is set before
     * its read is issued and cleared in that read's callback.
     */
    public class UpdateGearLatch
        {
        boolean waitForFirmware = false;
        boolean waitForSerialNumber = false;
        boolean waitForLifeStats = false;
        boolean waitForTodaysSteps = false;

        /**
         * Called by onStatusChanged on each non-cancelled status change, so flags left pending
         * from a previous connection do not block the next one.
         */
        public void clear()
            {
            waitForFirmware = false;
            waitForSerialNumber = false;
            waitForLifeStats = false;
            waitForTodaysSteps = false;
            }

        public boolean isWaiting()
            {
            return waitForSerialNumber || waitForLifeStats || waitForFirmware || waitForTodaysSteps;
            }

        public void onReadFirmware()
            {
            waitForFirmware = false;
            }

        public void onReadLifeStats()
            {
            waitForLifeStats = false;
            }

        public void onReadSerialNumber()
            {
            waitForSerialNumber = false;
            }

        public void onReadTodaysSteps()
            {
            waitForTodaysSteps = false;
            }

        public void setWaitForFirmware()
            {
            waitForFirmware = true;
            }

        public void setWaitForLifeStats()
            {
            waitForLifeStats = true;
            }

        public void setWaitForSerialNumber()
            {
            waitForSerialNumber = true;
            }

        public void setWaitForTodaysSteps()
            {
            waitForTodaysSteps = true;
            }
        }

    /**
     * Handles both the discovery-time read and requestShoeLifeStatsFromShoe. Only a reply without
     * error and with a current user clears the life-stats latch flag; the no-user and error
     * returns leave it set.
     */
    public class MyAtlasDeviceInfoReadLifeStatsCallback implements AtlasLifetimeStatsCallback
        {
        @Override
        public void onReadLifeStats(AtlasLifeStats lifeStats, DeviceCallbackException dce)
            {
            double distInMileLifeStats = 0;

            if (!userManager.hasCurrentUser())
                {
                MmfLogger.warn(MyAtlasDeviceInfoReadLifeStatsCallback.class, "onReadLifeStats: no current user", LogTags.ATLAS, LogTags.SYNC);
                return;
                }

            if (dce != null)
                {
                String dceMessage = dce.getMessage();
                String message = appContext.getString(R.string.sync_failed, "Lifetime Stats", device.getName(), dceMessage);
                MmfLogger.error(MyAtlasDeviceInfoReadLifeStatsCallback.class, message, dce, LogTags.ATLAS, LogTags.SYNC);
                return;
                }

            String message = appContext.getString(R.string.sync_success, "Lifetime Stats", device.getName());
            MmfLogger.info(MyAtlasDeviceInfoReadLifeStatsCallback.class, message, LogTags.ATLAS, LogTags.SYNC);

            // Null stats with no error keep the previously cached distance, which is still emitted
            // below.
            if (lifeStats != null)
                {
                String rawDataStr = AtlasDataParserUtil.bytesToHexString(lifeStats.getRawData());
                String parsedStr = AtlasDataParserUtil.bytesToParsedString(lifeStats.getRawData());
                MmfLogger.info(getClass(), "- Life stats. Raw values: " + rawDataStr + " Parsed values: " + parsedStr);

                // The computed distance is stored after updateFromAtlasLifeStats, so this explicit
                // total distance is the value left in the cache.
                double convertedTotalDistanceToKm = getTotalDistance(lifeStats);
                getDeviceWrapperCache().updateFromAtlasLifeStats(lifeStats);

                distInMileLifeStats = convertedTotalDistanceToKm;
                getDeviceWrapperCache().setTotalDistance(distInMileLifeStats);
                }
            else
                {
                // keep the cached total distance
                distInMileLifeStats = getDeviceWrapperCache().getTotalDistance();
                }
            // Clearing the flag and then asking for the update lets this reply be the one that
            // unblocks the gear update when it arrives last.
            updateGearLatch.onReadLifeStats();
            updateUserGearIfReady(AtlasShoe.this);

            atlasDataEmitter.updateAtlasShoeStatsSync(lifeStats, getDeviceAddress(), distInMileLifeStats);
            }
        }

    /**
     * On a read error, the cached step count is emitted with the current time as the sync date,
     * and the cache is left unchanged. Apart from the null-cache path, the latch flag is cleared
     * and the values emitted only when a user is signed in.
     */
    public class MyAtlasDeviceInfoReadTodaysStepsCallback implements AtlasFetchStepsCallback
        {
        @Override
        public void onStepsRead(long steps, Exception exception)
            {
            DeviceWrapperCache cache = getDeviceWrapperCache();
            if (cache == null)
                {
                updateGearLatch.onReadTodaysSteps();
                MmfLogger.error(AtlasShoe.class, "DeviceWrapperCache was null", LogTags.VALIDATION);
                return;
                }

            Date syncDate = new Date();

            if (exception != null)
                {
                MmfLogger.error(AtlasShoe.class, "Error reading today's steps from atlas shoe: ", exception);
                steps = cache.getTodaysSteps();
                }
            else
                {
                String syncDateStr = String.valueOf(syncDate);
                MmfLogger.info(AtlasShoe.class, "- Today's steps. Steps: " + steps + " sync date: " + syncDateStr);
                // The long step count is narrowed to int for both the cache and the emitter.
                cache.updateFromTodaysStepsRead((int) steps, syncDate);
                }

            if (userManager.hasCurrentUser())
                {
                updateGearLatch.onReadTodaysSteps();
                updateUserGearIfReady(AtlasShoe.this);
                atlasDataEmitter.updateAtlasTodaysSteps(syncDate, (int) steps, getDeviceAddress());
                }
            }
        }

    /**
     * One instance exists per connection cycle. The cancelled flag makes late callbacks from a
     * dropped connection return early, and discoverFeatureRetries counts retries for this cycle
     * only.
     */
    public class MyDeviceConnectionCallback implements DeviceCallback
        {
        private static final int DISCOVERY_FAILURE_RETRY_COUNT = 3;

        private boolean cancelled;
        private int discoverFeatureRetries = 0;

        /**
         * Retries discovery while fewer than three retries have been made, then disconnects.
         * Trace: counts 0, 1 and 2 each trigger a retry and leave the count at 3, so the fourth
         * null result finds 3, reports the error and disconnects.
         */
        private void attemptFeatureDiscoveryRecovery()
            {
            String message = "discovered features are null: " + rscFeature;
            MmfLogger.warn(AtlasShoe.class, message);
            if (discoverFeatureRetries < DISCOVERY_FAILURE_RETRY_COUNT)
                {
                message = "onFeaturesDiscovered was passed null features. Retrying.";
                MmfLogger.warn(AtlasShoe.class, message);
                deviceConnection.discoverFeatures();
                discoverFeatureRetries++;
                }
            else
                {
                String exceptionMessage = "discoverFeatures returned null features three times. Bailing out, fatal error.";
                MmfLogger.reportError(AtlasShoe.class, exceptionMessage, new RuntimeException());
                disconnect();
                }
            }

        /**
         * Translates a disconnect error code into readable text through AtlasShoeConnectionError.
         */
        private String getDisconnectReasonFromStatus(int status)
            {
            AtlasShoeConnectionError connectionError = AtlasShoeConnectionError.getErrorFromStatus(status);
            return connectionError.getErrorString();
            }

        /**
         * A new battery callback is stored on each read, and that stored callback is the one
         * passed to the battery feature.
         */
        private void readBatteryLevel()
            {
            if (bleBatteryMonitorFeature != null)
                {
                setMyBatteryCallback(AtlasShoe.this, new MyBatteryCallback());
                bleBatteryMonitorFeature.readBatteryLevel(getMyBatteryCallback(AtlasShoe.this));
                }
            }

        /**
         * Starts the clock-drift check handled by AtlasUpdateTimestampCallback.
         */
        private void readDateTime()
            {
            if (atlasDateTimeFeature != null)
                {
                atlasDateTimeFeature.readDateTime(new AtlasUpdateTimestampCallback());
                }
            }

        /**
         * One callback object receives the firmware, hardware and serial replies. Their arrival
         * order is up to the connection, and each reply updates the cache on its own.
         */
        private void readDeviceInfo()
            {
            if (bleDeviceInfoFeature != null)
                {
                MyBleDeviceInfoCallback deviceInfoCallback = new MyBleDeviceInfoCallback();
                bleDeviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), deviceInfoCallback);
                bleDeviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), deviceInfoCallback);
                bleDeviceInfoFeature.readSerialNumber(new DeviceReadConfiguration(DeviceReadSource.CACHE), deviceInfoCallback);
                }
            }

        /**
         * Unlike requestShoeLifeStatsFromShoe, this does not arm the latch, because
         * onFeaturesDiscovered has already armed it.
         */
        private void readLifetimeStats()
            {
            if (atlasLifetimeStatsFeature != null)
                {
                String message = appContext.getString(R.string.sync_started, "Lifetime Stats", device.getName());
                MmfLogger.info(MyDeviceConnectionCallback.class, message, LogTags.ATLAS, LogTags.SYNC);

                atlasLifetimeStatsFeature.readLifetimeStats(new MyAtlasDeviceInfoReadLifeStatsCallback());
                }
            }

        /**
         * Passes no outer callback, since the read path only stores the factor in the cache.
         */
        private void readWorkoutCalibrationFactor()
            {
            if (atlasCalibrationFeature != null)
                {
                atlasCalibrationFeature.readWorkoutCalibrationFactor(new AtlasV2CalibrationFactorCallback(null));
                }
            }

        /**
         * Copies all ten feature handles from the discovered feature set. Any of them may be null,
         * and only the RSC and workout features are checked before the setup continues.
         */
        private void retrieveFeatures()
            {
            rscFeature = getAtlasFeatureSet(AtlasShoe.this).getRunningSpeedCadenceFeature();
            atlasWorkoutFeature = getAtlasFeatureSet(AtlasShoe.this).getWorkoutFeature();
            atlasActivityFeature = getAtlasFeatureSet(AtlasShoe.this).getActivityFeature();
            atlasCalibrationFeature = getAtlasFeatureSet(AtlasShoe.this).getCalibrationFeature();
            atlasLifetimeStatsFeature = getAtlasFeatureSet(AtlasShoe.this).getLifetimeStatsFeature();
            atlasDateTimeFeature = getAtlasFeatureSet(AtlasShoe.this).getDateTimeFeature();

            bleDeviceInfoFeature = getAtlasFeatureSet(AtlasShoe.this).getDeviceInfoFeature();
            atlasDeviceStatsFeature = getAtlasFeatureSet(AtlasShoe.this).getDeviceStatsFeature();

            bleBatteryMonitorFeature = getAtlasFeatureSet(AtlasShoe.this).getBatteryServiceFeature();

            atlasTestModeSettingsFeature = getAtlasFeatureSet(AtlasShoe.this).getTestModeSettingsFeature();
            }

        /**
         * Registers the RSC measurement listener and enables control point notifications, then
         * applies the stored preference. TRUE enables measurement notifications, while FALSE or
         * null disables them.
         */
        private void setUpRsc()
            {
            rscFeature.registerCallback(new MyRunningNotificationCallback());
            rscFeature.setEnableRscControlPointNotifications(true);

            Boolean enableRsc = getRscMeasurement(AtlasShoe.this);
            if (enableRsc != null)
                {
                setRscMeasurementEnabled(getRscMeasurement(AtlasShoe.this));
                }
            else
                {
                setRscMeasurementEnabled(false);
                }
            }

        /**
         * Reads the workout states only on the first discovery after init.
         * MyFirstConnectionWorkoutReadState may then stop an active workout or import workouts.
         */
        private void setUpWorkoutStates()
            {
            if (!hasPreviouslyConnected)
                {
                hasPreviouslyConnected = true;
                atlasWorkoutFeature.readWorkoutStates(new MyFirstConnectionWorkoutReadState());
                }
            }

        /**
         * When the cache says a footpod state update is due, it reads the software revision from
         * the cached source and stores it, then fetches device stats for the analytics event.
         */
        private void updateFootpodState()
            {
            if (getDeviceWrapperCache().shouldUpdateFootpodState())
                {
                requestSoftwareRevision(AtlasShoe.this, ((s, deviceReadInformation) ->
                    {
                    getDeviceWrapperCache().setSoftwareRevision(s);
                    if (atlasDeviceStatsFeature != null)
                        {
                        atlasDeviceStatsFeature.fetchDeviceStats(new AtlasDeviceStatsAnalyticsCallback());
                        }
                    }));
                }
            }

        /**
         * Besides marking the callback cancelled, it clears the pending-connect flag and tells
         * listeners that features are no longer discovered for this address.
         */
        public void cancel()
            {
            cancelled = true;
            waitingConnectStatusResponse = false;
            sensorDataEmitter.updateDeviceFeaturesDiscovered(false, getDeviceAddress());
            }

        /**
         * Runs the post-connect setup. A cancelled callback returns, a mismatched connection is
         * only logged, and an error or closed connection disconnects. When the connection is an
         * AtlasFeatureSet, it stores it, arms the firmware, serial and life-stats latch flags,
         * and, once the RSC and workout features are present, issues the reads in a fixed order
         * before announcing discovery.
         */
        @Override
        public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e)
            {
            String mac = deviceConnection.getDevice().getAddress();
            MmfLogger.debug(AtlasShoe.class, "onFeaturesDiscovered. Device address is " + mac);

            if (cancelled)
                {
                MmfLogger.warn(AtlasShoe.class, "onFeaturesDiscovered was called after being cancelled. WTF?");
                return;
                }

            if (deviceConnection != AtlasShoe.this.deviceConnection)
                {
                MmfLogger.warn(AtlasShoe.class, "onFeaturesDiscovered was called for a different DeviceConnection. WTF?");
                }

            if (e != null || AtlasShoe.this.deviceConnection.isClosed())
                {
                String message = "onFeaturesDiscovered was called with an error status or with a closed connection. Bailing out. WTF?";
                message += (e == null ? "" : e.getMessage());
                MmfLogger.warn(AtlasShoe.class, message, e);
                disconnect();
                return;
                }

            // A connection that is not an AtlasFeatureSet is ignored silently, leaving
            // waitingConnectStatusResponse as it was.
            if (!(AtlasShoe.this.deviceConnection instanceof AtlasFeatureSet))
                {
                return;
                }

            setAtlasFeatureSet(AtlasShoe.this, (AtlasFeatureSet) AtlasShoe.this.deviceConnection);
            retrieveFeatures();

            // The latch is armed before any read is issued, so an early reply cannot reach the
            // gear update while other reads are still pending.
            updateGearLatch.setWaitForLifeStats();
            updateGearLatch.setWaitForSerialNumber();
            updateGearLatch.setWaitForFirmware();

            // Both features are required for the rest of setup; the latch stays armed while
            // discovery is retried.
            if (rscFeature == null || atlasWorkoutFeature == null)
                {
                // something is wrong
                attemptFeatureDiscoveryRecovery();
                return;
                }

            readWorkoutCalibrationFactor();

            readDateTime();

            setUpRsc();

            setUpWorkoutStates();

            if (atlasTestModeSettingsFeature != null)
                {
                atlasTestModeSettingsFeature.readTestModeSettings(new MyAtlasDeviceInfoReadSetupDataCallback());
                }

            readLifetimeStats();

            readDeviceInfo();

            readBatteryLevel();

            updateFootpodState();

            // Cleared once every read has been issued, without waiting for the replies.
            waitingConnectStatusResponse = false;

            sensorDataEmitter.updateDeviceFeaturesDiscovered(true, getDeviceAddress());
            }

        /**
         * Maps the connection status to local state and, after any non-cancelled change, emits a
         * DeviceConnectionInformation. A timeout error tears the connection down whatever the
         * status. Otherwise, status 0 resets callbacks, connection and the sync flag, status 1
         * waits for a response only when Bluetooth is on, and status 2 starts feature discovery.
         */
        @Override
        public void onStatusChanged(DeviceConnection deviceConnection, int newDeviceStatus, DeviceCallbackException e)
            {
            String mac = deviceConnection.getDevice().getAddress();
            String deviceStatusStr = convertDeviceStatusToDebug(newDeviceStatus);
            MmfLogger.info(AtlasShoe.class, "onStatusChanged. Device status changed for " + mac + "  " + deviceStatusStr);

            if (cancelled)
                {
                MmfLogger.warn(AtlasShoe.class, "onStatusChanged was called after being cancelled. WTF?");
                return;
                }

            if (deviceConnection != AtlasShoe.this.deviceConnection)
                {
                MmfLogger.warn(AtlasShoe.class, "onStatusChanged was called for a different DeviceConnection. WFT?");
                }

            int errorCode = 0;
            if (e != null)
                {
                errorCode = e.getErrorCode();
                }

            String message = null;

            // Each non-cancelled status change, including connected, clears the latch;
            // onFeaturesDiscovered re-arms it after a connect.
            updateGearLatch.clear();

            // error code 77 is a connection timeout
            if (errorCode == 77)
                {
                message = appContext.getString(R.string.connection_attempt_failed, device.getName(), "Timed Out");
                MmfLogger.error(AtlasShoe.class, message, LogTags.CONNECTION, LogTags.BLUETOOTH, LogTags.ATLAS);
                waitingConnectStatusResponse = false;
                resetDeviceConnectionCallbacks();
                resetDeviceConnection();
                }
            else
                {
                switch (newDeviceStatus)
                    {
                    case 0: // disconnected
                        message = appContext.getString(R.string.connection_attempt_failed, device.getName(), getDisconnectReasonFromStatus(errorCode));
                        waitingConnectStatusResponse = false; //manual disconnect
                        // Clearing the in-flight flag on disconnect lets the next connection start
                        // a workout read even if the previous read never completed.
                        setWorkoutSyncInFlight(false);

                        resetDeviceConnectionCallbacks();

                        resetDeviceConnection();

                        waitingConnectStatusResponse = false;
                        break;
                    case 1: // connecting
                        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(appContext);
                        if (adapter != null && adapter.isEnabled())
                            {
                            waitingConnectStatusResponse = true;
                            }
                        break;
                    case 2: // connected
                        message = appContext.getString(R.string.connection_attempt_success, device.getName());
                        MmfLogger.info(AtlasShoe.class, message, LogTags.CONNECTION, LogTags.BLUETOOTH, LogTags.ATLAS);
                        AtlasShoe.this.deviceConnection.discoverFeatures();
                        break;
                    default:
                        waitingConnectStatusResponse = false;
                        break;
                    }
                }
            if (message != null && !message.isEmpty())
                {
                MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.CONNECTION, LogTags.BLUETOOTH);
                }

            // Built with error code 0 when no exception was given, and emitted for the timeout
            // path as well as for each status case.
            DeviceConnectionInformation deviceConnectionInformation = new DeviceConnectionInformation(
                    newDeviceStatus,
                    getType().getId(),
                    getDeviceAddress(),
                    getSerialNumber(),
                    errorCode
            );
            deviceDataEmitter.updateDeviceConnectionData(deviceConnectionInformation);
            }
        }

    /**
     * Receives the result of readWorkoutsSinceDate. The visitor passed in holds the parsed
     * workouts, the log text and the newest read date.
     */
    public class AtlasV2WorkoutSyncReadCallback implements AtlasWorkoutCallback
        {
        private AtlasV2WorkoutVisitor visitor;

        public AtlasV2WorkoutSyncReadCallback(AtlasV2WorkoutVisitor visitor)
            {
            this.visitor = visitor;
            }

        private void logWorkouts()
            {
            String workoutLog = appContext.getString(R.string.sync_workouts_retrieved,
                    visitor.getTotalWorkouts(),
                    device.getName(),
                    visitor.getLogString());

            MmfLogger.info(AtlasV2WorkoutSyncReadCallback.class, workoutLog, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
            }

        @Override
        public void onComplete(Exception e)
            {
            // The flag is cleared first, on success and failure alike, so a later sync can be
            // claimed.
            setWorkoutSyncInFlight(false);

            if (e == null)
                {
                String message = appContext.getString(R.string.sync_success, "Workout", device.getName());
                MmfLogger.info(AtlasV2WorkoutSyncReadCallback.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

                logWorkouts();

                List<WorkoutInfo> workouts = visitor.getWorkouts();

                // The stored read date moves forward only when the visitor reports a positive
                // date; the next launchV2WorkoutSyncTask reads from that date.
                if (visitor.getLastReadDate() > 0)
                    {
                    String dateMessage = appContext.getString(R.string.sync_date_update, "Workout", visitor.getLastReadDate(), device.getName());
                    MmfLogger.info(AtlasV2WorkoutSyncReadCallback.class, dateMessage, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                    getDeviceWrapperCache().setLastWorkoutReadDate(visitor.getLastReadDate());
                    }

                // When workouts were found, completion is reported later by
                // AtlasV2SyncWorkoutCallback after the sync task finishes. When none were found,
                // it is reported here.
                if (workouts != null && !workouts.isEmpty())
                    {
                    int foundCount = workouts.size();
                    AtlasAnalyticsUtil.getPayload("shoe_workout_imported")
                            .addProperty("workouts_imported", foundCount);

                    AtlasAnalyticsUtil.sendPayload("shoe_workout_imported");

                    String foundMessage = "Found " + foundCount + "on device " + getDeviceAddress();
                    MmfLogger.info(AtlasShoe.class, foundMessage, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

                    AtlasV2SyncWorkoutTask syncWorkoutTask = new AtlasV2SyncWorkoutTask(AtlasShoe.this,
                            pendingWorkoutManager,
                            selectedGearManager,
                            notificationManager,
                            syncDataEmitter,
                            dispatcherProvider);
                    syncWorkoutTask.setCallback(new AtlasV2SyncWorkoutCallback());
                    syncWorkoutTask.execute(workouts);
                    }
                else
                    {
                    String notFoundMessage = "Did not find any workouts on device " + getDeviceAddress();
                    MmfLogger.info(AtlasShoe.class, notFoundMessage, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

                    atlasDataEmitter.updateAtlasWorkoutSyncCompleted(getDeviceAddress());
                    }
                }
            else
                {
                String message = appContext.getString(R.string.sync_failed, "Workout", device.getName(), e.getMessage());
                MmfLogger.error(AtlasShoe.class, message, e, LogTags.SYNC, LogTags.ATLAS, LogTags.WORKOUT);

                atlasDataEmitter.updateAtlasWorkoutSyncCompleted(getDeviceAddress());

                // The failure reason is chosen by exception type, checked in order:
                // FileTransferException, BleException, IllegalArgumentException, and otherwise
                // "other" plus the exception message when it has one.
                Map<String, Object> props = AnalyticsManager.mapOf();

                if (e instanceof FileTransferException)
                    {
                    props.put("error_reason", "packet_out_of_sequence");
                    }
                else if (e instanceof BleException)
                    {
                    props.put("error_reason", "download_in_progress");
                    }
                else if (e instanceof IllegalArgumentException)
                    {
                    props.put("error_reason", "null_argument_value");
                    }
                else
                    {
                    props.put("error_reason", "other");

                    String detailedErrorMessage = e.getMessage();

                    if (detailedErrorMessage != null)
                        {
                        props.put("error_message", detailedErrorMessage);
                        }
                    }

                analytics.trackGenericEvent("shoe_workout_sync_failed", props);
                }
            }
        }

    /**
     * Background task that writes the current firmware version into the data source of the gear
     * matching a serial number, then records in the cache that this was done for that serial.
     */
    public class MyUpdateDataSourceWithFirmwareVersionTask extends CoroutineTask<String, Void>
        {
        public MyUpdateDataSourceWithFirmwareVersionTask()
            {
            super(dispatcherProvider);
            }

        @Nullable
        @Override
        public Object doWork(@Nullable String serialNumber,
                             @NotNull Continuation<? super Void> continuation)
            {
            // A null or empty serial number is rejected after logging.
            if (serialNumber == null || serialNumber.isEmpty())
                {
                String message = "Serial Number must not be empty.";
                MmfLogger.error(AtlasShoe.class, message);

                return null;
                }

            UserGear userGear = selectedGearManager.getUserGearForSerialNumber(serialNumber);

            if (userGear != null)
                {
                if (userGear.getDataSourceRef() != null)
                    {
                    boolean success = updateDataSource(userGear.getDataSourceRef());

                    if (success)
                        {
                        getDeviceWrapperCache().setFirmwareVersionInDataSource(serialNumber);
                        }
                    }
                }

            // The task is cleared on the worker path, so onSuccess and onError have nothing left
            // to do.
            clear();

            return null;
            }

        @Override
        public void onError(@NotNull Exception exception)
            {

            }

        @Override
        public void onSuccess(@Nullable Void output)
            {

            }
        }

    /**
     * Creates or refreshes the user's gear record for this shoe from cached device values. Its
     * clear() also nulls the shoe's reference, which opens the busy gate in
     * updateUserGearIfAllDataAvailable.
     */
    public class MyCreateOrUpdateUserGearTask extends CoroutineTask<Void, Void>
        {
        private UserGear userGear;

        public MyCreateOrUpdateUserGearTask()
            {
            super(dispatcherProvider);
            }

        @Override
        public void clear()
            {
            super.clear();

            setCreateOrUpdateUserGearTask(AtlasShoe.this, null);
            }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input,
                             @NotNull Continuation<? super Void> continuation)
            {
            MmfLogger.debug(getClass(), "MyCreateOrUpdateUserGearTask deviceWrapper.serialNumber=" + getSerialNumber());
            // Looks up the gear by serial with a cache-then-network policy. When nothing matches,
            // the work ends with userGear null, and onSuccess logs the failure.
            try
                {
                userGear = selectedGearManager.getUserGearForSerialNumber(getSerialNumber(),
                        CachePolicy.CACHE_ELSE_NETWORK);
                if (userGear == null)
                    {
                    return null;
                    }

                userGear.setRetired(false);
                userGear.setAdvertisedName(device.getName());
                userGear.setFirmwareVersion(getFirmwareCache());
                userGear.setDeviceAddress(device.getAddress());
                // A workout distance of 0 is not written, which leaves the stored value in place;
                // lifetime steps are written only when cached.
                if (getWorkoutDistance() != 0)
                    {
                    userGear.setWorkoutModeDistance((double) getWorkoutDistance());
                    }
                userGear.setTotalDistance(getTotalDistance());
                userGear.setActiveModeTime(getLifetimeActiveTime());
                userGear.setWorkoutModeSteps(getWorkoutSteps());
                userGear.setWorkoutModeTime(getWorkoutTime());
                if (getLifetimeStepsCache() != null)
                    {
                    userGear.setTotalSteps(getLifetimeStepsCache());
                    }
                // The record returned by updateUserGear replaces the local one, and its data
                // source ref is the one used next.
                userGear = gearManager.updateUserGear(userGear.getRef(), userGear);


                boolean success = updateDataSource(userGear.getDataSourceRef());

                if (success)
                    {
                    getDeviceWrapperCache().setFirmwareVersionInDataSource(getSerialNumber());
                    }
                }
            catch (UaException error)
                {
                DeviceLog.error(Collections.singletonList(LogTags.NETWORK), AtlasShoe.getLogTag(),
                        error, "failed updating user gear");
                }

            // If a UaException is thrown after the lookup, userGear still holds the locally edited
            // record, which is then cached and broadcast. userGear stays null only when the lookup
            // found nothing or threw.
            if (userGear != null)
                {
                updateUserGearCache(userGear);
                // Broadcasts the schedule intent built by AtlasWorkoutImportIntentService.
                appContext.sendBroadcast(AtlasWorkoutImportIntentService.createScheduleIntent(appContext));
                }

            return null;
            }

        @Override
        public void onError(@NotNull Exception e)
            {
            MmfLogger.error(AtlasShoe.class, "Gear Creation Failure: MyCreateOrUpdateUserGearTask->onException");
            clear();
            }

        /**
         * Builds and stores the shoe home record from the updated gear, then clears the task so
         * another update may start.
         */
        @Override
        public void onSuccess(@Nullable Void output)
            {
            if (userGear != null)
                {
                AtlasShoeData shoeData = atlasShoeManager.createAtlasShoe(userGear, AtlasShoe.this);
                atlasShoeManager.updateAtlasShoe(shoeData);
                }
            else
                {
                MmfLogger.error(AtlasShoe.class, "Gear Creation Failure: MyCreateOrUpdateUserGearTask->onPostExecute");
                }
            clear();
            }
        }

    /**
     * Receives RSC measurements. Data is forwarded only while a workout is recording and either
     * this shoe is the selected Atlas shoe or none is selected. A paused recording still forwards
     * data but does not update the aggregates.
     */
    public class MyRunningNotificationCallback implements RscNotificationCallback
        {
        private Aggregates<Integer> cadenceAggregates = new Aggregates<>();
        private Aggregates<Float> strideLengthAggregates = new Aggregates<>();

        @Override
        public void onRscMeasured(RscMeasurement rscMeasurement)
            {
            String message = "atlas rsc change" +
                    " cadence=" + rscMeasurement.getInstantaneousCadence() +
                    " speed=" + rscMeasurement.getInstantaneousSpeed() +
                    " stride_length=" + rscMeasurement.getInstantaneousStride();
            MmfLogger.info(getClass(), message);

            // With no selected Atlas wrapper, any connected shoe counts as the recording device.
            boolean forCurrentRecordingDevice = true;

            if (selectedGearManager.getSelectedAtlasDeviceWrapper() != null)
                {
                forCurrentRecordingDevice = selectedGearManager.getSelectedAtlasDeviceWrapper().getDeviceAddress().equals(device.getAddress());
                }

            if (recordTimer.isRecordingWorkout() && forCurrentRecordingDevice)
                {
                deviceDataEmitter.updateRscData(RscMeasurementExtKt.formatToDeviceRscMeasurement(rscMeasurement, getType().getId(), false));
                }
            if (recordTimer.isRecordingWorkout() && !recordTimer.isPaused() && forCurrentRecordingDevice)
                {
                int instantaneousCadence = rscMeasurement.getInstantaneousCadence();
                cadenceAggregates.addValue(instantaneousCadence);
                double instantaneousSpeed = rscMeasurement.getInstantaneousSpeed();

                String cadenceString = String.valueOf(instantaneousCadence);
                String speedString = String.valueOf(instantaneousSpeed);

                // Stride length is aggregated only for device types that report it, as decided by
                // hasStrideLength.
                if (hasStrideLength())
                    {
                    double strideLength = rscMeasurement.getInstantaneousStride();
                    strideLengthAggregates.addValue((float) strideLength);
                    }

                if (rscMeasurement.isTotalDistancePresent() && rscMeasurement.getTotalDistance() > 0.0d)
                    {
                    MmfLogger.debug(getClass(), "on total Distance changed " + rscMeasurement.getTotalDistance());
                    double totalDistance = rscMeasurement.getTotalDistance();
                    }
                }
            }
        }

    /**
     * Records the battery level in analytics and the cache. The info log line is written only once
     * firmware is cached, using the auto-start value from the setup data, or 0 when none has been
     * read.
     */
    public class MyBatteryCallback implements BatteryServiceCallback
        {
        @Override
        public void onBatteryLevelRead(BatteryMeasurement batteryMeasurement)
            {
            MmfLogger.debug(getClass(), "onBatteryLevelRead batteryLevel. = [" + batteryMeasurement.getBatteryLevel() + "]");
            analytics.trackAtlasBatteryStat(batteryMeasurement.getBatteryLevel());
            getDeviceWrapperCache().updateFromBatteryRead(batteryMeasurement.getBatteryLevel());
            if (getDeviceWrapperCache().getFirmware() != null)
                {
                int autoStartVal = 0;
                if (atlasSetupData != null)
                    {
                    autoStartVal = atlasSetupData.getAutoWorkoutState();
                    }
                printAtlasInfo(AtlasShoe.this, batteryMeasurement.getBatteryLevel(), getDeviceWrapperCache().getFirmware(), autoStartVal);
                }
            }
        }

    /**
     * Handles the result of the required-update screen: OK or cancel reconnects, result 100 opens
     * support, and any other code does nothing.
     */
    public class MyRequiredUpdateCallback implements ExternalActivityLaunchManager.ResultCallback
        {
        @Override
        public void onActivityResult(Intent data, int requestCode, int resultCode)
            {
            if (requestCode == 1022)
                {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
                    {
                    connect();
                    }
                else if (resultCode == 100) // 100 requests the support screen
                    {
                    supportManager.showSupportScreen(externalActivityLaunchManager.getCurrentHostActivity(), new String[]{"android_atlas"});
                    }
                }
            }
        }

    /**
     * Builds one footpod_state_updated event from cached device values, plus six mode-prefixed
     * counters for each non-null mode. The timestamp is saved before the event is built, even when
     * the fetch failed.
     */
    public class AtlasDeviceStatsAnalyticsCallback implements AtlasDeviceStatsCallback
        {
        @Override
        public void onDeviceStatsFetched(@Nullable AtlasDeviceStats factoryModeDeviceStats,
                                         @Nullable AtlasDeviceStats shippingModeDeviceStats,
                                         @Nullable AtlasDeviceStats normalModeDeviceStats,
                                         @Nullable Exception exception)
            {
            // Save timestamp that the footpod state event occurred
            getDeviceWrapperCache().updatedLastFootpodState();

            // Create footpod state update event
            Map<String, Object> props = AnalyticsManager.mapOf("bda", getDeviceAddress(),
                    "gear_id", getDeviceWrapperCache().getUserGearId(),
                    "shoe_model", getDeviceWrapperCache().getModelNumber(),
                    "battery_level", getDeviceWrapperCache().getBatteryLevel(),
                    "firmware_version", getDeviceWrapperCache().getFirmware(),
                    "hardware_revision", getDeviceWrapperCache().getHardwareVersion(),
                    "software_revision", getDeviceWrapperCache().getSoftwareRevision()
            );

            if (factoryModeDeviceStats != null)
                {
                props.putAll(AnalyticsManager.mapOf("factory_connection_count", factoryModeDeviceStats.getConnectionCount(),
                        "factory_wakeup_count", factoryModeDeviceStats.getWakeupCount(),
                        "factory_sleep_duration", factoryModeDeviceStats.getSleepDuration(),
                        "factory_advertisement_duration", factoryModeDeviceStats.getAdvertisementDuration(),
                        "factory_connection_duration", factoryModeDeviceStats.getConnectionDuration(),
                        "factory_high_frequency_sampling_duration", factoryModeDeviceStats.getHighFrequencySamplingDuration()));
                }

            if (shippingModeDeviceStats != null)
                {
                props.putAll(AnalyticsManager.mapOf("shipping_connection_count", shippingModeDeviceStats.getConnectionCount(),
                        "shipping_wakeup_count", shippingModeDeviceStats.getWakeupCount(),
                        "shipping_sleep_duration", shippingModeDeviceStats.getSleepDuration(),
                        "shipping_advertisement_duration", shippingModeDeviceStats.getAdvertisementDuration(),
                        "shipping_connection_duration", shippingModeDeviceStats.getConnectionDuration(),
                        "shipping_high_frequency_sampling_duration", shippingModeDeviceStats.getHighFrequencySamplingDuration()));
                }

            if (normalModeDeviceStats != null)
                {
                props.putAll(AnalyticsManager.mapOf("normal_connection_count", normalModeDeviceStats.getConnectionCount(),
                        "normal_wakeup_count", normalModeDeviceStats.getWakeupCount(),
                        "normal_sleep_duration", normalModeDeviceStats.getSleepDuration(),
                        "normal_advertisement_duration", normalModeDeviceStats.getAdvertisementDuration(),
                        "normal_connection_duration", normalModeDeviceStats.getConnectionDuration(),
                        "normal_high_frequency_sampling_duration", normalModeDeviceStats.getHighFrequencySamplingDuration()));
                }

            analytics.trackGenericEvent("footpod_state_updated", props);
            }
        }

    /**
     * Checks clock drift after discovery. The date/time read computes the drift, and at or above
     * the threshold it writes the phone time to the shoe. It then reads the firmware revision with
     * this same object as the callback, which sends the drift analytics event.
     */
    public class AtlasUpdateTimestampCallback implements AtlasDeviceInfoReadDateTimeCallback, DeviceInfoFirmwareRevisionCallback
        {
        /**
         * A device time at or below this value sets the reset flag that is sent with the drift
         * event.
         */
        private static final long PRE_2018 = 1514764799;

        private boolean reset;

        @Override
        public void onFirmwareRevisionRead(String firmwareRevision, DeviceReadInformation readInformation)
            {
            String deviceName = (getDevice() == null ? "NULL" : getDevice().getName());
            AtlasAnalyticsUtil.getPayload("atlas2_clock_drifted")
                    .addProperty("name", deviceName)
                    .addProperty("firmware", firmwareRevision)
                    .addProperty("firmware_cached", getFirmwareCache())
                    .addProperty("delta", getPreviousTimeDelta(AtlasShoe.this))
                    .addProperty("reset", reset);
            AtlasAnalyticsUtil.sendPayload("atlas2_clock_drifted");
            }

        @Override
        public void onReadDateTime(int dateTime, Exception e)
            {
            // Both times are whole seconds. For example, a shoe time of 1000 and a phone time of
            // 1015 give a delta of 15, which is at least 10, so the shoe clock is rewritten; 1000
            // against 1004 gives 4 and is only logged.
            int systemTime = (int) (System.currentTimeMillis() / 1000);
            setPreviousTimeDelta(AtlasShoe.this, Math.abs(dateTime - systemTime));
            reset = dateTime <= PRE_2018;

            if (getPreviousTimeDelta(AtlasShoe.this) >= ATLAS_V2_TIME_DRIFT_THRESHOLD)
                {
                // sync required
                String message = "Device time " + dateTime + " is out of sync with current time " + systemTime + " Updating.";
                MmfLogger.warn(AtlasShoe.class, message);
                AtlasDateTimeFeature dateTimeFeature = atlasDateTimeFeature;
                if (dateTimeFeature != null)
                    {
                    dateTimeFeature.writeDateTime(systemTime, new AtlasWriteDateTimeCallback());
                    }

                DeviceInfoFeature infoFeature = bleDeviceInfoFeature;
                if (null != infoFeature)
                    {
                    DeviceReadConfiguration readConfiguration =
                            new DeviceReadConfiguration(DeviceReadSource.CACHE);
                    infoFeature.readFirmwareRevision(readConfiguration, this);
                    }
                }
            else
                {
                String message = "Device time within drift threshold " + dateTime;
                MmfLogger.info(AtlasShoe.class, message);
                }
            }
        }

    /**
     * Bridges calibration results: a read only stores the factor, while a write stores it and
     * notifies the caller on the main thread.
     */
    public class AtlasV2CalibrationFactorCallback implements com.ua.qualevel.core.feature.calibration.AtlasCalibrationCallback
        {
        private AtlasCalibrationCallback atlasCalibrationCallback;

        public AtlasV2CalibrationFactorCallback(AtlasCalibrationCallback atlasCalibrationCallback)
            {
            this.atlasCalibrationCallback = atlasCalibrationCallback;
            }

        @Override
        public void onCalibrationFactorRead(double value, Exception e)
            {
            deviceWrapperCache.setCalibrationFactor(value);
            }

        /**
         * The outer callback is used here without a null check, so write requests must pass a
         * non-null one. Only the read path, through readWorkoutCalibrationFactor, is given null.
         */
        @Override
        public void onCalibrationFactorWritten(final double value, final Exception e)
            {
            Looper mainLooper = appContext.getMainLooper();
            new Handler(mainLooper).post(new Runnable()
                {
                @Override
                public void run()
                    {
                    if (e == null)
                        {
                        deviceWrapperCache.setCalibrationFactor(value);
                        atlasCalibrationCallback.onCalibrationSuccess();
                        }
                    else
                        {
                        atlasCalibrationCallback.onCalibrationFailure(e);
                        }
                    }
                });

            }
        }

    public class AtlasV2SyncWorkoutCallback implements AtlasV2SyncWorkoutTask.Callback
        {
        @Override
        public void onWorkoutSyncComplete(String deviceAddress, int syncCount)
            {
            atlasDataEmitter.updateAtlasWorkoutSyncCompleted(deviceAddress);
            }
        }

    /**
     * Reports firmware reset counters parsed from the software revision string. The first three
     * parsed values are hard resets, soft resets and failed write transactions.
     */
    public class MyDeviceSoftwareRevisionCallback implements DeviceInfoSoftwareRevisionCallback
        {
        private static final int HARD_RESET_COUNT = 0;
        private static final int SOFT_RESET_COUNT = 1;
        private static final int FAILED_WRITE_TRANSACTIONS = 2;
        private static final int EXPECTED_ARRAY_LENGTH = 3;

        /**
         * True when any of the three parsed counters differs from its cached value.
         */
        private boolean anyResetCounterHasChanged(int[] currentResetArray,
                                                  int currentHardResetCount,
                                                  int currentSoftResetCount,
                                                  int currentFailedWriteTransactions)
            {
            return (currentHardResetCount != currentResetArray[HARD_RESET_COUNT]
                    || currentSoftResetCount != currentResetArray[SOFT_RESET_COUNT]
                    || currentFailedWriteTransactions != currentResetArray[FAILED_WRITE_TRANSACTIONS]);
            }

        private boolean anyResetCounterIsNotZero(int[] revisionArray)
            {
            return (revisionArray[HARD_RESET_COUNT] > 0
                    || revisionArray[SOFT_RESET_COUNT] > 0
                    || revisionArray[FAILED_WRITE_TRANSACTIONS] > 0);
            }

        /**
         * Sends atlas2_reset only when some counter is above zero and differs from the cache, then
         * stores the new counters whenever parsing succeeded. Example: with cached 0,0,0, reading
         * 1,0,0 sends the event; reading 1,0,0 again does not; and reading 0,0,0 sends nothing but
         * stores zeros.
         */
        @Override
        public void onSoftwareRevisionRead(String softwareRevision, DeviceReadInformation deviceReadInformation)
            {
            getDeviceWrapperCache().setSoftwareRevision(softwareRevision);

            int[] revisionArray = AtlasSoftwareRevisionUtil.convertRevisionStringToVersionArray(softwareRevision);
            // Fewer than three values, or a failed parse, stops before the cached counters are
            // touched; the raw revision string has already been stored above.
            if (revisionArray == null || revisionArray.length < EXPECTED_ARRAY_LENGTH)
                {
                String errorMessage = "Software revision string too short: " + softwareRevision;
                MmfLogger.error(getClass(), errorMessage);
                return;
                }

            int currentHardResetCount = getDeviceWrapperCache().getFirmwareHardResetCount();
            int currentSoftResetCount = getDeviceWrapperCache().getFirmwareSoftResetCount();
            int currentFailedWriteTransactions = getDeviceWrapperCache().getFirmwareFailedWriteTransactions();

            if (anyResetCounterIsNotZero(revisionArray))
                {
                if (anyResetCounterHasChanged(revisionArray, currentHardResetCount, currentSoftResetCount, currentFailedWriteTransactions))
                    {
                    String deviceName = (getDevice() == null ? "NULL" : getDevice().getName());
                    AtlasAnalyticsUtil.getPayload("atlas2_reset")
                            .addProperty("name", deviceName)
                            .addProperty("firmware", getDeviceWrapperCache().getFirmware())
                            .addProperty("hard_resets", revisionArray[HARD_RESET_COUNT])
                            .addProperty("soft_resets", revisionArray[SOFT_RESET_COUNT])
                            .addProperty("failed_write_transactions", revisionArray[FAILED_WRITE_TRANSACTIONS]);
                    AtlasAnalyticsUtil.sendPayload("atlas2_reset");
                    }
                }

            getDeviceWrapperCache().setResetCounterInfo(revisionArray[HARD_RESET_COUNT], revisionArray[SOFT_RESET_COUNT], revisionArray[FAILED_WRITE_TRANSACTIONS]);
            }
        }

    /**
     * Handles the first workout-state read after init and, when it stops a workout, the completion
     * of that stop.
     */
    @VisibleForTesting
    public class MyFirstConnectionWorkoutReadState implements AtlasWorkoutStateCallback, AtlasWorkoutCallback
        {
        /**
         * Runs after the stop requested below, without checking the error argument. Since the
         * cached state is still ACTIVE, importWorkoutFile sends another stop, and that stop's
         * callback starts the read.
         */
        @Override
        public void onComplete(Exception exception)
            {
            AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("import_method", "automatic");
            importWorkoutFile();
            }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception e)
            {
            if (e != null)
                {
                MmfLogger.error(AtlasShoe.class, "onWorkoutStateRead failed", e);
                return;
                }

            setAutoStartState(AtlasShoe.this, autoStartState);
            setWorkoutState(AtlasShoe.this, workoutState);

            String message = appContext.getString(R.string.workout_state_read,
                    device.getName(),
                    getWorkoutState(AtlasShoe.this).name());
            MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.WORKOUT);

            // ACTIVE with a stop sequence in progress is stopped, and ACTIVE in any other
            // auto-start state is left running. INACTIVE imports at once, tagged as automatic.
            switch (workoutState)
                {
                case ACTIVE:
                    MmfLogger.error(AtlasShoe.class, "Atlas pod in Active workout state");
                    if (autoStartState == AtlasAutoStartState.STOP_SEQUENCE_STARTED)
                        {
                        AtlasWorkoutFeature feature = getAtlasFeatureSet(AtlasShoe.this).getWorkoutFeature();

                        if (feature != null)
                            {
                            feature.stopWorkout(this);
                            }
                        }
                    break;
                case INACTIVE:
                    AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("import_method", "automatic");
                    MmfLogger.error(AtlasShoe.class, "Atlas pod in Inactive workout state");
                    importWorkoutFile();
                    break;
                case UNKNOWN:
                default:
                    MmfLogger.error(AtlasShoe.class, "Atlas pod in unknown workout state");
                    break;
                }
            }
        }

    public class AtlasWriteDateTimeCallback implements AtlasDeviceInfoWriteDateTimeCallback
        {
        @Override
        public void onWriteDateTime(Exception e)
            {
            final String message = "Device time written.";
            MmfLogger.info(AtlasShoe.class, message);
            }
        }

    public class MyAtlasDeviceInfoWriteSetupDataCallback implements AtlasSetupTestModeSettingsCallback
        {
        @Override
        public void onWriteSetupData()
            {
            MmfLogger.debug(getClass(), "onWriteSetupData");
            }
        }

    public class MyAtlasDeviceInfoWriteDateTimeCallback implements AtlasDeviceInfoWriteDateTimeCallback
        {
        @Override
        public void onWriteDateTime(Exception e)
            {
            MmfLogger.debug(getClass(), "onWriteDateTime");
            }
        }

    /**
     * Stores the test-mode setup data when read; its auto-workout value feeds the battery log
     * line. The force-auto-start and should-update flags are cleared whether or not the read
     * failed.
     */
    public class MyAtlasDeviceInfoReadSetupDataCallback implements AtlasReadTestModeSettingsCallback
        {
        @Override
        public void onReadSetupData(AtlasSetupData settingsData, Exception e)
            {
            if (e != null)
                {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), getLogTag(), e, "onReadSetupData failed");
                }
            else
                {
                String rawDataString = Arrays.toString(settingsData.getRawData());

                MmfLogger.debug(AtlasShoe.class, "onReadSetupData result = [" + rawDataString + "]");

                atlasSetupData = settingsData;
                }

            if (getDeviceWrapperCache().isForceAutoStartEnabled()
                    || getDeviceWrapperCache().shouldUpdateAtlasSetupData())
                {
                AtlasShoe.this.getDeviceWrapperCache().updateForceAutoStart(false);
                AtlasShoe.this.getDeviceWrapperCache().setShouldUpdateAtlasSetupData(false);
                }

            }
        }

    /**
     * AVAILABLE or REQUIRED marks an update in the cache, and REQUIRED also opens the firmware
     * screen.
     */
    public class FirmwareUpdateStateRetrievedCallback implements AtlasShoeUpdateStateCallback
        {
        @Override
        public void onUpdateStateRetrieved(AtlasFirmwareUpdateState atlasFirmwareUpdateStatus, Exception exception)
            {
            boolean hasFirmwareUpdate = atlasFirmwareUpdateStatus == AtlasFirmwareUpdateState.AVAILABLE
                    || atlasFirmwareUpdateStatus == AtlasFirmwareUpdateState.REQUIRED;
            getDeviceWrapperCache().setHasUpdate(hasFirmwareUpdate);

            if (atlasFirmwareUpdateStatus == AtlasFirmwareUpdateState.REQUIRED)
                {
                launchRequiredFirmwareUpdate(AtlasShoe.this);
                }
            }
        }

    /**
     * Receives the device-info reads requested in readDeviceInfo. The firmware and serial replies
     * clear their latch flags and then try the gear update.
     */
    public class MyBleDeviceInfoCallback implements DeviceInfoManufacturerNameCallback,
                                                    DeviceInfoHardwareRevisionCallback,
                                                    DeviceInfoSerialNumberCallback,
                                                    DeviceInfoFirmwareRevisionCallback
        {
        /**
         * Updates the cache, asks the subclass for the update state, reads reset counters when the
         * subclass asks for them, and pushes the firmware version into the data source once per
         * serial number.
         */
        @Override
        public void onFirmwareRevisionRead(String firmwareRevision, DeviceReadInformation readInformation)
            {
            MmfLogger.debug(getClass(), "onFirmwareRevisionRead firmwareRevision=" + firmwareRevision + " DeviceReadSource = [" + readInformation.getDataSource() + "]");
            getDeviceWrapperCache().updateFromFirmwareRead(firmwareRevision);

            getUpdateState(new FirmwareUpdateStateRetrievedCallback());

            if (shouldShowResetAnalytics())
                {
                requestSoftwareRevision(AtlasShoe.this, new MyDeviceSoftwareRevisionCallback());
                }

            // Uses the serial stored on the device object, which is null until a serial has been
            // saved; in that case the data source update is skipped on this read.
            String serialNumber = getDevice().getSerialNumber();

            if (serialNumber != null)
                {
                boolean isFirmwareVersionInDatSourceCocusSerialNumber = getDeviceWrapperCache().isFirmwareVersionInDataSource(serialNumber);

                if (!isFirmwareVersionInDatSourceCocusSerialNumber)
                    {
                    MyUpdateDataSourceWithFirmwareVersionTask updateDataSourceWithFirmwareVersionTask = new MyUpdateDataSourceWithFirmwareVersionTask();
                    updateDataSourceWithFirmwareVersionTask.execute(serialNumber);
                    }
                }

            if (getDeviceWrapperCache().getBatteryLevel() != null)
                {
                printAtlasInfo(AtlasShoe.this, getDeviceWrapperCache().getBatteryLevel(), firmwareRevision, 0); //TODO: fix Auto Start
                }
            updateGearLatch.onReadFirmware();
            updateUserGearIfReady(AtlasShoe.this);
            FirmwareRead firmwareRead = new FirmwareRead(AtlasShoe.this, firmwareRevision);
            atlasDataEmitter.updateFirmwareRead(firmwareRead);
            }

        @Override
        public void onHardwareRevisionRead(String hardwareRevision, DeviceReadInformation readInformation)
            {
            String logMessage = " onHardwareRevisionRead hardwareRevision=" + hardwareRevision + " DeviceReadSource = [" + readInformation.getDataSource() + "]";
            MmfLogger.debug(AtlasShoe.class, logMessage);
            getDeviceWrapperCache().updateFromHardwareVersionRead(hardwareRevision);
            }

        @Override
        public void onManufacturerNameRead(String manufacturerName, DeviceReadInformation readInformation)
            {
            deviceManufacturer = manufacturerName;
            MmfLogger.debug(getClass(), "onManufacturerNameRead manufacturerName = [" + manufacturerName + "] DeviceReadSource = [" + readInformation.getDataSource() + "]");
            }

        @Override
        public void onSerialNumberRead(String serialNumber, DeviceReadInformation readInformation)
            {
            MmfLogger.debug(getClass(), "onSerialNumberRead " + serialNumber + " DeviceReadSource = [" + readInformation.getDataSource() + "]");
            // Returns before the serial-number latch flag is cleared, so the gear update stays
            // blocked until a later serial read or status change clears it.
            if (serialNumber.equals("1"))
                {
                MmfLogger.warn(getClass(), "onSerialNumberRead returned `1`. Atlas is currently in updater mode. Firmware check will catch and send to fota.");
                return;
                }

            // set this shoe as the connected gear if none is set yet
            if (!selectedGearManager.isConnectedGearSet())
                {
                selectedGearManager.setConnectedGear(getDeviceAddress());
                }

            // The selected-gear task runs only when no gear is selected or this shoe is the
            // selected one, so a different selected shoe is not replaced.
            String selected = selectedGearManager.getSelectedGearDeviceAddress();

            // only do this if is no gear selected, or the current one
            if (selected == null || selected.equals(getDeviceAddress()))
                {
                MyAtlasSelectedGearTask selectedGearTask = new MyAtlasSelectedGearTask();
                selectedGearTask.execute(serialNumber);
                }

            // The serial is saved on the device record. A failure here is reported, and the latch
            // is still released below.
            try
                {
                getDevice().setSerialNumber(serialNumber);
                baseDeviceManager.rememberDevice(getDevice());
                }
            catch (Exception e)
                {
                MmfLogger.reportError(getClass(), "failed to save serial number after read", e);
                }

            updateGearLatch.onReadSerialNumber();
            updateUserGearIfReady(AtlasShoe.this);
            }
        }

    /**
     * Makes this shoe the selected gear when the record activity type is a walk, or a run that is
     * not a hike. If a recording is already under way, it also restarts the shoe workout.
     */
    public class MyAtlasSelectedGearTask extends CoroutineTask<String, Void>
        {
        public MyAtlasSelectedGearTask()
            {
            super(dispatcherProvider);
            }

        @Override
        @Nullable
        public Object doWork(@Nullable String serialNumber,
                             @NotNull Continuation<? super Void> continuation)
            {
            ActivityType activityType = activityTypeManagerHelper.getSelectedRecordActivityType();

            if (activityTypeManagerHelper.isWalk(activityType)
                    || (activityTypeManagerHelper.isRun(activityType)
                    && !activityTypeManagerHelper.isHike(activityType)))
                {
                selectedGearManager.setSelectedGearFromSerialNumber(serialNumber);

                // start
                if (recordTimer.isRecordingWorkout())
                    {
                    onStartWorkout();
                    }
                }

            return null;
            }

        @Override
        public void onSuccess(@Nullable Void output)
            {
            clear();
            }

        @Override
        public void onError(@NotNull Exception exception)
            {
            clear();
            }
        }

    public class MyDistanceResetCallback implements RscCumulativeValueCallback
        {
        @Override
        public void onSetCumulativeValue(RSCError status)
            {
            MmfLogger.info(getClass(), "RSC distance reset status=" + status);
            }
        }

    /**
     * After a successful start, the state is re-read and cached. A failed start only logs and
     * leaves the cached state unchanged.
     */
    public class StartWorkoutCallback implements AtlasWorkoutCallback, AtlasWorkoutStateCallback
        {
        @Override
        public void onComplete(Exception e)
            {
            if (e != null)
                {
                String message = appContext.getString(R.string.workout_start_device_failed,
                        device.getName(),
                        e.getMessage());

                MmfLogger.error(StartWorkoutCallback.class, message, e, LogTags.ATLAS, LogTags.WORKOUT);
                }
            else
                {
                String message = appContext.getString(R.string.workout_start_device, device.getName());
                MmfLogger.info(StartWorkoutCallback.class, message, LogTags.ATLAS, LogTags.WORKOUT);

                atlasWorkoutFeature.readWorkoutStates(this);
                }
            }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception e)
            {
            setWorkoutState(AtlasShoe.this, workoutState);
            }
        }

    /**
     * After a successful stop, the state is re-read and cached. A failed stop only logs and leaves
     * the cached state unchanged.
     */
    public class StopWorkoutCallback implements AtlasWorkoutCallback, AtlasWorkoutStateCallback
        {
        @Override
        public void onComplete(Exception e)
            {
            if (e != null)
                {
                String message = appContext.getString(R.string.workout_stop_device_failed,
                        device.getName(),
                        e.getMessage());

                MmfLogger.error(StopWorkoutCallback.class, message, e, LogTags.ATLAS, LogTags.WORKOUT);
                }
            else
                {
                String message = appContext.getString(R.string.workout_stop_device, device.getName());
                MmfLogger.info(StopWorkoutCallback.class, message, LogTags.ATLAS, LogTags.WORKOUT);

                atlasWorkoutFeature.readWorkoutStates(this);
                }
            }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception e)
            {
            setWorkoutState(AtlasShoe.this, workoutState);
            }
        }

    /**
     * Used by importWorkoutFile when the shoe is not inactive. After a successful stop, it
     * requests a state re-read and starts the workout read straight away, without waiting for the
     * new state; a failed stop only logs.
     */
    public class MyWorkoutSyncWorkoutCallback implements AtlasWorkoutCallback, AtlasWorkoutStateCallback
        {
        @Override
        public void onComplete(Exception e)
            {
            if (e != null)
                {
                MmfLogger.error(AtlasShoe.class, e.getMessage());
                }
            else
                {
                MmfLogger.info(AtlasShoe.class, "Atlas V2 Workout stopped");

                atlasWorkoutFeature.readWorkoutStates(this);

                launchV2WorkoutSync(AtlasShoe.this);
                }
            }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception e)
            {
            setWorkoutState(AtlasShoe.this, workoutState);
            }
        }
    }

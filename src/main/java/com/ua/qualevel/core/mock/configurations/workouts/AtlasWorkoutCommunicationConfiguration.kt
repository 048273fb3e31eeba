/*
 * Sets up a mocked device so that it serves one generated workout over mocked GATT responses. init
 * must run before configure: it reads the parameter map, fills in defaults and builds the
 * MockWorkout, and configure reads both deviceAddress and that MockWorkout. configure then
 * registers a services response and two characteristic responses on the device's MockGattWrapper.
 * If no communication layer exists yet for the address, configure stores itself as a pending
 * configuration and registers nothing.
 */
package com.ua.qualevel.core.mock.configurations.workouts

import androidx.annotation.VisibleForTesting
import com.ua.qualevel.core.mock.MockWorkout
import com.ua.qualevel.core.mock.responses.oobe.AtlasOobeServicesResponse
import com.ua.qualevel.core.mock.responses.workouts.AtlasWorkoutDownloadResponse
import com.ua.qualevel.core.mock.responses.workouts.AtlasWorkoutNotificationResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.core.util.AtlasBleSpecUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.io.Serializable

class AtlasWorkoutCommunicationConfiguration : EnvironmentConfiguration {

    companion object {
        /**
         * Fallbacks that init uses when a parameter is absent; DEFAULT_DURATION is also subtracted
         * from the current time when no start time is given.
         */
        private const val DEFAULT_DISTANCE: Int = 321869
        private const val DEFAULT_DURATION: Short = 600
        private const val DEFAULT_STRIDES: Short = 2000
        private const val DEFAULT_CALIBRATION: Byte = 100
        private const val DEFAULT_TIME_SERIES_INTERVAL: Byte = 5

        /**
         * configure turns these assigned numbers into UUIDs with AtlasBleSpecUtil.generateUuid,
         * and the UUID strings become the keys the download and notification responses are
         * registered under.
         */
        @VisibleForTesting
        const val V2_FILE_DOWNLOAD_ASSIGNED_NUM = 0x4006
        @VisibleForTesting
        const val V2_FILE_NOTIFICATION_ASSIGNED_NUM = 0x4005
    }

    // Required Parameters
    private lateinit var deviceAddress: String

    // Non-Required Parameters (There are default values for everything below)
    private var startTime: Int = 0
    private var distance: Int = DEFAULT_DISTANCE
    private var duration: Short = DEFAULT_DURATION
    private var strides: Short = DEFAULT_STRIDES
    private var calibration: Byte = DEFAULT_CALIBRATION
    private var timeSeriesInterval: Byte = DEFAULT_TIME_SERIES_INTERVAL
    private var isV2X: Boolean = true
    private var isUntethered: Boolean = true
    private var isRun: Boolean = true

    /**
     * Built once in init and handed to the download response in configure, so configure needs init
     * to have run first or this lateinit property throws.
     */
    @VisibleForTesting
    lateinit var mockWorkout: MockWorkout

    override fun configure(communicationLayerMap: CommunicationLayerMap, scanningLayerQueue: ScanningLayerQueue) {
        val gattWrapper = communicationLayerMap.getCommunicationLayer(deviceAddress)
        // With no layer for this address yet, the whole configuration is handed to the map as
        // pending and none of the responses below are registered.
        if (gattWrapper == null) {
            communicationLayerMap.addPendingConfig(deviceAddress, this)
            return
        }

        val accept = AtlasBleSpecUtil.generateUuid(V2_FILE_DOWNLOAD_ASSIGNED_NUM)
        val raw = AtlasBleSpecUtil.generateUuid(V2_FILE_NOTIFICATION_ASSIGNED_NUM)

        // The cast throws ClassCastException if the layer for this address is not a
        // MockGattWrapper.
        val mockGattWrapper = gattWrapper as MockGattWrapper
        mockGattWrapper.registerResponse("SERVICE", AtlasOobeServicesResponse(2))

        mockGattWrapper.registerResponse(accept.toString(), AtlasWorkoutDownloadResponse(mockWorkout))
        mockGattWrapper.registerResponse(raw.toString(), AtlasWorkoutNotificationResponse())
    }

    override fun init(parameters: Map<String, Serializable>) {
        parameters.let {
            deviceAddress = MockAtlasUtil.getStringFromParam(it, "deviceAddress", "00:00:00:00:00:00")
            startTime = MockAtlasUtil.getIntFromParam(it, "startTime", 0)
            distance = MockAtlasUtil.getIntFromParam(it, "distance", DEFAULT_DISTANCE)
            // The narrowing conversions wrap instead of clamping: a duration of 40000 becomes the
            // Short -25536, and a calibration of 300 becomes the Byte 44.
            duration = MockAtlasUtil.getIntFromParam(it, "duration", DEFAULT_DURATION.toInt()).toShort()
            strides = MockAtlasUtil.getIntFromParam(it, "strides", DEFAULT_STRIDES.toInt()).toShort()
            calibration = MockAtlasUtil.getIntFromParam(it, "calibration", DEFAULT_CALIBRATION.toInt()).toByte()
            timeSeriesInterval = MockAtlasUtil.getIntFromParam(it, "timeSeriesInterval", DEFAULT_TIME_SERIES_INTERVAL.toInt()).toByte()
            isV2X = MockAtlasUtil.getBooleanFromParam(it, "isV2X", true)
            isUntethered = MockAtlasUtil.getBooleanFromParam(it, "isUntethered", true)
            isRun = MockAtlasUtil.getBooleanFromParam(it, "isRun", true)
        }

        // A start time of 0 means none was given, so the workout is placed to end now: with the
        // clock at 10,000 seconds and the default duration of 600, startTime becomes 9,400.
        if (startTime == 0) {
            startTime = (System.currentTimeMillis() / 1000).toInt() - duration
        }

        mockWorkout = MockWorkout.Builder()
            .setStartTime(startTime)
            .setDistance(distance)
            .setDuration(duration)
            .setStrides(strides)
            .setCalibration(calibration)
            .setTimeSeriesInterval(timeSeriesInterval)
            .setIsV2X(isV2X)
            .setUntethered(isUntethered)
            .setIsRun(isRun)
            .build()
    }
}

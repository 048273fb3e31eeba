/*
 * Mocks a device's lifetime statistics characteristic for tests. init reads steps, active time,
 * workout time, workout steps and workout distance from a parameter map, falling back to the
 * companion defaults. It packs those values into a MockLifetimeStats. configure then registers an
 * AtlasLifetimeStatsResponse wrapping that object under the UUID made from
 * LIFETIME_STATS_ASSIGNED_NUM. If the device's communication layer is absent, the configuration is
 * stored as pending instead.
 */
package com.ua.qualevel.core.mock.configurations.stats

import androidx.annotation.VisibleForTesting
import com.ua.qualevel.core.mock.responses.stats.AtlasLifetimeStatsResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.core.util.AtlasBleSpecUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.io.Serializable

/**
 * Open and with public fields, so subclasses or tests can change values or replace
 * mockLifetimeStats before configure runs.
 */
open class AtlasLifetimeStatsCommunicationConfiguration : EnvironmentConfiguration {

    lateinit var deviceAddress: String
    /**
     * These five values feed mockLifetimeStats only when init builds it; changing them afterwards
     * does not alter what configure registers unless mockLifetimeStats is rebuilt.
     */
    var lifetimeSteps: Int = DEFAULT_LIFETIME_STEPS
    var activeTime: Int = DEFAULT_TOTAL_ACTIVE_TIME
    var workoutTime: Int = DEFAULT_TOTAL_WORKOUT_TIME
    var workoutSteps: Int = DEFAULT_TOTAL_WORKOUT_STEPS
    var workoutDistance: Int = DEFAULT_TOTAL_WORKOUT_DISTANCE

    @VisibleForTesting
    lateinit var mockLifetimeStats: MockLifetimeStats

    override fun configure(map: CommunicationLayerMap, queue: ScanningLayerQueue) {
        val communicationLayer = map.getCommunicationLayer(deviceAddress)
        if (communicationLayer == null) {
            map.addPendingConfig(deviceAddress, this)
            // Returns early so that no UUID is generated and no response is built for a device
            // without a layer.
            return
        }
        val uuid = AtlasBleSpecUtil.generateUuid(LIFETIME_STATS_ASSIGNED_NUM)
        if (communicationLayer is MockGattWrapper) {
            // Throws UninitializedPropertyAccessException if neither init nor a caller has set
            // mockLifetimeStats.
            val response = AtlasLifetimeStatsResponse(mockLifetimeStats)
            communicationLayer.registerResponse(uuid.toString(), response)
        }
    }

    override fun init(map: Map<String, Serializable>) {
        deviceAddress = MockAtlasUtil.getStringFromParam(map, "deviceAddress", "00:00:00:00:00:00")
        lifetimeSteps = MockAtlasUtil.getIntFromParam(map, "lifetimeSteps", DEFAULT_LIFETIME_STEPS)
        activeTime = MockAtlasUtil.getIntFromParam(map, "activeTime", DEFAULT_TOTAL_ACTIVE_TIME)
        workoutTime = MockAtlasUtil.getIntFromParam(map, "workoutTime", DEFAULT_TOTAL_WORKOUT_TIME)
        workoutSteps = MockAtlasUtil.getIntFromParam(map, "workoutSteps", DEFAULT_TOTAL_WORKOUT_STEPS)
        workoutDistance = MockAtlasUtil.getIntFromParam(map, "workoutDistance", DEFAULT_TOTAL_WORKOUT_DISTANCE)
        // Built from the fields just assigned, so with an empty map it holds 10000 lifetime steps,
        // 80000 active time, 40000 workout time, 3000 workout steps and 5000 workout distance.
        mockLifetimeStats = MockLifetimeStats.Builder()
            .lifetimeSteps(lifetimeSteps)
            .activeTime(activeTime)
            .workoutTime(workoutTime)
            .workoutSteps(workoutSteps)
            .workoutDistance(workoutDistance)
            .build()
    }

    companion object {
        private const val DEFAULT_LIFETIME_STEPS: Int = 10000
        private const val DEFAULT_TOTAL_ACTIVE_TIME: Int = 80000
        private const val DEFAULT_TOTAL_WORKOUT_TIME: Int = 40000
        private const val DEFAULT_TOTAL_WORKOUT_STEPS: Int = 3000
        private const val DEFAULT_TOTAL_WORKOUT_DISTANCE: Int = 5000
        
        @VisibleForTesting
        const val LIFETIME_STATS_ASSIGNED_NUM: Int = 0x4004
    }
}

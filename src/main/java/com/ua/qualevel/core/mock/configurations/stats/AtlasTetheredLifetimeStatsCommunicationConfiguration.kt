/*
 * Adds a workout-stop trigger on top of the base lifetime stats configuration. configure first
 * runs the inherited setup. When the device's communication layer is a MockGattWrapper, it then
 * builds a second stats object with fixed per-workout amounts added and registers a response on
 * the workout state characteristic that is given those stats. Any other kind of layer gets only
 * the inherited setup.
 */
package com.ua.qualevel.core.mock.configurations.stats

import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.ScanningLayerQueue
import com.ua.qualevel.core.mock.responses.stats.AtlasChangeStatsOnWorkoutStopResponse
import com.ua.qualevel.core.util.AtlasBleSpecUtil

/**
 * Lifetime stats for a shoe whose workouts are recorded with the phone: once a workout is stopped
 * (0 written to the workout state), the stats read afterwards include one more workout.
 */
class AtlasTetheredLifetimeStatsCommunicationConfiguration : AtlasLifetimeStatsCommunicationConfiguration() {

    override fun configure(map: CommunicationLayerMap, queue: ScanningLayerQueue) {
        // The inherited registration runs first, and the workout state response is registered
        // after it.
        super.configure(map, queue)
        val communicationLayer = map.getCommunicationLayer(deviceAddress)
        if (communicationLayer is MockGattWrapper) {
            // For example, 10000 lifetime steps becomes 11500. Active time and workout time each
            // gain 900, and workout distance gains 2500. Int addition wraps past Int.MAX_VALUE.
            val changedStats = MockLifetimeStats.Builder()
                .lifetimeSteps(lifetimeSteps + WORKOUT_STEPS)
                .activeTime(activeTime + WORKOUT_TIME)
                .workoutTime(workoutTime + WORKOUT_TIME)
                .workoutSteps(workoutSteps + WORKOUT_STEPS)
                .workoutDistance(workoutDistance + WORKOUT_DISTANCE)
                .build()
            // With the AtlasBleSpecUtil formula, 0x4201 gives
            // 00004201-0000-0040-4c50-574953450000.
            communicationLayer.registerResponse(
                AtlasBleSpecUtil.generateUuid(WORKOUT_STATE_ASSIGNED_NUM).toString(),
                AtlasChangeStatsOnWorkoutStopResponse(changedStats)
            )
        }
    }

    companion object {
        /**
         * Falls in the 0x42xx range of ATLAS_V2_WORKOUT_SERVICE (0x4200).
         */
        private const val WORKOUT_STATE_ASSIGNED_NUM = 0x4201
        private const val WORKOUT_STEPS = 1500
        private const val WORKOUT_TIME = 900
        private const val WORKOUT_DISTANCE = 2500
    }
}

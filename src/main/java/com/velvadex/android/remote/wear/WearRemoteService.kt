package com.velvadex.android.remote.wear

import com.google.android.gms.wearable.MessageEvent
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the watch's messages: its workout commands and its requests for the app state, the
 * units, the activity type and the stats of the stopped workout, and hands them to WearManager,
 * which answers the watch that sent them.
 */
@AndroidEntryPoint
class WearRemoteService : Hilt_WearRemoteService() {

    @Inject
    lateinit var wearManager: WearManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    override fun onMessageReceived(event: MessageEvent) {
        val message = String(event.data, Charsets.UTF_8)
        MmfLogger.debug(WearRemoteService::class.java, "Wear message ${event.path}: $message")
        // The watch that wrote last is the one answered; the manager starts with its first message.
        wearManager.connectedNodeId = event.sourceNodeId
        wearManager.initManager()

        when (event.path) {
            "/action" -> when (message) {
                "GET_APP_STATE" -> wearManager.sendAppState()
                "START" -> wearManager.startWorkout()
                "PAUSE" -> wearManager.pauseWorkout()
                "RESUME" -> wearManager.resumeWorkout()
                "FINISH" -> wearManager.stopWorkout()
                "SAVE" -> wearManager.saveWorkout()
                "DISCARD" -> wearManager.discardWorkout()
                "GET_WORKOUT_STATS" -> wearManager.sendWorkoutStats()
            }
            "/pref" -> wearManager.sendUserUnits()
            "/activity" -> wearManager.getActivityType()
            "/activity_type" -> message.toIntOrNull()?.let {
                activityTypeManagerHelper.setSelectedRecordActivityType(it)
                activityTypeManagerHelper.clearActivityTypeCache()
                wearManager.getActivityType()
            }
        }
    }
}

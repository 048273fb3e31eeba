package com.velvadex.android.remote.wear

import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.studio.data.HeartRateDataEmitter
import javax.inject.Inject

/**
 * Receives the watch's messages: its workout commands and its requests for the app state, the
 * units, the activity type and the stats of the stopped workout, and hands them to WearManager,
 * which answers the watch that sent them. The readings of the watch's heart-rate sensor become the
 * studio's wear heart rate.
 */
@AndroidEntryPoint
class WearRemoteService : Hilt_WearRemoteService() {

    @Inject
    lateinit var wearManager: WearManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        for (event in dataEvents) {
            if (event.type == DataEvent.TYPE_CHANGED && event.dataItem.uri.path == "/heart_rate") {
                heartRateDataEmitter.updateWearHeartRate(DataMapItem.fromDataItem(event.dataItem).dataMap.getFloat("heart_rate"))
            }
        }
    }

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

/*
 * Receives workout updates that a paired wearable pushes through the Wearable API and passes them
 * on to one statically registered WearListener. Data items are routed by their URI path. Each
 * DataMap is read into one of six reusable stat objects held in the companion, and that object is
 * then handed to the listener. Messages carry plain-text states, errors and unit preferences. The
 * companion also holds the MetricPreferences and WorkoutHolder that BaseApplication passes in from
 * onCreate. Until those setters run, cadence is never doubled, activity type updates are dropped
 * and unit messages change nothing.
 */
package com.velvadex.android.remote

import android.content.Intent
import android.util.Log
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.velvadex.android.data.Formatter as WearFormatter
import com.velvadex.android.data.MetricPreferences
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.model.stats.Calories
import com.velvadex.android.model.stats.Distance as DistanceData
import com.velvadex.android.model.stats.Duration as DurationData
import com.velvadex.android.model.stats.HeartRate as HrZoneData
import com.velvadex.android.model.stats.Pace as PaceData
import com.velvadex.android.model.stats.WorkoutSummary as SummaryData

/**
 * Handles events from the wearable device.
 */
class WearListenerService : WearableListenerService() {

    /**
     * Events are handled in buffer order, and the listener is called synchronously for each
     * recognised item before the next event is read.
     */
    override fun onDataChanged(dataEvents: DataEventBuffer) {
        for (event in dataEvents) {
            // Only changed items are handled, so deleted items are skipped without telling the
            // listener.
            if (event.type == DataEvent.TYPE_CHANGED) {
                val item = event.dataItem

                val path = item.uri.path

                if (path == null) {
                    continue
                }

                // Paths must match exactly, so any other path, including one with a trailing
                // slash, falls through with no effect.
                when (path) {
                    "/summary" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap

                        // Summary fields are stored here as formatted display strings, unlike the
                        // live stat objects below, which keep raw numbers.
                        summaryData.duration = WearFormatter.formatDuration(dataMap.getLong("duration"))
                        summaryData.calories = WearFormatter.formatCount(dataMap.getInt("calories"))
                        summaryData.distance = WearFormatter.formatDistancePrecise(dataMap.getFloat("distance"))
                        summaryData.avgPace = WearFormatter.formatMinSec(dataMap.getFloat("pace_avg"))
                        summaryData.avgSpeed = WearFormatter.formatSpeed(dataMap.getFloat("speed_avg"))
                        summaryData.avgHr = WearFormatter.formatInteger(dataMap.getInt("hr_avg"))
                        summaryData.maxHr = WearFormatter.formatInteger(dataMap.getInt("hr_max"))
                        summaryData.totalSteps = WearFormatter.formatCount(dataMap.getInt("steps"))

                        // Cadence stays a Float through the doubling so that a fraction survives
                        // until formatWholeNumber turns it into text; for a run, 78.5 becomes
                        // 157.0 before formatting.
                        var cadence = dataMap.getFloat("cadence")

                        // cadence is doubled for walking and running activities
                        if (activityTypeManager != null) {
                            // If the "/activity_type" event comes earlier in the same buffer, the
                            // activity type it mutates in place has already changed. In that case
                            // the new walk/run flags decide whether cadence is doubled.
                            val activityType = WorkoutHolder.getWorkout()
                            // Cadence is doubled only when an activity type exists and it is a
                            // walk or run. With no manager or no activity type, the raw value is
                            // shown, so 85 stays 85 rather than becoming 170.
                            if (activityType != null && (activityType.isWalk || activityType.isRun)) {
                                cadence *= 2f
                            }
                        }

                        summaryData.avgCadence = WearFormatter.formatWholeNumber(cadence)
                        summaryData.dateTime = WearFormatter.formatDateTime(dataMap.getLong("date_time"))
                        // A missing title key yields "-" instead of null.
                        summaryData.title = dataMap.getString("title", "-")

                        // summaryData is the same instance on every call, so a listener that keeps
                        // it must copy its fields before the next summary overwrites them.
                        if (listener != null) {
                            listener!!.onWorkoutSummary(summaryData)
                        }
                    }
                    "/duration" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap
                        // A missing "duration" key reads as 0 from the DataMap rather than
                        // failing.
                        durationData.totalSeconds = dataMap.getLong("duration")

                        if (listener != null) {
                            listener!!.onDuration(durationData)
                        }
                    }
                    "/pace" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap
                        // The three pace keys go into the speed fields as received, with no unit
                        // conversion here.
                        paceData.speed = dataMap.getFloat("pace")
                        paceData.speedAvg = dataMap.getFloat("pace_avg")
                        paceData.speedMax = dataMap.getFloat("pace_max")

                        if (listener != null) {
                            listener!!.onPace(paceData)
                        }
                    }
                    "/calories" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap
                        caloriesData.calories = dataMap.getInt("calories")

                        if (listener != null) {
                            listener!!.onCalories(caloriesData)
                        }
                    }
                    "/activity_type" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap
                        // An activity type update changes the manager's current activity type in
                        // place. With no manager or no current activity type, the event is dropped
                        // and the listener is not told.
                        if (activityTypeManager != null) {
                            val activityType = WorkoutHolder.getWorkout()

                            if (activityType != null) {
                                // Name and id fall back to their current values when those keys
                                // are absent, but the five flags read false when absent, so an
                                // update without them clears every flag.
                                activityType.name = dataMap.getString("activity_name", activityType.name)
                                activityType.id = dataMap.getString("activity_id", activityType.id)
                                activityType.usesSpeed = dataMap.getBoolean("activity_speed")
                                activityType.usesDistance = dataMap.getBoolean("activity_distance")
                                activityType.isWalk = dataMap.getBoolean("activity_walk")
                                activityType.isRun = dataMap.getBoolean("activity_run")
                                activityType.isBike = dataMap.getBoolean("activity_bike")

                                if (listener != null) {
                                    listener!!.onActivityType(activityType)
                                }
                            }
                        }
                    }
                    "/distance" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap
                        // Distance is passed on raw; only the summary path formats it.
                        distanceData.distance = dataMap.getFloat("distance")

                        if (listener != null) {
                            listener!!.onDistance(distanceData)
                        }
                    }
                    "/hr_zone" -> {
                        val dataMap = DataMapItem.fromDataItem(item).dataMap

                        // These values arrive as strings and are parsed here. A missing key throws
                        // at the !! and a non-numeric value throws NumberFormatException, which
                        // leaves the remaining events in the buffer unhandled.
                        hrZoneData.avgHeartRate = dataMap.getString("hr_avg")!!.toFloat()
                        hrZoneData.maxHeartRate = dataMap.getString("hr_max")!!.toFloat()
                        // A missing zone becomes "-".
                        hrZoneData.heartRateZone = dataMap.getString("hr_zone", "-")

                        if (listener != null) {
                            listener!!.onHeartRate(hrZoneData)
                        }
                    }
                }
            }
        }
    }

    override fun onMessageReceived(event: MessageEvent) {
        // A message without a path is ignored.
        val path = event?.path ?: return

        when (path) {
            "/error" -> {
                // The payload bytes are decoded with Kotlin's default UTF-8 charset and compared
                // as a whole string, so only an exact "NULL_WORKOUT" reaches the listener.
                val error = String(event!!.data)
                when (error) {
                    "NULL_WORKOUT" -> if (listener != null) {
                        listener!!.onNullWorkout()
                    }
                }
            }
            "/state" -> {
                val state = String(event!!.data)
                Log.d(TAG, "State received: $state")
                // State strings that are not known, like error strings other than "NULL_WORKOUT",
                // are silently ignored. The phone reported each state, so fromPhone is true.
                when (state) {
                    "RECORDING" -> if (listener != null) {
                        listener!!.onRecording(true)
                    }
                    "RECORDING_PAUSED" -> if (listener != null) {
                        listener!!.onPaused(true)
                    }
                    "RECORDING_RESUMED" -> if (listener != null) {
                        listener!!.onResumed(true)
                    }
                    "SAVED" -> if (listener != null) {
                        listener!!.onSaved(true)
                    }
                    "NOT_RECORDING" -> if (listener != null) {
                        listener!!.onFinished(true)
                    }
                    "NOT_LOGGED_IN" -> if (listener != null) {
                        listener!!.onNotLoggedIn()
                    }
					"DISCARDED" -> if(listener != null) {
						listener!!.onDiscarded(true);
					}
                }
            }
            "/pref" -> {
                // Any payload other than exactly "IMPERIAL" turns metric on, so "METRIC" and
                // unknown values act alike. The stored instance is only checked for null, and the
                // change goes through MetricPreferences' own setUsesMetric.
                val units = String(event!!.data)
                Log.d(TAG, "Units received: $units")
                when (units) {
                    "IMPERIAL" -> if (metricPreferences != null) {
                        MetricPreferences.setUsesMetric(false)
                    }
                    else -> if (metricPreferences != null) {
                        MetricPreferences.setUsesMetric(true)
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it has been killed; the
        // intent and start id are not used.
        return START_STICKY
    }

    /**
     * Companion state is shared by every instance of the service and outlives any one of them.
     * Values set from BaseApplication.onCreate therefore stay in place when the system starts or
     * restarts the service.
     */
    companion object {
        /**
         * At most one listener is held, and each setListener call replaces it. Null stops
         * notifications while the stat objects keep being updated.
         */
        private var listener: WearListener? = null
        private var metricPreferences: MetricPreferences? = null
        private var activityTypeManager: WorkoutHolder? = null
        private val TAG = WearListenerService::class.java.simpleName

        /**
         * Each stat object is created once and refilled in place by every matching event, so every
         * callback receives the same instance.
         */
        private val paceData = PaceData()
        private val distanceData = DistanceData()
        private val durationData = DurationData()
        private val caloriesData = Calories()
        private val hrZoneData = HrZoneData()
        private val summaryData = SummaryData()

        /**
         * BaseApplication calls this after field injection; null turns off cadence doubling and
         * makes activity type updates be dropped.
         */
        @JvmStatic
        fun setActivityTypeManager(activityTypeManager: WorkoutHolder?) {
            this.activityTypeManager = activityTypeManager
        }

        @JvmStatic
        fun setMetricPreferences(metricPreferences: MetricPreferences?) {
            this.metricPreferences = metricPreferences
        }

        @JvmStatic
        fun setListener(listener: WearListener?) {
            this.listener = listener
        }
    }
}

/*
 * Draws the record screen's header from three views and an activity type that are handed in
 * through chained setters, each returning this. The recording state comes from two places:
 * register subscribes on the main dispatcher to recordWorkoutStateChanged and passes each emitted
 * value to updateHeader, while other redraws read RecordTimer.isRecordingWorkout. While recording,
 * the choose label is hidden and the header is not clickable; otherwise a tap opens the workout
 * settings. unregister cancels the subscription, and the scope exists only between register and
 * unregister.
 */
package com.velvadex.android.record

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.stats.record.RecordStatsController
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.scope.ForFragment
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * The record screen's header: the name of the activity type the next workout records, and, while
 * no workout runs, the hint that a tap on the header chooses another one.
 */
class RecordHeaderController @Inject constructor() : BaseController() {

    @Inject
    @ForFragment
    lateinit var context: Context

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var recordStatsController: RecordStatsController

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    @ForApplication
    lateinit var recordEmitter: RecordEmitter

    /**
     * Non-null only between register and unregister; cancelling it ends the collection of state
     * changes.
     */
    private var scope: CoroutineScope? = null

    /**
     * Views stay null until their setters run, and updateHeader skips any that are null, so the
     * setters and register may come in any order.
     */
    private var headerLayout: ConstraintLayout? = null
    private var headerTitle: TextView? = null
    private var chooseActivityLabel: TextView? = null

    private var activityType: ActivityType? = null

    fun setHeaderLayout(headerLayout: ConstraintLayout): RecordHeaderController {
        this.headerLayout = headerLayout
        // The timer is checked again at tap time, beside isClickable being switched off in
        // updateHeader; if the context is not a HostActivity the tap does nothing.
        headerLayout.setOnClickListener {
            // The activity type is changed in the workout settings; not in the middle of a workout.
            if (!recordTimer.isRecordingWorkout) {
                (context as? HostActivity)?.show(WorkoutSettingsFragment::class.java, WorkoutSettingsFragment.createArgs())
            }
        }
        return this
    }

    fun setHeaderTitle(headerTitle: TextView): RecordHeaderController {
        this.headerTitle = headerTitle
        return this
    }

    fun setChooseActivityLabel(chooseActivityLabel: TextView): RecordHeaderController {
        this.chooseActivityLabel = chooseActivityLabel
        return this
    }

    /**
     * Redraws at once, using the timer's current recording state.
     */
    fun setActivityType(activityType: ActivityType?): RecordHeaderController {
        this.activityType = activityType
        updateHeader()
        return this
    }

    override fun register(): BaseController {
        // Main dispatcher, because the collector writes to views.
        val scopeL = CoroutineScope(Job() + dispatcherProvider.main())
        // Starting or finishing a workout shows or hides the hint.
        recordEmitter.recordWorkoutStateChanged.launchAndConsume(scopeL) { recording ->
            updateHeader(recording)
        }
        scope = scopeL
        // Draws once from the timer's state so the header is right without waiting for an
        // emission.
        updateHeader()
        return this
    }

    override fun unregister(): BaseController {
        // A second unregister does nothing, since the scope is already null.
        scope?.cancel()
        scope = null
        return this
    }

    /**
     * The collector passes the emitted value; other callers fall back to the timer. Example:
     * recording true sets the label to GONE and the header unclickable.
     */
    private fun updateHeader(recording: Boolean = recordTimer.isRecordingWorkout) {
        // A null activity type gives an empty title instead of leaving the previous name.
        headerTitle?.text = activityType?.let { activityTypeManagerHelper.getNameLocale(it) } ?: ""
        chooseActivityLabel?.visibility = if (recording) View.GONE else View.VISIBLE
        headerLayout?.isClickable = !recording
    }
}

/*
 * Lays out four text views and a log button in code. It hands the views to
 * LogGymWorkoutController, which fills them from the held session, and lets the controller do the
 * save. When the controller calls back, the host activity finishes. The popup coordinator is
 * registered only between start and stop.
 */
package com.velvadex.android.gymworkouts.workoutlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.record.popups.PopupCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the gym workout session about to be logged and saves it when the user taps log.
 */
@AndroidEntryPoint
class LogGymWorkoutFragment : Hilt_LogGymWorkoutFragment() {

    @Inject
    lateinit var logGymWorkoutController: LogGymWorkoutController

    @Inject
    lateinit var popupCoordinator: PopupCoordinator

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Converts 16 dp to pixels. On a density of 2.0 this gives 32 px; fractional results are
        // truncated by toInt.
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val nameView = TextView(context)
        val dateView = TextView(context)
        val durationView = TextView(context)
        val caloriesView = TextView(context)
        val logButton = Button(context).apply { setText(R.string.log_workout) }
        listOf(nameView, dateView, durationView, caloriesView, logButton).forEach { layout.addView(it) }

        hostActivity?.setContentTitle(R.string.log_workout)
        // Mode and views must be set before bind, because bind writes into the views it was given.
        // Missing arguments or a missing key both give mode 0.
        logGymWorkoutController
            .setLogMode(arguments?.getInt(LOG_MODE) ?: 0)
            .setViews(nameView, dateView, durationView, caloriesView)
            .bind()

        // Off when there is no session, since bind then returns early and the views stay empty.
        logButton.isEnabled = logGymWorkoutController.hasSession()
        logButton.setOnClickListener {
            // Turned off before the save starts, so a second tap cannot start a second save. It is
            // never turned back on, even if the save fails.
            logButton.isEnabled = false
            // activity is null if the fragment has been detached by the time the save ends; the ?.
            // call then does nothing.
            logGymWorkoutController.logWorkout { activity?.finish() }
        }
        return layout
    }

    override fun onStartSafe() {
        popupCoordinator.register()
    }

    override fun onStopSafe() {
        popupCoordinator.unregister()
    }

    override fun getAnalyticsKey(): String = "log_gym_workout"

    companion object {
        private const val LOG_MODE = "log_mode"
        private const val PADDING_DP = 16

        @JvmStatic
        fun createArgs(logMode: Int): Bundle {
            val args = Bundle()
            args.putInt(LOG_MODE, logMode)
            return args
        }
    }
}

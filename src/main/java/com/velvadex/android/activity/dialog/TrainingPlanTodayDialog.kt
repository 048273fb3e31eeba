/*
 * Shows the daily training plan popup from a custom layout and turns its two buttons into training
 * plan actions. Session text and reference come from the arguments made by createArgs;
 * onCreateSafe copies them into fields, so it has to run before onCreateDialogSafe, which chooses
 * between a one-workout and a several-workouts message. Building the dialog also pauses popups for
 * thirty minutes through TrainingPlanManager. View emits a VIEW action with the session reference,
 * while Ignore disables popups for the rest of the day and emits IGNORE; both then dismiss.
 * onStopSafe reports the popup as finished to PopupDataEmitter.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.data.TrainingPlanAction
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.android.ui.widget.TextView

import javax.inject.Inject

import kotlinx.coroutines.launch

class TrainingPlanTodayDialog
    @Inject
    constructor() : BaseDialogFragment() {
        // Kept so the button handlers can dismiss the dialog that onCreateDialogSafe built.
        private var dialog: AppCompatDialog? = null

        @Inject
        lateinit var popupDataEmitter: PopupDataEmitter

        @Inject
        lateinit var popupSettings: PopupSettings

        @Inject
        lateinit var trainingPlanManager: TrainingPlanManager

        @Inject
        lateinit var trainingPlanDataEmitter: TrainingPlanDataEmitter

        // Three cases: null shows the several-workouts message, "" shows the one-workout message
        // with the session line hidden, and any other text shows both.
        private var sessionText: String? = null
        // Only the View button sends this reference; Ignore always sends null.
        private var sessionRef: String? = null

        @Override
        override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
            // This themed context is what the AppCompatDialog is built on.
            val theme = ContextThemeWrapper(activity, R.style.MmfDialog)
            val view = View.inflate(activity, R.layout.fragment_training_plans_today_dialog, null)
            val todayTextView =
                view.findViewById<TextView>(
                    R.id.tp_today_text_view,
                )
            val todaySessionTextView =
                view.findViewById<TextView>(
                    R.id.tp_today_session_text_view,
                )

            // Get the message for today's training plan session
            sessionText?.let {
                // A single session was passed in
                todayTextView.setText(R.string.tp_today_one_workout_description)
                todayTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tpSubTextLightGray))

                // For example, a session text of "Easy run" makes the second line visible with
                // that text in the headline colour.
                if (it.isNotEmpty()) {
                    todaySessionTextView.text = sessionText
                    todaySessionTextView.visibility = View.VISIBLE
                    todaySessionTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tpHeadLineText,
                        ),
                    )
                } else {
                    // Empty text hides the line entirely instead of leaving a blank gap.
                    todaySessionTextView.visibility = View.GONE
                }
            } ?: run {
                // No session text, show the several workouts message
                todayTextView.setText(R.string.tp_today_several_workouts_description)
                todayTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tpSubTextLightGray))
                todaySessionTextView.visibility = View.GONE
            }

            // 30 * 60 * 1000 = 1,800,000 ms, i.e. thirty minutes; this runs every time the dialog
            // is created, whether or not a button is pressed.
            trainingPlanManager.disablePopups(30 * 60 * 1000L)

            // Buttons
            val viewPlanButton = view.findViewById<TextView>(R.id.tp_today_view_button)
            viewPlanButton.setOnClickListener {
                // The emit runs as a coroutine in the fragment's lifecycle scope, so the dismiss
                // below does not wait for it.
                lifecycleScope.launch {
                    trainingPlanDataEmitter.updateTrainingPlanTodayActions(TrainingPlanAction.VIEW, sessionRef)
                }
                dialog?.dismiss()
            }
            val ignorePlanButton = view.findViewById<TextView>(R.id.tp_today_ignore_button)
            ignorePlanButton.setOnClickListener {
                // Popups are disabled for the rest of the day before IGNORE is emitted.
                trainingPlanManager.disablePopupsToday()
                lifecycleScope.launch {
                    trainingPlanDataEmitter.updateTrainingPlanTodayActions(TrainingPlanAction.IGNORE, null)
                }
                dialog?.dismiss()
            }

            // The same style is applied both through the context wrapper and as the dialog theme.
            val todayDialog = AppCompatDialog(theme, R.style.MmfDialog)
            todayDialog.setTitle(R.string.tp_training_plans)
            todayDialog.setContentView(view)
            // Stored so the button handlers that were set up earlier can reach it when clicked.
            dialog = todayDialog
            return todayDialog
        }

        @Override
        override fun onCreateSafe(savedInstanceState: Bundle?) {
            super.onCreateSafe(savedInstanceState)

            // If the fragment has no arguments, both fields stay null and the several-workouts
            // message is shown.
            sessionText = arguments?.getString(ARG_SESSION_TEXT)
            sessionRef = arguments?.getString(ARG_SESSION_REF)
        }

        @Override
        override fun getAnalyticsKey(): String? {
            // TODO add event name if logging is needed
            return null
        }

        @Override
        override fun inject() {
            fragmentComponent.inject(this)
        }

        @Override
        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun onStopSafe() {
            // Each stop reports the popup finished, keyed by the enum constant's name.
            popupDataEmitter.updatePopupFinished(PopupSettings.PopupType.TRAINING_PLAN_TODAY.name)
        }

        /**
         * Bundle can be used to pass in the workout text to display in the popup
         */
        companion object {
            private const val ARG_SESSION_TEXT = "ARG_SESSION_TEXT"
            private const val ARG_SESSION_REF = "ARG_SESSION_REF"

            /**
             * Null values are stored as null, which onCreateSafe reads back as null.
             */
            @JvmStatic
            fun createArgs(
                sessionText: String?,
                sessionRef: String?,
            ): Bundle {
                val b = Bundle()
                b.putString(ARG_SESSION_TEXT, sessionText)
                b.putString(ARG_SESSION_REF, sessionRef)
                return b
            }

            @JvmStatic
            fun newInstance(): TrainingPlanTodayDialog {
                return TrainingPlanTodayDialog()
            }
        }
    }

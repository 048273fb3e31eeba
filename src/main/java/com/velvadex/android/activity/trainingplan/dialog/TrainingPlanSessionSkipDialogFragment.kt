package com.velvadex.android.activity.trainingplan.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks how a planned session went undone: skipped on purpose, or missed. The choice is handed to
 * the listener as the status to give the session.
 */
@AndroidEntryPoint
class TrainingPlanSessionSkipDialogFragment(
    private val listener: TrainingTabFragment.OnSessionSkippedDialogListener?
) : Hilt_TrainingPlanSessionSkipDialogFragment() {

    /** Used when the system recreates the dialog; it then has no listener to report to. */
    constructor() : this(null)

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val statuses = arrayOf(TrainingPlanSessionStatus.SKIPPED, TrainingPlanSessionStatus.MISSED)
        val labels = arrayOf(getString(R.string.tp_session_skipped), getString(R.string.tp_session_missed))
        return MaterialAlertDialogBuilder(ContextThemeWrapper(requireActivity(), R.style.UaDialog))
            .setTitle(R.string.skip_text)
            .setItems(labels) { _, which -> listener?.reasonSkipped(statuses[which]) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }
}

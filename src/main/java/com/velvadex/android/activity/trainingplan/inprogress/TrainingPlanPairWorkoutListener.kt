package com.velvadex.android.activity.trainingplan.inprogress

import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl

/**
 * What the user does with a planned session from its pairing sheet: skip it, pair it with a
 * recorded workout, or log one by hand. onDialogOpened tells where the sheet was opened from.
 */
interface TrainingPlanPairWorkoutListener {
    fun onSkipWorkout(session: TrainingPlanSessionImpl)

    fun onPairWorkout(session: TrainingPlanSessionImpl)

    fun onLogManualWorkout(session: TrainingPlanSessionImpl)

    fun onDialogOpened(session: TrainingPlanSessionImpl, pairingEntryPoint: String)
}

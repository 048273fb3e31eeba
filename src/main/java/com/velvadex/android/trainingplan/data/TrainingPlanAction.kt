package com.velvadex.android.trainingplan.data

/**
 * What the user chose in the popup for today's planned session: open it, or leave it for now.
 */
enum class TrainingPlanAction {
    VIEW,
    IGNORE
}

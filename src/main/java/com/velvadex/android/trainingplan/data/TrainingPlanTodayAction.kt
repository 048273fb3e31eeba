/*
 * Value emitted for a today action, paired with an optional href.
 */
package com.velvadex.android.trainingplan.data

data class TrainingPlanTodayAction(val action: TrainingPlanAction, val href: String?)

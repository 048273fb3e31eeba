/*
 * Value emitted for today's session; title and reference may be null.
 */
package com.velvadex.android.trainingplan.data

data class TrainingPlanSessionToday(val title: String?, val sessionRef: String?)

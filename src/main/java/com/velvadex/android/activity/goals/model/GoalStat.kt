/*
 * Pairs a display value with its label, both kept as text.
 */
package com.velvadex.android.activity.goals.model

data class GoalStat(
        var value: String,
        var label: String
)

package com.velvadex.android.workout.adapter.viewholder

private const val WORKOUT_ROUTINE_ZERO_VALUE: Int = 0
private const val WORKOUT_ROUTINE_EMPTY: String = ""
/**
 * This separator goes between routine fields, with a space on each side of the @ sign.
 */
private const val WORKOUT_ROUTINE_DEFAULT_FIELD_SEPARATOR: String = " @ "
private const val WORKOUT_ROUTINE_SPACE: String = " "

/*
 * Declares one Int index for each workout details module, so the module order can be supplied by
 * an implementation. WorkoutDetailsFsaRolloutModulePositions is one such implementation and
 * numbers the 19 modules from 0 to 18.
 */
package com.velvadex.android.workout.adapter

interface WorkoutDetailsModulePositions {
    val headerPosition: Int
    val gaitCoachingPosition: Int
    val runCoachPosition: Int
    val mapPosition: Int
    val statsPosition: Int
    val kalmanPosition: Int
    val formStatsPosition: Int
    val learnMorePosition: Int
    val uaDividerPosition: Int
    val hovrConversionPosition: Int
    val splitsSettingPosition: Int
    val stickyHeaderPosition: Int
    val workoutRoutinePosition: Int
    val splitsPosition: Int
    val showAllDataButtonPosition: Int
    val weatherPosition: Int
    val coursesPosition: Int
    val gearPosition: Int
    val socialPosition: Int
}

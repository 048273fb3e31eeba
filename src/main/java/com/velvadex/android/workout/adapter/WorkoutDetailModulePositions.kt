/*
 * Declares a slot number for each workout detail module, so the default and FSA rollout sets can
 * be swapped behind one type. Nothing here makes the slots unique.
 */
package com.velvadex.android.workout.adapter

interface WorkoutDetailModulePositions {
    val headerPosition: Int

    val stickyHeaderPosition: Int

    val weatherPosition: Int

    val mapPosition: Int

    val gaitCoachingPosition: Int

    val statsPosition: Int

    /**
     * Both sets give this the same value as statsPosition.
     */
    val formStatsPosition: Int

    val splitsPosition: Int

    val splitsSettingPosition: Int

    val runCoachPosition: Int

    val hovrConversionPosition: Int

    val uaDividerPosition: Int

    val learnMorePosition: Int

    val workoutRoutinePosition: Int

    val showAllDataButtonPosition: Int

    val coursesPosition: Int

    val gearPosition: Int

    val socialPosition: Int
}

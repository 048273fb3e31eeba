/*
 * Default slot numbers for the workout detail modules, one of two WorkoutDetailModulePositions
 * sets. Here learn more sits at 11, after splits at 10.
 */
package com.velvadex.android.workout.adapter

class WorkoutDetailDefaultModulePositions : WorkoutDetailModulePositions {
    override val headerPosition = 0

    override val stickyHeaderPosition = 8

    override val mapPosition = 3

    override val gaitCoachingPosition = 1

    override val statsPosition = 4

    /**
     * This shares slot 4 with statsPosition.
     */
    override val formStatsPosition = 4

    override val splitsPosition = 10

    override val splitsSettingPosition = 7

    override val runCoachPosition = 2

    override val hovrConversionPosition = 6

    override val uaDividerPosition = 5

    /**
     * The FSA rollout set moves this up to 5.
     */
    override val learnMorePosition = 11

    override val workoutRoutinePosition = 9

    override val showAllDataButtonPosition = 12

    override val weatherPosition = 13

    override val coursesPosition = 14

    override val gearPosition = 15

    override val socialPosition = 16

}

/*
 * An alternative set of module slots for the FSA rollout layout. Against the default set, learn
 * more moves up to 5, and the divider, conversion, splits setting, sticky header, routine and
 * splits each move one slot later.
 */
package com.velvadex.android.workout.adapter

class WorkoutDetailFsaRolloutModulePositions : WorkoutDetailModulePositions {
    override val headerPosition = 0

    override val stickyHeaderPosition = 9

    override val mapPosition = 3

    override val gaitCoachingPosition = 1

    override val statsPosition = 4

    override val formStatsPosition = 4

    override val splitsPosition = 11

    override val splitsSettingPosition = 8

    override val runCoachPosition = 2

    override val hovrConversionPosition = 7

    override val uaDividerPosition = 6

    /**
     * In the default set this is 11.
     */
    override val learnMorePosition = 5

    override val workoutRoutinePosition = 10

    override val showAllDataButtonPosition = 12

    override val weatherPosition = 13

    override val coursesPosition = 14

    override val gearPosition = 15

    override val socialPosition = 16

}

/*
 * Sets one fixed order for the workout details modules by giving each of the 19 properties a
 * constant index from 0 to 18. No two properties share an index, and the indexes have no gaps. To
 * move a module, change its number and shift the others so the indexes stay distinct and
 * contiguous. Each getter returns a literal, so every instance gives the same order.
 */
package com.velvadex.android.workout.adapter

class WorkoutDetailsFsaRolloutModulePositions : WorkoutDetailsModulePositions
{
    override val headerPosition: Int get() = 0
    override val gaitCoachingPosition: Int get() = 1
    override val runCoachPosition: Int get() = 2
    override val mapPosition: Int get() = 3
    override val statsPosition: Int get() = 4
    override val kalmanPosition: Int get() = 5
    override val formStatsPosition: Int get() = 6
    override val learnMorePosition: Int get() = 7
    override val uaDividerPosition: Int get() = 8
    override val hovrConversionPosition: Int get() = 9
    override val splitsSettingPosition: Int get() = 10
    override val stickyHeaderPosition: Int get() = 11
    override val workoutRoutinePosition: Int get() = 12
    override val splitsPosition: Int get() = 13
    override val showAllDataButtonPosition: Int get() = 14
    override val weatherPosition: Int get() = 15
    override val coursesPosition: Int get() = 16
    override val gearPosition: Int get() = 17
    override val socialPosition: Int get() = 18
}

package com.velvadex.android.model

/**
 * Defaults describe a run that is measured by distance rather than speed.
 */
data class ActivityType (
        var name:String = "Run",
        var id:String = "16",
        var usesSpeed:Boolean = false,
        var usesDistance:Boolean = true,
        var isWalk:Boolean = false,
        var isRun:Boolean = true,
        var isBike:Boolean = false){
    // Pace is shown for types measured by distance; speed types show it as a second, speed pace.
    val hasPace: Boolean get() = usesDistance
    val hasDualPace: Boolean get() = usesSpeed
    // Walks and runs count steps; bikes count cadence in revolutions per minute.
    val countsSteps: Boolean get() = isWalk || isRun
    val usesRevPerMin: Boolean get() = isBike
}

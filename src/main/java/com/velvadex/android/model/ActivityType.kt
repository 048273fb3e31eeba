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
}

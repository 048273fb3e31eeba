package com.velvadex.core.calories

/**
 * METs value that applies at a given speed.
 */
data class MetsSpeedData(
    val mets: Double?,
    val speed: Double?
)

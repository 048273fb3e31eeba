/*
 * One heart-rate sample with timestamp, energy expended and type id.
 */
package io.uacf.studio.data

data class HeartRateDataMeasurement(
    val heartRate: Int,
    val timestamp: Long,
    val energyExpended: Long,
    val typeId: Int
)

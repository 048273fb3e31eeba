/*
 * Holds one sample of workout time-series data, where timestamp and offset default to zero and
 * each measurement is nullable, so null marks a value the sample lacks.
 */
package io.uacf.studio.storage

/**
 * Mutable vars let a sample be filled field by field.
 */
data class StudioTimeSeries (
    var timestamp: Long = 0,
    var timeOffset: Long = 0,
    var distance: Double? = null,
    var speed: Double? = null,
    var heartRate: Int? = null,
    var cyclingCadence: Double? = null,
    var strideCadence: Double? = null,
    var strideLength: Double? = null,
    var groundContactTime: Int? = null,
    var footStrikeAngle: Int? = null,
    var power: Double? = null,
    var steps: Int? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var altitude: Double? = null
)

/*
 * Holds one workout sample as a row of the Room table "timeSeries": a timestamp with its offset
 * plus optional metrics and position, where null means the value was not recorded. The secondary
 * constructors fill the primary one from a builder, from an Android Location, from another entry,
 * or by merging a list of entries. Merging sums distance and averages each other field over only
 * its non-null values. getLocation and the companion converter go the other way, turning stored
 * coordinates back into Location objects.
 */
package com.velvadex.android.dal.workouts.timeseries

import android.location.Location
import android.location.LocationManager
import androidx.room.Entity
import com.velvadex.android.dal.AbstractRoomEntity

/**
 * Time Series Data Class corresponds to a record in the time series DB
 */
@Entity(tableName = "timeSeries")
data class TimeSeries(
    var localId: String = "",
    var timestamp: Long = 0L,
    var timeOffset: Long = 0L,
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
) : AbstractRoomEntity() {

    //Helper functions
    fun getLocation(provider: String): Location {
        // Only non-null coordinates are written, so any missing one keeps the default of the new
        // Location. The fix time comes from timestamp, not timeOffset.
        val location = Location(provider)
        if (longitude != null) {
            location.longitude = longitude!!
        }
        if (latitude != null) {
            location.latitude = latitude!!
        }
        if (altitude != null) {
            location.altitude = altitude!!
        }
        location.time = this.timestamp

        return location
    }

    /**
     * A null builder localId becomes an empty string. The builder's timestamp and offset pass
     * through toLong() before they are stored.
     */
    constructor(builder: TimeSeriesBuilder) : this(
        builder.localId ?: "",
        builder.timestamp.toLong(),
        builder.timeOffset.toLong(),
        builder.distance,
        builder.speed,
        builder.heartRate,
        builder.cyclingCadence,
        builder.strideCadence,
        builder.strideLength,
        builder.groundContactTime,
        builder.footStrikeAngle,
        builder.power,
        builder.steps,
        builder.longitude,
        builder.latitude,
        builder.altitude
    )

    /** Builds an entry without stride length and running dynamics, position taken from [location]  */
    constructor(
        localId: String,
        timestamp: Long,
        timeOffset: Long,
        distance: Double?,
        speed: Double?,
        heartRate: Int?,
        cyclingCadence: Double?,
        strideCadence: Double?,
        power: Double?,
        steps: Int?,
        location: Location?
    ) : this(
        localId,
        timestamp,
        timeOffset,
        distance,
        speed,
        heartRate,
        cyclingCadence,
        strideCadence,
        strideLength = null,
        groundContactTime = null,
        footStrikeAngle = null,
        power = power,
        steps = steps,
        longitude = location?.longitude,
        latitude = location?.latitude,
        altitude = location?.altitude
    )

    /** Builds an entry with position taken from [location]  */
    constructor(
        localId: String,
        timestamp: Long,
        timeOffset: Long,
        distance: Double?,
        speed: Double?,
        heartRate: Int?,
        cyclingCadence: Double?,
        strideCadence: Double?,
        strideLength: Double?,
        groundContactTime: Int?,
        footStrikeAngle: Int?,
        power: Double?,
        steps: Int?,
        location: Location?
    ) : this(
        localId,
        timestamp,
        timeOffset,
        distance,
        speed,
        heartRate,
        cyclingCadence,
        strideCadence,
        strideLength,
        groundContactTime,
        footStrikeAngle,
        power,
        steps,
        longitude = location?.longitude,
        latitude = location?.latitude,
        altitude = location?.altitude
    )

    /** Copy Constructor  */
    constructor(timeSeries: TimeSeries) : this(
        timeSeries.localId,
        timeSeries.timestamp,
        timeSeries.timeOffset,
        timeSeries.distance,
        timeSeries.speed,
        timeSeries.heartRate,
        timeSeries.cyclingCadence,
        timeSeries.strideCadence,
        timeSeries.strideLength,
        timeSeries.groundContactTime,
        timeSeries.footStrikeAngle,
        timeSeries.power,
        timeSeries.steps,
        timeSeries.longitude,
        timeSeries.latitude,
        timeSeries.altitude
    )

    /**
     * Collapses a list of entries into one: latest timestamp and its offset,
     * summed distance and averaged other values
     */
    constructor(list: List<TimeSeries>) : this() {
        // Each averaged field keeps a running sum and its own count, and the count grows only for
        // non-null values, so gaps do not pull the mean toward zero. For example, speeds 2.0, null
        // and 4.0 give a sum of 6.0 over a count of 2, which is 3.0.
        var distance = 0.0
        var speed = 0.0
        var speedCount = 0
        var heartRate = 0
        var cyclingCadence = 0.0
        var cyclingCadenceCount = 0
        var strideLength = 0.0
        var strideCadence = 0.0
        var groundContactTime = 0
        var footStrikeAngle = 0
        var power = 0.0
        var steps = 0
        var longitude = 0.0
        var latitude = 0.0
        var altitude = 0.0
        var heartRateCount = 0
        var strideLengthCount = 0
        var strideCadenceCount = 0
        var groundContactTimeCount = 0
        var footStrikeAngleCount = 0
        var powerCount = 0
        var stepCount = 0
        var longitudeCount = 0
        var latitudeCount = 0
        var altitudeCount = 0

        // The search starts at 0, so only entries with a positive timestamp can win. The strict
        // greater-than keeps the first entry's offset on a tie. If no timestamp is positive, both
        // results stay 0.
        var maxTimestamp = 0L
        var timeOffset = 0L
        list.forEach { entry ->
            if (entry.timestamp > maxTimestamp) {
                maxTimestamp = entry.timestamp
                timeOffset = entry.timeOffset
            }

            // Distance has no count, so the merged distance is a plain sum and stays 0.0 rather
            // than null when every entry lacks it.
            entry.distance?.let { distance += it }

            entry.speed?.let {
                speed += it
                speedCount++
            }

            entry.heartRate?.let {
                heartRate += it
                heartRateCount++
            }

            entry.cyclingCadence?.let {
                cyclingCadence += it
                cyclingCadenceCount++
            }

            entry.strideLength?.let {
                strideLength += it
                strideLengthCount++
            }

            entry.strideCadence?.let {
                strideCadence += it
                strideCadenceCount++
            }

            entry.groundContactTime?.let {
                groundContactTime += it
                groundContactTimeCount++
            }

            entry.footStrikeAngle?.let {
                footStrikeAngle += it
                footStrikeAngleCount++
            }

            entry.power?.let {
                power += it
                powerCount++
            }

            // Steps are averaged like the other fields, not summed like distance.
            entry.steps?.let {
                steps += it
                stepCount++
            }

            entry.longitude?.let {
                longitude += it
                longitudeCount++
            }

            entry.latitude?.let {
                latitude += it
                latitudeCount++
            }

            entry.altitude?.let {
                altitude += it
                altitudeCount++
            }
        }

        // The list must not be empty, or list[0] throws. The id comes from the first entry, which
        // need not be the one with the latest timestamp.
        this.localId = list[0].localId
        this.distance = distance
        this.speed = if (speedCount > 0) speed / speedCount else null
        // Integer fields use integer division and truncate. For example, heart rates 150 and 151
        // sum to 301, and 301 / 2 gives 150.
        this.heartRate = if (heartRateCount > 0) heartRate / heartRateCount else null
        this.cyclingCadence =
            if (cyclingCadenceCount > 0) cyclingCadence / cyclingCadenceCount else null
        this.strideLength = if (strideLengthCount > 0) strideLength / strideLengthCount else null
        this.strideCadence =
            if (strideCadenceCount > 0) strideCadence / strideCadenceCount else null
        this.groundContactTime =
            if (groundContactTimeCount > 0) groundContactTime / groundContactTimeCount else null
        this.footStrikeAngle =
            if (footStrikeAngleCount > 0) footStrikeAngle / footStrikeAngleCount else null
        this.power = if (powerCount > 0) power / powerCount else null
        this.steps = if (stepCount > 0) steps / stepCount else null
        // Latitude and longitude are averaged with separate counts, so an entry that has only one
        // of them shifts only that coordinate.
        this.longitude = if (longitudeCount > 0) longitude / longitudeCount else null
        this.latitude = if (latitudeCount > 0) latitude / latitudeCount else null
        this.altitude = if (altitudeCount > 0) altitude / altitudeCount else null
        // Timestamp and offset are written together from the same winning entry, so they always
        // describe the same sample.
        this.timestamp = maxTimestamp
        this.timeOffset = timeOffset
    }

    /**
     * **********************************************************
     * Converter methods
     * **********************************************************
     */
    companion object {
        @JvmStatic
        fun convertTimeSeriesToLocations(timeSeriesList: List<TimeSeries>?): List<Location>? {
            // A null input list returns null rather than an empty list, so callers can tell "no
            // data" apart from "no usable points".
            timeSeriesList?.let {
                // The capacity is the input size, which is the upper bound on the number of
                // Locations produced.
                val locationList: MutableList<Location> = ArrayList(timeSeriesList.size)
                for (timeSeries in timeSeriesList) {
                    // A row is converted only when both latitude and longitude are present.
                    // Altitude stays optional and is copied by getLocation only when set. Every
                    // Location is tagged with the GPS provider, whatever the real source was.
                    if (timeSeries.longitude != null && timeSeries.latitude != null) {
                        locationList.add(timeSeries.getLocation(LocationManager.GPS_PROVIDER))
                    }
                }
                return locationList
            }
            return null
        }
    }
}

package com.velvadex.android.device

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement
import io.uacf.studio.data.DeviceRscMeasurement

/**
 * The shoe's running speed and cadence measurement in the form the studio takes it, tagged with
 * the id of the sensor that sent it.
 */
fun RscMeasurement.formatToDeviceRscMeasurement(sensorId: Int, isStudioPlayback: Boolean): DeviceRscMeasurement =
    DeviceRscMeasurement(
        instantaneousSpeed = instantaneousSpeed,
        instantaneousCadence = instantaneousCadence,
        instantaneousStride = instantaneousStride,
        totalDistance = totalDistance,
        groundContactTime = groundContactTime,
        footStrikeValue = footStrikeValue,
        totalStrides = totalStrides,
        exerciseType = exerciseType,
        timeStamp = timeStamp,
        totalDistancePresent = isTotalDistancePresent,
        footStrikePresent = isFootStrikePresent,
        isStudioPlayback = isStudioPlayback,
        sensorId = sensorId
    )

/*
 * Pairs an integer sensor id with its HwSensorManager connection state.
 */
package com.velvadex.android.sensor

data class SensorConnected (
        val sensorId : Int,
        val connectionState : HwSensorManager.ConnectionState
)

package com.velvadex.android.sensor.gps.client

/**
 * A source of device locations, which it hands to the LocationProvider while connected.
 */
interface LocationClient {
    fun connect()

    fun disconnect()
}

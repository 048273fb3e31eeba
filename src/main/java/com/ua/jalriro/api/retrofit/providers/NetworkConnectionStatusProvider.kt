package com.ua.jalriro.api.retrofit.providers

/**
 * Tells the clients whether the device has a network, so they can fall back to cached replies.
 */
interface NetworkConnectionStatusProvider {

    fun isNetworkAvailable(): Boolean
}

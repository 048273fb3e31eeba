package com.velvadex.android.analytics

/**
 * The kind of network the device used for the internet; NA when there was none.
 */
enum class ConnectionType(val analyticsValue: String) {
    WIFI("wifi"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    NA("na")
}

package com.velvadex.android.device.versioning

/**
 * The generation of a connected shoe's pod.
 */
enum class ShoeVersion {
    SHOE_VERSION_UNKNOWN,
    SHOE_VERSION_V1,
    SHOE_VERSION_V2,
    SHOE_VERSION_V2X
}

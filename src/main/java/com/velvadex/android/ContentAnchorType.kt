package com.velvadex.android

/**
 * The section of the connected shoe guide a link opens at; DEFAULT opens the guide at its top.
 */
enum class ContentAnchorType {
    DEFAULT,
    CADENCE,
    STRIDE,
    GROUND_CONTACT_TIME,
    FOOT_STRIKE_ANGLE
}

package com.velvadex.core.logging.tags

/**
 * Topic tags attached to log lines so they can be filtered by area.
 */
enum class LogTags {
    ATLAS,
    AUTO_DETECT,
    BELREFEN,
    BLUETOOTH,
    CONNECTION,
    DATABASE,
    FIRMWARE,
    GEAR,
    GENERAL,
    LOCATION,
    NETWORK,
    OOBE,
    PERMISSIONS,
    SCAN,
    SETTING,
    SYNC,
    TITAN,
    VALIDATION,
    VERSIONING,
    WORKOUT
}

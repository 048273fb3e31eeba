/*
 * Pairs each mock configuration kind with a string type name, and provides a companion lookup that
 * scans every constant for an exact match on that name.
 */
package com.ua.qualevel.core.mock

enum class AtlasEnvironmentConfigurationType(val typeName: String) {

    // Scanning Configurations
    SCAN("AtlasScan"),

    // Atlas OOBE Configurations
    OOBE("OOBE"),

    // Firmware Update Configurations
    FIRMWARE_HAPPY_PATH("AtlasFirmware"),

    // Workouts Configurations
    WORKOUT_DOWNLOAD("AtlasWorkoutDownload"),

    // Lifetime Stats Configurations
    LIFETIME_STATS("AtlasLifetimeStats"),
    TETHERED_LIFETIME_STATS("AtlasTetheredLifetimeStats");

    companion object {

        @JvmStatic
        fun getType(typeName: String) : AtlasEnvironmentConfigurationType? {

            for (type in AtlasEnvironmentConfigurationType.values()) {
                // The match is case-sensitive, so "AtlasScan" returns SCAN but "atlasscan" finds
                // nothing.
                if (type.typeName.equals(typeName)) {
                    return type
                }
            }

            // A name that no constant has gives null instead of an exception.
            return null
        }
    }
}

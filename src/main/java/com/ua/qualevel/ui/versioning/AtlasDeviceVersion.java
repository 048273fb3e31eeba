package com.ua.qualevel.ui.versioning;

/**
 * The generation of a shoe's pod.
 */
public enum AtlasDeviceVersion {
    ATLAS_V1,
    ATLAS_V2,
    ATLAS_V2X,
    UNKNOWN
}

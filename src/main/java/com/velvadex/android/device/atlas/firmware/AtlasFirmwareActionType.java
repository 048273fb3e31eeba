package com.velvadex.android.device.atlas.firmware;

import com.google.gson.annotations.SerializedName;

/**
 * The kinds of steps of a firmware upgrade path: a patch file to install on the shoe, or the
 * minimum app version that the path needs.
 */
public enum AtlasFirmwareActionType {
    @SerializedName("patch")
    PATCH,
    @SerializedName("min_app_version")
    MIN_APP_VERSION
}

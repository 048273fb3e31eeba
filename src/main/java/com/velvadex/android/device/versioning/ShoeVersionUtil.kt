package com.velvadex.android.device.versioning

import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.qualevel.control.shoehome.AtlasShoeData

/**
 * Tells a shoe's pod generation from the name its pod advertises.
 */
object ShoeVersionUtil {

    /**
     * V2X pods advertise "UA FP…", V2 pods "UA Footpod …"; a shoe with any other name is V1, and
     * one without a name is unknown.
     */
    @JvmStatic
    fun getAtlasDeviceVersion(atlasShoeData: AtlasShoeData?): ShoeVersion {
        val name = atlasShoeData?.advertisedName ?: atlasShoeData?.device?.name
        return when {
            name.isNullOrEmpty() -> ShoeVersion.SHOE_VERSION_UNKNOWN
            AtlasV2XDeviceFilter.isAtlasV2XDeviceName(name) -> ShoeVersion.SHOE_VERSION_V2X
            AtlasV2DeviceFilter.isAtlasV2DeviceName(name) -> ShoeVersion.SHOE_VERSION_V2
            else -> ShoeVersion.SHOE_VERSION_V1
        }
    }
}

package com.velvadex.android.device.shoehome.utils

import android.content.Context
import android.view.View
import com.velvadex.android.device.atlas.AtlasGradientUtils
import com.velvadex.android.device.versioning.ShoeVersion

/**
 * Background gradient of the shoe home screen, from the shoe's own gradient colors or the defaults
 * of its pod version.
 */
object ShoeBackgroundGradientUtil {

    @JvmStatic
    fun setAtlasDeviceBackgroundGradient(context: Context, version: ShoeVersion, colors: String?, view: View?) {
        AtlasGradientUtils.setAtlasDeviceBackgroundGradient(context, version, colors, view)
    }
}

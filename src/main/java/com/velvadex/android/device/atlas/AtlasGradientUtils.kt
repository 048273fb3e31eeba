/*
 * Builds a diagonal background gradient, from top-right to bottom-left, for an Atlas shoe view
 * from a "start,end" color string. The string must split into exactly two non-empty parts, and
 * each part is parsed on its own with Color.parseColor. A missing or bad color becomes null and is
 * replaced by a default color resource for the shoe version. The two colors fall back separately,
 * and parse failures are logged instead of thrown.
 */
package com.velvadex.android.device.atlas

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.VisibleForTesting
import com.velvadex.android.R
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ui.ResourceUtil

object AtlasGradientUtils {

    const val FORM_COACHING_TAKEOVER_CIRCLE_RADIUS = 15

    @JvmStatic
    fun getDefaultEndingGradientColor(context: Context, version: ShoeVersion): Int {
        // Only V2X has its own defaults. Every other version gets the v2 resource colors.
        return if (version == ShoeVersion.SHOE_VERSION_V2X) {
            ResourceUtil.getColor(context, R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_end)
        } else {
            ResourceUtil.getColor(
                context,
                R.color.atlas_shoe_home_bg_gradient_pod_version_v2_end
            )
        }
    }

    @JvmStatic
    fun getDefaultStartingGradientColor(context: Context, version: ShoeVersion): Int {
        return if (version == ShoeVersion.SHOE_VERSION_V2X) {
            ResourceUtil.getColor(
                context,
                R.color.atlas_shoe_home_bg_gradient_pod_version_v2x_start
            )
        } else {
            ResourceUtil.getColor(
                context,
                R.color.atlas_shoe_home_bg_gradient_pod_version_v2_start
            )
        }
    }

    @JvmStatic
    fun getGradientDrawableForAtlasDevice(
        context: Context,
        version: ShoeVersion,
        gradientValues: String?
    ): GradientDrawable {
        val colors = splitGradientValues(gradientValues)
        // getOrNull copes with a null array, and each end falls back on its own. For example,
        // "#FF0000,zzz" gives a red start and the version's default end color.
        val startingGradientColor = parseColor(colors?.getOrNull(0))
        val endingGradientColor = parseColor(colors?.getOrNull(1))
        return GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                startingGradientColor ?: getDefaultStartingGradientColor(context, version),
                endingGradientColor ?: getDefaultEndingGradientColor(context, version)
            )
        )
    }

    /**
     * Sets the background of the view based on the gradient colors provided. If the colors cannot be
     * parsed then the default shoe background gradient colors are used.
     */
    @JvmStatic
    fun setAtlasDeviceBackgroundGradient(
        context: Context, version: ShoeVersion, colors: String?, view: View?
    ) {
        val gradientDrawable = getGradientDrawableForAtlasDevice(context, version, colors)
        // With a null view the drawable is still built, then dropped.
        view?.background = gradientDrawable
    }

    @VisibleForTesting
    internal fun parseColor(value: String?): Int? {
        val hexColor: String? = value
        // Null or empty input returns null without logging. Only a non-empty string that fails to
        // parse is logged.
        if (hexColor.isNullOrEmpty()) {
            return null
        }
        try {
            // The trim lets a value with a space after the comma, such as " #0000FF", still parse.
            return Color.parseColor(hexColor.trim())
        } catch (e: IllegalArgumentException) {
            DeviceLog.error(listOf(LogTags.GENERAL), javaClass.simpleName, "Invalid color: $value")
            return null
        }
    }

    @VisibleForTesting
    internal fun splitGradientValues(gradientValues: String?): Array<String>? {
        // Trailing empty parts are dropped. "a,b," becomes [a, b] and counts as valid, while "a,,"
        // becomes [a] and is rejected.
        val strings = gradientValues?.split(Regex(","))
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()

        // If properly formatted strings, it will have 2 values, start + end
        val formattedStrings = strings.takeIf { strings?.size == 2 }?.takeUnless {
            it[0].isEmpty() || it[1].isEmpty()
        }
        return formattedStrings.also {
            // A null input also ends up here and is logged as "Invalid gradient values: null".
            if (it == null) {
                DeviceLog.error(
                    listOf(LogTags.GENERAL),
                    javaClass.simpleName,
                    "Invalid gradient values: $gradientValues"
                )
            }
        }
    }

}

package io.uacf.thumbprint.ui.sdk.profile

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * view type for setting up the user properties of the profile header
 */
data class UacfProfileHeaderUserProperty(
        @DrawableRes val iconDrawableResId: Int,
        val value: String
) {
    /**
     * Kept out of the constructor, so equality, hashCode and copy() see only icon and value.
     */
    @ColorInt
    var iconTint: Int? = null

    /**
     * Null means no color is set here.
     */
    @ColorInt
    var textColor: Int? = null
}

package io.uacf.thumbprint.ui.sdk.profile

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * type for setting up the stats in the profile header
 * you'll choose an icon resource ID, text that shows in that spot, and then an optional onClickListener
 * a label icon and colors can be set afterwards through the properties
 */
data class UacfProfileHeaderStat @JvmOverloads constructor(
        val value: String,
        @DrawableRes val iconResourceId: Int,
        val onClickListener: View.OnClickListener? = null
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it; two stats differing only here compare equal, and copy() drops it.
     */
    @DrawableRes var labelIconResourceId: Int? = null
    @ColorInt var textColor: Int? = null
    /**
     * Null leaves the tint unset here; the same body-property rules apply to all four values.
     */
    @ColorInt var labelIconTint: Int? = null
    @ColorInt var mainIconTint: Int? = null
}

/*
 * Holds an optional drawable id and an optional color id and turns them into a Drawable on demand,
 * treating 0 as unset.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlinx.android.parcel.Parcelize

/**
 * An util class to contain the UI theme colors/backgrounds
 */
@Parcelize
data class UacfBackgroundStyle(
        @DrawableRes internal var backgroundDrawableId: Int = 0,
        @ColorRes internal var backgroundColorId: Int = 0
) : Parcelable {
    @SuppressLint("ResourceType")
    fun getBackgroundDrawable(context: Context): Drawable? {
        // The drawable id wins when both are set; the color id is only used when no drawable id is
        // given.
        if (backgroundDrawableId != 0) return ContextCompat.getDrawable(context, backgroundDrawableId)
        if (backgroundColorId != 0) return ColorDrawable(ContextCompat.getColor(context, backgroundColorId))
        // Both ids are 0, so there is no background.
        return null
    }
}

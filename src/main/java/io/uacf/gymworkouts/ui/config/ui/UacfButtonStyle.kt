/*
 * Holds a button's background colour, text colour, drawable, corner radius and optional font as
 * one parcelable value; each Int defaults to 0, font to null.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfButtonStyle(
    @ColorRes var backgroundColor: Int = 0,
    @ColorRes var textColor: Int = 0,
    @DrawableRes var drawable: Int = 0,
    var cornerRadius: Int = 0,
    @FontRes var font: Int? = null
) : Parcelable

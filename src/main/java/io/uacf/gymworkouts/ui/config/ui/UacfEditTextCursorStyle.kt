/*
 * Wraps one cursor drawable resource ID, defaulting to 0, as a parcelable value.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfEditTextCursorStyle(
    @DrawableRes var cursor: Int = 0
) : Parcelable

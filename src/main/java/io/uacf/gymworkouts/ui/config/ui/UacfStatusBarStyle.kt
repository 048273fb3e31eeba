/*
 * Carries system UI visibility flags and a status bar colour resource, both defaulting to 0, as
 * parcelable.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfStatusBarStyle(
    var systemUiVisibility: Int = 0,
    var statusBarColorResId: Int = 0
) : Parcelable

package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import kotlinx.android.parcel.Parcelize

/**
 * The Uacf AppBar style holder class
 */
@Parcelize
data class UacfAppBarStyle(
    @LayoutRes var appBarLayout: Int = 0,
    @IdRes var toolbarId: Int = 0,
    @IdRes var titleTextViewId: Int = 0,
    var isAppBarShadowEnabled: Boolean = false,
    var homeAsUpIndicator: Int = 0,
    var titleString: String? = null,
    @ColorRes var appBarColorId: Int = 0,
    @ColorRes var optionsColorTint: Int = 0
) : Parcelable

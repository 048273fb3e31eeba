/*
 * Bundles optional per-component styles and text styles keyed by type into one parcelable object,
 * read through getTextStyle.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfStyleProvider(
    var appBarStyle: UacfAppBarStyle? = null,
    var statusBarStyle: UacfStatusBarStyle? = null,
    var backgroundStyle: UacfBackgroundStyle? = null,
    var buttonStyle: UacfButtonStyle? = null,
    var editCursorStyle: UacfEditTextCursorStyle? = null,
    var textStyles: Map<UacfTextStyle.Type, UacfTextStyle> = mutableMapOf()
) : Parcelable {

    fun getTextStyle(type: UacfTextStyle.Type): UacfTextStyle? {
        // Returns null when the map has no entry for the type; the default map is empty, so every
        // lookup misses until a populated map is assigned.
        return textStyles[type]
    }
}

package com.velvadex.android.activity.core.display

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a view clear of the system bars and the display cutout by setting its margins to their insets.
 */
class DefaultMarginWindowInsetHandler : WindowInsetHandler {
    override fun handleWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(insets.left, insets.top, insets.right, insets.bottom)
        view.layoutParams = params
    }
}

package com.velvadex.android.activity.core.display

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the window insets that reach a root view.
 */
fun interface WindowInsetHandler {
    fun handleWindowInsets(view: View, windowInsets: WindowInsetsCompat)
}

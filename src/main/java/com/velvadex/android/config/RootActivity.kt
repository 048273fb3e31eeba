package com.velvadex.android.config

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.velvadex.android.activity.core.display.DefaultMarginWindowInsetHandler
import com.velvadex.android.activity.core.display.WindowInsetHandler

/**
 * A base {@link AppCompatActivity} that can apply {@link WindowInsets} to its views.
 */
open class RootActivity : AppCompatActivity() {
    /**
     * Adds a given {@link WindowInsetHandler} to the view that will handle
     * the window insets
     *
     * @param view           the view to handle the insets in
     * @param insetsHandler  the {@link WindowInsetHandler} to apply the insets with
     */
    @JvmOverloads
    fun setUpWindowInsets(
            view: View,
            insetsHandler: WindowInsetHandler = DefaultMarginWindowInsetHandler()
    ) {
        // The listener captures the view passed here, so the handler always gets that view as
        // rootView, even if a different view is passed in at dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(view) { customView: View, insets: WindowInsetsCompat ->
            applyInsetHandler(insetsHandler, view, customView, insets)
        }
    }

    /**
     * Lets the content draw behind the system bars; the views set up with [setUpWindowInsets]
     * keep clear of them.
     */
    fun setUpSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    companion object {
        private fun applyInsetHandler(
                insetsHandler: WindowInsetHandler,
                rootView: View,
                view: View,
                insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            insetsHandler.handleWindowInsets(rootView, insets)
            // Returning CONSUMED stops these insets from reaching child views, so only the handler
            // applies them.
            return WindowInsetsCompat.CONSUMED
        }
    }
}

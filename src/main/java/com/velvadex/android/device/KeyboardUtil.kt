package com.velvadex.android.device

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers of the shoe screens.
 */
object KeyboardUtil {

    /**
     * Hides the soft keyboard of the activity's focused view (or its window when nothing has focus);
     * does nothing without an activity.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val token = activity.currentFocus?.windowToken ?: window.decorView.windowToken
        inputMethodManager.hideSoftInputFromWindow(token, 0)
    }
}

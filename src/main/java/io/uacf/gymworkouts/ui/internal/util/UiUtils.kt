package io.uacf.gymworkouts.ui.internal.util

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt

object UiUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    @JvmStatic
    fun spToPx(sp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * Hides the soft keyboard from the activity's focused view, or its window when nothing has focus.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A color list that is onColor when checked and offColor otherwise, e.g. for switch tracks and thumbs.
     */
    @JvmStatic
    fun buildOnOffColorStateList(@ColorInt onColor: Int, @ColorInt offColor: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(onColor, offColor)
    )
}

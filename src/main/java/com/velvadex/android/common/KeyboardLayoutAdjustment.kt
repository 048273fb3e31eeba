package com.velvadex.android.common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import javax.inject.Inject

/**
 * Resizes a content view to the part of the window the soft keyboard leaves visible. Windows that
 * draw behind the system bars do not get resized by SOFT_INPUT_ADJUST_RESIZE, so the view's height
 * is set by hand whenever the visible area changes.
 *
 * One instance follows one view at a time: a later [init] stops following the earlier view.
 */
class KeyboardLayoutAdjustment @Inject constructor() {

    private var adjustedView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastUsableHeight = 0

    /**
     * Starts following [view] inside [activity]'s window. Does nothing when either is null.
     */
    fun init(activity: Activity?, view: View?) {
        release()
        if (activity == null || view == null) {
            return
        }
        val listener = ViewTreeObserver.OnGlobalLayoutListener { adjustHeight(view) }
        adjustedView = view
        layoutListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun release() {
        val view = adjustedView
        val listener = layoutListener
        if (view != null && listener != null) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        adjustedView = null
        layoutListener = null
        lastUsableHeight = 0
    }

    private fun adjustHeight(view: View) {
        val usableHeight = computeUsableHeight(view)
        if (usableHeight == lastUsableHeight) {
            return
        }
        val layoutParams = view.layoutParams ?: return
        val fullHeight = view.rootView.height
        val keyboardHeight = fullHeight - usableHeight
        // A difference of more than a quarter of the screen is taken as an open keyboard; smaller
        // ones are the system bars.
        layoutParams.height = if (keyboardHeight > fullHeight / 4) {
            usableHeight
        } else {
            fullHeight
        }
        lastUsableHeight = usableHeight
        view.requestLayout()
    }

    private fun computeUsableHeight(view: View): Int {
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)
        return visibleFrame.bottom
    }
}

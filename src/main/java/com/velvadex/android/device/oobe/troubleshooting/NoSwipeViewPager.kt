package com.velvadex.android.device.oobe.troubleshooting

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * View Pager that disabled any form of swiping rather than through buttons.
 */
class NoSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Returning false here keeps the pager from ever claiming a drag from its children, so taps
     * still reach the page content and its buttons.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Returning false consumes no touch, so a drag never moves between pages; only code calling
     * setCurrentItem changes the page.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}

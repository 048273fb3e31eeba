package io.uacf.gymworkouts.ui.internal.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A pager that ignores all touch input, so pages change only from code. */
internal class LockableViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false here keeps child views receiving touches, and the pager itself never starts
     * a swipe.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    /**
     * Returns false even when a touch reaches the pager, so dragging never scrolls it.
     */
    override fun onTouchEvent(event: MotionEvent) = false
}

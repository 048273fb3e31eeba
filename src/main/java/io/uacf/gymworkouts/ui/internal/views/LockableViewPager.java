/*
 * A ViewPager that ignores all touch input. Both touch methods return false, so swipes neither
 * page nor get consumed here.
 */
package io.uacf.gymworkouts.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

public final class LockableViewPager extends ViewPager {
    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent event) {
        // Returning false leaves the touch stream with the child views, so pages inside the pager
        // still receive their taps.
        return false;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        return false;
    }

    public LockableViewPager(@NotNull Context context) {
        super(context);
    }

    public LockableViewPager(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }
}

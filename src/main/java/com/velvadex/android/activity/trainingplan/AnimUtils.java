package com.velvadex.android.activity.trainingplan;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animations that open a view downward from nothing and fold it back up.
 */
public final class AnimUtils {

    private AnimUtils() {
    }

    /**
     * Makes the view visible and grows it from 0 to the target height; a target of -1 means the
     * height the view wants when it wraps its content at its parent's width. The view is left
     * wrapping its content when the animation ends.
     */
    public static void expandView(final View view, long durationMs, int targetHeight, Animation.AnimationListener listener) {
        if (targetHeight < 0) {
            View parent = (View) view.getParent();
            int width = parent != null ? parent.getWidth() : 0;
            int widthSpec = width > 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            targetHeight = view.getMeasuredHeight();
        }
        final int finalHeight = targetHeight;

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (finalHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationMs);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Expands the view to the height it wants when wrapping its content.
     */
    public static void expandView(View view, long durationMs, Animation.AnimationListener listener) {
        expandView(view, durationMs, -1, listener);
    }

    /**
     * Shrinks the view from its current height to 0 and then hides it (GONE), restoring its
     * wrap-content height for the next expand.
     */
    public static void collapseView(final View view, long durationMs, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationMs);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}

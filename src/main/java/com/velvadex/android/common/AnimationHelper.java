package com.velvadex.android.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a view open to a given height or shut to nothing by animating its layout height. A view
 * that is shut ends GONE with its layout height as before; one that is opened is VISIBLE at the
 * open height.
 */
public class AnimationHelper {

    private static final long DURATION_MS = 300L;

    public enum Type {
        EXPANDED,
        COLLAPSED
    }

    private final int openHeight;

    /**
     * @param openHeight the height in px the view has when open; a collapse starts from it
     */
    public AnimationHelper(int openHeight) {
        this.openHeight = openHeight;
    }

    /**
     * Nothing happens for a null view.
     */
    public void start(View view, Type type) {
        if (view == null) {
            return;
        }
        final boolean expand = type == Type.EXPANDED;
        int from = expand ? 0 : openHeight;
        int to = expand ? openHeight : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        final int layoutHeight = params != null ? params.height : openHeight;

        setHeight(view, from);
        view.setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> setHeight(view, (Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (expand) {
                    setHeight(view, openHeight);
                } else {
                    // The view is hidden first, then gets back the height its layout asked for,
                    // so a later plain show looks as before.
                    view.setVisibility(View.GONE);
                    setHeight(view, layoutHeight);
                }
            }
        });
        animator.start();
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}

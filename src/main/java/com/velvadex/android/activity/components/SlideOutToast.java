package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velvadex.android.ui.widget.TextView;

/**
 * A one-line note at the top of a screen (e.g. "workout pending sync") that slides down into view
 * on {@link #show()} and back up on {@link #hide()}.
 */
public class SlideOutToast extends TextView {

    private static final long SLIDE_DURATION_MS = 250;

    public SlideOutToast(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public SlideOutToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public SlideOutToast(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVisibility(View.GONE);
    }

    public void show() {
        animate().cancel();
        if (getVisibility() == View.VISIBLE && getTranslationY() == 0) {
            return;
        }
        setVisibility(View.VISIBLE);
        // height is not known before the first layout; start from fully above then
        post(new Runnable() {
            @Override
            public void run() {
                setTranslationY(-getHeight());
                animate().translationY(0).setDuration(SLIDE_DURATION_MS).withEndAction(null).start();
            }
        });
    }

    public void hide() {
        animate().cancel();
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        animate().translationY(-getHeight()).setDuration(SLIDE_DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
                setTranslationY(0);
            }
        }).start();
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }
}

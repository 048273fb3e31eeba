/*
 * A LinearLayout that slides vertically in or out by its own height each time toggle is called.
 * The duration comes from the first attribute of its styleable and defaults to 300 ms. Opening
 * makes the panel visible before sliding it up into place. Closing slides it down, and an
 * animation listener hides it once the slide ends.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.velvadex.android.R;

public class SlidingPanel extends LinearLayout{
    /**
     * Animation length in milliseconds, replaced in the constructor by the styled value when one
     * is set.
     */
    private int speed = 300;
    private boolean isOpen = false;

    public SlidingPanel(Context ctxt, AttributeSet attrs){
        super(ctxt, attrs);
        TypedArray slidingPanel = ctxt.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);


        // Index 0 is the first attribute declared in R.styleable.SlidingPanel; 300 applies when it
        // is absent.
        speed = slidingPanel.getInt(0, 300);
        slidingPanel.recycle();
    }

    public void toggle(){

        TranslateAnimation anim;
        isOpen = !isOpen;
        if(isOpen) {
            // Made visible first so the entering slide can be seen; from getHeight() to 0 moves it
            // up from one height below.
            this.setVisibility(View.VISIBLE);
            anim = new TranslateAnimation (0.0f, 0.0f, getHeight(), 0.0f);
        }
        else{
            anim = new TranslateAnimation (0.0f, 0.0f, 0.0f, getHeight());
            // The collapse listener sets GONE only after the slide finishes, so the panel stays on
            // screen while it moves out.
            anim.setAnimationListener(collapseListener);
        }


        anim.setDuration(speed);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        this.startAnimation(anim);
    }

    Animation.AnimationListener collapseListener = new Animation.AnimationListener(){

        @Override
        public void onAnimationEnd(Animation arg0) {
            SlidingPanel.this.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    };

}

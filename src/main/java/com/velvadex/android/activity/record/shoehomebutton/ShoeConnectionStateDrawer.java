/*
 * A self-inflating status drawer that slides itself down over 500 ms, stays until 3000 ms and
 * slides back up, all as one AnimatorSet built in show(). A circular reveal on the background
 * gradient starts when the slide-down animator is built. Callers can attach a fling gesture
 * detector and listeners for the slide-up and slide-down animators, and dismiss() can end the
 * sequence early. The inflated layout supplies the shoe image and gradient view, which are exposed
 * through getters.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.velvadex.android.R;

/** Simple shoe connection status view */

public class ShoeConnectionStateDrawer extends RelativeLayout {



    /**
     * Offsets in pixels for the translationY property; the up value moves the drawer above its
     * laid-out position and the down value below it.
     */
    private static final int Y_TRANSLATION_UP = -520;
    private static final int Y_TRANSLATION_DOWN = 500;

    public static final int DRAWER_DISPLAY_TIME = 3000;
    public static final int SLIDE_ANIMATION_DURATION = 500;

    /**
     * Inflating with this layout as root and attaching returns the root itself, so this field
     * refers to the drawer and every slide moves the whole drawer.
     */
    private View shoeConnectionStateDrawerView;
    private ImageView shoeImage;
    private GestureDetectorCompat flingDetector;
    private AnimatorSet set;
    private Animator.AnimatorListener slideUpAnimationListener;
    private Animator.AnimatorListener slideDownAnimationListener;
    private View backgroundGradientView;

    public ShoeConnectionStateDrawer(Context context) {
        super(context);
        init(context);
    }

    public ShoeConnectionStateDrawer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShoeConnectionStateDrawer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void show() {

        ObjectAnimator moveDownAnimator = getMoveDownAnimator();

        ObjectAnimator moveUpAnimator = getMoveUpAnimator();

        // Each call cancels and replaces the previous set, so only the latest set is running and
        // reached by dismiss().
        if (set != null) {
            set.cancel();
        }
        set = new AnimatorSet();
        // moveUp waits for both the 3000 ms delay and moveDown, and both begin when the set
        // starts, so the drawer slides down during 0–500 ms, holds until 3000 ms and finishes
        // sliding up at 3500 ms.
        set.play(moveUpAnimator).after(DRAWER_DISPLAY_TIME).after(moveDownAnimator);
        set.start();

        // Visibility is set after the set starts, so the first frames of the slide-down are drawn
        // once the drawer is visible.
        this.setVisibility(VISIBLE);

    }

    /**
     * Builds a new animator on every call, and the listener field is read at that point, so a
     * listener set later only reaches animators built after it.
     */
    private ObjectAnimator getMoveUpAnimator() {
        ObjectAnimator moveUpAnimator = ObjectAnimator.ofFloat(shoeConnectionStateDrawerView, RelativeLayout.TRANSLATION_Y, Y_TRANSLATION_UP);
        moveUpAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        moveUpAnimator.setInterpolator(new DecelerateInterpolator());


        if (slideUpAnimationListener != null) {
            moveUpAnimator.addListener(slideUpAnimationListener);
        }

        return moveUpAnimator;
    }

    private ObjectAnimator getMoveDownAnimator() {

        // The reveal is started here, when the slide-down animator is built, and not from the set,
        // so it runs as soon as show() starts the sequence and cancelling the set does not stop
        // it.
        Animator circularRevealAnimator = buildCircularRevealAnimation();

        if(circularRevealAnimator != null) {
            circularRevealAnimator.start();
        }

        ObjectAnimator moveDownAnimator = ObjectAnimator.ofFloat(shoeConnectionStateDrawerView, RelativeLayout.TRANSLATION_Y, Y_TRANSLATION_DOWN);
        moveDownAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        moveDownAnimator.setInterpolator(new DecelerateInterpolator());

        if (slideDownAnimationListener != null) {
            moveDownAnimator.addListener(slideDownAnimationListener);
        }
        moveDownAnimator.addListener(new ShoeConnectionDrawerSlideDownListener());

        return moveDownAnimator;
    }

    @Nullable
    private Animator buildCircularRevealAnimation() {
        if (ViewCompat.isAttachedToWindow(backgroundGradientView)) {
            // cx is the view's horizontal center in its own coordinates; the reveal grows from the
            // middle of the top edge (y 0), so the radius reaches the bottom corners.
            int cx = backgroundGradientView.getWidth() / 2;
            int cy = 0;
            float finalRadius = (float) Math.hypot(Math.max(cx, backgroundGradientView.getWidth() - cx), Math.max(cy, backgroundGradientView.getHeight() - cy));

            Animator circularReveal =
                    ViewAnimationUtils.createCircularReveal(backgroundGradientView, cx, cy, 0, finalRadius);

            circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
            circularReveal.setDuration(SLIDE_ANIMATION_DURATION);

            return circularReveal;
        }
        return null;
    }

    /**
     * The fresh slide-up starts at once, and cancelling the set afterwards stops its pending
     * delayed slide-up from running as well. This dereferences set, so show() has to have run at
     * least once.
     */
    public void dismiss() {

        ObjectAnimator moveUpAnimator = getMoveUpAnimator();

        moveUpAnimator.start();
        set.cancel();
    }

    public void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        shoeConnectionStateDrawerView = inflater.inflate(R.layout.shoe_status_drawer, this);

        shoeImage = shoeConnectionStateDrawerView.findViewById(R.id.shoe_image);
        backgroundGradientView = shoeConnectionStateDrawerView.findViewById(R.id.background_gradient);

    }

    public View getShoeBackgroundGradientView() {
        return backgroundGradientView;
    }

    public ImageView getShoeImage() {
        return shoeImage;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(flingDetector != null) {
            flingDetector.onTouchEvent(event);
        }


        return super.onInterceptTouchEvent(event);
    }

    /**
     * A null listener is ignored and any earlier detector stays in place.
     */
    public void setFlingDetector(GestureDetector.SimpleOnGestureListener listener) {
        if(listener != null) {
            flingDetector = new GestureDetectorCompat(this.getContext(), listener);
        }
    }

    public void setSlideUpAnimationListener(Animator.AnimatorListener listener) {
        slideUpAnimationListener = listener;
    }

    public void setSlideDownAnimationListener(Animator.AnimatorListener listener) {
        slideDownAnimationListener = listener;
    }

    public class ShoeConnectionDrawerSlideDownListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }


}

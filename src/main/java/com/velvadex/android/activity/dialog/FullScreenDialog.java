/*
 * Shows a caller-supplied fragment inside a frameless dialog and grows it from its current place
 * and size until it fills the dialog. The caller hands the fragment over with setContent before
 * the dialog starts. onCreateView inflates the container, and onStart attaches the fragment as a
 * child into the wrapper. A posted runnable then reads the laid-out geometry and runs four
 * animators together. The starting position and size are kept in fields as the animation begins.
 */
package com.velvadex.android.activity.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvadex.android.R;

/**
 * Dialog to show provided content in full screen. The content is animated from its original
 * position and size to the entire dialog using animators.
 */
public class FullScreenDialog extends DialogFragment{

    /**
     * Must be set through setContent before onStart runs, since onStart calls into it.
     */
    private Fragment content;
    private FrameLayout contentParent;
    private FrameLayout contentWrapper;
    /**
     * Two-element arrays captured when the animation starts: the content's x,y in window
     * coordinates, and its width,height.
     */
    private int[] originalPosition;
    private int[] originalSize;


    public void setContent(Fragment content){
        this.content = content;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog's own frame and background, so the inflated layout alone
        // fills the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MmfInterstitialAdDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflaterNoTheme, ViewGroup container, Bundle savedInstanceState) {

        // Inflating through a themed wrapper applies MmfDialog to the layout rather than the theme
        // of the inflater passed in.
        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(getActivity(), R.style.MmfDialog);
        LayoutInflater inflater = (LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentParent = (FrameLayout) inflater.inflate(R.layout.fullscreen_dialog, container, false);
        // onStart adds the child fragment into this wrapper by its id.
        contentWrapper = (FrameLayout) contentParent.findViewById(R.id.content_wrapper);
        return contentParent;
    }


    @Override
    public void onStart() {
        super.onStart();
        //Add the content fragment once; its view is read after layout
        if (!content.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.content_wrapper, content).commit();
            // Running the commit now means the child's view exists before the posted animation
            // reads it.
            getChildFragmentManager().executePendingTransactions();
        }
        // The dialog window is laid out only after it is shown, so positions and sizes are read
        // once that layout has run.
        contentParent.post(new Runnable() {
            @Override
            public void run() {
                animateToFullScreen();
            }
        });
    }

    /**
     * Example: content at (40, 300) sized 200x150 in a 1080x1920 parent moves x from 40 to 0 and y
     * from 300 to 0. Its width grows from 200 to 1080 and its height from 150 to 1920, all
     * together over 250 ms.
     */
    private void animateToFullScreen() {
        View contentView = content.getView();

        //Save off content original positioning and size
        originalPosition = new int[2];
        contentView.getLocationInWindow(originalPosition);
        originalSize = new int[2];
        originalSize[0] = contentView.getWidth();
        originalSize[1] = contentView.getHeight();

        int width = contentParent.getWidth();
        int height = contentParent.getHeight();

        //Animate the view to full screen
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(contentView, "x", originalPosition[0], 0),
                ObjectAnimator.ofFloat(contentView, "y", originalPosition[1], 0),
                sizeAnimator(contentView, true, originalSize[0], width),
                sizeAnimator(contentView, false, originalSize[1], height)
        );
        set.setDuration(250);
        set.start();
    }

    /**
     * Each frame's value is written into the view's width or height layout param, and
     * setLayoutParams makes the view request a new layout so the size change shows. ofInt yields
     * Integer animated values, which the cast relies on.
     */
    private static ValueAnimator sizeAnimator(final View view, final boolean isWidth, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (isWidth) {
                    params.width = (Integer) animation.getAnimatedValue();
                } else {
                    params.height = (Integer) animation.getAnimatedValue();
                }
                view.setLayoutParams(params);
            }
        });
        return animator;
    }
}

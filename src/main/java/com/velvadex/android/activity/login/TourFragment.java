/*
 * Hosts the login tour in a ViewFlipper whose children hold fragments, and switches between them
 * with slide animations. When the activity is created, setupTourFlipper gives each TourChild its
 * flipper position by looking up the fragment behind each child, then shows INTRO or the child
 * passed through createArgs. Flips also arrive as TourFlipEvent on the event bus, which is only
 * subscribed between start and stop. Back steps from LOGIN or JOIN to INTRO and from
 * FORGOT_PASSWORD to LOGIN, and every reverse move uses left-slide animations for that one flip
 * before the right-slide default is restored.
 */
package com.velvadex.android.activity.login;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ViewFlipper;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.type.TourFlipEvent;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class TourFragment extends BaseFragment {
    private ViewFlipper tourFlipper;

    /**
     * Without a child argument, getSerializable returns null in onActivityCreatedSafe, so the
     * INTRO screen stays shown.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    public static Bundle createArgs(TourChild tourChild) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHILD_ARG, tourChild);
        return bundle;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Inject
    public TourFragment() {
    }

    @Override
    public void onStartSafe() {
        super.onStartSafe();
        // Paired with the unregister in onStopSafe, so flip events only reach the fragment while
        // it is started.
        eventBus.register(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tour, container, false);
        tourFlipper = (ViewFlipper) view.findViewById(R.id.tourFlipper);
        return view;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        // Lock the nav drawer
        getHostActivity().setNavigationLocked(true);
        // Hide the action bar
        getHostActivity().setShowAppBar(false);
        // Keep the keyboard hidden and resize the window for it
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Setup the flipper
        setupTourFlipper();
        // Flip to display
        TourChild tourChild = (TourChild) getArguments().getSerializable(CHILD_ARG);
        // Null when the fragment was created with the no-argument createArgs; INTRO, already shown
        // by setupTourFlipper, then stays.
        if (tourChild != null) {
            flipToDisplayedChild(tourChild);
        }
    }

    @Override
    public void onStopSafe() {
        super.onStopSafe();
        eventBus.unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        boolean isHandled = false;

        // findChild throws for a position that was never assigned, so this relies on
        // setupTourFlipper having indexed every child.
        TourChild currentDisplayedChild = TourChild.findChild(tourFlipper.getDisplayedChild());
        // INTRO matches no case and returns false, leaving the back press to the caller.
        switch (currentDisplayedChild) {
            case LOGIN:
            case JOIN:
                // The left animations make this flip slide like going back; restoring the right
                // animations afterwards keeps later forward flips unchanged.
                setLeftAnimations();
                flipToDisplayedChild(TourChild.INTRO);
                setRightAnimations();
                isHandled = true;
                break;
            case FORGOT_PASSWORD:
                setLeftAnimations();
                flipToDisplayedChild(TourChild.LOGIN);
                setRightAnimations();
                isHandled = true;
                break;
        }

        return isHandled;
    }

    private void setRightAnimations() {
        tourFlipper.setInAnimation(getContext(), R.anim.slide_in_right);
        tourFlipper.setOutAnimation(getContext(), R.anim.slide_out_left);
    }

    private void setLeftAnimations() {
        tourFlipper.setInAnimation(getContext(), android.R.anim.slide_in_left);
        tourFlipper.setOutAnimation(getContext(), android.R.anim.slide_out_right);
    }

    /**
     * Each flipper child's view id is used as the id of the fragment placed in it; define throws
     * if a child's fragment is missing or not one of the four tour fragments.
     */
    private void setupTourFlipper() {
        // Defines the index for each child by iterating through them starting at 0
        int childCount = tourFlipper.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Fragment fragment = getHostActivity().getSupportFragmentManager().findFragmentById(tourFlipper.getChildAt(i).getId());
            TourChild.define(fragment).setIndex(i);
        }

        flipToDisplayedChild(TourChild.INTRO);
        setRightAnimations();
    }

    private void flipToDisplayedChild(TourChild tourChild) {
        int child = tourChild.getIndex();
        tourFlipper.setDisplayedChild(child);
    }

    @Subscribe
    public void onTourFlipEvent(TourFlipEvent tourFlipEvent) {
        // The reverse flag gives the same temporary left-slide treatment that back presses use.
        if (tourFlipEvent.isReverseAnimation()) {
            setLeftAnimations();
            flipToDisplayedChild(tourFlipEvent.getTourChild());
            setRightAnimations();
        } else {
            flipToDisplayedChild(tourFlipEvent.getTourChild());
        }
    }

    private static final String CHILD_ARG = "childArg";
}

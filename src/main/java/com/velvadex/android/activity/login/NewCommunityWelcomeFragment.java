/*
 * Shows a full-screen welcome that greets the current user by upper-cased first name. Each time
 * the fragment starts, a number counts upward for three seconds, formatted with grouping
 * separators. When the animation ends, a runnable is posted to a Handler created in
 * onCreateViewSafe and runs one second later. That runnable opens the workout routines screen if
 * templates are pending, and otherwise calls the host's showDeeplinkAfterIntro. onStopSafe cancels
 * the animator and drops the pending runnable, so navigation only happens while the fragment stays
 * started.
 */
package com.velvadex.android.activity.login;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Locale;

import javax.inject.Inject;

public class NewCommunityWelcomeFragment extends BaseFragment {

    /**
     * This is the counter's start value; the end value comes from configuration. With a configured
     * end of 200,000,000, the counter covers 2,209,667 numbers in ANIMATION_DURATION milliseconds.
     */
    private static int LOWER_USER_BOUND = 197_790_333;
    /**
     * This value is passed to getCommunityMetricValue in onStartSafe. The animation ends at
     * whatever that call returns, which need not be this value.
     */
    private static int MAX_USER_NUMBER = 200_000_000;
    /**
     * Sets the length of the counting animation in milliseconds.
     */
    private static int ANIMATION_DURATION = 3000;
    /**
     * Sets the delay in milliseconds between the animation ending and GoToRecordScreenRunnable
     * running, so the final number stays on screen for a second.
     */
    private static int TIME_OUT = 1000;

    TextView counterTextView;
    TextView welcomeTextView;
    TextView welcomeTextFooterView;
    RelativeLayout newCommunityRootView;

    /**
     * Created in onCreateViewSafe and used by both the end listener and onStopSafe. It must exist
     * before onStartSafe starts the animator.
     */
    private Handler uiHandler;
    /**
     * Holds only the most recently posted runnable, which is the one onStopSafe removes.
     */
    private GoToRecordScreenRunnable goToRecordScreenRunnable;
    /**
     * A new animator replaces this on every start, so starting again after a stop counts from the
     * lower bound again.
     */
    private ValueAnimator animator;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    GymWorkoutsPreferences gymWorkoutsPreferences;


    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        super.onActivityCreatedSafe(savedInstanceState);
        // Hides the app bar and bottom navigation so the welcome fills the screen.
        getHostActivity().setShowAppBar(false);
        getHostActivity().setShowBottomNav(false);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_community_welcome, container, false);

        counterTextView = (TextView) rootView.findViewById(R.id.counter);
        welcomeTextView = rootView.findViewById(R.id.welcome_text);
        welcomeTextFooterView = rootView.findViewById(R.id.welcome_text_footer);
        newCommunityRootView = rootView.findViewById(R.id.new_community_root_view);

        // Requires a current user with a non-null first name. The name is upper-cased in the
        // default locale and inserted into the welcome_text format string.
        welcomeTextView.setText(getString(R.string.welcome_text, userManager.getCurrentUser().getFirstName().toUpperCase() ));
        welcomeTextView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        welcomeTextFooterView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        counterTextView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        newCommunityRootView.setBackgroundResource(R.drawable.splash_vector_bg);
        // A Handler built without a Looper argument binds to the calling thread's Looper, here the
        // main thread, so the delayed runnable runs where it can touch views and navigate.
        uiHandler = new Handler();

        return rootView;
    }

    @Override
    public void onStartSafe() {
        // Counts up from LOWER_USER_BOUND to the configured community size.
        int maxUserNumber = configurationManager.getCommunityMetricValue(MAX_USER_NUMBER);
        int minUserNumber = LOWER_USER_BOUND;
        MmfLogger.debug(NewCommunityWelcomeFragment.class, "minUserNumber=" + minUserNumber);
        MmfLogger.debug(NewCommunityWelcomeFragment.class, "maxUserNumber=" + maxUserNumber);
        animator = new ValueAnimator();
        // Both bounds are autoboxed to Integer, which is why the update listener casts
        // getAnimatedValue back to int.
        animator.setObjectValues(LOWER_USER_BOUND, maxUserNumber);
        animator.addUpdateListener(new UserCounterValueAnimator());
        // onAnimationEnd on this listener is what schedules the navigation; no other path posts
        // it.
        animator.addListener(new MyAnimationListener());
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    @Override
    public void onStopSafe() {
        // Only a runnable posted after the animation ended can be pending; removing it stops
        // navigation while the fragment is stopped. The animator is cancelled first, since
        // cancelling ends it and posts a runnable that is then removed.
        if (animator != null) {
            animator.cancel();
        }
        if (goToRecordScreenRunnable != null) {
            uiHandler.removeCallbacks(goToRecordScreenRunnable);
        }
    }

    @Override
    public String getAnalyticsKey() {
        // Returns no analytics key for this screen.
        return null;
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        // This screen opts out of the shoe connection gradient bar.
        return false;
    }

    private class UserCounterValueAnimator implements ValueAnimator.AnimatorUpdateListener {

        UserCounterValueAnimator() {

        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // The value lies between LOWER_USER_BOUND and the configured end, so it fits in an
            // int.
            int value = (int) valueAnimator.getAnimatedValue();
            // Groups digits by the device locale, so 197790333 shows as 197,790,333 under an
            // English locale.
            String userString = String.format(Locale.getDefault(),"%,d", value);
            counterTextView.setText(userString);
        }
    }

    private class MyAnimationListener implements Animator.AnimatorListener {

        MyAnimationListener() {

        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // A fresh runnable is created on each end and stored, so onStopSafe can find and
            // remove the one still pending.
            goToRecordScreenRunnable = new GoToRecordScreenRunnable();
            uiHandler.postDelayed(goToRecordScreenRunnable, TIME_OUT);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    private class GoToRecordScreenRunnable implements Runnable {

        GoToRecordScreenRunnable() {

        }

        @Override
        public void run() {
            // Skips navigation if the fragment was removed or lost its host activity during the
            // one-second delay.
            if (isAdded() && getHostActivity() != null) {
                HostActivity hostActivity = getHostActivity();
                // Pending workout templates are shown before going to the deep link or home.
                boolean hasTemplates = gymWorkoutsPreferences.hasPendingTemplates();
                if (hasTemplates) {
                    // Goes to the routines screen with onboarding arguments instead of the deep
                    // link.
                    HostActivity.show(hostActivity, WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgsFromOnboarding(), true);
                } else {
                    hostActivity.showDeeplinkAfterIntro(true);
                }
            }
        }
    }
}

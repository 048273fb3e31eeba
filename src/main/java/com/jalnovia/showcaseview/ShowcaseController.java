/*
 * Drives a coach-mark tutorial of up to three screens over the host activity. beginShowcase opens
 * the navigation drawer and highlights a first view, the main button moves the highlight to a
 * second view, and a third screen offers a premium upgrade only to users without the premium
 * feature when the MVP config flag is on. The counter field records the current screen and is
 * shared by the main-button listener, the quit button, skipTutorial and onBackPressed. A flag in
 * private SharedPreferences, cleared whenever the tutorial is skipped or ended, stops
 * beginShowcase from showing it again. showcaseView is non-null only while the overlay is on
 * screen, and activityContext must be a HostActivity.
 */
package com.jalnovia.showcaseview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnovia.showcaseview.targets.PointTarget;
import com.jalnovia.showcaseview.targets.Target;
import com.jalnovia.showcaseview.targets.ViewTarget;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.torvano.android2.R;

import javax.inject.Inject;

/**
 * Controller for the showcase view.
 */
public class ShowcaseController {
        private ShowcaseView showcaseView;
        private int counter;

        @Inject
        AppConfig appConfig;
        @Inject
        PremiumManager premiumManager;
        @Inject
        ShowcasePrefsManager showcasePrefsManager;
        private Context activityContext;

        @Inject
        public ShowcaseController(@ForActivity Context context) {
            activityContext = context;
        }

        /**
         * Returns true when the overlay consumed the back press. On the first two screens (counter
         * 1 or 2) back skips to the upgrade screen, and from counter 3 onward it closes the
         * tutorial. Once hideShowcase has nulled the view, the press falls through to the caller.
         */
        public boolean onBackPressed() {
            if(showcaseView != null) {
                if (counter < 3) {
                    skipTutorial();
                } else {
                    endShowcase();
                }
                return true;
            } else {
                return false;
            }
        }

        public void beginShowcase() {
            // The overlay needs API 14 or later. On older devices, or once the preference is
            // false, nothing is shown and showcaseView stays null, so onBackPressed keeps
            // returning false.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && showcasePrefsManager.isShowcaseShowable()) {
                getHostActivity().openNavigationDrawer();
                // counter starts at 1 so that the first main-button click takes case 1 below.
                counter = 1;

                ShowcaseView.ConfigOptions configOptions = new ShowcaseView.ConfigOptions();
                configOptions.blockAll = true;
                configOptions.fadeInDuration = 500;
                configOptions.fadeOutDuration = 500;

                Target target;
                View view = getHostActivity().getWindow().findViewById(R.id.coachMarkNamePosition);
                // When the layout has no view with this id, a fixed point is used instead and the
                // miss is reported.
                if(view != null) {
                    target = new ViewTarget(view);
                } else {
                    MmfLogger.reportError("Showcase view was null using PointTarget.", null);
                    float scale = activityContext.getResources().getDisplayMetrics().density;
                    // The fallback point is 75 dp from the top-left. Multiplying before casting to
                    // int keeps fractional densities, so a density of 1.5 gives 112 px.
                    target = new PointTarget((int)(scale * 75), (int)(scale * 75));
                }
                showcaseView = ShowcaseView.insertShowcaseView(target, getHostActivity(), R.string.emptyString, R.string.coachMarkProfile, configOptions);

                View quitButton = LayoutInflater.from(activityContext).inflate(R.layout.showcase_quit_button, null);
                // The quit button appears on the first two screens and jumps straight to the
                // upgrade screen through skipTutorial.
                quitButton.findViewById(R.id.quit_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        skipTutorial();
                    }
                });
                showcaseView.showCustomButtons(quitButton, false);

                // Replaces the overlay's default button action with steps keyed on counter.
                // Because counter is incremented after every click, the values run 1 to 2 to 3 to
                // 4: case 1 moves to screen two, case 2 to screen three, and case 3 ends the
                // tutorial.
                showcaseView.overrideButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (counter) {
                            case 1:
                                // If the overlay has already been hidden when case 1 runs, the
                                // tutorial is ended and the default home screen is shown instead
                                // of moving on.
                                if(showcaseView == null) {
                                    endShowcase();
                                    getHostActivity().showDefaultHome();
                                } else {
                                    showcaseView.hideCustomButtons();

                                    Target defaultTarget;
                                    View defaultView = getHostActivity().getWindow().findViewById(R.id.coachMarkPosition);
                                    if (defaultView != null) {
                                        defaultTarget = new ViewTarget(defaultView);
                                    } else {
                                        MmfLogger.reportError("Showcase view was null using PointTarget (case 1).", null);
                                        float scale = activityContext.getResources().getDisplayMetrics().density;
                                        int height = activityContext.getResources().getDisplayMetrics().heightPixels;
                                        // Fallback point: x is 100 dp and y is half the screen
                                        // height, so a 1920 px screen gives y = 960.
                                        defaultTarget = new PointTarget((int) (scale * 100), height / 2);
                                    }

                                    showcaseView.setShowcase(defaultTarget, true);
                                    showcaseView.setScaleMultiplier(1.15f);
                                    showcaseView.setText(R.string.emptyString, R.string.coachMarkWorkouts);
                                }
                                break;
                            case 2:
                                showShowcaseScreen3();
                                break;
                            case 3:
                                endShowcase();
                                break;
                        }
                        // The increment also runs after endShowcase, so a click after case 3
                        // matches no case.
                        counter++;
                    }
                });
            }
        }

        /**
         * Skips to the last showcase screen and marks the showcase as no longer showable.
         */
        private void skipTutorial() {
            // The preference is cleared before the final screen appears, so leaving the app on
            // that screen still counts as finished.
            showcasePrefsManager.hideAllShowcase();
            // With counter at 3, the next main-button click takes case 3 and ends the tutorial,
            // and onBackPressed ends rather than skips again.
            counter = 3;
            // Without an overlay there is no screen to advance, so only the preference and counter
            // change.
            if(showcaseView != null) {
                showcaseView.hideCustomButtons();
                showShowcaseScreen3();
            }
        }

        /**
         * The drawer is always closed first. The upgrade screen appears only when the premium
         * feature is off and MVP is enabled, and in every other case the tutorial ends here.
         */
        private void showShowcaseScreen3() {
            getHostActivity().closeNavigationDrawer();
            if(!premiumManager.isPremiumFeatureEnabled() && appConfig.isMvpEnabled()) {
                showcaseView.hideEndButton();
                showcaseView.setScaleMultiplier(1.75f);

                Target defaultTarget;
                View defaultView = getHostActivity().getWindow().findViewById(R.id.recordMvpFeatures);
                if (defaultView != null) {
                    defaultTarget = new ViewTarget(defaultView);
                } else {
                    MmfLogger.reportError("Showcase view was null using PointTarget (case 2).", null);
                    float scale = activityContext.getResources().getDisplayMetrics().density;
                    int width = activityContext.getResources().getDisplayMetrics().widthPixels;
                    // Fallback point: x is half the screen width and y is 100 dp.
                    defaultTarget = new PointTarget(width / 2, (int)(scale * 100));
                }

                showcaseView.setShowcase(defaultTarget, true);
                showcaseView.getConfigOptions().shape = ShowcaseView.ConfigOptions.Shape.OVAL;
                showcaseView.setText(R.string.coachMarkMvpTitle, R.string.coachMarkMvpDetail);
                // Both upgrade buttons end the tutorial, and learn_button then also opens
                // PremiumUpgradeFragment with createArgs(true, false).
                View upgradeButtons = LayoutInflater.from(activityContext).inflate(R.layout.showcase_mvp_buttons, null);
                upgradeButtons.findViewById(R.id.no_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        endShowcase();
                    }
                });

                upgradeButtons.findViewById(R.id.learn_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // endShowcase runs first, so the overlay is removed before the upgrade
                        // screen is shown.
                        endShowcase();
                        getHostActivity().show(PremiumUpgradeFragment.class, PremiumUpgradeFragment.createArgs(true, false), true);
                    }
                });
                showcaseView.showCustomButtons(upgradeButtons, true);
            } else {
                endShowcase();
            }
        }

        /**
         * Ends the whole showcase.
         */
        private void endShowcase() {
            // Clearing the preference makes the end permanent, whereas hideShowcase alone only
            // removes the overlay and leaves the tutorial showable on the next beginShowcase.
            showcasePrefsManager.hideAllShowcase();
            hideShowcase();
        }

        /**
         * Hides the tutorial
         */
        public void hideShowcase() {
            // When no overlay is shown this does nothing, so repeated calls have no further
            // effect; the null left in the field is what onBackPressed and case 1 test.
            if(showcaseView != null) {
                showcaseView.hide();
                showcaseView = null;
            }
        }

        private HostActivity getHostActivity() {
            // The cast throws ClassCastException if the injected activity Context is not a
            // HostActivity.
            return (HostActivity)activityContext;
        }

        /**
         * Store showcase preferences.
         */
        public static class ShowcasePrefsManager {
            @Inject
            Context context;

            public boolean isShowcaseShowable() {
                SharedPreferences prefs = context.getSharedPreferences("showcase_internal", Context.MODE_PRIVATE);
                // A missing key reads as true, so the tutorial stays showable until
                // hideAllShowcase first writes false.
                return prefs.getBoolean("showShowcase", true);
            }

            public void hideAllShowcase() {
                SharedPreferences prefs = context.getSharedPreferences("showcase_internal", Context.MODE_PRIVATE);
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so an immediate isShowcaseShowable already returns false.
                prefs.edit().putBoolean("showShowcase", false).apply();
            }
        }
    }

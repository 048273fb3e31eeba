package com.velvadex.android.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.activity.Friends;
import com.velvadex.android.activity.LiveSettingsFragment;
import com.velvadex.android.activity.Profile;
import com.velvadex.android.activity.WebViewWindow;
import com.velvadex.android.activity.feed.ActivityFeedListFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.settings.SettingsFragment;
import com.velvadex.android.activity.workout.WorkoutEditFragment;
import com.velvadex.android.activity.workout.Workouts;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.LoginEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeEvent;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Fragment that holds a profile header and a set of buttons for use in
 * navigating around the app.
 *
 */
public class NavigationDrawer extends BaseFragment {


    ///////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////
    @Inject DataEventBus legacyEventBus;
    @Inject AppConfig appConfig;
    @Inject PremiumManager premiumManager;

    private MyLoginListener loginHandler;
    private Button mvpButton;
    ///////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////
    public NavigationDrawer() {
    }


    ///////////////////////////////////////////////////////////////////
    // Overridden Methods
    ///////////////////////////////////////////////////////////////////

    @Override
    public String getAnalyticsKey() {
        return "Navigation_Menu";
    }


    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        loginHandler = new MyLoginListener();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the fragment
        View view = inflater.inflate(R.layout.navigation_drawer, container, false);

        // The profile header is filled in only when a user is already logged in; otherwise it
        // keeps the layout defaults until a LoginEvent arrives and MyLoginListener fills it in the
        // same way.
        if (UserInfo.getIsLoggedIn()) {
            // start off our loading circle
            getHostActivity().setSupportProgressBarIndeterminateVisibility(true);

            // fetch the data
            final TextView profileName = (TextView) view.findViewById(R.id.navDrawerUserName);
            UserManager userManager = new UserManager();
            // The callback may run after the fragment has been detached, so both branches check
            // isAdded() before touching the host activity. The name TextView was captured from
            // this view, so setting its text needs no such check.
            userManager.getUserSummary(UserInfo.getUserIdAsLong(), new UserManager.UserSummaryCallback() {
                @Override
                public void onDataReceived(UserSummary data) {
                    // An absent first or last name is concatenated as the text "null", which is
                    // what would be shown.
                    profileName.setText(data.getFirstName()+" "+data.getLastName());
                    // stop the loading circle
                    if(isAdded()) getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
                }

                @Override
                public void onDataError(int response) {
                    // On any error response the header falls back to a fixed label, so the
                    // progress spinner is still turned off and the header never stays blank.
                    profileName.setText("Profile");
                    MmfLogger.reportError("User's name did not load properly in the navigation drawer.", null);
                    // stop the loading circle
                    if(isAdded()) getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
                }
            });

            // get the user's avatar
            ImageView profilePic = (ImageView) view.findViewById(R.id.navDrawerProfilePic);
            String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(UserInfo.getUserIdAsLong(), MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
            ImageCache.getInstance(getActivity()).loadImage(profilePic, url);

            // set up the onclick listener for the profile button
            LinearLayout profileButton = (LinearLayout) view.findViewById(R.id.profileButton);
            profileButton.setOnClickListener(new MyNavigationItemOnClickListener(Profile.class, Profile.createArgs(UserInfo.getUserIdAsLong())));
        }

        // set up the onclick listener for the record button
        Button recordButton = (Button) view.findViewById(R.id.recordButton);
        recordButton.setOnClickListener(new MyNavigationItemOnClickListener(RecordFragment.class, RecordFragment.createArgs()));

        // set up the onclick listener for the log button
        Button logButton = (Button) view.findViewById(R.id.logButton);
        logButton.setOnClickListener(new MyNavigationItemOnClickListener(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(true)));

        //set up onclick listener for the log food button
        Button logFoodButton = (Button) view.findViewById(R.id.logFoodButton);
         logFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewWindow.showLogFood(getHostActivity());
            }
        });
        // set up the onclick listener for the activities button
        Button workoutsButton = (Button) view.findViewById(R.id.workoutsButton);
        workoutsButton.setOnClickListener(new MyNavigationItemOnClickListener(Workouts.class, Workouts.createArgs()));

        // set up the onclick listener for the routes button
        Button routesButton = (Button) view.findViewById(R.id.routesButton);
        routesButton.setOnClickListener(new MyNavigationItemOnClickListener(RoutesFragment.class, RoutesFragment.createArgs(RoutesFragment.RouteMode.HOME)));

        // set up the onclick listener for the friends button
        Button friendsButton = (Button) view.findViewById(R.id.friendsButton);
        friendsButton.setOnClickListener(new MyNavigationItemOnClickListener(Friends.class, Friends.createArgs()));

        // set up the onclick listener for the feed button
        Button activityButton = (Button) view.findViewById(R.id.activityFeedButton);
        activityButton.setOnClickListener(new MyNavigationItemOnClickListener(ActivityFeedListFragment.class,ActivityFeedListFragment.createArgs()));

        // set up the onclick listener for the Live button
        Button liveButton = (Button) view.findViewById(R.id.liveButton);
        liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().show(LiveSettingsFragment.class, LiveSettingsFragment.createArgs(), true);
            }
        });

        // set up the onclick listener for the Nutrition button
        Button nutritionButton = (Button) view.findViewById(R.id.nutritionButton);
        nutritionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewWindow.showNutrition(getHostActivity());

            }
        });

        // set up the onclick listener for the Subaru button
        Button subaruButton = (Button) view.findViewById(R.id.subaruButton);
        // The dealer button is shown only for the DOG app type; its click listener is set
        // regardless, but a GONE view cannot be clicked.
        subaruButton.setVisibility(appConfig.getAppType() == AppConfig.AppType.DOG ? View.VISIBLE : View.GONE);
        subaruButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewWindow.showDealer(getHostActivity());
            }
        });
        // set up the onclick listener for the MVP button
        mvpButton = (Button) view.findViewById(R.id.mvpButton);
        mvpButton.setOnClickListener(new MyNavigationItemOnClickListener(PremiumUpgradeFragment.class, PremiumUpgradeFragment.createArgs(true, false)));

        // set up the onclick listener for the Apps button
        Button appsButton = (Button) view.findViewById(R.id.appsButton);
        // Without ads the Apps button is removed from its parent entirely rather than hidden, so
        // later code must not expect to find it in the view tree.
        if(!appConfig.getHasAds()){
            ((ViewGroup)appsButton.getParent()).removeView(appsButton);
        } else {
            appsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewWindow.showGetApps(getHostActivity());
                }
            });
        }

        // set up the onclick listener for the Shop button
        Button gearButton = (Button) view.findViewById(R.id.gearButton);
        gearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewWindow.showBuyGear(getHostActivity());
            }
        });

        // set up the onclick listener for the settings button
        Button settingsButton = (Button) view.findViewById(R.id.settingsButton);
        settingsButton.setOnClickListener(new MyNavigationItemOnClickListener(SettingsFragment.class, SettingsFragment.createArgs()));

        // set up the onclick listener for the help button
        Button helpButton = (Button) view.findViewById(R.id.helpButton);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewWindow.showFaq(getHostActivity());
            }
        });

        // set up the build version to be the app's version name on release and
        // version code+name for non-releases
        TextView buildVersion = (TextView) view.findViewById(R.id.buildVersionText);
        // Release builds show only the version name; other builds append the code, e.g. "2.1
        // (45)".
        if (appConfig.isRelease()) {
            buildVersion.setText(appConfig.getVersionName());
        } else {
            buildVersion.setText(appConfig.getVersionName() + " (" + appConfig.getVersionCode() + ")");
        }

        // Start prepping the banner ad fragment
        if (savedInstanceState == null && premiumManager.showAds()) {
            BannerAdFragment bannerAdFragment = BannerAdFragment.newInstance(AdsPlacement.NAV_TRAY, null);
            getChildFragmentManager().beginTransaction().add(R.id.navAdHolder, bannerAdFragment).hide(bannerAdFragment).commit();
        }

        return view;
    }

    @Override
    public void onStartSafe() {
        // Both buses are registered in onStart and released in onStop so that events reach this
        // fragment only while it is visible. The two registrations must stay paired with the
        // removals below.
        eventBus.register(this); // otto
        legacyEventBus.register(loginHandler); // legacy data event bus
    }

    @Override
    public void onResumeSafe() {
        // The upgrade state is re-checked on every resume because premium status can change while
        // another screen is in front.
        updateMvpButtonState();
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this); // otto
        legacyEventBus.remove(loginHandler); // legacy data event bus
    }

    /**
     * Delivered on the Otto bus, which only holds this fragment between onStart and onStop.
     */
    @Subscribe
    public void handlePremiumUpgradeEvent(PremiumUpgradeEvent event){
        updateMvpButtonState();
    }

    /**
     * Requires mvpButton, so it must not run before onCreateViewSafe has set it. The button is
     * hidden when MVP is disabled, or when a logged-in user has a negative day count from
     * PremiumManager; in every other case, including logged out, it is shown.
     */
    private void updateMvpButtonState(){
        if(!appConfig.isMvpEnabled()){
            mvpButton.setVisibility(View.GONE);
            MmfLogger.debug("NavigationDrawer - removing mvp button.");
        } else {
            if(UserInfo.getIsLoggedIn() && premiumManager.getDaysLeft() < 0){
                mvpButton.setVisibility(View.GONE);
                MmfLogger.debug("NavigationDrawer - Removed Upgrade to MVP button");
            } else {
                mvpButton.setVisibility(View.VISIBLE);
                MmfLogger.debug("NavigationDrawer - Added Upgrade to MVP button");
            }
        }
    }

    ///////////////////////////////////////////////////////////////////
    // Private Helper Classes
    ///////////////////////////////////////////////////////////////////

    /**
     * This will handle onclick events for all the rows in our menu. Each
     * row will have this JUST SWITCH THE FRAGMENT.
     */
    private class MyNavigationItemOnClickListener implements View.OnClickListener {

        private Bundle args;
        private Class<? extends Fragment> fragmentClass;

        /**
         * Constructor
         *
         * @param fragmentClass the class of the fragment to swap to
         * @param args          arguments for the fragment
         */
        public MyNavigationItemOnClickListener(Class<? extends Fragment> fragmentClass, Bundle args) {
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        @Override
        public void onClick(View v) {
            getHostActivity().show(fragmentClass, args, true);
        }
    }
    
    
    ///////////////////////////////////////////////////////////////////
    // Legacy data events
    ///////////////////////////////////////////////////////////////////

    protected class MyLoginListener implements DataEventBus.DataEventHandler<LoginEvent> {
        public Class<LoginEvent> getEventType() {
            return LoginEvent.class;
        }

        /**
         * This repeats the logged-in header setup from onCreateViewSafe for a view that was built
         * before login. The MVP state and banner ad are also refreshed because both depend on the
         * user.
         */
        public void handleEvent(LoginEvent loginEvent) {
            if(UserInfo.getIsLoggedIn()){
                final TextView profileName = (TextView) getView().findViewById(R.id.navDrawerUserName);
                UserManager userManager = new UserManager();
                userManager.getUserSummary(UserInfo.getUserIdAsLong(), new UserManager.UserSummaryCallback() {
                    @Override
                    public void onDataReceived(UserSummary data) {
                        profileName.setText(data.getFirstName()+" "+data.getLastName());
                        // stop the loading circle
                        if(isAdded()) getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
                    }

                    @Override
                    public void onDataError(int response) {
                        profileName.setText("Profile");
                        MmfLogger.reportError("User's name did not load properly in the navigation drawer.", null);
                        // stop the loading circle
                        if(isAdded()) getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
                    }
                });

                // get the user's avatar
                ImageView profilePic = (ImageView) getView().findViewById(R.id.navDrawerProfilePic);
                String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(UserInfo.getUserIdAsLong(), MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
                ImageCache.getInstance(getActivity()).loadImage(profilePic, url);

                // set up the onclick listener for the profile button
                LinearLayout profileButton = (LinearLayout) getView().findViewById(R.id.profileButton);
                profileButton.setOnClickListener(new MyNavigationItemOnClickListener(Profile.class, Profile.createArgs(UserInfo.getUserIdAsLong())));

                updateMvpButtonState();

                // Force a reload on the ad after login
                BannerAdFragment bannerAdFragment = (BannerAdFragment) getChildFragmentManager().findFragmentById(R.id.navAdHolder);
                if (bannerAdFragment != null) {
                    bannerAdFragment.requestBannerAd();
                }
            } else {
                // A LoginEvent with no logged-in user is only logged, and the header is left
                // unchanged.
                MmfLogger.error("NavDrawer: LoginHandler called but user is not logged in!");
            }
        }
    }

}

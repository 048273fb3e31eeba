/*
 * Runs the activity feed screen: a three-page ViewPager of ActivityFeedListFragment pages
 * (community, friends and the user's own stories), tied to the host activity's shared TabLayout,
 * plus the popup menus, dialogs and server callbacks that delete, report, edit and create stories.
 * onCreateViewSafe takes a newly saved workout out of WorkoutMemoryCache and derives a starting
 * tab from its privacy level. onStartSafe applies that tab, registers for bus events and wires the
 * floating action button, onResumeSafe renders ads once, and onStopSafe undoes the registration
 * and reports screen time. Every change to stories, whether from a menu, a server callback or a
 * returned screen result, reaches the pages through the pager adapter's getFragmentAt. The last
 * selected page is kept in ActivityFeedStorage so a later start can reopen it.
 */
package com.velvadex.android.activity.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.item.FeedItem;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.ads.AdExtras;
import com.velvadex.android.ads.AdType;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.type.ScrollStateChangedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.velvadex.android.workout.DeleteWorkoutDialog;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.moderation.ModerationAction;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public class ActivityFeedFragment extends BaseFragment {

    /**
     * Request code for the create-post screen; onActivityResultSafe matches it and inserts a
     * temporary story into every page.
     */
    private static final int REQUEST_CREATE_POST = 100;
    /**
     * Request code shared by the story detail and workout detail screens; their results carry the
     * story under the "story" extra and are handled in onActivityResultSafe.
     */
    public static final int STORY_DETAIL = 1;

    private static final String WORKOUT_REFERENCE_KEY = "workoutReference";
    /**
     * Used both in createArgs and in the saved instance state, so adType is read back from
     * whichever of the two is present.
     */
    private static final String AD_TYPE_KEY = "adType";

    /**
     * Page indices in pager order; getItem, getPageTitle, getCurrentFeedTabAnalyticsKey and
     * setCurrentTab all rely on this order, and the sticky tab in ActivityFeedStorage stores one
     * of these values.
     */
    private static final int COMMUNITY_FEED = 0;
    private static final int FRIENDS_FEED = 1;
    private static final int ME_FEED = 2;
    /**
     * With exactly three pages, a limit of three keeps every page attached while the feed is
     * shown, so the fan-out loops find live pages.
     */
    private static final int PAGER_OFF_SECREEN_LIMIT = 3;

    @ForApplication
    @Inject
    ActivityStoryManager activityStoryManager;

    @ForApplication
    @Inject
    ActivityTypeManager activityTypeManager;

    @ForApplication
    @Inject
    WorkoutManager workoutManager;

    @ForApplication
    @Inject
    RouteManager routeManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    WorkoutInfoMemoryCache workoutInfoMemoryCache;

    @Inject
    ActivityFeedStorage activityFeedStorage;

    @Inject
    ModerationHelper moderationHelper;

    @ForApplication
    @Inject
    ModerationManager moderationManager;

    @Inject
    PopupMenuHelper popupMenuHelper;

    @Inject
    WorkoutMemoryCache workoutMemoryCache;

    @Inject
    PublisherAdController publisherAdController;

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    @Inject
    RecentlyDeletedWorkoutRepository recentlyDeletedWorkoutRepository;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Cast to HostActivity when opening a profile or the report dialog, so it has to be the
     * hosting activity.
     */
    @ForFragment
    @Inject
    Context context;

    /**
     * Workout just saved, taken out of WorkoutMemoryCache; while non-null it enables the one-time
     * ad in updateAds, and onCreateViewSafe never replaces it once set.
     */
    private Workout newSavedWorkout;
    /**
     * Set after the first updateAds call that had a saved workout, so ads for that workout are
     * requested at most once per fragment instance.
     */
    private boolean adsRendered;

    private ViewPager viewPager;
    private FeedFragmentPagerAdapter viewPagerAdapter;
    private TabLayout tabLayout;

    /**
     * Start of the current page's viewing period; sendScreenViewedAnalytics receives it together
     * with previousScreenName.
     */
    private long startTime;
    /**
     * Analytics screen name of the page being viewed; null until the first page selection, which
     * keeps onStopSafe from sending a screen-view event before then.
     */
    private String previousScreenName;

    /**
     * Non-null while an edit fetch runs; blocks a second edit task and is cleared in onFinally.
     */
    private MyEditWorkoutTask myEditWorkoutTask;
    /**
     * Any value other than null or NORMAL requests the record-finish interstitial once, after
     * which it becomes NORMAL and is written to saved state so a recreated fragment does not
     * request it again.
     */
    private AdType adType;

    /**
     * One-shot request to open the friends page, checked in onStartSafe only when no
     * defaultFeedTab is set, then cleared.
     */
    private boolean navigateToFriendsTab = false;
    /**
     * Page chosen from the saved workout's privacy level; onStartSafe consumes it and resets it to
     * null, so later starts fall back to the sticky tab.
     */
    private FeedType defaultFeedTab = null;

    /**
     * Empty arguments open the feed with no saved workout; adType then reads as null and regular
     * ads apply.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    /**
     * Arguments for showing the feed right after a save: the ref's id is used to take the workout
     * out of WorkoutMemoryCache, and adType picks between the interstitial and regular ads.
     */
    public static Bundle createArgs(WorkoutRef workoutRef, AdType adType) {
        Bundle args = new Bundle();
        args.putParcelable(WORKOUT_REFERENCE_KEY, workoutRef);
        args.putSerializable(AD_TYPE_KEY, adType);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.feed, container, false);

        getHostActivity().setContentTitle(null);

        // register options menu
        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        boolean workoutTaken = false;

        if (arguments != null) {
            WorkoutRef dataRef =
                    (WorkoutRef) arguments.getParcelable(WORKOUT_REFERENCE_KEY);

            // The cache entry is removed right after it is read, and the null check stops a view
            // recreated on the same instance from reading the cache again.
            if (dataRef != null && newSavedWorkout == null) {
                newSavedWorkout = workoutMemoryCache.get(dataRef.getId());
                workoutMemoryCache.remove(dataRef.getId());
                workoutTaken = true;
            }
        }

        // workoutTaken is true only on the lookup that actually read the cache, so returning to
        // this fragment does not force the privacy tab again.
        if (workoutTaken && newSavedWorkout != null) {
            switch (newSavedWorkout.getPrivacy().getLevel()) {
                case PRIVATE:
                    setDefaultFeedTab(FeedType.PRIVATE);
                    break;
                case FRIENDS:
                    setDefaultFeedTab(FeedType.FRIENDS);
                    break;
                case PUBLIC:
                    setDefaultFeedTab(FeedType.COMMUNITY);
                    break;
            }
        }

        viewPager = rootView.findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(PAGER_OFF_SECREEN_LIMIT);
        // The tab bar belongs to the host activity rather than this layout, which is why its tabs
        // are cleared before it is bound to this pager.
        tabLayout = getHostActivity().getTabLayout();

        // Saved state takes precedence over arguments, so an adType already downgraded to NORMAL
        // survives recreation.
        if (savedInstanceState != null) {
            adType = (AdType) savedInstanceState.getSerializable(AD_TYPE_KEY);
        } else {
            adType = (AdType) arguments.getSerializable(AD_TYPE_KEY);
        }

        getHostActivity().getFab().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_edit));
        viewPagerAdapter = new FeedFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // The custom listener keeps the tab indicator in step with the pager and also handles page
        // loading, screen-time analytics and saving the sticky tab.
        viewPager.addOnPageChangeListener(new MyTabLayoutOnPageChangeListener(tabLayout));
        tabLayout.removeAllTabs();
        tabLayout.setupWithViewPager(viewPager);

        TypefaceHelper.updateTypefaceTabLayout(tabLayout);

        return rootView;
    }

    /**
     * render ads once for a newly saved workout
     */
    private void updateAds() {
        // Called from onResumeSafe. With adType null or NORMAL, the host activity's regular ads
        // are set up with the workout as extras; any other value requests the record-finish
        // interstitial instead. adsRendered is set in both branches.
        if (!adsRendered && newSavedWorkout != null) {
            // If record finish has not been shown previously
            if (adType != null && adType != AdType.NORMAL) {
                showRecordFinishInterstitial();
                adType = AdType.NORMAL;
            } else {
                AdExtras adExtras = new AdExtras.Builder()
                        .setWorkout(newSavedWorkout).build();

                getHostActivity().setAds(getAnalyticsKey(), null, adExtras);
            }

            adsRendered = true;
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // The index saved here is reselected in onActivityCreatedSafe, but onStartSafe runs
        // afterwards and selects a page again from the default tab, the friends flag or the sticky
        // tab.
        outState.putInt("tabIndex", viewPager.getCurrentItem());

        outState.putSerializable(AD_TYPE_KEY, adType);
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // COMMUNITY_FEED is used when no index was saved.
            int currentTabIndex = savedInstanceState.getInt("tabIndex", COMMUNITY_FEED);
            setCurrentTab(currentTabIndex);
        }
    }

    @Override
    public void onStartSafe() {
        super.onStartSafe();

        // Paired with the unregister call in onStopSafe; onScrollStateChanged receives events only
        // between the two.
        eventBus.register(this);

        FloatingActionButton fab = getHostActivity().getFab();
        // The fab belongs to the host activity, so its listener is set on each start and cleared
        // on each stop.
        fab.setOnClickListener(new MyOnFabClickListener());
        fab.show();

        // An explicitly requested tab takes precedence
        if (getDefaultFeedTab() != null) {
            switch (getDefaultFeedTab()) {
                case PRIVATE:
                    setCurrentTab(ME_FEED);
                    break;
                case FRIENDS:
                    setCurrentTab(FRIENDS_FEED);
                    break;
                case COMMUNITY:
                    setCurrentTab(COMMUNITY_FEED);
                    break;
            }

            setDefaultFeedTab(null);
        } else if (navigateToFriendsTab()) {
            setCurrentTab(FRIENDS_FEED);
            setNavigateToFriendsTab(false);
        } else {
            // Falls back to the page last selected, which onPageSelected stores on every change.
            int selectedTab = activityFeedStorage.getStickyTab();
            setCurrentTab(selectedTab);
        }
        // Begins a new viewing period; onStopSafe or the next page change reports it.
        startTime = getElapsedTime();
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();

        tabLayout.setVisibility(View.VISIBLE);

        updateAds();

        AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                .addProperty("entry_point", "activity_feed")
                .addProperty("screen_name", getCurrentFeedTabAnalyticsKey());
    }

    @Override
    public void onStopSafe() {
        // unregister for events
        eventBus.unregister(this);

        FloatingActionButton fab = getHostActivity().getFab();
        fab.setOnClickListener(null);

        // Cancels any pending ad request, such as the record-finish interstitial, when the feed
        // stops.
        publisherAdController.cancelAdRequest();

        if (previousScreenName != null) {
            sendScreenViewedAnalytics(startTime, previousScreenName);
        }

        super.onStopSafe();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view goes away; onCreateViewSafe builds a new adapter
        // each time the view is created.
        viewPager.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public void onNavigationReselect() {
        // Scrolls the page currently shown back to its top when the feed's navigation item is
        // selected again.
        viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem()).scrollToTop();
    }

    /**
     * The menu depends on ownership, checked in order: a workout story by the current user gets
     * the workout menu, any other story by the current user gets the first-party menu, and someone
     * else's story gets the third-party menu. The listener holds the story and the analytics
     * values for a later report.
     */
    public void showStoryOptionDialog(final FeedItem feedItem, String memberProfileProperty,
                                      String screenName, String feedTypeAnalytics, View anchorView) {
        int menuOption;
        ActivityStory story = feedItem.getStory();

        if(story.getObject().getType() == ActivityStoryObject.Type.WORKOUT && story.getActor().getId()
                .equals(userManager.getCurrentUserRef().getId())){
            menuOption = R.menu.first_party_workout_options;
        } else if (story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
                menuOption = R.menu.first_party_story_options;
            } else {
            menuOption = R.menu.third_party_story_options;
            }

        popupMenuHelper.getBuilder()
                .setListener(new MyStoryOptionsListener(feedItem.getStory(), memberProfileProperty, screenName,
                        feedTypeAnalytics, feedItem.getPosition()))
                .setView(anchorView)
                .setMenuId(menuOption)
                .build()
                .show();
        }

    /**
     * Checks in order whether the comment's author is the current user, then whether the story
     * holding the comment is the current user's, otherwise third party. Example: someone else's
     * comment on the user's own story gets story_comment_options. The listener is built around the
     * comment rather than the parent story, so report and delete act on the comment.
     */
    public void showCommentOptionDialog(FeedItem feedItem, ActivityStory activityStory, String memberProfileProperty,
                                      String screenName, String feedTypeAnalytics,  View anchorView) {
        int menuOption;

        if (activityStory.getActor().getId().equals(userManager.getCurrentUserRef().getId())){
            menuOption = R.menu.first_party_story_comment_options;
        } else if (feedItem.getStory().getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            menuOption = R.menu.story_comment_options;
        } else {
            menuOption = R.menu.third_party_comment_options;
        }

        popupMenuHelper.getBuilder()
                .setListener(new MyStoryOptionsListener(activityStory, memberProfileProperty, screenName,
                        feedTypeAnalytics, feedItem.getPosition()))
                .setView(anchorView)
                .setMenuId(menuOption)
                .build()
                .show();
    }

    /**
     * Both detail screens return with STORY_DETAIL, so onActivityResultSafe handles their results
     * the same way.
     */
    public void showDetail(Bundle fragmentArguments) {
        getHostActivity().show(ActivityStoryFragment.class, fragmentArguments, this, STORY_DETAIL);
    }

    public void showWorkoutDetail(Bundle fragmentArguments) {
        getHostActivity().show(WorkoutDetailsFragment.class, fragmentArguments, this, STORY_DETAIL);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        if ((requestCode == STORY_DETAIL) && (data != null)) {
            if (resultCode == 1) {
                ActivityStory deleteStory = (ActivityStory) data.getExtras().get("story");
                deleteStoryFromLists(deleteStory.getId());
            } else if (resultCode == 7) {

                // Only the page currently shown is reloaded or updated; the other pages keep their
                // items as they were.
                ActivityFeedListFragment fragment = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                if (fragment != null) {
                    fragment.reload();
                }
            } else {
                ActivityStory story = (ActivityStory) data.getExtras().get("story");
                int position = data.getExtras().getInt("position");

                ActivityFeedListFragment fragment = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                if (fragment != null) {
                    fragment.replace(story, position);
                }
            }
        }

        if (requestCode == REQUEST_CREATE_POST && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                && data.getExtras().get("createPostData") != null) {
            CreatePostData createPostData = (CreatePostData) data.getExtras().get("createPostData");
            // A new TemporaryActivityStory is built for each page, so no two lists hold the same
            // object.
            for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
                ActivityFeedListFragment fragment = viewPagerAdapter.getFragmentAt(i);
                if (null != fragment) {
                    TemporaryActivityStory tempStory = new TemporaryActivityStory(createPostData, userManager);
                    fragment.insertLocalFeedItem(tempStory);
                }
            }
        }
    }

    private void showRecordFinishInterstitial() {
        // The interstitial goes through publisherAdController under the record-finish screen name,
        // with the saved workout as extras.
        AdExtras adExtras = new AdExtras.Builder()
                .setWorkout(newSavedWorkout)
                .build();
        PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(context);
        publisherAdController.requestAd(PublisherAdController.RECORD_FINISH_SCREEN_NAME, adExtras, null, null, interstitialAd);
    }

    private void deleteWorkout(ActivityStory story) {
        // Only asks for confirmation; the deletion itself runs in MyDeleteWorkoutClickListener
        // when the positive button is pressed.
        DeleteWorkoutDialog dialog = new DeleteWorkoutDialog(new MyDeleteWorkoutClickListener(story));
        dialog.show(getParentFragmentManager(), "DELETE_DIALOG");
    }

    /**
     * Selecting a page does not load it; loadIfEmpty fetches items for a page that has none yet.
     * The index must be one of the three page constants, since getItem builds nothing else.
     */
    private void setCurrentTab(int tabNumber) {
        viewPager.setCurrentItem(tabNumber);
        viewPagerAdapter.getFragmentAt(tabNumber).loadIfEmpty();
    }

    private boolean navigateToFriendsTab() {
        return navigateToFriendsTab;
    }

    private void setNavigateToFriendsTab(boolean value) {
        navigateToFriendsTab = value;
    }

    private FeedType getDefaultFeedTab() {
        return defaultFeedTab;
    }

    private void setDefaultFeedTab(FeedType value) {
        defaultFeedTab = value;
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page shown; the other pages stay
     * started but not resumed.
     */
    protected class FeedFragmentPagerAdapter extends FragmentStatePagerAdapter {

        FeedFragmentPagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case COMMUNITY_FEED:
                    return createCommunityFeedListFragment();
                case FRIENDS_FEED:
                    return createFriendsFeedListFragment();
                case ME_FEED:
                    return createUserFeedListFragment();
            }

            return null;
        }

        /**
         * return the fragment at the position, reusing the adapter's existing instance if there is one
         */
        public ActivityFeedListFragment getFragmentAt(int position){
            // The cast relies on getItem building an ActivityFeedListFragment for each of the
            // three indices.
            return (ActivityFeedListFragment) instantiateItem(viewPager, position);
        }

        @NonNull
        private Fragment createCommunityFeedListFragment() {
            Fragment fragment = new ActivityFeedListFragment();
            // The arguments are (showMeOnly, isGlobalFeed), as the friends and me builders name
            // them; community is the only page with the global flag set.
            Bundle fragmentArgs = ActivityFeedListFragment.createArgs(false, true);
            fragment.setArguments(fragmentArgs);
            return fragment;
        }

        @NonNull
        private Fragment createFriendsFeedListFragment() {
            boolean showMeOnly = false;
            boolean isGlobalFeed = false;
            Fragment fragment = new ActivityFeedListFragment();
            Bundle fragmentArgs = ActivityFeedListFragment.createArgs(showMeOnly, isGlobalFeed);
            fragment.setArguments(fragmentArgs);
            return fragment;
        }

        @NonNull
        private Fragment createUserFeedListFragment() {
            boolean showMeOnly = true;
            boolean isGlobalFeed = false;
            Fragment fragment = new ActivityFeedListFragment();
            Bundle fragmentArgs = ActivityFeedListFragment.createArgs(showMeOnly, isGlobalFeed);
            fragment.setArguments(fragmentArgs);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A single space is the title for any position outside the three pages.
            String title = " ";
            switch (position) {
                case COMMUNITY_FEED:
                    title = getCommunityFeedTabName();
                    break;
                case FRIENDS_FEED:
                    title = getString(R.string.friends);
                    break;
                case ME_FEED:
                    title = getString(R.string.me);
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            // Fixed at three; the loops that delete, update and insert stories reach every page
            // through this count.
            return 3;
        }
    }

    /**
     * The story is removed from the lists before the server call, so it disappears at once;
     * MyStoryDeleteCallback only logs a failed delete and puts nothing back. Comment stories are
     * also passed to moderationHelper.addComment, the same call made after a comment is reported.
     */
    private void deleteStory(ActivityStory story) {
        ActivityStoryObject.Type storyType = story.getObject().getType();
        if (storyType == ActivityStoryObject.Type.COMMENT) {
            moderationHelper.addComment(story.getId());
        }

        activityFeedAnalyticsHelper.trackDeletedStory(storyType, getCurrentFeedTabAnalyticsKey());

        deleteStoryFromLists(story.getId());
        activityStoryManager.deleteStory(story.getRef(), new MyStoryDeleteCallback());
    }

    /**
     * Removes the story by id from every page, including pages where it isn't listed.
     */
    private void deleteStoryFromLists(String deleteStoryId) {
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            viewPagerAdapter.getFragmentAt(i).remove(deleteStoryId);
        }
    }

    private String getCurrentFeedTabAnalyticsKey() {
        // Any index other than community or friends, including ME_FEED, yields "me_feed".
        int currentFeedTab = viewPager.getCurrentItem();
        String result = "me_feed";
        switch (currentFeedTab) {
            case COMMUNITY_FEED:
                result = "community_feed";
                break;
            case FRIENDS_FEED:
                result = "friend_feed";
                break;
        }
        return result;
    }

    /**
     * @return the community tab title for the active tab name rollout variant
     */
    private String getCommunityFeedTabName() {
        // Checks the three variant names of the same rollout in order; when none matches, the
        // community string is used, the same as for the community variant.
        if (rolloutManager.variantNameEquals("mmr-android-tab-name-17-6", "community")) {
            return context.getString(R.string.community);
        } else if (rolloutManager.variantNameEquals("mmr-android-tab-name-17-6", "explore")) {
            return context.getString(R.string.explore);
        } else if (rolloutManager.variantNameEquals("mmr-android-tab-name-17-6", "everyone")) {
            return context.getString(R.string.everyone);
        } else {
            return context.getString(R.string.community);
        }
    }

    private class MyTabLayoutOnPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {

        MyTabLayoutOnPageChangeListener(TabLayout tabLayout) {
            super(tabLayout);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // set the enablement of the tool bar drag based on child scroll view
            if (getHostActivity() != null && viewPagerAdapter.getFragmentAt(position) != null) {
                getHostActivity().setToolbarScrollBehaviour(viewPagerAdapter.getFragmentAt(position).isScrollable());

                // Tracking and loading happen only for a page whose fragment is attached.
                if (viewPagerAdapter.getFragmentAt(position).isAdded()) {
                    viewPagerAdapter.getFragmentAt(position).trackFeedTapped();
                    viewPagerAdapter.getFragmentAt(position).loadIfEmpty();
                }
            }

            // Reports the viewing time of the page being left, using its start time before that
            // time is reset below.
            if (previousScreenName != null) {
                sendScreenViewedAnalytics(startTime, previousScreenName);
            }

            String currentScreenName;

            String argsFeedType;

            // When getFragmentAt gives null, a fresh page is built through getItem and its raw
            // feed type is used; otherwise the page's feed type is turned into a screen name by
            // activityFeedAnalyticsHelper.
            if (viewPagerAdapter.getFragmentAt(position) == null) {
                argsFeedType = ((ActivityFeedListFragment)
                        viewPagerAdapter.getItem(viewPager.getCurrentItem())).getFeedType();
            } else {
                ActivityFeedListFragment fragment = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                argsFeedType = activityFeedAnalyticsHelper.getScreenName(fragment.getFeedType());
            }
            currentScreenName = argsFeedType;

            startTime = getElapsedTime();
            previousScreenName = currentScreenName;

            // Stored on every change, so onStartSafe reopens this page when no other page is
            // requested.
            activityFeedStorage.setStickyTab(viewPager.getCurrentItem());

            AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                    .addProperty("screen_name", getCurrentFeedTabAnalyticsKey());
        }
    }

    /**
     * After a successful flag, a reported comment is recorded in moderationHelper and removed by
     * object from every page, while any other story is recorded by id and removed by id. A
     * failure, or a null story, is only logged.
     */
    private class MyModerationCallback implements CreateCallback<ModerationAction> {

        private ActivityStory story;

        MyModerationCallback(ActivityStory story) {
            this.story = story;
        }

        @Override
        public void onCreated(ModerationAction moderationAction, UaException e) {
            if (e == null && story != null) {
                if (story.getObject() instanceof ActivityStoryCommentObject) {
                    moderationHelper.addComment(story.getId());

                    updateStories(story);
                } else {
                    moderationHelper.addStory(story.getRef().getId());
                    deleteStoryFromLists(story.getRef().getId());
                }
            } else {
                MmfLogger.error(ActivityFeedFragment.class, "Failed to report content.", e);
            }
        }
    }

    /**
     * Carries the report context from the popup menu through the report dialog so onReport can
     * call reportContent; cancel does nothing.
     */
    private class ReportContentClickListener implements ReportContentDialogFragment.ReportContentDialogFragmentListener {

        ActivityStory story;
        boolean isCommentStory;
        String memberProfileProperty;
        String screenName;
        String feedTypeAnalytics;
        int position;

        ReportContentClickListener(ActivityStory story, boolean isCommentStory, String memberProfileProperty,
                                   String screenName, String feedTypeAnalytics, int position){
            this.story = story;
            this.isCommentStory = isCommentStory;
            this.memberProfileProperty = memberProfileProperty;
            this.screenName = screenName;
            this.feedTypeAnalytics = feedTypeAnalytics;
            this.position = position;
        }

        @Override
        public void onReport() {
            reportContent(story, isCommentStory, memberProfileProperty, screenName, position, feedTypeAnalytics);
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Unlike deleteStory, the workout's story is removed from the pages only after the server
     * confirms the delete; a failure logs and shows an error dialog, and the lists stay as they
     * were.
     */
    private class MyDeleteCallback implements DeleteCallback<WorkoutRef> {

        private String storyId = "";

        MyDeleteCallback(String storyId) {
            this.storyId = storyId;
        }

        @Override
        public void onDeleted(WorkoutRef workoutRef, UaException e) {
            if (e == null) {
                deleteStoryFromLists(storyId);
            } else {
                MmfLogger.error(ActivityFeedFragment.class, "Workout delete failed: ", e);
                showDeleteErrorDialog();
            }
        }
    }

    /**
     * Built on the host activity, so it needs the fragment to still be attached when the delete
     * callback arrives.
     */
    private void showDeleteErrorDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getHostActivity());
        dialog.setMessage(R.string.deleteWorkoutFailed);
        dialog.setPositiveButton(R.string.ok, null);
        dialog.show();
    }

    /**
     * The lists were already updated in deleteStory, so a failure here is only logged.
     */
    private class MyStoryDeleteCallback implements DeleteCallback<EntityRef<ActivityStory>> {

        @Override
        public void onDeleted(EntityRef<ActivityStory> activityStoryEntityRef, UaException e) {
            if (e != null) {
                MmfLogger.error(ActivityFeedFragment.class, "Failed to delete activityStory.", e);
            }
        }
    }

    private class MyDeleteWorkoutClickListener implements DialogInterface.OnClickListener {
        private final ActivityStory story;

        public MyDeleteWorkoutClickListener(ActivityStory story) {
            this.story = story;
        }

        /**
         * Only the positive button acts. In the workout restore rollout the workout is saved to
         * the recently deleted repository first and deleted once that call resumes; otherwise it
         * is deleted directly. Both paths finish in MyDeleteCallback with the story id.
         */
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            switch (i) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The cast assumes the story's object is a workout.
                    WorkoutRef workoutRef = ((ActivityStoryWorkoutObject) story.getObject()).getWorkoutRef();
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_deleted", workoutRef, "activity_feed");
                    if (rolloutManager.inWorkoutRestoreRollout()) {
                        saveWorkoutToRecentlyDeleted(workoutRef, story);
                    } else {
                        workoutManager.deleteWorkout(workoutRef, new MyDeleteCallback(story.getId()));
                    }
                    break;
            }
        }
    }

    /**
     * Removes by story object rather than by id; used when a reported comment is taken out of the
     * lists.
     */
    private void updateStories(ActivityStory story) {
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            viewPagerAdapter.getFragmentAt(i).remove(story);
        }
    }

    /**
     * trackingId, feedVariantId and feedType receive the menu's member profile property, screen
     * name and feed type analytics values, and are handed on unchanged to the report dialog.
     */
    private class MyStoryOptionsListener implements PopupMenu.OnMenuItemClickListener {

        ActivityStory story;
        private String trackingId;
        private String feedVariantId;
        private String feedType;
        private int position;
        MyStoryOptionsListener(ActivityStory story, String trackingId, String feedVariantId, String feedType,
                               int position) {
            this.story = story;
            this.trackingId = trackingId;
            this.feedVariantId = feedVariantId;
            this.feedType = feedType;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.report_post:
                    openReportContentDialog(story, false, trackingId, feedVariantId, feedType, position);
                    break;
                case R.id.report_user_comment:
                    openReportContentDialog(story, true, trackingId, feedVariantId, feedType, position);
                    break;
                case R.id.delete_post:
                case R.id.delete_comment:
                    deleteStory(story);
                    break;
                case R.id.delete_workout:
                    deleteWorkout(story);
                    break;
                case R.id.edit_workout:
                    // the null check is just there if the edit button gets double clicked on
                    if (story.getObject().getType() == ActivityStoryObject.Type.WORKOUT
                            && myEditWorkoutTask == null) {
                        // Runs only for workout stories; other story types ignore the edit item.
                        myEditWorkoutTask = new MyEditWorkoutTask();
                        myEditWorkoutTask.execute(story);
                    }
                    break;
                case R.id.view_profile:
                    // Opens the profile of the story's actor, which for a comment menu is the
                    // commenter rather than the owner of the parent story.
                    UserRef userRef = UserRef.getBuilder().setId(this.story.getActor().getId()).build();
                    ((HostActivity) context).show(ProfileFragment.class, ProfileFragment.createArgs(userRef), false);
                    break;
                default:
                    MmfLogger.error(ActivityFeedFragment.class, " unhandled menu item case");
                    break;
            }

            return true;
        }

        /**
         * The dialog is shown on the host activity's fragment manager; confirming it calls
         * reportContent through ReportContentClickListener.
         */
        private void openReportContentDialog(final ActivityStory story, boolean isCommentStory,
                                             String memberProfileProperty, String screenName, String feedTypeAnalytics, int position) {
            ReportContentDialogFragment reportDialog = ReportContentDialogFragment.newInstance(isCommentStory);
            reportDialog.setListener(
                    new ReportContentClickListener(story, isCommentStory, memberProfileProperty, screenName, feedTypeAnalytics, position));
            reportDialog.show(((HostActivity) context).getSupportFragmentManager(), "ReportDialog");
        }
    }

    private void reportContent(ActivityStory story, boolean isCommentStory,
                               String memberProfileProperty, String screenName, int position, String feedTypeAnalytics) {
        activityFeedAnalyticsHelper.trackReportStory(story, isCommentStory, memberProfileProperty, screenName, position, feedTypeAnalytics);
        moderationManager.flagEntity(story.getRef(), new MyModerationCallback(story));
    }

    /**
     * Passes a hand-built Kotlin Continuation to the repository. resumeWith ignores the value it
     * receives, so the server delete follows whether or not the save succeeded.
     */
    private void saveWorkoutToRecentlyDeleted(WorkoutRef workoutRef, ActivityStory story) {
        recentlyDeletedWorkoutRepository.saveWorkoutToRecentlyDeleted(workoutRef, new Continuation<Boolean>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NotNull Object o) {
                workoutManager.deleteWorkout(workoutRef, new MyDeleteCallback(story.getId()));
            }
        });
    }

    @Subscribe
    public void onScrollStateChanged(ScrollStateChangedEvent event) {
        if (viewPager.getCurrentItem() == event.getPosition()) {
            getHostActivity().setToolbarScrollBehaviour(event.isScrollable());
        }
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * Opens the create-post screen with REQUEST_CREATE_POST so its result reaches
     * onActivityResultSafe; when the activity is gone or finishing, it only logs.
     */
    private class MyOnFabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            HostActivity activity = getHostActivity();
            if (activity != null && !activity.isFinishing()) {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_create", null);
                activity.show(CreatePostFragment.class, CreatePostFragment.createArgs(), ActivityFeedFragment.this, REQUEST_CREATE_POST);
            } else {
                MmfLogger.error(ActivityFeedFragment.class, "Error getting activity to switch fragments");
            }
        }
    }

    @Override
    public int getBottomNavId() {
        return R.id.bottom_nav_feed;
    }

    /**
     * onExecute fetches the full workout, its route when it has one, and its activity type, then
     * converts them to WorkoutInfo; onPostExecute opens the editor with that info; onFinally
     * clears myEditWorkoutTask.
     */
    private class MyEditWorkoutTask extends ExecutorTask<ActivityStory, Void, WorkoutInfo> {

        /**
         * Set in onExecute and read in onPostExecute to build the edit arguments.
         */
        ActivityType type;
        ActivityStory story;

        @Override
        protected WorkoutInfo onExecute(ActivityStory... params) {

            WorkoutInfo workoutInfo = null;
            try {
                story = params[0];
                WorkoutRef workoutRef = ((ActivityStoryWorkoutObject) story.getObject()).getWorkoutRef();
                Workout workout = workoutManager.fetchWorkout(workoutRef, true);

                // Stays null for a workout without a route ref, and the converter receives it that
                // way.
                Route route = null;
                if (workout.getRouteRef() != null) {
                    route = routeManager.fetchRoute(workout.getRouteRef());
                }

                type = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
                workoutInfo = workoutConverter.fromUaSdkWorkout(workout, route);

            } catch (UaException e) {
                // Any UaException leaves workoutInfo null, so onPostExecute opens nothing after
                // the error is reported.
                MmfLogger.reportError(ActivityFeedFragment.class, "Could not open workout for editing.", e);
            }
            return workoutInfo;
        }

        @Override
        protected void onPostExecute(WorkoutInfo workoutInfo) {
            HostActivity activity = getHostActivity();
            // Skipped when the fetch failed or the fragment no longer has a host activity.
            if (workoutInfo != null && activity != null) {
                // The WorkoutInfo goes through workoutInfoMemoryCache.put, whose return value goes
                // into the edit arguments; the editor is opened with request code 7.
                activity.show(WorkoutEditFragment.class,
                        WorkoutEditFragment.createArgs(
                                workoutInfoMemoryCache.put(workoutInfo),
                                type,
                                false
                        ),
                        ActivityFeedFragment.this, 7);
            }
        }

        @Override
        protected void onFinally() {
            // Runs however the task ends, so the next edit tap can start a new task.
            myEditWorkoutTask = null;
        }
    }

    @Override
    protected boolean showNotificationsMenuIcon() {
        return true;
    }

    /**
     * Pages picked from a saved workout's privacy; onStartSafe maps PRIVATE to ME_FEED, FRIENDS to
     * FRIENDS_FEED and COMMUNITY to COMMUNITY_FEED.
     */
    private enum FeedType {
        PRIVATE,
        FRIENDS,
        COMMUNITY
    }
}

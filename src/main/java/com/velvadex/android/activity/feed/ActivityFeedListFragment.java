/*
 * Shows one of three activity-story feeds (community, the current user's own, or friends), chosen
 * from two boolean arguments, in a pull-to-refresh RecyclerView backed by an injected adapter.
 * When the fragment resumes with an empty adapter, loadFeed runs. The community feed fetches its
 * story list directly. The other two feeds first read ready pending workouts on a background task,
 * add them as local rows and record their workout ids, and only then fetch the server list, whose
 * callback drops stories for those same workouts before appending the rest. A scroll listener asks
 * the adapter for more pages near the end of the list, and a nested item listener routes taps to
 * detail, profile, likes, share and privacy screens. showView switches among list, spinner and
 * empty view, and the start/stop callbacks pair event-bus registration with the adapter's
 * view-tracking session.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.velvadex.android.R;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.challenge.leaderboard.LeaderBoardFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.item.FeedItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.social.CreateLikeEvent;
import com.velvadex.android.activity.social.DeleteLikeEvent;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.ViewTrackingScrollListener;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.type.ScrollStateChangedEvent;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.sync.MmfEnqueuePendingWorkoutSync;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.ui.widget.EmptyView;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;
import com.ua.zenvenix.activitystory.ActivityStoryList;
import com.ua.zenvenix.activitystory.ActivityStoryListRef;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryType;
import com.ua.zenvenix.activitystory.ActivityStoryView;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ActivityFeedListFragment extends BaseFragment {
    /**
     * Argument keys written by createArgs and read back in onCreateViewSafe; both calls must use
     * the same keys.
     */
    private static final String MY_FEED = "myFeed";
    private static final String COMMUNITY_FEED = "communityFeed";
    /**
     * Request code for the story detail and photo viewer screens; onActivityResultSafe only acts
     * on results that carry this code.
     */
    public static final int STORY_DETAIL = 1;
    /**
     * Bottom gap, in pixels, that VerticalSpaceItemDecoration adds under every row except the
     * last.
     */
    private static final int VERTICAL_ITEM_SPACE = 48;
    /**
     * Id passed to the EXPLORE list ref when fetchActivityStoryList builds the community feed.
     */
    private static final String COMMUNITY_FEED_ID = "1";
    private RecyclerView recyclerView;
    private MyLinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar loadingView;
    private EmptyView emptyView;
    /**
     * Non-null only while a pending-workout fetch is running. loadFeed checks it so that two
     * fetches don't overlap, and the task clears it in onFinally.
     */
    private MyFetchPendingWorkoutsTask myFetchPendingWorkoutsTask;
    /**
     * Holds the workout privacy update in progress. A new choice cancels the previous task before
     * it starts its own, and onFinally or onStopSafe clears it.
     */
    private MyUpdateWorkoutPrivacyTask myUpdateWorkoutPrivacyTask;

    @ForApplication
    @Inject
    ActivityStoryManager activityStoryManager;

    @ForApplication
    @Inject
    ImageCache imageCache;

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    WorkoutManager workoutManager;

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    @Inject
    FeedPreferencesStore feedPreferencesStore;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;

    @Inject
    Provider<LegacySocialShareProcess> legacySocialShareProcess;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    WorkoutMemoryCache workoutMemoryCache;

    @Inject UaExceptionHandler exceptionHandler;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;

    @Inject
    NtpSystemTime ntpSystemTime;

    @Inject
    FormCoachingManager formCoachingManager;

    @Inject
    ShareStoryPrivacyListener storyPrivacyUpdateMonitor;

    @Inject
    Provider<WorkoutFeedItem> workoutItemProvider;

    /**
     * Created with the fragment so it can be passed to observe in onCreateViewSafe; onShareClicked
     * later sets its target item.
     */
    private MyPrivacyObserver privacyObserver = new MyPrivacyObserver();

    @Inject FeedRecyclerAdapter adapter;

    private MyFeedItemListener feedItemListener;
    /**
     * Built lazily on the first fetch from the feed flags and the current user's id, then reused
     * by every later fetch and reload.
     */
    private EntityListRef<ActivityStory> collectionRef;

    /**
     * Server ids of workouts already shown as pending rows. MyFeedFetchCallback removes stories
     * for these ids so the same workout does not appear twice.
     */
    private Set<String> pendingWorkoutRefIds = new HashSet<>();
    /**
     * trackingId and feedVariantId come from the last successful fetch and are null before it.
     * They are passed to analytics events and to story detail arguments.
     */
    private String trackingId;
    private String feedVariantId;
    private FeedGlobalLayoutListener feedLayoutListener;

    /**
     * Both flags are read from the arguments in onCreateViewSafe. When both are true,
     * communityFeed wins in getFeedType, loadFeed and fetchActivityStoryList.
     */
    private boolean myFeed = false;
    private boolean communityFeed = false;
    /**
     * false means loadFeed has just added the community header at position 0. The scroll listener
     * removes that header once the user scrolls past item 2, then sets this flag to true.
     */
    private boolean hasSeenCommunityFeed = false;
    /**
     * Blocks repeated taps from opening several screens. The first tap sets it, and onResumeSafe
     * or handleImage resets it.
     */
    private boolean storyClicked = false;
    /**
     * Whether the list can scroll further down. MyLinearLayoutManager recomputes it after each
     * layout, showView clears it for the empty view, and isScrollable exposes it.
     */
    private boolean scrollable = false;

    /**
     * Once set, FeedGlobalLayoutListener stops reporting, so only the first visible range is
     * passed to addToViewedItems.
     */
    private boolean firstTrackFlag = false;

    /**
     * Handles one page of the story list. On success it stores the analytics ids, removes
     * duplicate pending workouts, appends the page and picks the visible view. On failure it keeps
     * any content already loaded.
     */
    private class MyFeedFetchCallback implements FetchCallback<EntityList<ActivityStory>> {
        @Override
        public void onFetched(EntityList<ActivityStory> entityList, UaException exception) {
            if (exception == null) {
                // Posted on every successful fetch, so a pending-workout sync is queued each time
                // the list loads.
                eventBus.postAsync(new MmfEnqueuePendingWorkoutSync());
                // The cast relies on the manager returning an ActivityStoryList for a list ref;
                // getTrackingId and getFeedVariantId exist only on that type.
                ActivityStoryList storyList = (ActivityStoryList)entityList;
                trackingId = storyList.getTrackingId();
                feedVariantId = storyList.getFeedVariantId();
                // The adapter gets the same analytics ids and feed type, so the rows it builds
                // report the same context as this fragment.
                adapter.setTrackingId(trackingId);
                adapter.setFeedVariantId(feedVariantId);
                adapter.setFeedType(getFeedType());
                if (!storyList.isEmpty()) {
                    // Must run before addAll. Otherwise a workout already shown as a pending row
                    // would appear again as a server story.
                    removeDuplicatedStories(storyList);
                    List<ActivityStory> activityStories = storyList.getAll();
                    // Removing duplicates can empty a page that was not empty, so the check is
                    // repeated on what remains.
                    if (!activityStories.isEmpty()) {
                        adapter.addAll(storyList);
                    }
                    // Tests the adapter, not the page. A page made only of duplicates still
                    // reveals the list when pending rows are present.
                    if (!adapter.isEmpty()) {
                        showView(swipeRefreshLayout);
                        adapter.notifyDataSetChanged();
                    }
                } else if (adapter.getItemCount() == 0) {
                    showView(emptyView);
                }
                // Stops the pull-to-refresh spinner when this fetch was started by a swipe.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                MmfLogger.error(ActivityFeedListFragment.class, "Failed to fetch activity feed.", exception);
                // On failure, rows that are already loaded stay visible, and only the refresh
                // spinner is stopped.
                if (!adapter.isEmpty()) {
                    showView(swipeRefreshLayout);
                    adapter.notifyDataSetChanged();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    // A network failure switches the empty view to its no-connection message
                    // before showing it; other errors show the normal empty text.
                    if (exception instanceof UaNetworkFailedException) {
                        emptyView.showNoConnectionMessage();
                    }
                    showView(emptyView);
                }
            }
        }

        /**
         * Removes, in place, each workout story whose workout id is in pendingWorkoutRefIds. The
         * size is re-read on every pass, and i steps back after a removal. Example: with [A, B, C]
         * where A and B are pending, i=0 removes A and becomes -1 then 0, B now sits at 0 and is
         * removed, and C at 0 is kept.
         */
        private void removeDuplicatedStories(@NonNull final EntityList<ActivityStory> activityStories) {
            for (int i = 0; i < activityStories.getAll().size(); i ++) {
                ActivityStory activityStory = activityStories.get(i);
                // Stories with no object, or whose object is not a workout, are always kept.
                if (activityStory.getObject() != null &&
                        activityStory.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                    ActivityStoryWorkoutObject activityStoryWorkoutObject = (ActivityStoryWorkoutObject)activityStory.getObject();
                    if (pendingWorkoutRefIds.contains(activityStoryWorkoutObject.getWorkoutRef().getId())) {
                        activityStories.remove(i);
                        // the next story moved into this index
                        i--;
                    }

                }
            }
        }
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Builds the arguments this fragment expects. Passing true for both flags gives a community
     * feed, because communityFeed is checked first.
     */
    public static Bundle createArgs(boolean myFeed, boolean communityFeed){
        Bundle bundle = new Bundle();
        bundle.putBoolean(MY_FEED, myFeed);
        bundle.putBoolean(COMMUNITY_FEED, communityFeed);
        return bundle;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.feed_list, container, false);
        Bundle arguments = getArguments();
        // Arguments must have been set, for example from createArgs; getBoolean on a missing
        // bundle would throw here.
        myFeed = arguments.getBoolean(MY_FEED);
        communityFeed = arguments.getBoolean(COMMUNITY_FEED);

        // Hide the title
        getHostActivity().setContentTitle(null);

        feedItemListener = new MyFeedItemListener();
        // The listener must exist before loadFeed runs in onResumeSafe, because
        // addPendingWorkoutFeedItem hands the same instance to each pending row.
        adapter.setFeedItemListener(feedItemListener);
        // The observation is tied to this fragment's lifecycle. Each story whose privacy changes
        // is passed to privacyObserver, which applies it to the last shared row.
        storyPrivacyUpdateMonitor.getPrivacyStoryUpdated().observe(this, privacyObserver);
        return rootView;
    }

    @Override
    public void onViewCreatedSafe(View rootView, Bundle savedInstanceState) {
        swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(new MyOnRefreshListener());
        swipeRefreshLayout.setColorSchemeResources(
                R.color.primaryDark,
                R.color.brandedTextColor,
                R.color.primary,
                R.color.white);
        loadingView = (ProgressBar)rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);

        // Adds VERTICAL_ITEM_SPACE pixels under every row except the last.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(VERTICAL_ITEM_SPACE));
        // The custom manager re-measures scrollability after every layout and broadcasts it on the
        // event bus.
        layoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        feedLayoutListener = new FeedGlobalLayoutListener();
        // Reports the first visible range to the adapter once the list is laid out; onStopSafe
        // removes this listener.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(feedLayoutListener);

        // Screen width is used for both sides, so preload requests are a width-by-width square. On
        // a 1080-pixel-wide screen that is 1080x1080.
        final int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

        // Set the dimensions of the preload images to equal View dimensions
        FixedPreloadSizeProvider<FeedItem> sizeProvider =
                new FixedPreloadSizeProvider<>(screenWidth, screenWidth);

        // Create a custom preloader for the recyclerview
        MyPreloadModelProvider modelProvider = new MyPreloadModelProvider();

        // Set the number of images to preload to 5
        final RecyclerViewPreloader<FeedItem> recyclerViewPreloader =
                imageCache.getGlideInstance().getRecyclerViewPreloader(getContext(), modelProvider, sizeProvider, 5);
        // While scrolling, the preloader asks MyPreloadModelProvider which rows have a photo and
        // loads up to five ahead of the visible ones.
        recyclerView.addOnScrollListener(recyclerViewPreloader);

        // Created here but only attached in onResumeSafe and detached in onPauseSafe, so paging
        // and view tracking run only while the fragment is resumed.
        scrollListener = new EndlessScrollListener(layoutManager,getFeedType());

        emptyView = (EmptyView)rootView.findViewById(R.id.emptyView);

        // Set the correct empty view
        if (myFeed) {
            emptyView.configureImage(R.drawable.stopwatch);
            emptyView.configureText(getString(R.string.feed_empty_workouts),
                    String.format(getString(R.string.empty_me_feed), appConfig.getAppName()));
            emptyView.configureButton(R.string.track_a_workout, new MyEmptyButtonListener());
        } else {
            emptyView.configureImage(R.drawable.empty_friends_feed);
            emptyView.configureText(getString(R.string.feed_empty_activity),
                    String.format(getString(R.string.empty_friends_feed), appConfig.getAppName()));
            emptyView.configureButton(R.string.add_friends, new MyEmptyButtonListener());
        }
    }

    @Override
    public void onResumeSafe() {
        // Resets the tap guard when the user returns from a detail screen, so rows can be opened
        // again.
        storyClicked = false;

        // Loads only when the adapter is empty. Coming back from a detail screen keeps the current
        // rows and scroll position.
        loadIfEmpty();
        // Paired with removal in onPauseSafe, so the listener is attached at most once at a time.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onPauseSafe() {
        super.onPauseSafe();
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onStartSafe() {
        // Registered here and unregistered in onStopSafe, so like events and reloads are handled
        // only while the fragment is started.
        eventBus.register(this);
        adapter.startViewTrackingSession(getFeedType());
    }

    @Override
    public void onStopSafe() {
        // Cancels the pending fetch and nulls the field so a later loadFeed can start a new one.
        if (myFetchPendingWorkoutsTask != null) {
            myFetchPendingWorkoutsTask.cancel();
            myFetchPendingWorkoutsTask = null;
        }
        // The cached images are dropped on stop; preloading fills the cache again after a restart.
        adapter.clearImageCache();
        eventBus.unregister(this);
        if (myUpdateWorkoutPrivacyTask != null) {
            myUpdateWorkoutPrivacyTask.cancel();
            myUpdateWorkoutPrivacyTask = null;
        }
        // Viewed items must be flushed before the session stops, so that the last rows seen are
        // still counted in it.
        adapter.trackItemsViewed(true, getFeedType());
        adapter.stopViewTrackingSession(getFeedType());
        // Undoes the addOnGlobalLayoutListener call made in onViewCreatedSafe.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(feedLayoutListener);
    }

    /**
     * Shows one of the three views, chosen by the id of the view passed in; any other id changes
     * nothing. Only the empty case also clears scrollable and broadcasts a non-scrollable state.
     */
    private void showView(View view) {
        switch(view.getId()) {
            case R.id.emptyView:
                swipeRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                scrollable = false;
                // The second argument is 1 for the my feed and 0 otherwise, so listeners can tell
                // which tab became non-scrollable.
                eventBus.postAsync(new ScrollStateChangedEvent(false, myFeed ? 1 : 0));
                break;
            case R.id.progressBar:
                swipeRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case R.id.swipe_container:
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Feed type string used for analytics, the adapter and detail arguments. Community takes
     * precedence over my feed, and friends is the fallback when both flags are false.
     */
    public String getFeedType() {
        if (communityFeed) {
            return "community";
        } else if (myFeed) {
            return "me";
        } else {
            return "friends";
        }
    }

    /**
     * Puts a locally created story at the top of the my and friends feeds; the community feed
     * ignores it.
     */
    public void insertLocalFeedItem(final ActivityStory activityStory) {
        if (!communityFeed) {
            adapter.add(activityStory, 0);
        }
    }

    /**
     * Starts a load. The community feed may first add its one-time header and then fetches
     * directly. The other feeds start the pending-workout task, which fetches the stories from its
     * onFinally.
     */
    private void loadFeed(){
        if (communityFeed){
            // The seen flag is stored in preferences, so the header is added only on the first
            // community load overall. Setting hasSeenCommunityFeed to false lets the scroll
            // listener remove it later.
            if (!feedPreferencesStore.hasSeenCommunityFeed()) {
                adapter.addCommunityFeedHeader();
                feedPreferencesStore.setHasSeenCommunityFeed();
                hasSeenCommunityFeed = false;
            } else {
                hasSeenCommunityFeed = true;
            }
            fetchActivityStoryList();
        } else {
            // If a pending fetch is already running, nothing new starts, because that task will
            // fetch the stories when it finishes.
            if (myFetchPendingWorkoutsTask == null) {
                myFetchPendingWorkoutsTask = new MyFetchPendingWorkoutsTask();
                myFetchPendingWorkoutsTask.execute();
            }
        }
    }

    private void fetchActivityStoryList() {
        // The ref is built only once. Later reloads reuse the same ref and fetch the same list
        // again.
        if (collectionRef == null) {
            if (communityFeed) {
                collectionRef = ActivityStoryListRef.getBuilder()
                        .setActivityStoryType(ActivityStoryType.EXPLORE)
                        .setId(COMMUNITY_FEED_ID)
                        .build();
            } else {
                ActivityStoryListRef.Builder builder = ActivityStoryListRef.getBuilder()
                        .setActivityStoryType(ActivityStoryType.USER)
                        .setId(userManager.getCurrentUserRef().getId());
                // The friends feed uses the user list with no view set; the my feed adds the
                // USER_ME view to the same user list.
                if (myFeed) {
                    // this is a "me" feed
                    builder.setActivityStoryView(ActivityStoryView.USER_ME);
                }
                collectionRef = builder.build();
            }
        }

        // Each fetch gets a new callback, which appends its page to whatever the adapter already
        // holds.
        activityStoryManager.fetchActivityStoryList(collectionRef, new MyFeedFetchCallback());
    }

    public void trackFeedTapped() {
        activityFeedAnalyticsHelper.trackFeedTapped(trackingId, feedVariantId, getFeedType());
    }

    /**
     * The three remove overloads and replace all do nothing when the adapter is null.
     */
    public void remove(String storyId) {
        if (adapter != null) {
            adapter.remove(storyId);
        }
    }

    public void remove(FeedItem feedItem) {
        if (adapter != null) {
            adapter.remove(feedItem);
        }
    }

    public void remove(ActivityStory story) {
        if (adapter != null) {
            adapter.remove(story);
        }
    }

    public void replace(ActivityStory story, int position) {
        if (adapter != null) {
            adapter.replace(story, position);
            // Scrolls so the replaced row stays on screen.
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Clears all rows and loads again. Unlike loadIfEmpty it does not show the spinner, so a
     * pull-to-refresh keeps its own indicator.
     */
    public void reload(){
        if (adapter != null) {
            adapter.clear();
            loadFeed();
        }
    }

    /**
     * Shows the spinner and loads only when the adapter has no rows.
     */
    public void loadIfEmpty(){
        if (adapter != null && adapter.getItemCount() == 0) {
            showView(loadingView);
            loadFeed();
        }
    }

    /**
     * A successful like triggers a full reload, so like counts come from the server and are not
     * patched locally.
     */
    @Subscribe
    public void handleStoryLikedEvent(CreateLikeEvent event) {
        if (event.isSuccess()){
            reload();
        }
    }

    @Subscribe
    public void handleDeleteLikeEvent(DeleteLikeEvent event) {
         if (event.isSuccess()){
             reload();
         }
    }

    /**
     * Sends a feed_story_commented event with the current analytics ids, the story and its feed
     * position. ActivityFeedFragment's class name is used as the source.
     */
    private void trackItemCommented(FeedItem feedItem) {
        activityFeedAnalyticsHelper.getBuilder()
                .setTrackingId(trackingId)
                .setFeedVariantId(feedVariantId)
                .setActivityStory(feedItem.getStory())
                .setFeedProperties(getFeedType(), feedItem.getPosition())
                .setEventProperties(AnalyticsManager.EventCategory.ACTIVITY_FEED,
                        "feed_story_commented",
                        feedItem.getStory().getId(),
                        ActivityFeedFragment.class.getName())
                .build()
                .send();
    }

    public void scrollToTop(){
        layoutManager.scrollToPosition(0);
    }

    /**
     * Empty-view button: from the my feed it opens the record screen, and from the other feeds it
     * opens friend search.
     */
    private class MyEmptyButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (myFeed) {
                HostActivity.show(getHostActivity(), RecordFragment.class, RecordFragment.createArgs(), true);
            } else {
                HostActivity.show(getHostActivity(), FriendSearchFragment.class, null, true);
            }
        }
    }

    /**
     * Scroll listener that keeps the view tracking of its base class and adds paging, plus removal
     * of the community header.
     */
    private class EndlessScrollListener extends ViewTrackingScrollListener {
        private static final int LOAD_MORE_THRESHOLD = 5;
        private final LinearLayoutManager layoutManager;

        EndlessScrollListener(LinearLayoutManager layoutManager,String feedType) {
            super(feedType);
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // Nothing happens while the adapter reports that no further page is available.
            if(adapter.canLoadNext()) {
                // Loads once the last visible index plus the threshold reaches the item count.
                // With 20 items, a last visible index of 14 gives 19 and no load; an index of 15
                // gives 20 and loads.
                int firstItemWhenLoadNext = layoutManager.findLastVisibleItemPosition() +
                        LOAD_MORE_THRESHOLD;
                int maxItem = layoutManager.getItemCount();

                // The header at position 0 is removed once item 3 or later is visible. This check
                // runs only while more pages can be loaded.
                if (communityFeed && layoutManager.findLastVisibleItemPosition() > 2 && !hasSeenCommunityFeed) {
                    adapter.removeStoryAtPosition(0);
                    hasSeenCommunityFeed = true;
                }
                // loadNext is called on every scroll callback while inside this range.
                if (firstItemWhenLoadNext >= maxItem) {
                    // this will load in another page.
                    adapter.loadNext();
                }
            }


        }
    }

    /**
     * Pull-to-refresh: logs the refresh, marks the community feed as seen so that reload does not
     * add the header again, then reloads.
     */
    private class MyOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            activityFeedAnalyticsHelper.trackFeedRefreshed(getFeedType(), trackingId, feedVariantId);
            feedPreferencesStore.setHasSeenCommunityFeed();

            reload();
        }
    }

    /**
     * Receives row events from the adapter and from pending rows, and turns them into navigation,
     * analytics and adapter updates.
     */
    private class MyFeedItemListener implements FeedItem.FeedItemListener {
        @Override
        public boolean onStoryClicked(FeedItem feedItem, View view) {
            boolean willCommentOnStory = false;
            if (!storyClicked) {
                storyClicked = true;
                Bundle bundle;
                // View type 1 is treated as a workout row, and its story object is cast to a
                // workout object.
                if (feedItem.getViewType() == 1) {

                    ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject)feedItem.getStory().getObject();
                    if (workoutObject != null && workoutObject.getWorkoutRef() != null) {
                        // A tap on the comment button opens workout details with the
                        // create-comment box shown.
                        boolean showCreateCommentBox = view.getId() == R.id.comment_button;
                        // Ownership compares the story actor's id with the current user's id.
                        boolean isOwnerOfStory = feedItem.getStory() != null &&
                                feedItem.getStory().getActor().getId().equals(userManager.getCurrentUserRef().getId());

                        WorkoutRef workoutRef = workoutObject.getWorkoutRef();
                        activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_feed");
                        bundle = new WorkoutDetailsBundleBuilder()
                                .setWorkoutRef(workoutRef)
                                .setFeedPosition(feedItem.getPosition())
                                .setShowCreateComment(showCreateCommentBox)
                                .setFocusOnComments(true)
                                .setHasPhotoAttachment(feedItem.getStory().getAttachmentCount() > 0)
                                .setIsCurrentUser(isOwnerOfStory)
                                .build();
                        ((ActivityFeedFragment)getParentFragment()).showWorkoutDetail(bundle);

                        if (showCreateCommentBox) {
                            trackItemCommented(feedItem);
                        }

                    } else {
                        // With no workout ref nothing is opened, and storyClicked stays set until
                        // onResumeSafe resets it.
                        MmfLogger.error(ActivityFeedListFragment.class, "workoutObject is null and that should never happen");
                    }

                    return willCommentOnStory;
                }

                // Other story types open ActivityStoryFragment. The second argument says whether
                // to start in comment mode, and comment taps also send an analytics event.
                if(view.getId() == R.id.comment_button) {
                    bundle = ActivityStoryFragment.createArgs(feedItem.getStory(), true, feedItem.getPosition(), trackingId, feedVariantId, getFeedType());
                    Map<String,Object> map = activityFeedAnalyticsHelper.generateStoryAttributes(feedItem.getStory(), trackingId, feedVariantId, feedItem.getPosition(), getFeedType());
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED,
                            "feed_story_commented",
                            feedItem.getStory().getId(),
                            map);
                    willCommentOnStory = true;
                }else {
                    bundle = ActivityStoryFragment.createArgs(feedItem.getStory(), false, feedItem.getPosition(), trackingId, feedVariantId, getFeedType());
                }

                ((ActivityFeedFragment)getParentFragment()).showDetail(bundle);
            }
            return willCommentOnStory;
        }

        /**
         * Swaps in the refreshed story at the same adapter position.
         */
        @Override
        public void onStoryRefresh(int position,ActivityStory activityStory) {
            adapter.replace(activityStory, position);
        }

        /**
         * Detail taps go through openWorkoutDetail, which applies the same tap guard.
         */
        @Override
        public void onDetailClick(FeedItem feedItem) {
            openWorkoutDetail(feedItem);
        }

        /**
         * Comment and option menus are delegated to the parent ActivityFeedFragment, together with
         * this feed's analytics ids; the parent must be of that type.
         */
        @Override
        public void onCommentClicked(FeedItem feedItem, ActivityStory activityStory, View view) {
            ((ActivityFeedFragment)getParentFragment()).showCommentOptionDialog(feedItem, activityStory, trackingId, feedVariantId, getFeedType(), view);
        }

        @Override
        public void onOptionClicked(FeedItem feedItem, View view) {
            ((ActivityFeedFragment)getParentFragment()).showStoryOptionDialog(feedItem, trackingId, feedVariantId, getFeedType(), view);
        }

        /**
         * Removes the row, redraws the whole list, and switches to the empty view if it was the
         * last one.
         */
        @Override
        public void onRemoveItem(FeedItem feedItem) {
            adapter.remove(feedItem);
            adapter.notifyDataSetChanged();
            if(adapter.isEmpty()) {
                showView(emptyView);
            }
        }

        @Override
        public void onFeedEmpty() {
            showView(emptyView);
        }

        /**
         * Opens the tapped actor's profile on top of the feed.
         */
        @Override
        public void onUserClicked(EntityRef actor) {
            getHostActivity().show(ProfileFragment.class, ProfileFragment.createArgs(actor), false);
        }

        @Override
        public void onImageClick() {
            // Do nothing
        }

        /**
         * Workout rows (type 1) log a hero-image tap and open workout details. Other rows mark the
         * detail as clicked and open the photo viewer through handleImage.
         */
        @Override
        public void onImageClick(FeedItem feedItem) {
            if (feedItem.getViewType() == 1) {
                analytics.sendSocialAnalytics(feedItem.getStory(), "hero_image_tapped", getFeedType());
                openWorkoutDetail(feedItem);
            } else {
                feedItem.detailClicked();
                handleImage(feedItem);
            }
        }

        /**
         * Opens the list of users who liked the story.
         */
        @Override
        public void onLikesClicked(ActivityStory activityStory) {
            getHostActivity().show(LikeSummaryFragment.class,
                    LikeSummaryFragment.createArgs(activityStory.getLikesRef()), false);
        }

        /**
         * Remembers the item so that a privacy change made during sharing updates this row through
         * privacyObserver. The control rollout variant uses the legacy share flow, and any other
         * variant opens SocialShareFragment.
         */
        @Override
        public void onShareClicked(FeedItem feedItem) {
            privacyObserver.feedItem = feedItem;
            if (rolloutManager.getSocialSharingVariant().equals("control")) {
                analytics.trackShareTapped(getFeedType());
                legacySocialShareProcess.get().createSocialShare(feedItem.getStory(),
                        "feed_story_shared",
                        getFeedType() + "_feed");
            } else {
                getHostActivity().show(SocialShareFragment.class,
                        SocialShareFragment.createArgs(feedItem.getStory(),
                                getFeedType() + "_feed", true), false);
            }
        }

        /**
         * Shows the privacy error dialog on top of the feed.
         */
        @Override
        public void onPrivacyError() {
            PrivacyErrorDialog dialog = new PrivacyErrorDialog();
            dialog.show(getFragmentManager(), "PrivacyErrorDialog");
        }

        /**
         * Picks the dialog listener by story object type: status posts and workouts each have
         * their own. Other types get no listener, but the dialog is still shown.
         */
        @Override
        public void onPrivacyClicked(FeedItem feedItem) {
            PrivacyDialog dialog = privacyDialogProvider.get();

            if (feedItem.getStory().getObject().getType() == ActivityStoryObject.Type.STATUS) {
                dialog.setListener(new StatusPrivacyClickListener(feedItem));
            } else if (feedItem.getStory().getObject().getType() == ActivityStoryObject.Type.WORKOUT){
                dialog.setListener(new WorkoutPrivacyClickListener(feedItem));

            }

            dialog.show(getFragmentManager(), "PrivacyDialog");
        }

        @Override
        public void onCommentsLoaded() {
            // Do nothing
        }
    }

    /**
     * Updates a status post's privacy. The local object and the row change first, then the save is
     * sent, so the new level shows before the server replies.
     */
    private class StatusPrivacyClickListener implements PrivacyDialog.PrivacyDialogListener {
        private final FeedItem feedItem;

        StatusPrivacyClickListener(FeedItem feedItem) {
            this.feedItem = feedItem;
        }

        @Override
        public void onResult(Privacy.Level privacyLevel) {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", privacyLevel.name());

            // this is convoluted but we want to update the real object
            ((ActivityStoryStatusObjectImpl)feedItem.getStory().getObject()).setPrivacy(PrivacyHelper.getPrivacyFromId(privacyLevel.id));
            ((StatusPostItem)feedItem).populatePrivacy(privacyLevel);
            activityStoryManager.updateStoryPrivacy(feedItem.getStory(), privacyLevel, new MyUpdatePrivacyCallback());
        }
    }

    /**
     * Errors from a status privacy save are only logged, and the row keeps the level that was
     * chosen.
     */
    private class MyUpdatePrivacyCallback implements SaveCallback<ActivityStory> {
        @Override
        public void onSaved(ActivityStory resource, UaException exception) {
            if (exception != null) {
                // not much to do here
                MmfLogger.error(ActivityFeedListFragment.class, "Error in MyUpdatePrivacy", exception);
            }
        }
    }

    /**
     * Starts a background privacy update for a workout row, cancelling any earlier update that is
     * still pending.
     */
    private class WorkoutPrivacyClickListener implements PrivacyDialog.PrivacyDialogListener {
        private final FeedItem feedItem;

        WorkoutPrivacyClickListener(FeedItem feedItem) {
            this.feedItem = feedItem;
        }

        @Override
        public void onResult(Privacy.Level privacyLevel) {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", privacyLevel.name());
            if(myUpdateWorkoutPrivacyTask != null){
                myUpdateWorkoutPrivacyTask.cancel();
                myUpdateWorkoutPrivacyTask = null;
            }
            myUpdateWorkoutPrivacyTask = new MyUpdateWorkoutPrivacyTask(privacyLevel, feedItem);
            myUpdateWorkoutPrivacyTask.execute();
        }
    }

    /**
     * On a background thread it fetches the workout, saves it with the new privacy level, caches
     * the updated copy and updates the story's privacy. It returns the first exception, or null on
     * success.
     */
    private class MyUpdateWorkoutPrivacyTask extends ExecutorTask<Void, Void, UaException>{
        private final Privacy.Level level;
        private final FeedItem feedItem;

        MyUpdateWorkoutPrivacyTask(Privacy.Level level, FeedItem feedItem){
            this.level = level;
            this.feedItem = feedItem;
        }

        @Override
        protected UaException onExecute(Void... params) {
            Workout workout;
            try {
                workout = workoutManager.fetchWorkout(((ActivityStoryWorkoutObject)feedItem.getStory().getObject()).getWorkoutRef(), true);
            }catch (UaException exception){
                MmfLogger.error(ActivityFeedListFragment.class, "Encountered exception with fetching workout");
                return exception;
            }

            WorkoutBuilder builder = workoutManager.getWorkoutBuilderUpdate(workout, false);
            builder.setPrivacy(level);
            try {
                Workout updatedWorkout = workoutManager.updateWorkout(builder.build());
                // The updated workout is cached by its id, so screens reading the memory cache see
                // the new privacy.
                workoutMemoryCache.put(updatedWorkout.getRef().getId(), updatedWorkout);
                activityStoryManager.updateStoryPrivacy(feedItem.getStory(),level);
            } catch (UaException exception) {
                exceptionHandler.handleException(ActivityFeedListFragment.class, "WorkoutDetailFragment Error updating workout privacy", exception);
                return exception;
            }

            return null;
        }

        @Override
        protected void onPostExecute(UaException exception) {
            ((WorkoutFeedItem)feedItem).populatePrivacy(level);
        }

        @Override
        protected void onFinally() {
            myUpdateWorkoutPrivacyTask = null;
        }
    }

    /**
     * Reads ready pending workouts off the main thread, then adds them as rows on the main thread
     * before the server stories are fetched.
     */
    private class MyFetchPendingWorkoutsTask extends ExecutorTask<Void, Void, List<PendingWorkout>> {

        @Override
        protected List<PendingWorkout> onExecute(Void... params) {
            return pendingWorkoutManager.getReadyPendingWorkouts();
        }

        @Override
        protected void onPostExecute(List<PendingWorkout> pendingWorkouts) {
            // Keyed by local id in insertion order, so only the first pending entry for each local
            // workout becomes a row. Local ids a, b, a give two rows, a then b.
            Map<String, Workout> workoutMap = new LinkedHashMap<>();
            for (PendingWorkout pendingWorkout : pendingWorkouts) {
                String localId = pendingWorkout.getWorkoutInfo().getLocalId();
                if (!workoutMap.containsKey(localId)) {
                    Workout workout = workoutConverter.toUaSdkWorkout(
                            pendingWorkout.getWorkoutInfo(),
                            pendingWorkout, null);
                    workoutMap.put(localId, workout);
                }
            }

            for (Map.Entry<String, Workout> workoutEntry: workoutMap.entrySet()) {
                Workout workout = workoutEntry.getValue();
                // Records the server id before the story fetch starts, so MyFeedFetchCallback can
                // drop the matching server story.
                pendingWorkoutRefIds.add(workout.getRef().getId());
                addPendingWorkoutFeedItem(workout);
            }

            // Pending rows alone are enough to reveal the list before the server page arrives.
            if (!adapter.isEmpty()) {
                showView(swipeRefreshLayout);
                adapter.notifyDataSetChanged();
            }

            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        protected void onFinally() {
            // load workout data whenever the fetch succeeds or fails
            fetchActivityStoryList();

            myFetchPendingWorkoutsTask = null;
        }
    }

    /**
     * Each workout gets a fresh item from the provider, set up with the shared listener so its
     * taps go through MyFeedItemListener.
     */
    private void addPendingWorkoutFeedItem(final Workout workout) {
        WorkoutFeedItem workoutFeedItem = workoutItemProvider.get();
        workoutFeedItem.init(workout, false, feedItemListener);
        adapter.add(workoutFeedItem);
    }

    /**
     * Result code 1 from story detail posts a StoryDeleteEvent for the returned story. Any other
     * code puts the returned story back at its position, unless it is a TemporaryActivityStory.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, final Intent data) {
        if(requestCode == STORY_DETAIL && data != null && adapter != null){
            if (resultCode == 1){
                ActivityStory story = (ActivityStory)data.getExtras().get("story");
                eventBus.post(new StoryDeleteEvent(story));
            } else {

                ActivityStory story = (ActivityStory)data.getExtras().get("story");
                if(story instanceof TemporaryActivityStory){
                    return;
                }

                final int position = data.getExtras().getInt("position");
                adapter.replace(story, position);
            }
        }
    }

    /**
     * Both fitness helpers return null unless the story object is a workout with a fitness
     * session.
     */
    @Nullable
    private String getFitnessSessionId(FeedItem feedItem) {
        if (feedItem.getStory() != null &&
                feedItem.getStory().getObject() instanceof ActivityStoryWorkoutObject &&
                ((ActivityStoryWorkoutObject) feedItem.getStory().getObject()).getFitnessSession() != null) {
            return ((ActivityStoryWorkoutObject) feedItem.getStory().getObject()).getFitnessSession().getId();
        }
        return null;
    }

    @Nullable
    private String getFitnessTemplateId(FeedItem feedItem) {
        if (feedItem.getStory() != null &&
                feedItem.getStory().getObject() instanceof ActivityStoryWorkoutObject &&
                ((ActivityStoryWorkoutObject) feedItem.getStory().getObject()).getFitnessSession() != null) {
            return ((ActivityStoryWorkoutObject) feedItem.getStory().getObject()).getFitnessSession().getTemplateId();
        }
        return null;
    }

    /**
     * Opens the screen for a row, guarded by storyClicked, which stays set until onResumeSafe.
     * Type 1 opens workout details, type 2 opens story detail for a result, and type 8 opens a
     * leaderboard.
     */
    private void openWorkoutDetail(FeedItem feedItem) {
        if (!storyClicked) {
            storyClicked = true;
            final ActivityStory story = feedItem.getStory();
            if (feedItem.getViewType() == 1) {
                // Headline workout item
                if (story != null && story.getId() != null) {
                    // UA Workout
                    ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject)story.getObject();
                    boolean isOwnerOfStory = feedItem.getStory() != null &&
                            feedItem.getStory().getActor().getId().equals(userManager.getCurrentUserRef().getId());
                    WorkoutRef workoutRef = workoutObject.getWorkoutRef();
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_feed");
                    Bundle bundle = new WorkoutDetailsBundleBuilder()
                            .setWorkoutRef(workoutObject.getWorkoutRef())
                            .setShouldUseUaProductColor(workoutAttributionHelper.shouldUseUAProductColor(workoutObject.getWorkoutAttributionRefList()))
                            .setFeedPosition(feedItem.getPosition())
                            .setHasPhotoAttachment(story.getAttachmentCount() > 0)
                            .setIsCurrentUser(isOwnerOfStory)
                            .setFitnessSessionId(getFitnessSessionId(feedItem))
                            .setFitnessTemplateId(getFitnessTemplateId(feedItem))
                            .build();
                    ((ActivityFeedFragment)getParentFragment()).showWorkoutDetail(bundle);
                } else {
                    // Pending Workout
                    WorkoutFeedItem workoutFeedItem = (WorkoutFeedItem)feedItem;
                    // Pending rows are looked up by the workout's reference key. The story key is
                    // added only when a story exists.
                    if (workoutFeedItem.getPendingWorkout() != null) {
                        Workout pendingWorkout = workoutFeedItem.getPendingWorkout();
                        Bundle bundle = story != null ?
                                new WorkoutDetailsBundleBuilder().setReferenceKey(pendingWorkout.getReferenceKey())
                                                                 .setActivityStoryKey(story)
                                                                 .build() :
                                new WorkoutDetailsBundleBuilder().setReferenceKey(pendingWorkout.getReferenceKey())
                                        .build();
                        activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_details_tapped", pendingWorkout, "activity_feed");
                        ((ActivityFeedFragment) getParentFragment()).showWorkoutDetail(bundle);
                    }
                }
            } else if (feedItem.getViewType() == 2) {
                final Bundle bundle = ActivityStoryFragment.createArgs(
                        feedItem.getStory(),
                        false,
                        feedItem.getPosition(),
                        trackingId,
                        feedVariantId,
                        getFeedType());
                // Opened for a result with STORY_DETAIL, so onActivityResultSafe can replace or
                // remove the row afterwards.
                getHostActivity().show(ActivityStoryFragment.class, bundle, this, STORY_DETAIL);
            } else if (feedItem.getViewType() == 8) {
                // Type 8 rows must have a group actor; its ref selects the leaderboard.
                final Bundle bundle = LeaderBoardFragment.createArgs(
                        ((ActivityStoryGroupActor)story.getActor()).getRef(), null, null);
                getHostActivity().show(LeaderBoardFragment.class, bundle, false);
            }
        }
    }

    /**
     * Handles the case where a feed item image is clicked
     */
    protected void handleImage(final FeedItem feedItem) {
        // A null story is logged with the view type, and nothing is opened.
        final ActivityStory story = feedItem.getStory();
        if (story == null) {
            MmfLogger.error(ActivityFeedListFragment.class, "Cannot handle image click. ActivityStory is null");
            int viewType = feedItem.getViewType();
            MmfLogger.error(ActivityFeedListFragment.class, "FeedItem: " + viewType);
            return;
        }

        Bundle bundle;
        // Workout rows also pass their workout ref to the photo viewer.
        if (feedItem.getViewType() == 1) {
            final ActivityStoryWorkoutObject workoutObject =
                    (ActivityStoryWorkoutObject)story.getObject();
            bundle = PhotoViewerFragment.createArgs(story, false, workoutObject.getWorkoutRef(), Integer.valueOf(feedItem.getPosition()));
        } else {
            bundle = PhotoViewerFragment.createArgs(story, false, Integer.valueOf(feedItem.getPosition()));
        }

        // The viewer opens only when the first attachment is a photo.
        final Attachment attachment = story.getAttachment(0);
        if (attachment.getType() != null && attachment.getType() == Attachment.Type.PHOTO) {
            getHostActivity().show(PhotoViewerFragment.class, bundle, this, STORY_DETAIL);
        }

        // Resets the tap guard here, because this path may open no screen at all.
        storyClicked = false;
    }

    /**
     * Adds a fixed bottom gap after each row except the last.
     */
    private class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int mVerticalSpaceHeight;

        VerticalSpaceItemDecoration(int mVerticalSpaceHeight) {
            this.mVerticalSpaceHeight = mVerticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // With 10 rows, positions 0 to 8 get a 48-pixel bottom gap and position 9 gets none.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() -1 ) {
                outRect.bottom = mVerticalSpaceHeight;
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        return null;    //feed list fragment doesn't track, the feed itself does
    }

    private class MyLinearLayoutManager extends LinearLayoutManager {

        MyLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * After each layout the scroll state is re-broadcast with the measured value.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            // Direction 1 means downward, so this is false when the content fits on screen or the
            // end has been reached.
            scrollable = recyclerView.canScrollVertically(1);
            eventBus.postAsync(new ScrollStateChangedEvent(scrollable, myFeed ? 1 : 0));
        }
    }

    /**
     * Reports the value last set by the layout manager or by showView.
     */
    public boolean isScrollable() {
        return scrollable;
    }

    /**
     * Applies the observed story's privacy level to the last shared row, treating both the row and
     * the story as workouts. It does nothing before any share or when the story is null.
     */
    private class MyPrivacyObserver implements Observer<ActivityStory> {
        FeedItem feedItem;

        @Override
        public void onChanged(ActivityStory activityStory) {
            if (activityStory != null && feedItem != null) {
                WorkoutFeedItem workoutFeedItem = (WorkoutFeedItem)feedItem;
                workoutFeedItem.populatePrivacy(((ActivityStoryWorkoutObject)activityStory.getObject()).getPrivacy().getLevel());
            }
        }
    }

    private class FeedGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            if(!firstTrackFlag) {
                // The range is reported only when the first visible index is at least 0 and the
                // last is above 0. A first index of 0 and a last of 2 records rows 0 to 2; a
                // single row at 0 is not reported.
                int firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (firstVisibleItem >= 0 && lastVisibleItem > 0) {
                    adapter.addToViewedItems(firstVisibleItem, lastVisibleItem);
                    firstTrackFlag = true;

                }
            }
        }
    }

    /**
     * Tells the preloader which rows have an image to fetch ahead of time, and how to build each
     * request.
     */
    private class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<FeedItem>{

        @NonNull
        @Override
        public List<FeedItem> getPreloadItems(int position) {
            // A row is preloaded only if its first attachment is a photo with an image URL;
            // otherwise an empty list skips it.
            FeedItem feedItem = adapter.getItem(position);
            ActivityStory activityStory = feedItem != null ? feedItem.getStory() : null;
            if (activityStory != null) {
                int count = activityStory.getAttachmentCount();
                if (count > 0) {
                    Attachment attachment = activityStory.getAttachment(0);
                    if (attachment != null && attachment.getType() != null) {
                        if (attachment.getType() == Attachment.Type.PHOTO
                                && attachment instanceof PhotoAttachment
                                && ((PhotoAttachment)attachment).getImageUrl() != null) {
                            return Collections.singletonList(feedItem);
                        }
                    }
                }
            }
            return Collections.emptyList();
        }

        @Nullable
        @Override
        public RequestBuilder getPreloadRequestBuilder(FeedItem feedItem) {
            // Only workout rows (type 1) and status posts (type 6) supply a request; every other
            // row returns null and is skipped.
            if (feedItem != null) {
                int type = feedItem.getViewType();
                if (type == 1 && feedItem instanceof WorkoutFeedItem) {
                    return ((WorkoutFeedItem)feedItem).getPhotoRequest();
                } else if (type == 6 && feedItem instanceof StatusPostItem) {
                    return ((StatusPostItem)feedItem).getPhotoRequest();
                }
            }
            return null;
        }
    }
}

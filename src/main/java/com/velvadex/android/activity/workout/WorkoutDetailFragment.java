/*
 * Screen showing one workout's details: a header (name, date, type, owner or share button), a
 * pager with the map first and parsed line graphs after it, a stats grid that changes with the
 * selected page, a splits section, and a list of courses. Loading runs as a chain. onResumeSafe
 * fetches the WorkoutInfo by local or server id. Its callback starts MyWorkoutActivityRequestTask,
 * whose result drives updateWorkoutActivity. That method chooses pace or speed and starts the
 * time-series, course, route-info and route-point requests. Time-series and course requests that
 * come back pending are retried through uiHandler every 15 seconds while the fragment is attached.
 * Most state lives in fields shared between the lifecycle methods, the callbacks and the inner
 * tasks. The header and stats are rebuilt whenever workoutInfo or workoutActivity changes.
 */
package com.velvadex.android.activity.workout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.activity.components.LockableViewPager;
import com.velvadex.android.activity.components.SlideOutToast;
import com.velvadex.android.activity.components.StepsGraph;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.course.CourseDetailsFragment;
import com.velvadex.android.activity.dialog.ShareDialog;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StepsFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.map.plugin.PoiPlugin;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.ads.RecordAudioAdCompanion;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPICourses;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.RouteCourses;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.routes.RouteData;
import com.velvadex.android.dal.routes.RouteDataRetriever;
import com.velvadex.android.dal.routes.RouteManager;
import com.velvadex.android.dal.settings.ads.RecordAudioAd;
import com.velvadex.android.dal.settings.ads.RecordAudioAdDao;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.dal.workouts.TimeSeriesResponse;
import com.velvadex.android.dal.workouts.TimeSeriesRetriever;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.WorkoutInfoUpdatedEvent;
import com.velvadex.android.graphs.line.LineGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphFragment;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.social.SocialRecordManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.mmdk.MmdkLog;
import com.torvano.android2.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The child MapFragment and SplitsGraphFragment call back into this fragment through createBinder.
 * LineGraphHelper users reach the injected helper through getGraphHelper.
 */
public class WorkoutDetailFragment extends BaseFragment implements MapFragment.BinderProvider,
                                                                   LineGraphHelper.GraphHelperProvider,
                                                                   SplitsGraphFragment.BinderProvider {

    /**
     * Passed to the host when opening WorkoutEditFragment and matched again in
     * onActivityResultSafe.
     */
    public static final int EDIT_REQUEST_CODE = 1;

    /**
     * Display mode for the pace/speed cell and the graphs. It stays NONE until
     * updateWorkoutActivity picks SPEED or PACE.
     */
    public enum GraphType {NONE, SPEED, PACE};
    /**
     * SPEED is used for bike activities or when the user's speedOverride setting is on; otherwise
     * PACE. This value is passed to the splits fragment and to the graph helper.
     */
    protected GraphType type = GraphType.NONE;

    // injected dependencies
    @Inject protected Provider<TimeSeriesRetriever> timeSeriesRetrieverProvider;
    /**
     * Parses the time series into line graph fragments and reports back through
     * MyGraphHelperListener. onDestroySafe cancels any parse still running.
     */
    @Inject protected LineGraphHelper graphHelper;
    @Inject WorkoutManager workoutManager;
    /**
     * A Provider, so each MyRouteTask run gets its own request object.
     */
    @Inject protected Provider<MMFAPIRoutes.GetRoutes> getRoutesProvider;
    @Inject SaveManager saveManager;
    @Inject SocialManager socialManager;
    @Inject SocialRecordManager socialRecordManager;
    @Inject RecordAudioAdCompanion recordAudioAdCompanion;
    /**
     * Registered in onStartSafe and removed in onStopSafe. Workout update events are therefore
     * only handled while the fragment is started.
     */
    @Inject DataEventBus legacyEventBus;
    /**
     * A Provider, so each MyCoursesRequestTask builds a new request on its worker thread.
     */
    @Inject Provider<MMFAPICourses.RouteCoursesRequest> coursesProvider;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject CaloriesFormat caloriesFormat;
    @Inject PaceSpeedFormat paceSpeedFormat;
    @Inject ElevationFormat elevationFormat;
    @Inject StepsFormat stepsFormat;
    @Inject WorkoutNameFormat workoutNameFormat;
    /**
     * A Provider, so each call to loadRoutePoints gets a new retriever that the previous one
     * cannot interfere with.
     */
    @Inject Provider<RouteDataRetriever> routeDataRetrieverProvider;
    /**
     * Holds the locations drawn on the map. They are set from route data, from a locally built
     * time-series route, or again when the map page is selected.
     */
    @Inject RoutePlugin routePlugin;
    /**
     * Its markers are hidden on the normal layout and shown only while the map is full screen.
     */
    @Inject PoiPlugin poiPlugin;

    // model
    protected SplitsGraphFragment splitsGraphFragment;
    /**
     * Bundle and intent key for the serialized WorkoutInfo. It is also read from the edit screen's
     * result intent.
     */
    public static final String WORKOUT_INFO_EXTRA = "workoutInfo";
    /**
     * When true, the first creation runs the audio-ad loader instead of setting the banner ad.
     */
    public static final String SHOW_INTERSTITIAL_AD_EXTRA = "showInterstitialAd";
    /**
     * Server workout id as a string. It is only used when no WorkoutInfo was supplied.
     */
    public static final String WORKOUT_ID_EXTRA = "workoutId";
    /**
     * Saved-state key for the selected graph type.
     */
    private static final String CURRENT_GRAPH_TYPE_EXTRA = "currentGraphType";
    /**
     * Saved-state key for a share request that could not be shown yet.
     */
    private static final String SHARE_DIALOG_EXTRA = "shareDialogExtra";
    /**
     * Written as true on every state save. A recreated fragment therefore never repeats the
     * interstitial flow.
     */
    private static final String SEEN_INTERSTITIAL_EXTRA = "seenInterstitialAd";

    /**
     * Activity type of the workout. It is loaded by MyWorkoutActivityRequestTask and reused there
     * while the activity type id stays the same.
     */
    private WorkoutActivity workoutActivity;
    /**
     * Starts as the argument value. It is replaced by retriever callbacks, matching update events
     * and a successful edit result.
     */
    private WorkoutInfo workoutInfo;
    private String workoutId;
    /**
     * Only one route-point load is kept. loadRoutePoints cancels the previous one, and
     * MyRouteDataCallback.onFinally clears the reference.
     */
    private RouteDataRetriever routeDataRetriever;
    /**
     * Pending WorkoutInfo lookup. It is cancelled in onStopSafe and cleared when either callback
     * method runs.
     */
    private Retriever<?, ?, ?> workoutInfoRetriever;
    /**
     * Route points shared between the route callbacks, the time-series route builder and
     * onPageSelected. The last one to run wins.
     */
    private List<Location> locations;

    /**
     * Each of these references lets a new request cancel or replace the one before it.
     */
    private MyWorkoutActivityRequestTask workoutActivityRequest;
    private MyTimeSeriesRequestRunnable timeSeriesRequestRunnable;
    private SocialManager.SocialActivityRegistration socialActivityRegistration;
    private MyCoursesRequestTask coursesRequest;
    private MyCourseRequestRunnable courseRequestRunnable;
    /**
     * Latest course response. populateCourses reads it and must only be called once it is set.
     */
    private RouteCourses routeCourses;
    private MyRouteTask routeTask;
    /**
     * First route returned by MyRouteTask. Until it arrives, the elevation stats are formatted
     * from null values with empty units.
     */
    private RouteInfo routeInfo;
    private RecordAudioAdDao recordAudioAdDao;
    private StepsGraph stepsGraph;

    // Map Layout data
    private MapFragment.MapLayoutHelper mapLayoutHelper;
    /**
     * Set only after a successful edit. onBackPressed turns it into RESULT_OK for the calling
     * activity.
     */
    private boolean workoutModified = false;

    // Graph data
    private LineGraphHelper.GraphDataType currentGraphType = LineGraphHelper.GraphDataType.NONE;
    /**
     * A single shared instance is attached to every graph fragment the pager adapter receives.
     */
    private MyGraphDataChangedListener graphDataChangedListener = new MyGraphDataChangedListener();

    // view
    private TextView tvWorkoutName;
    private TextView tvDate;
    private TextView tvType;
    private TextView tvTopLeftStatLabel;
    private TextView tvTopLeftStat;
    private TextView tvTopLeftStatUnits;
    private LinearLayout bottomLeftSection;
    private TextView tvBottomLeftStatLabel;
    private TextView tvBottomLeftStat;
    private TextView tvBottomLeftStatUnits;
    private LinearLayout bottomRightSection;
    private TextView tvTopRightStat;
    private TextView tvTopRightStatLabel;
    private TextView tvTopRightStatUnits;
    private TextView tvBottomRightStat;
    private TextView tvBottomRightStatLabel;
    private TextView tvBottomRightStatUnits;
    private SlideOutToast syncNote;
    private LinearLayout workoutNote;
    private ImageButton btnShare;
    private ImageView ivUser;
    private View courseLoadingSpinner;
    private LinearLayout courseList;
    private TextView emptyCoursesView;
    private LockableViewPager viewPager;
    private MyFragmentPagerAdapter pagerAdapter;
    private LinearLayout centerContentLayout;
    private LinearLayout statsSection;
    private FrameLayout mapFullLayout;

    private MapFragment mapFragment;

    private CirclePageIndicator indicator;

    /**
     * Created in onViewCreatedSafe and used only to post and cancel the 15-second retry runnables.
     */
    private Handler uiHandler;
    private MyOnCourseClickListener courseListener;
    private MyWorkoutInfoUpdatedEventHandler workoutInfoUpdatedEventHandler = new MyWorkoutInfoUpdatedEventHandler();
    /**
     * Non-null only while a share request is waiting for the host to become active. It is
     * serialized so the request survives recreation.
     */
    private ShareDialogModel shareDialogModel;

    /**
     * Fixed key used to identify this screen for analytics.
     */
    @Override
    public String getAnalyticsKey() {
        return "Workout_Details";
    }

    /**
     * The interstitial flag only matters on first creation; see onViewCreatedSafe.
     */
    public static Bundle createAgs(WorkoutInfo workoutInfo, boolean showInterstitialAd) {
        Bundle args = new Bundle();
        args.putSerializable(WORKOUT_INFO_EXTRA, workoutInfo);
        args.putBoolean(SHOW_INTERSTITIAL_AD_EXTRA, showInterstitialAd);
        return args;
    }

    /**
     * Same as the two-argument form with the interstitial ad turned off.
     */
    public static Bundle createAgs(WorkoutInfo workoutInfo) {
        return createAgs(workoutInfo, false);
    }

    /**
     * Supplies only the server id, so workoutInfo stays null until onResumeSafe's lookup returns.
     * The interstitial flag is forced off.
     */
    public static Bundle createAgs(String workoutId) {
        Bundle args = new Bundle();
        args.putString(WORKOUT_ID_EXTRA, workoutId);
        args.putBoolean(SHOW_INTERSTITIAL_AD_EXTRA, false);
        return args;
    }

    /**
     * Restores a pending share request so that onResumeSafe can reopen the dialog.
     */
    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        if (savedInstanceState != null) {
            shareDialogModel = (ShareDialogModel) savedInstanceState.getSerializable(SHARE_DIALOG_EXTRA);
        }
    }

    /**
     * Only inflates the layout and looks up views here. Data loading waits until the arguments are
     * read in onViewCreatedSafe and the lookup starts in onResumeSafe.
     */
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.workout_detail, container, false);
        getHostActivity().setContentTitle(com.velvadex.android.R.string.workoutDetails);
        setHasOptionsMenu(true);

        mapFullLayout = (FrameLayout) view.findViewById(R.id.workoutMapFullLayout);
        syncNote = (SlideOutToast) view.findViewById(R.id.syncNote);
        centerContentLayout = (LinearLayout) view.findViewById(R.id.centerContentLayout);
        viewPager = (LockableViewPager) view.findViewById(R.id.pager);
        tvWorkoutName = (TextView) view.findViewById(R.id.tvWorkoutName);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        tvType = (TextView) view.findViewById(R.id.tvType);
        statsSection = (LinearLayout) view.findViewById(R.id.statsSection);
        tvTopLeftStatLabel = (TextView) view.findViewById(R.id.tvTopLeftLabel);
        tvTopLeftStat = (TextView) view.findViewById(R.id.tvTopLeftStat);
        tvTopLeftStatUnits = (TextView) view.findViewById(R.id.tvTopLeftUnits);
        bottomLeftSection = (LinearLayout) view.findViewById(R.id.bottomLeftSection);
        tvBottomLeftStatLabel = (TextView) view.findViewById(R.id.tvBottomLeftStatLabel);
        tvBottomLeftStat = (TextView) view.findViewById(R.id.tvBottomLeftStat);
        tvBottomLeftStatUnits = (TextView) view.findViewById(R.id.tvBottomLeftStatUnits);
        bottomRightSection = (LinearLayout) view.findViewById(R.id.bottomRightSection);
        tvTopRightStat = (TextView) view.findViewById(R.id.tvTopRightStat);
        tvTopRightStatLabel = (TextView) view.findViewById(R.id.tvTopRightStatLabel);
        tvTopRightStatUnits = (TextView) view.findViewById(R.id.tvTopRightStatUnits);
        tvBottomRightStat = (TextView) view.findViewById(R.id.tvBottomRightStat);
        tvBottomRightStatLabel = (TextView) view.findViewById(R.id.tvBottomRightStatLabel);
        tvBottomRightStatUnits = (TextView) view.findViewById(R.id.tvBottomRightStatUnits);
        workoutNote = (LinearLayout) view.findViewById(R.id.workoutNote);
        btnShare = (ImageButton) view.findViewById(R.id.btnShare);
        ivUser = (ImageView) view.findViewById(R.id.ivUser);
        courseLoadingSpinner = view.findViewById(R.id.loadingSpinner);
        courseList = (LinearLayout) view.findViewById(R.id.lvCourseList);
        emptyCoursesView = (TextView) view.findViewById(R.id.emptyCoursesView);

        return view;
    }

    /**
     * The order matters. Helpers and the map fragment are created before the pager adapter, so the
     * adapter counts the map as page 0. The adapter is not attached to the pager until
     * updateWorkoutActivity, once the activity type is known.
     */
    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        recordAudioAdDao = new RecordAudioAdDao();
        courseListener = new MyOnCourseClickListener();
        uiHandler = new Handler();

        // Points of interest are shown only in full-screen map mode, so they start hidden.
        poiPlugin.hideAllMarkers();

        // create map fragment
        mapFragment = new MapFragment();
        mapFragment.setErrorText(getString(com.velvadex.android.R.string.noMapDataTitle),
                getString(com.velvadex.android.R.string.noMapDataDescription), true);

        Bundle args = getArguments();
        workoutInfo = (WorkoutInfo) args.getSerializable(WORKOUT_INFO_EXTRA);
        workoutId = args.getString(WORKOUT_ID_EXTRA);

        // Case by case: on a fresh start with the flag set, seenInterstitialAd stays false and the
        // ad loader runs. After any recreation the saved value is true, and the missing-key
        // default is also true, so only the banner is set. Without the flag, the banner is set
        // directly.
        if (args.getBoolean(SHOW_INTERSTITIAL_AD_EXTRA, false)) {
            boolean seenInterstitialAd = false;
            if (savedInstanceState != null) {
                seenInterstitialAd = savedInstanceState.getBoolean(SEEN_INTERSTITIAL_EXTRA, true);
            }
            if (!seenInterstitialAd) {
                MyRecordAudioAdLoader task = new MyRecordAudioAdLoader();
                task.execute();
            } else {
                getHostActivity().setBannerAd(AdsPlacement.WORKOUT_DETAIL);
            }
        } else {
            getHostActivity().setBannerAd(AdsPlacement.WORKOUT_DETAIL);
        }

        if (args.containsKey(CURRENT_GRAPH_TYPE_EXTRA)) {
            currentGraphType = (LineGraphHelper.GraphDataType) savedInstanceState.get(CURRENT_GRAPH_TYPE_EXTRA);
        }

        // The registration is later handed to every ShareDialog.
        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

        // setup pager for charts, load stats
        viewPager.setOffscreenPageLimit(4);
        // The constructor also registers the adapter as the pager's page change listener, so
        // onPageSelected drives the stats grid.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), viewPager);
        indicator = (CirclePageIndicator) getView().findViewById(R.id.indicator);

        // Children are added only on first creation. On recreation the child FragmentManager
        // restores them, and adding them again would create duplicates.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(
                    R.id.splits, new SplitsGraphFragment()
            ).add(
                    R.id.workoutComments, WorkoutCommentsFragment.newInstance(workoutInfo)
            ).commit();
        }
    }

    /**
     * Paired with the removal in onStopSafe, so update events arrive only between start and stop.
     */
    @Override
    public void onStartSafe() {
        legacyEventBus.register(workoutInfoUpdatedEventHandler);
    }

    /**
     * Reloads the workout on every resume, so edits made elsewhere show up. A local WorkoutInfo is
     * looked up by local id, and a bare id string is converted with Utils.strToLong for a server
     * lookup.
     */
    @Override
    public void onResumeSafe() {
        if (workoutInfo != null) {
            long localId = workoutInfo.getLocalId();
            workoutInfoRetriever = workoutManager.getWorkoutInfoByLocalId(localId, new MyWorkoutInfoCallback());
            updateSyncNotification();
        } else if (workoutId != null) {
            workoutInfoRetriever = workoutManager.getWorkoutInfo(Utils.strToLong(workoutId), new MyWorkoutInfoCallback());
        } else {
            MmdkLog.error("Workout detail fragment was not supplied a workoutInfo or workoutId.");
            Toast.makeText(getContext(), com.velvadex.android.R.string.workoutDetailError, Toast.LENGTH_SHORT).show();
        }

        // Completes a share request that openShareDialog stored because the host was not active at
        // the time.
        if (shareDialogModel != null && shareDialogModel.isInProgress()) {
            openShareDialog(shareDialogModel.getNetwork());
        }
    }

    /**
     * Dropping the posted runnables stops the 15-second retries for time series and courses while
     * the fragment is paused.
     */
    @Override
    public void onPauseSafe() {
        // The companion ad is cancelled and dropped for good. Once a pause has happened, the later
        // ad loader skips playing it.
        if (recordAudioAdCompanion != null) {
            recordAudioAdCompanion.cancel();
            recordAudioAdCompanion = null;
        }
        if (courseRequestRunnable != null) {
            uiHandler.removeCallbacks(courseRequestRunnable);
            courseRequestRunnable = null;
        }
        if (timeSeriesRequestRunnable != null) {
            uiHandler.removeCallbacks(timeSeriesRequestRunnable);
            timeSeriesRequestRunnable = null;
        }
    }

    /**
     * Cancels outstanding data loads and stops event delivery. Callbacks therefore do not touch
     * views after the fragment is stopped.
     */
    @Override
    public void onStopSafe() {
        if (workoutInfoRetriever != null) {
            workoutInfoRetriever.cancel();
            workoutInfoRetriever = null;
        }
        if (routeDataRetriever != null) {
            routeDataRetriever.cancel();
        }
        legacyEventBus.remove(workoutInfoUpdatedEventHandler);
    }

    /**
     * Stops any graph parse still running, so its listener does not update a destroyed view.
     */
    @Override
    public void onDestroySafe() {
        super.onDestroySafe();
        if (graphHelper != null) {
            graphHelper.cancelParse();
        }
    }

    /**
     * Each of these is read back on recreation: the interstitial flag in onViewCreatedSafe, and
     * the share model in onCreateSafe.
     */
    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        outState.putBoolean(SEEN_INTERSTITIAL_EXTRA, true);
        outState.putSerializable(CURRENT_GRAPH_TYPE_EXTRA, currentGraphType);
        outState.putSerializable(SHARE_DIALOG_EXTRA, shareDialogModel);
    }

    /**
     * The back key first leaves full-screen map mode. Only from the main layout does it finish,
     * returning RESULT_OK if the workout was edited and RESULT_CANCELED otherwise. Returning true
     * marks the key as handled in both cases.
     */
    @Override
    public boolean onBackPressed() {
        // if map is in full screen mode
        if (mapLayoutHelper != null && !mapLayoutHelper.isUsingMainLayout()) {
            mapLayoutHelper.switchToMainLayout();
        } else {
            getActivity().setResult(workoutModified ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
        }
        return true;
    }

    /**
     * For the edit request, a successful result reloads the edited workout by local id and marks
     * it modified. A result code of 1 is passed on to the host activity and closes this screen.
     * For request 101, RESULT_OK opens the share dialog auto-sharing to SocialNetwork.TWITTER;
     * results 8 or 9 show a login error toast, and any other result drops the pending share.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case EDIT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data.getSerializableExtra(WORKOUT_INFO_EXTRA) != null) {
                    workoutInfo = (WorkoutInfo) data.getSerializableExtra(WORKOUT_INFO_EXTRA);
                    long localId = workoutInfo.getLocalId();
                    workoutInfoRetriever = workoutManager.getWorkoutInfoByLocalId(localId, new MyWorkoutInfoCallback());
                    workoutModified = true;
                } else if (resultCode == 1) {
                    getActivity().setResult(1);
                    finish();
                }
                break;
            case 101:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        openShareDialog(SocialNetwork.TWITTER);
                        break;
                    case 8:
                    case 9:
                        Toast.makeText(getContext(), com.velvadex.android.R.string.errorLoggingIntoTwitter, Toast.LENGTH_SHORT).show();
                        shareDialogModel = null;
                        break;
                    default:
                        shareDialogModel = null;
                        break;
                }
                break;
        }
    }

    /**
     * The edit item is offered only for a server-saved workout owned by the current user. For
     * example, another user's workout gets no menu. The WorkoutInfo callbacks call
     * invalidateOptionsMenu so this check runs again once data arrives.
     */
    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        if (workoutInfo == null
                || !workoutInfo.isServerSaved()
                || workoutInfo.getUserId() != UserInfo.getUserIdAsLong().longValue()) {
            return;
        }

        inflater.inflate(R.menu.workout_details_menu, menu);
    }

    /**
     * Only the edit item is handled here. Its result comes back to onActivityResultSafe under
     * EDIT_REQUEST_CODE.
     */
    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_edit:
                getHostActivity().show(
                        WorkoutEditFragment.class,
                        WorkoutEditFragment.createArgs(workoutInfo, false),
                        this,
                        EDIT_REQUEST_CODE);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Called by the splits child. Its reference is needed before fetchTimeSeries,
     * handleTimeSeriesCallback or MyRouteTask use splitsGraphFragment.
     */
    @Override
    public SplitsGraphFragment.Binder createBinder(SplitsGraphFragment splitsGraphFragment) {
        this.splitsGraphFragment = splitsGraphFragment;
        return new MySplitsGraphBinder();
    }

    /**
     * Lets graph children share the fragment's injected helper instance.
     */
    @Override
    public LineGraphHelper getGraphHelper() {
        return graphHelper;
    }

    /**
     * Adopts whatever MapFragment instance is actually hosted, which may be a restored one. The
     * pager and the callbacks then act on the same map.
     */
    @Override
    public MapFragment.Binder createBinder(MapFragment fragment) {
        this.mapFragment = fragment;
        return new MyMapFragmentBinder();
    }

    /**
     * The two arguments only gate the call. The fetch itself reads the fields.
     */
    public void fetchTimeSeries(WorkoutInfo workoutInfo, WorkoutActivity workoutActivity) {
        if (workoutInfo != null && workoutActivity != null) {
            fetchTimeSeries();
        }
    }

    /**
     * Starts the splits loading indicator and runs a new retriever each time. The result goes
     * through MyTimeSeriesCallback to handleTimeSeriesCallback, which may schedule this method
     * again through MyTimeSeriesRequestRunnable.
     */
    public void fetchTimeSeries() {
        if (type != null) {
            splitsGraphFragment.startIndicator();
            TimeSeriesRetriever retriever = timeSeriesRetrieverProvider.get();
            retriever.setCallback(new MyTimeSeriesCallback());
            retriever.execute(workoutInfo);
        }
    }

    /**
     * Runs only while the fragment is attached and the workout has a route id. The route result
     * fills routeInfo for the elevation stats.
     */
    public void getRouteInfo() {
        if (isAdded() && workoutInfo != null && workoutInfo.getRouteId() != null) {
            routeTask = new MyRouteTask();
            routeTask.execute();
        }
    }

    /**
     * Chooses the stats layout from the selected page's graph type; SPEED and PACE share one
     * layout. NONE (the map page, or no graph yet) falls to the default. Route workouts get the
     * route grid, pedometer workouts get steps, and anything else gets basic stats. The isAdded
     * guard keeps getString from running while detached.
     */
    private void updateStats(LineGraphHelper.GraphDataType type, Fragment selectedFragment) {
        if (!isAdded()) {
            MmfLogger.info("WorkoutDetailFragment is not attached to HostActivity!");
            return;
        }
        switch (type) {
            case ELEVATION: showElevationStats(selectedFragment); break;
            case SPEED:
            case PACE: showPaceSpeedStats(selectedFragment); break;
            case HEART_RATE: showHeartRateStats(selectedFragment); break;
            case CADENCE: showCadenceStats(selectedFragment); break;
            case POWER: showPowerStats(selectedFragment); break;
            default:
                if (workoutActivity != null && workoutActivity.getForRoutes()) {
                    showForRouteStats();
                } else if (workoutActivity != null && workoutActivity.isPedometer()) {
                    showPedometerStat();
                } else {
                    showBasicStats();
                }
                break;
        }
    }

    /**
     * Fills all four cells: distance, calories, duration and pace or speed. Distance shows dashes
     * when it is null, infinite or NaN, and calories show dashes when null.
     */
    private void showForRouteStats() {
        // distance
        bottomLeftSection.setVisibility(View.VISIBLE);
        bottomRightSection.setVisibility(View.VISIBLE);

        Double distance = workoutInfo.getDistanceMeters();
        String distanceProduct = getString(com.velvadex.android.R.string.dashes);
        if (distance != null && !Double.isInfinite(distance) && !Double.isNaN(distance)) {
            distanceProduct = distanceFormat.formatLong(distance, false);
        }

        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.distance).toUpperCase());
        tvTopLeftStat.setText(distanceProduct);
        tvTopLeftStatUnits.setText(distanceFormat.getUnits());

        // calories
        Integer calories = workoutInfo.getCaloriesBurned();
        String caloriesProduct = getString(com.velvadex.android.R.string.dashes);
        if (calories != null) {
            caloriesProduct = caloriesFormat.formatLong(calories, false);
        }

        tvBottomLeftStatLabel.setText(getString(com.velvadex.android.R.string.calories).toUpperCase());
        tvBottomLeftStat.setText(caloriesProduct);
        tvBottomLeftStatUnits.setText("");

        // duration
        int seconds = 0;
        if (workoutInfo.getTimeTaken() != null) {
            seconds = workoutInfo.getTimeTaken();
        }

        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.duration).toUpperCase());
        tvTopRightStat.setText(durationFormat.formatShort(seconds));
        tvTopRightStatUnits.setText("");

        // pace/speed
        double paceOrSpeedFormat = 0.0;

        // Averages are stored in mile-based units and converted to seconds per meter before
        // formatting. The speed branch is used only when type is SPEED and avgSpeed exists;
        // otherwise avgPace is used if present. A result of 0, infinite or NaN shows dashes. For
        // example, with type PACE and no avgPace the value stays 0.0 and the cell shows dashes.
        tvBottomRightStatLabel.setText(paceSpeedFormat.getPaceOrSpeedLabel(getContext(), workoutActivity).toUpperCase());

        if (type != null && type == GraphType.SPEED && workoutInfo.getAvgSpeed() != null) {
            paceOrSpeedFormat = Utils.milesPerHourToSecondsPerMeter(workoutInfo.getAvgSpeed().floatValue());
        } else if (workoutInfo.getAvgPace() != null) {
            paceOrSpeedFormat = Utils.minPerMileToSecondsPerMeter(workoutInfo.getAvgPace().floatValue());
        }

        if (paceOrSpeedFormat > 0 && !Double.isInfinite(paceOrSpeedFormat) && !Double.isNaN(paceOrSpeedFormat)) {
            tvBottomRightStat.setText(paceSpeedFormat.getPaceOrSpeed(paceOrSpeedFormat, workoutActivity, true));
        } else {
            tvBottomRightStat.setText(com.velvadex.android.R.string.dashes);
        }

        tvBottomRightStatUnits.setText(paceSpeedFormat.getPaceOrSpeedUnits(workoutActivity));
    }

    /**
     * Shows the same distance, calories and duration cells as the route layout, with a step count
     * in the bottom-right cell. The duration units view is made INVISIBLE, so it keeps its space
     * in the layout.
     */
    private void showPedometerStat() {
        // distance
        bottomLeftSection.setVisibility(View.VISIBLE);
        bottomRightSection.setVisibility(View.VISIBLE);

        Double distance = workoutInfo.getDistanceMeters();
        String distanceProduct = getString(com.velvadex.android.R.string.dashes);
        if (distance != null && !Double.isInfinite(distance) && !Double.isNaN(distance)) {
            distanceProduct = distanceFormat.formatLong(distance, false);
        }

        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.distance).toUpperCase());
        tvTopLeftStat.setText(distanceProduct);
        tvTopLeftStatUnits.setText(distanceFormat.getUnits());

        // calories
        Integer calories = workoutInfo.getCaloriesBurned();
        String caloriesProduct = getString(com.velvadex.android.R.string.dashes);
        if (calories != null) {
            caloriesProduct = caloriesFormat.formatLong(calories, false);
        }

        tvBottomLeftStatLabel.setText(getString(com.velvadex.android.R.string.calories).toUpperCase());
        tvBottomLeftStat.setText(caloriesProduct);
        tvBottomLeftStatUnits.setText("");

        // duration
        int seconds = 0;
        if (workoutInfo.getTimeTaken() != null) {
            seconds = workoutInfo.getTimeTaken();
        }

        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.duration).toUpperCase());
        tvTopRightStat.setText(durationFormat.formatShort(seconds));
        tvTopRightStatUnits.setVisibility(View.INVISIBLE);

        // steps
        tvBottomRightStatLabel.setText(getString(com.velvadex.android.R.string.steps).toUpperCase());

        if (workoutInfo.getStepsNumber() != null) {
            tvBottomRightStat.setText(stepsFormat.format(workoutInfo.getStepsNumber().intValue()));
        } else {
            tvBottomRightStat.setText(com.velvadex.android.R.string.dashes);
        }

        tvBottomRightStatUnits.setText("");
    }

    /**
     * Gain, maximum and minimum all come from routeInfo. Before MyRouteTask returns they are null,
     * formatSafe receives null, and the units stay empty. The bottom-left cell is hidden.
     */
    private void showElevationStats(Fragment selectedFragment) {
        LineGraphFragment fragment = (LineGraphFragment) selectedFragment;

        Double elevationGain = null;
        Double min = null;
        Double max = null;
        String units = "";
        if (routeInfo != null) {
            elevationGain = routeInfo.ascent;
            max = routeInfo.max_climb;
            min = routeInfo.min_climb;
            units = elevationFormat.getUnits();
        }

        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.routeElevationGain).toUpperCase());
        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.maximum).toUpperCase());
        tvBottomRightStatLabel.setText(getString(com.velvadex.android.R.string.minimum).toUpperCase());

        bottomRightSection.setVisibility(View.VISIBLE);
        tvTopLeftStat.setText(elevationFormat.formatSafe(elevationGain, false));
        tvTopLeftStatUnits.setText(units);

        tvTopRightStat.setText(elevationFormat.formatSafe(max, false));
        tvTopRightStatUnits.setText(units);

        tvBottomRightStat.setText(elevationFormat.formatSafe(min, false));
        tvBottomRightStatUnits.setText(units);

        bottomLeftSection.setVisibility(View.GONE);
    }

    /**
     * Maximum and minimum come from the selected graph's data, while the average comes from
     * workoutInfo, converted to seconds per meter like the route grid. A 0, infinite or NaN
     * average is passed on as 0.0 to getPaceOrSpeed rather than shown as dashes.
     */
    private void showPaceSpeedStats(Fragment selectedFragment) {
        LineGraphFragment fragment = (LineGraphFragment) selectedFragment;
        double max = fragment.getMaxValue();
        double min = fragment.getMinValue();
        double avg = 0.0;
        String units = "";
        UserInfo.isEnglishUnits();
        // averages are stored in mile based units
        if (type == GraphType.SPEED) {
            if (workoutInfo.getAvgSpeed() != null) {
                avg = Utils.milesPerHourToSecondsPerMeter(workoutInfo.getAvgSpeed().floatValue());
            }
        } else {
            if (workoutInfo.getAvgPace() != null) {
                avg = Utils.minPerMileToSecondsPerMeter(workoutInfo.getAvgPace().floatValue());
            }
        }
        units = paceSpeedFormat.getPaceOrSpeedUnits(workoutActivity);

        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.avg).toUpperCase());
        avg = avg == 0.0 || Double.isInfinite(avg) || Double.isNaN(avg) ? 0.0 : avg;
        tvTopLeftStat.setText(paceSpeedFormat.getPaceOrSpeed(avg, workoutActivity, true));
        tvTopLeftStatUnits.setText(units);

        //hide avg column
        bottomLeftSection.setVisibility(View.GONE);

        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.maximum).toUpperCase());
        tvTopRightStat.setText(paceSpeedFormat.getPaceOrSpeed(max, workoutActivity, true));
        tvTopRightStatUnits.setText(units);

        tvBottomRightStatLabel.setText(getString(com.velvadex.android.R.string.minimum).toUpperCase());
        tvBottomRightStat.setText(paceSpeedFormat.getPaceOrSpeed(min, workoutActivity, true));
        tvBottomRightStatUnits.setText(units);
    }

    /**
     * Shows only the top row. The average comes from workoutInfo and the maximum from the graph,
     * both printed with String.valueOf, so an average of 85 appears as "85.0".
     */
    private void showCadenceStats(Fragment selectedFragment) {
        LineGraphFragment fragment = (LineGraphFragment) selectedFragment;
        float avg = 0;
        if (workoutInfo.getAvgCadence() != null) {
            avg = workoutInfo.getAvgCadence().floatValue();
        }
        float max = (float) fragment.getMaxValue();

        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.avg).toUpperCase());
        tvTopLeftStat.setText(String.valueOf(avg));
        tvTopLeftStatUnits.setText(com.velvadex.android.R.string.revolutionsPerMinute);
        bottomLeftSection.setVisibility(View.GONE);

        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.maximum).toUpperCase());
        tvTopRightStat.setText(String.valueOf(max));
        tvTopRightStatUnits.setText(com.velvadex.android.R.string.revolutionsPerMinute);
        bottomRightSection.setVisibility(View.GONE);
    }

    /**
     * Both values come from workoutInfo rather than the graph. A missing average or maximum prints
     * as "0".
     */
    private void showHeartRateStats(Fragment fragment) {
        Integer avg = 0;
        if (workoutInfo.getAvgHr() != null) {
            avg = workoutInfo.getAvgHr().intValue();
        }
        Integer max = 0;
        if (workoutInfo.getMaxHr() != null) {
            max = workoutInfo.getMaxHr().intValue();
        }

        String units = getString(com.velvadex.android.R.string.beatsPerMinute);
        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.avg).toUpperCase());
        tvTopLeftStat.setText(avg.toString());
        tvTopLeftStatUnits.setText(units);

        bottomLeftSection.setVisibility(View.GONE);

        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.maximum).toUpperCase());
        tvTopRightStat.setText(max.toString());
        tvTopRightStatUnits.setText(units);

        bottomRightSection.setVisibility(View.GONE);
    }

    /**
     * Same layout as cadence, but in watts. The average comes from workoutInfo and the maximum
     * from the graph's data.
     */
    private void showPowerStats(Fragment selectedFragment) {
        LineGraphFragment fragment = (LineGraphFragment) selectedFragment;
        float avg = 0;
        if (workoutInfo.getAvgPower() != null) {
            avg = workoutInfo.getAvgPower().floatValue();
        }
        float max = (float) fragment.getMaxValue();

        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.avg).toUpperCase());
        tvTopLeftStat.setText(String.valueOf(avg));
        tvTopLeftStatUnits.setText(com.velvadex.android.R.string.watts);
        bottomLeftSection.setVisibility(View.GONE);

        tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.maximum).toUpperCase());
        tvTopRightStat.setText(String.valueOf(max));
        tvTopRightStatUnits.setText(com.velvadex.android.R.string.watts);
        bottomRightSection.setVisibility(View.GONE);
    }

    /**
     * A zero duration shows dashes in the top-left cell. A missing calories value, or a value of
     * 0 or less, shows dashes.
     */
    private void showBasicStats() {
        int seconds = 0;
        if (workoutInfo.getTimeTaken() != null) {
            seconds = workoutInfo.getTimeTaken();
        }
        tvTopLeftStatLabel.setText(getString(com.velvadex.android.R.string.duration).toUpperCase());
        if (seconds > 0) {
            tvTopLeftStat.setText(durationFormat.formatShort(seconds));
        } else {
            tvTopLeftStat.setText(com.velvadex.android.R.string.dashes);
        }
        tvTopLeftStatUnits.setText("");
        bottomLeftSection.setVisibility(View.GONE);

        Integer calories = workoutInfo.getCaloriesBurned();
        if (calories != null) {
            tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.calories).toUpperCase());
            if (calories > 0) {
                tvTopRightStat.setText(caloriesFormat.formatLong(calories, false));
            } else {
                tvTopRightStat.setText(com.velvadex.android.R.string.dashes);
            }
            tvTopRightStatUnits.setText("");
        } else {
            tvTopRightStatLabel.setText(getString(com.velvadex.android.R.string.calories).toUpperCase());
            tvTopRightStat.setText(com.velvadex.android.R.string.dashes);
            tvTopRightStatUnits.setText("");
        }

        bottomRightSection.setVisibility(View.GONE);
    }

    /**
     * Refreshes the header from workoutInfo. For another user's workout, their small avatar is
     * shown and sharing is hidden. For your own server-saved workout, share is enabled; for your
     * own unsaved workout, the share button is shown but disabled.
     */
    private void updateWorkoutInfo() {

        // UI changes when this is someone else's workout
        if (workoutInfo.getUserId() != UserInfo.getUserIdAsLong().longValue()) {
            String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(
                    workoutInfo.getUserId(), MMFAPIUser.GetAvatar.AvatarSize.SMALL);
            ImageCache.getInstance(getActivity()).loadImage(ivUser, url);
            ivUser.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.GONE);
        } else if (workoutInfo.isServerSaved()) {
            ivUser.setVisibility(View.GONE);
            btnShare.setVisibility(View.VISIBLE);
            btnShare.setEnabled(true);
            btnShare.setOnClickListener(new MyShareButtonClickListener());
        } else {
            ivUser.setVisibility(View.GONE);
            btnShare.setVisibility(View.VISIBLE);
            btnShare.setEnabled(false);
        }

        // name
        if (tvWorkoutName != null) {
            // A missing or empty name is replaced by a generated past-tense name. The name is
            // written back into workoutInfo, so later reads see it too.
            if ((workoutInfo.getName() == null) || (workoutInfo.getName().isEmpty())) {
                workoutInfo.setName(workoutNameFormat.getNamePastTense(workoutInfo));
            }
            tvWorkoutName.setText(workoutInfo.getName());
        }

        //Set the workout notes if it were available
        if ((workoutInfo.getNotes() == null) || workoutInfo.getNotes().equals("")) {
            workoutNote.setVisibility(View.GONE);
        } else {
            workoutNote.setVisibility(View.VISIBLE);
            TextView noteText = (TextView) workoutNote.findViewById(R.id.noteText);
            noteText.setText(workoutInfo.getNotes());
        }

        // date
        DateTime dateTime;
        // Falls back to the server creation date when the workout has no start time.
        if (workoutInfo.getStartDateTime() == null) {
            dateTime = new DateTime(workoutInfo.getServerCreateDate());
        } else {
            dateTime = new DateTime(workoutInfo.getStartDateTime());
        }
        tvDate.setText(dateTime.getDisplayDate(getContext()));
    }

    /**
     * Runs after each activity-type load, so it can run several times per screen. Pedometer
     * workouts swap the center area for a steps bar graph and hide splits and courses. Other
     * workouts attach the pager adapter on the first run only; the null-adapter check stops it
     * being attached again.
     */
    private void updateWorkoutActivity() {
        // type
        if (tvType != null && workoutActivity != null) {
            tvType.setText(workoutActivity.getNameLocale(appContext));
        } else if (tvType != null) {
            tvType.setVisibility(View.GONE);
        }

        if (workoutActivity != null) {

            // removeAllViews drops the pager from the center layout, so pedometer workouts never
            // show the map or line graphs.
            if (workoutActivity.isPedometer()) {
                centerContentLayout.removeAllViews();
                stepsGraph = new StepsGraph(getContext());
                centerContentLayout.addView(stepsGraph);
                getView().findViewById(R.id.splitsLayout).setVisibility(View.GONE);
                getView().findViewById(R.id.courseLayout).setVisibility(View.GONE);
            } else {
                // Map or inProgress spinner/text
                if (viewPager.getAdapter() == null) {
                    viewPager.setAdapter(pagerAdapter);
                    indicator.setViewPager(viewPager);
                    indicator.setOnPageChangeListener(pagerAdapter);
                    indicator.setSnap(true);
                    statsSection.setOnTouchListener(new MyStatsOnTouchListener());
                }
            }

            // Speed Override to force speed display
            if (workoutActivity.isBike()
                    || UserInfo.getUserInfoDataBoolean("speedOverride")) {
                this.type = GraphType.SPEED;
            } else {
                this.type = GraphType.PACE;
            }

            // A route workout that is saved on the server loads its time series, courses, route
            // info and route points from the server. An unsaved one loads the locally recorded
            // time series and sets the flag so the map route is built from it. A workout without a
            // route disables the map and shows basic stats straight away.
            if (workoutInfo.getRouteId() != null && workoutActivity.getForRoutes()) {
                // we can enable it here for the map view, even though we might not have the
                // data to actually change from progress view to the map
                mapFragment.setInProgress(true);

                if (workoutInfo.isServerSaved()) {
                    fetchTimeSeries(workoutInfo, workoutActivity);
                    requestCourses();
                    getRouteInfo();
                    loadRoutePoints();
                } else {
                    shouldCreateRouteFromTimeSeries = true;
                    workoutManager.getRecordTimeSeries(workoutInfo.getLocalId(), new MyRecordTimeSeriesListCallback());
                }
            } else {
                mapFragment.disableMap();
                showBasicStats();

                if (workoutInfo.isServerSaved()) {
                    fetchTimeSeries(workoutInfo, workoutActivity);
                } else {
                    workoutManager.getRecordTimeSeries(workoutInfo.getLocalId(), new MyRecordTimeSeriesListCallback());
                }
            }

            // Before the graph parse finishes, getGraph returns null and currentGraphType is
            // usually NONE, so the default stats layout is chosen.
            updateStats(currentGraphType, pagerAdapter.getGraph(currentGraphType));
        }
    }

    /**
     * Set only for unsaved route workouts. handleTimeSeriesCallback reads it to build the map
     * route from the recorded points.
     */
    private boolean shouldCreateRouteFromTimeSeries = false;
    /**
     * Three states. Saved workouts hide the note. Unsaved workouts that are currently saving show
     * the syncing text. Other unsaved workouts show the pending text, which can be tapped.
     * SyncNoteClickListener compares the displayed text with the pending string, so the two must
     * stay the same.
     */
    private void updateSyncNotification() {
        if (!workoutInfo.isServerSaved()) {
            
            if (saveManager.isCurrentlySaving(workoutInfo.getLocalId())) {
                // syncing
                String syncingText = getString(com.velvadex.android.R.string.workoutSyncing, appConfig.getBrandLink());
                syncNote.setText( syncingText );
                syncNote.show();
                
            } else {
                // pending
                syncNote.setText( com.velvadex.android.R.string.workoutPending );
                syncNote.setOnClickListener(new SyncNoteClickListener());
                syncNote.show();
            }
        } else {
            syncNote.hide();
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent with a status message and a web link. When
     * workoutActivity is null, generic workout strings are used. Distance is converted from miles
     * to meters, with 0.0 when missing. A missing workout id produces a link built from an empty
     * id.
     */
    private Intent createShareIntent() {
        // create the share message
        StringBuilder message = new StringBuilder();
        message.append(socialRecordManager.getWorkoutStatusMessage(
                Utils.WorkoutStatus.COMPLETED,
                SocialNetwork.NONE,
                workoutActivity != null ? workoutActivity.getNameLocale(appContext) : getString(com.velvadex.android.R.string.workout),
                workoutInfo.getDistance() != null ? Utils.milesToMeters(workoutInfo.getDistance().doubleValue()) : 0.0,
                workoutInfo.getTimeTaken() != null ? workoutInfo.getTimeTaken() : 0,
                workoutActivity != null ? workoutActivity.getVerbPresent() : getString(com.velvadex.android.R.string.doingWorkout),
                workoutActivity != null ? workoutActivity.getVerbPast() : getString(com.velvadex.android.R.string.didWorkout),
                workoutActivity != null && workoutActivity.getHashTags() != null ? workoutActivity.getHashTags() : ""
        ));
        message.append("\n").append(Utils.getWebLink(workoutInfo.getWorkoutId() != null ? workoutInfo.getWorkoutId().toString() : ""));

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(com.velvadex.android.R.string.myWorkout));

        return sendIntent;
    }

    /**
     * Cancels any earlier course task so only the latest one updates the list. The new task shows
     * the spinner in onPreExecute.
     */
    private void requestCourses() {
        if (coursesRequest != null) {
            coursesRequest.cancel();
        }
        coursesRequest = new MyCoursesRequestTask();
        coursesRequest.execute();
    }

    /**
     * Cancels an earlier lookup so only the newest one leads into updateWorkoutActivity.
     */
    private void requestWorkoutActivity() {
        if (workoutActivityRequest != null) {
            workoutActivityRequest.cancel();
        }
        workoutActivityRequest = new MyWorkoutActivityRequestTask();
        workoutActivityRequest.execute();
    }

    /**
     * A null or 0 route id means there is nothing to load. Otherwise any load in progress is
     * cancelled and a new one started, and the map shows progress until
     * MyRouteDataCallback.onFinally clears it.
     */
    protected void loadRoutePoints() {
        if (workoutInfo.getRouteId() == null || workoutInfo.getRouteId() == 0) {
            return;
        }

        if (routeDataRetriever != null) {
            routeDataRetriever.cancel();
        }

        mapFragment.setInProgress(true);
        routeDataRetriever = routeDataRetrieverProvider.get();
        routeDataRetriever.setCallback(new MyRouteDataCallback());
        routeDataRetriever.execute(workoutInfo.getRouteId());
    }

    /**
     * Clears current list of courses and populates the list with new courses
     */
    private void populateCourses(){
        // Requires routeCourses to be set by MyCoursesRequestTask. With zero courses, the spinner
        // is hidden and the empty view shown. Otherwise rows are rebuilt from scratch each time,
        // so repeated calls do not duplicate entries.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(routeCourses.getCoursesSize() > 0) {
            //Hide the loading spinner since we have the courses.
            courseLoadingSpinner.setVisibility(View.GONE);
            emptyCoursesView.setVisibility(View.GONE);
            courseList.setVisibility(View.VISIBLE);

            //Clear the list if it currently has stuff in it.
            courseList.removeAllViews();

            for(int i = 0; i < routeCourses.getCoursesSize(); i++) {
                CourseInfo courseInfo = routeCourses.getCourse(i);

                //Load view for the item in the list
                View rowView = inflater.inflate(R.layout.course_list_item, null);
                TextView tvCourseName = (TextView) rowView.findViewById(R.id.tvCourseTitle);
                TextView tvDistance = (TextView) rowView.findViewById(R.id.tvDistance);
                TextView tvDistanceUnits = (TextView) rowView.findViewById(R.id.tvDistanceUnits);
                TextView tvGain = (TextView) rowView.findViewById(R.id.tvGain);
                TextView tvGainUnits = (TextView) rowView.findViewById(R.id.tvGainUnits);
                ImageView ivCourseImage = (ImageView) rowView.findViewById(R.id.ivCourseImage);

                //Place values for the course item
                tvCourseName.setText(courseInfo.getCourseName());
                String distance = distanceFormat.formatLong(courseInfo.getDistance(), false);
                tvDistance.setText(distance);
                tvDistanceUnits.setText(distanceFormat.getUnits());

                // When the elevation difference is 0 or less, the gain value, its units and its
                // label are all hidden for that row.
                if (courseInfo.getElevationDiff() > 0) {
                    String gain = elevationFormat.format(courseInfo.getElevationDiff(), false);
                    tvGain.setText(gain);
                    tvGainUnits.setText(elevationFormat.getUnits());
                }
                else {
                    tvGain.setVisibility(View.GONE);
                    rowView.findViewById(R.id.tvGainUnits).setVisibility(View.GONE);
                    rowView.findViewById(R.id.tvGainLabel).setVisibility(View.GONE);
                }
                if(courseInfo.getCourseThumbnail() != null) {
                    ImageCache.getInstance(getContext()).loadImage(ivCourseImage, courseInfo.getCourseThumbnail());
                }
                // assign course to the tag so we can use it to load info in the details page
                rowView.setTag(courseInfo);
                //Click handler
                rowView.setOnClickListener(courseListener);


                //Add the item
                courseList.addView(rowView);
            }
        }
        else {
            //Hide the loading spinner since there are no courses.
            courseLoadingSpinner.setVisibility(View.GONE);
            emptyCoursesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TIME SERIES
     * ----------------------------------------------------------------------------------------- */

    private void handleTimeSeriesCallback(TimeSeriesResponse response) {

        // remove any pending callbacks
        uiHandler.removeCallbacks(timeSeriesRequestRunnable);
        // Clearing the earlier retry first means at most one time-series retry is ever posted. A
        // null response or a server error disables splits and ends the retry cycle.
        timeSeriesRequestRunnable = null;

        if (response == null || response.hasServerError()) {
            splitsGraphFragment.disableSplits();
            return;
        }

        // A pending response schedules another fetch in 15000 ms (15 seconds). A ready one feeds
        // the splits view, then either the steps bar graph (pedometer) or a line-graph parse whose
        // fragments arrive in MyGraphHelperListener.
        if (response.isPending()) {
            timeSeriesRequestRunnable = new MyTimeSeriesRequestRunnable();
            uiHandler.postDelayed(timeSeriesRequestRunnable, 15000L);
        } else {
            splitsGraphFragment.setTimeSeries(response.getTimeSeries(), type);
            if (workoutActivity.isPedometer()) {
                // for pedometers display bar graph
                stepsGraph.update(response.getTimeSeries());
                centerContentLayout.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.GONE);
            } else {
                // not for pedometer so create regular line graph
                if (response.getTimeSeries() != null) {
                    graphHelper.setTimeSeries(response.getTimeSeries(), type, new MyGraphHelperListener());
                }
            }

            if (shouldCreateRouteFromTimeSeries) {
                createRouteFromTimeSeries(response.getTimeSeries());
            }
        }
    }

    /**
     * Used for unsaved route workouts that have no server route. The recorded points become the
     * map route, and the map's progress state is cleared.
     */
    private void createRouteFromTimeSeries(List<TimeSeries> timeSeries) {
        locations = TimeSeries.convertTimeSeriesToLocations(timeSeries);
        routePlugin.setLocations(locations);
        mapFragment.setInProgress(false);
    }

    /**
     * LISTENERS
     * ----------------------------------------------------------------------------------------- */

    private class MyStatsOnTouchListener implements View.OnTouchListener {

        /**
         * Forwards horizontal swipes over the stats grid to the pager by fake-dragging it. The
         * direction is fixed once per gesture, from the first move that differs from the
         * touch-down point. For example, down at (100,50) and first move at (130,55) gives initDx
         * 30 and initDy 5, so the gesture is horizontal. Each later move then drags by the x
         * change since the previous event.
         */
        float lastX = 0;
        float startX = 0;
        float startY = 0;
        float initDx = 0;
        float initDy = 0;
        boolean isHorizontal;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                startX = motionEvent.getX();
                startY = motionEvent.getY();
                lastX = motionEvent.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                float curX = motionEvent.getX();
                float dx = curX - lastX;

                //Prevent scroll lock. Still need a better solution than this.
                if (initDx == 0 && initDy == 0) {
                    // Zero values mark "direction not yet decided". The UP/CANCEL branch resets
                    // them, so the next gesture decides again.
                    initDx = Math.abs( startX - motionEvent.getX() );
                    initDy = Math.abs( startY - motionEvent.getY() );

                    isHorizontal = initDx > initDy;
                }

                lastX = curX;

                if (isHorizontal) {
                    // Stops parent views from taking over the gesture while it is forwarded to the
                    // pager.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // fakeDragBy runs only when beginFakeDrag succeeds. On UP or CANCEL,
                    // endFakeDrag lets the pager settle on a page.
                    if (viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(dx);
                    }
                }

            } else if ((motionEvent.getAction()==MotionEvent.ACTION_UP) || (motionEvent.getAction()==MotionEvent.ACTION_CANCEL)){

                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }

                startX = 0;
                startY = 0;
                initDx = 0;
                initDy = 0;
            }

            // Consumes every event, so the stats grid itself never handles touches.
            return true;
        }
    }

    /**
     * Posted with a 15-second delay by handleTimeSeriesCallback. The isAdded check turns a retry
     * that fires after detach into a no-op.
     */
    private class MyTimeSeriesRequestRunnable implements Runnable {
        @Override
        public void run() {
            if (isAdded()) {
                fetchTimeSeries();
            }
        }
    }

    /**
     * Posted by MyCoursesRequestTask while the server reports courses as pending. It does nothing
     * if the fragment is no longer attached.
     */
    private class MyCourseRequestRunnable implements Runnable {
        @Override
        public void run() {
            if (isAdded()) {
                requestCourses();
            }
        }

    }

    /**
     * Acts only while the note shows the pending text, so a tap during syncing does nothing. It
     * starts saving all complete pending workouts and switches the note to the syncing text.
     */
    private class SyncNoteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (syncNote.getText().toString().equals(getString(com.velvadex.android.R.string.workoutPending))) {

                // Make sure not to grab new records that might be in the process of being recorded
                saveManager.saveAllCompletePendingSave(null);

                String syncingText = getString(com.velvadex.android.R.string.workoutSyncing, appConfig.getBrandLink());
                syncNote.setText(syncingText);
            }
        }
    }

    /**
     * Page 0 is the map whenever mapFragment is non-null, followed by the graph fragments in
     * order. For example, a map plus 3 graphs gives a count of 4, and position 2 maps to
     * graphFragments.get(1).
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter
                                         implements ViewPager.OnPageChangeListener {

        private List<LineGraphFragment> graphFragments;

        /**
         * Registers itself as the page change listener on the pager it is given.
         */
        public MyFragmentPagerAdapter(FragmentManager fm, ViewPager viewPager) {
            super(fm);
            viewPager.setOnPageChangeListener(this);
        }

        /**
         * When mapFragment is non-null the first page is the map.
         */
        @Override
        public Fragment getItem(int position) {
            // Before any graphs are set, the count is 1 with a map, so only position 0 is
            // requested.
            if (mapFragment != null) {
                return (position == 0) ? WorkoutDetailFragment.this.mapFragment : graphFragments.get(position-1);
            } else {
                return graphFragments.get(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
        public void onPageScrollStateChanged(int state) {}

        /**
         * Sets the graph fragments
         */
        public void setGraphFragments(List<LineGraphFragment> graphFragments) {
            // Every graph gets the shared data-changed listener. notifyDataSetChanged makes the
            // pager pick up the new count.
            this.graphFragments = graphFragments;
            if (graphFragments != null) {
                for (LineGraphFragment graphFragment : graphFragments) {
                    graphFragment.setOnDataChangedListener(graphDataChangedListener);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onPageSelected(int position) {
            // Resets the type to NONE, then reads it from the graph if this page is one. The page
            // index is stored on the graph so MyGraphDataChangedListener can tell whether it is
            // visible. Selecting an enabled map page pushes the current locations to the route
            // plugin again.
            Fragment currentFragment = getItem(position);
            currentGraphType = LineGraphHelper.GraphDataType.NONE;
            if (currentFragment instanceof LineGraphFragment) {
                LineGraphFragment graphFragment = (LineGraphFragment) currentFragment;
                currentGraphType = graphFragment.getGraphType();
                graphFragment.setIndex(position);
            } else if (currentFragment == mapFragment && mapFragment.isEnabled()) {
                routePlugin.setLocations(locations);
            }

            updateStats(currentGraphType, currentFragment);
        }
        
        @Override
        public int getCount() {
            // The total is one for the map if present, plus the number of graphs. It is zero only
            // when neither is present.
            int count = 0;

            if (mapFragment != null) {
                count++;
            }

            if (graphFragments != null) {
                count += graphFragments.size();
            }

            return count;
        }
        
        /**
         * Returns the first graph whose type matches, or null when there is none or the graphs are
         * not parsed yet.
         */
        public LineGraphFragment getGraph(LineGraphHelper.GraphDataType type) {
            if (graphFragments != null) {
                for (LineGraphFragment fragment : graphFragments) {
                    if (fragment.getGraphType() == type) {
                        return fragment;
                    }
                }
            }
            return null;
        }
    };

    /**
     * Handle a graph data change, by updating the
     * appropriate stats, if the current pager
     * item is being viewed.
     */
    private class MyGraphDataChangedListener implements LineGraphFragment.OnDataChangedListener  {
        /**
         * Compares the index stored at selection time with the pager's current page, so only the
         * visible graph refreshes the stats.
         */
        @Override
        public void onDataChanged(LineGraphFragment fragment) {
            if (viewPager.getCurrentItem() == fragment.getIndex()) {
                updateStats(fragment.getGraphType(), fragment);
            }
        }
    }

    /**
     * Passes no network, so the dialog opens without auto-sharing.
     */
    private class MyShareButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openShareDialog(null);
        }
    }

    /**
     * The tapped row's tag holds the CourseInfo set in populateCourses, and that course is opened
     * in CourseDetailsFragment.
     */
    private class MyOnCourseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getHostActivity().show(
                    CourseDetailsFragment.class,
                    CourseDetailsFragment.createArgs(null, workoutInfo, (CourseInfo) v.getTag()));
        }
    }


    /**
     * BINDERS
     * ----------------------------------------------------------------------------------------- */

    private class MySplitsGraphBinder implements SplitsGraphFragment.Binder {

    }

    /**
     * Sets up the map once it is initialized. The full-screen helper returned here is what
     * onBackPressed checks and uses, and both plugins are attached so the route and the points of
     * interest can be drawn.
     */
    protected class MyMapFragmentBinder implements MapFragment.Binder {
        @Override
        public void onInit() {
            mapLayoutHelper = mapFragment.initFullScreen(viewPager, mapFullLayout);
            mapFragment.addMapActionListener(new MyMapFullScreenModeListener());
            mapFragment.addMapFragmentPlugin(routePlugin);
            mapFragment.addMapFragmentPlugin(poiPlugin);
        }
    }

    protected class MyGraphHelperListener implements LineGraphHelper.GraphHelperParseListener {

        @Override
        public void onGraphParsingFinished(List<LineGraphFragment> graphFragments) {
            // Graphs are installed even when the list is empty, so the pager count stays correct.
            pagerAdapter.setGraphFragments(graphFragments);

            if (graphFragments.size() > 0) {
                // turn off loading route message
                if (mapFragment.isDisabled()) {
                    // When the map is disabled, page 1 (the first graph) is selected instead of
                    // the empty map page.
                    if (pagerAdapter.getCount() > 0) {
                        viewPager.setCurrentItem(1);
                    }
                }
            } else {
                // hide the graphs since there was nothing to show,
                // unless it's a route-based workout, in which case just set a log message
                if (!workoutActivity.getForRoutes()) {
                    // A workout that is not route-based has no map worth showing either, so the
                    // whole center area and the indicator are hidden. A route workout keeps them,
                    // and only a warning is logged.
                    centerContentLayout.setVisibility(View.GONE);
                    indicator.setVisibility(View.GONE);
                } else {
                    MmfLogger.warn("WorkoutDetailFragment - no graph fragments found for time series...");
                }
            }
        }
    }

    /**
     * HANDLERS
     * ----------------------------------------------------------------------------------------- */

    protected class MyMapFullScreenModeListener implements MapFragment.MapActionListener {
        /**
         * Shows points of interest only while the map is full screen. On exit, the camera is refit
         * to the route's bounds.
         */
        @Override
        public void onEnterFullScreen() {
            poiPlugin.showAllMarkers();
        }

        @Override
        public void willExitFullScreen() {
            poiPlugin.hideAllMarkers();
        }

        @Override
        public void onExitFullScreen() {
            routePlugin.animateCameraToBounds();
        }

        @Override
        public void onTouchEvent(MotionEvent event) {

        }
    }

    /**
     * Handles an update only for the same workout entity. It replaces workoutInfo, refreshes the
     * header and sync note, reloads the activity type and rebuilds the menu.
     */
    private class MyWorkoutInfoUpdatedEventHandler implements DataEventBus.DataEventHandler<WorkoutInfoUpdatedEvent> {
        @Override
        public Class<WorkoutInfoUpdatedEvent> getEventType() {
            return WorkoutInfoUpdatedEvent.class;
        }

        @Override
        public void handleEvent(WorkoutInfoUpdatedEvent event) {
            // workoutInfo is null while a lookup by id is still pending. In that case every event
            // is ignored.
            if (workoutInfo != null && workoutInfo.equalsEntity(event.getWorkoutInfo())) {
                workoutInfo = event.getWorkoutInfo();
                updateWorkoutInfo();
                updateSyncNotification();
                requestWorkoutActivity();
                invalidateOptionsMenu();
            }
        }
    }

    private class MyWorkoutInfoCallback implements WorkoutManager.WorkoutInfoCallback {
        @Override
        public void onDataReceived(WorkoutInfo data) {
            // A null result keeps the previous workoutInfo. If there is one, the header and sync
            // note are refreshed and the activity-type load starts, which leads into
            // updateWorkoutActivity.
            workoutInfoRetriever = null;
            if (data != null) {
                workoutInfo = data;
            }

            if (workoutInfo != null) {
                updateWorkoutInfo();
                updateSyncNotification();
                requestWorkoutActivity();
            }

            invalidateOptionsMenu();
        }

        @Override
        public void onDataError(int response) {
            // On a failed lookup, the sync note is hidden and the rest of the screen stays as it
            // is.
            workoutInfoRetriever = null;
            syncNote.hide();
        }
    }

    /**
     * Runs on the executor thread and touches views only through runOnUiThreadSafe. If a stored
     * audio ad for this workout has not yet had its companion shown, the companion is played and
     * the ad marked and saved right away. Otherwise the finish interstitial is shown. A workout
     * without a stored ad therefore gets the interstitial.
     */
    private class MyRecordAudioAdLoader extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... params) {
            final RecordAudioAd recordAudioAd = recordAudioAdDao.getRecordAudioAdForLocalId(workoutInfo.getLocalId());
            if (recordAudioAd != null && !recordAudioAd.getCompanionAdSuccess()) {
                runOnUiThreadSafe(new Runnable() {
                    @Override
                    public void run() {
                        if (recordAudioAdCompanion != null) {
                            recordAudioAdCompanion.play(recordAudioAd, getFragmentManager());
                        }
                    }
                });
                recordAudioAd.setCompanionAdSuccess(true);
                recordAudioAdDao.save(recordAudioAd);
            } else {
                runOnUiThreadSafe(new Runnable() {
                    @Override
                    public void run() {
                        HostActivity host = getHostActivity();
                        host.setInterstitialAd(AdsPlacement.FINISH_INTERSTITIAL, workoutInfo);
                    }
                });
            }
            return null;
        }

    }

    /**
     * Passes every successful response, including pending ones, to the shared handler. A failure
     * is only logged.
     */
    private class MyTimeSeriesCallback implements WorkoutManager.TimeSeriesListCallback {
        @Override
        public void onDataReceived(TimeSeriesResponse data) {
            handleTimeSeriesCallback(data);
        }

        @Override
        public void onDataError(int response) {
            MmfLogger.error("WorkoutDetailsFragment Failed to load time series.");
        }
    }

    /**
     * Used for workouts not saved on the server. It feeds the same handler, and on failure shows a
     * cannot-load-route alert.
     */
    private class MyRecordTimeSeriesListCallback implements WorkoutManager.RecordTimeSeriesListCallback {
        @Override
        public void onDataReceived(TimeSeriesResponse data) {
            handleTimeSeriesCallback(data);
        }

        @Override
        public void onDataError(int response) {
            Utils.getAlertWindow(getString(com.velvadex.android.R.string.error),
                    getString(com.velvadex.android.R.string.cantLoadRoute), getActivity()).show();
        }
    }

    /**
     * Two or fewer points disables the map, since a route needs more than one point. If the map
     * was disabled and the route has enough points, the map is enabled again and the pager returns
     * to the map page. A null result leaves the map state unchanged.
     */
    protected class MyRouteDataCallback implements RouteManager.RouteDataCallback {
        @Override
        public void onDataReceived(RouteData data) {
            if (data != null) {
                locations = data.getLocationPoints();
                routePlugin.setLocations(locations);
                if (locations == null || locations.size() <= 1) {
                    mapFragment.disableMap();
                } else {
                    if (mapFragment.isDisabled()) {
                        mapFragment.enableMap();
                        // If the map has been disabled and we're on the segment view,
                        // go back to the map view because we currently have map data
                        viewPager.setCurrentItem(0);
                    }
                }
            }

            onFinally();
        }

        @Override
        public void onDataError(int response) {
            MmfLogger.error("WorkoutDetailFragment failed to load RouteData. error=" + response);
            onFinally();
        }
        
        /**
         * Called on both the success and the error path, so the map never stays in its progress
         * state and a new load can start.
         */
        protected void onFinally() {
            mapFragment.setInProgress(false);
            routeDataRetriever = null;
        }
    }
    
    /**
     * TASKS
     * ----------------------------------------------------------------------------------------- */
    
    private class MyCoursesRequestTask extends ExecutorTask<Void, Void, ApiRequest.MMFAPIResponse> {

        /**
         * Shows only the spinner while the request runs. onPostExecute hides it again through
         * populateCourses.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            courseLoadingSpinner.setVisibility(View.VISIBLE);
            emptyCoursesView.setVisibility(View.GONE);
            courseList.setVisibility(View.GONE);
        }

        @Override
        protected ApiRequest.MMFAPIResponse onExecute(Void... params) {
            // Builds a new request on the worker thread from the current workout and route ids,
            // asking for thumbnails sized 60.
            MMFAPICourses.RouteCoursesRequest coursesRequestRequest = coursesProvider.get();
            coursesRequestRequest.setWorkoutId(workoutInfo.getWorkoutId());
            coursesRequestRequest.setRouteId(workoutInfo.getRouteId());
            coursesRequestRequest.setThumbnailMdipSize(60);
            return coursesRequestRequest.execute();
        }


        @Override
        protected void onPostExecute(ApiRequest.MMFAPIResponse data) {
            // Only a successful RouteCourses response is used. A "pending" status reuses one
            // runnable and asks again in 15 seconds; any other status fills the list.
            if (data.isSuccess() && (data.getData() instanceof RouteCourses)) {
                routeCourses = (RouteCourses) data.getData();
                // courses still being computed on the server, ask again later
                if (routeCourses.getStatus() != null && routeCourses.getStatus().equals("pending")) {
                    if (courseRequestRunnable == null) {
                        courseRequestRunnable = new MyCourseRequestRunnable();
                    }
                    uiHandler.postDelayed(courseRequestRunnable, 15000L);
                } else {
                    populateCourses();
                }
            }
        }
    }

    private class MyWorkoutActivityRequestTask extends ExecutorTask<Void, Void, WorkoutActivity> {
        @Override
        protected WorkoutActivity onExecute(Void... params) {
            // Loads the activity type only when none is cached or its id differs, using a blocking
            // call on the worker thread.
            Long workoutTypeId =  workoutInfo.getActivityTypeId();
            if (workoutActivity == null || !workoutActivity.getId().equals(workoutTypeId)) {
                workoutActivity = workoutManager.getWorkoutActivityBlocking(workoutTypeId);
            }
            return workoutActivity;
        }

        @Override
        protected void onPostExecute(WorkoutActivity workoutTypeActivity) {
            // The returned value is not used. updateWorkoutActivity reads the workoutActivity
            // field set by onExecute.
            updateWorkoutActivity();
        }
    }

    /**
     * Fetches the workout's route by id. The first route returned becomes routeInfo. A distance of
     * 0 disables both the map and the splits.
     */
    private class MyRouteTask extends ExecutorTask<Void, Void, ApiRequest.MMFAPIResponse> {

        @Override
        protected ApiRequest.MMFAPIResponse onExecute(Void... params) {
            MMFAPIRoutes.GetRoutes routeRequest = getRoutesProvider.get();
            routeRequest.init( null, null, workoutInfo.getRouteId() );
            return routeRequest.execute();
        }

        @Override
        protected void onPostExecute(ApiRequest.MMFAPIResponse data) {

            if (data.getData() instanceof RoutesInfo) {
                RoutesInfo routesList = (RoutesInfo) data.getData();
                ArrayList<RouteInfo> routes = routesList.getRoutes();
                if (routes != null && !routes.isEmpty()) {
                    routeInfo = routes.get(0);
                    MmfLogger.debug("routeInfo distance: " + String.valueOf(routeInfo.distance));

                    if (routeInfo.distance == 0) {
                        mapFragment.disableMap();
                        splitsGraphFragment.disableSplits();
                    }
                }
            }

        }
    }
    
    /**
     * UTILITY CLASSES
     * ----------------------------------------------------------------------------------------- */

    private static class ShareDialogModel implements Serializable {
        /**
         * Serializable so it can be stored in the saved-state Bundle. It records the network to
         * auto-share to (null means none) and whether a share is still waiting.
         */
        private SocialNetwork network;
        private boolean isInProgress;

        public boolean isInProgress() {
            return isInProgress;
        }

        public void setInProgress(boolean isInProgress) {
            this.isInProgress = isInProgress;
        }

        public SocialNetwork getNetwork() {
            return network;
        }

        public void setNetwork(SocialNetwork network) {
            this.network = network;
        }
    }

    /**
     * If the host is missing or not active, the request is only recorded, and onResumeSafe reopens
     * it later. Otherwise the dialog is built with the social registration, the workout and a
     * share intent, auto-shares when a network is given, and the pending request is cleared.
     */
    private void openShareDialog(SocialNetwork network) {
        if (getHostActivity() == null || !getHostActivity().isActive()) {
            shareDialogModel = new ShareDialogModel();
            shareDialogModel.setInProgress(true);
            shareDialogModel.setNetwork(network);
        } else {
            ShareDialog dialog = new ShareDialog();
            dialog.setSocialActivityRegistration(socialActivityRegistration);
            dialog.setWorkoutInfo(workoutInfo);
            dialog.setShareIntent(createShareIntent());
            if (network != null) {
                dialog.setAutoShare(network);
            }
            dialog.show(getChildFragmentManager(), "ShareDialog");
            shareDialogModel = null;
        }
    }
}

/*
 * Shows the details screen for one workout and keeps it current while the screen is visible.
 * setupViews reads a WorkoutInfo from the launching Intent, and updateWorkoutInfo fills the text
 * fields, the stats list and the share intent from it. Workouts saved to the server then request
 * their route courses, and a successful response produces an award banner. Unsaved workouts load
 * their GPS points locally and show a sync banner instead. Newer copies of the workout arrive
 * either from a reload in onRestart or from the event bus between onStart and onStop; each one
 * re-runs updateWorkoutInfo and updateSyncNotification and rebuilds the options menu.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProviderModified;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.AwardImageResolver;
import com.velvadex.android.activity.components.CroutonStyle;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.overlay.MapPathOverlay;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.activity.workoutstats.StatsCalories;
import com.velvadex.android.activity.workoutstats.StatsHeartRate;
import com.velvadex.android.activity.workoutstats.StatsItem;
import com.velvadex.android.activity.workoutstats.StatsListAdapter;
import com.velvadex.android.activity.workoutstats.StatsPower;
import com.velvadex.android.activity.workoutstats.StatsRepetitions;
import com.velvadex.android.activity.workoutstats.StatsSpeed;
import com.velvadex.android.activity.workoutstats.StatsSteps;
import com.velvadex.android.ads.RecordAudioAdCompanion;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPICourses;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.RouteCourses;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.settings.ads.RecordAudioAd;
import com.velvadex.android.dal.settings.ads.RecordAudioAdDao;
import com.velvadex.android.dal.workouts.SaveManager;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.WorkoutInfoUpdatedEvent;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.social.SocialRecordManager;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.LifecycleCallback;

import java.util.LinkedList;
import java.util.List;

/**
 * The super constructor receives the layout, the title string and the container that holds the
 * small map. The click listener handles the route button and the full-screen button.
 */
public class WorkoutDetail extends MMFActivityWithAds implements View.OnClickListener {

    /**
     * Request code for the edit screen; onActivityResult handles its result and may flag the
     * workout as modified.
     */
    private final static int REQUEST_LOG_WORKOUT = 1;
    /**
     * Request code passed when the route details screen is opened from the route button.
     */
    private final static int REQUEST_VIEW_ROUTE = 2;
    private static final String ACTIVITY_NAME = "WorkoutDetail";

    /**
     * Intent extra holding the serialized WorkoutInfo; setupViews reads it back and dereferences
     * it right away, so every launch must supply one.
     */
    private static final String WORKOUT_INFO_KEY = "workoutInfo";
    private static final String SHOW_INTERSTITIAL_AD_KEY = "showInterstitialAd";
    /**
     * Saved-state flag that onSaveInstanceState always writes, so a recreated instance never shows
     * the interstitial again.
     */
    private static final String SEEN_INTERSTITIAL_AD_KEY = "seenInterstitialAd";

    private ViewGroup bigMap;
    private ViewGroup scroll;
    private ViewGroup littleMap;
    private Button btnFullScreen;
    private Button btnRoutes;
    private Crouton awardNotification;
    private Crouton syncNotification;
    private RouteCourses routeCourses;

    private WorkoutManager workoutManager;
    private SaveManager saveManager;
    private WorkoutManager.LocationListCallback locationListCallback = new MyLocationListCallback();
    /**
     * Pending local loads are kept so onStop can cancel them; each callback nulls its own field
     * when it fires.
     */
    private Retriever<?, ?, ?> locationListRetriever;
    private Retriever<?, ?, ?> workoutInfoRetriever;
    private MapPathOverlay.MapOverlayListener mapOverlayListener = new MyMapOverlayListener();

	private RecordAudioAdDao recordAudioAdDao;
    private RecordAudioAdCompanion recordAudioAdCompanion;
    /**
     * Set on the UI thread in setupViews before the ad loader starts, and read afterwards from the
     * loader's onExecute.
     */
    private boolean shouldDisplayInterstitialAd;
    private ShareActionProviderModified shareActionProvider;
    private SocialManager.SocialActivityRegistration socialActivityRegistration;
    private MyWorkoutInfoUpdatedEventHandler workoutInfoUpdatedEventHandler = new MyWorkoutInfoUpdatedEventHandler();

    private WorkoutActivity workoutActivity;
    private WorkoutInfo workoutInfo;
    private RouteOverlay routeOverlay;
    private ListAdapter statsAdapter;
    /**
     * A value of 0 means the workout has no route; updateWorkoutInfo derives it and setupOverlays
     * uses it to choose how the map is drawn.
     */
    private int routeId = 0;
    /**
     * Becomes true only when the edit screen returns RESULT_OK, and decides the result reported on
     * back.
     */
    private boolean workoutModified = false;

    // Order MATTERS!
    private final Class<?>[] STATS_DISPLAY = new Class<?>[] {
            StatsCalories.class,
            StatsSpeed.class,
            StatsHeartRate.class,
            StatsPower.class,
            StatsRepetitions.class,
            StatsSteps.class
    };

    /**
     * Both launch helpers build their Intent here, so the workout and the ad flag always travel
     * under the same keys.
     */
    protected static Intent createIntent(WorkoutInfo workoutInfo, boolean showInterstitialAd, Context context) {
        Intent intent = new Intent(context, WorkoutDetail.class);
        intent.putExtra(WORKOUT_INFO_KEY, workoutInfo);
        intent.putExtra(SHOW_INTERSTITIAL_AD_KEY, showInterstitialAd);
        return intent;
    }

    /**
     * static method to launch workout detail activity
     */
    public static void forward(WorkoutInfo workoutInfo, boolean interstitial, Activity caller) {
        Intent in = createIntent(workoutInfo, interstitial, caller);
        // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's result target to this activity, so the
        // result set on back or after editing reaches whoever started the caller for a result.
        in.setFlags(in.getFlags() | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        caller.startActivity(in);
    }

    /**
     * The int is used as the request code of startActivityForResult despite its name; the
     * interstitial is always off on this path.
     */
    public static void show(WorkoutInfo workoutInfo, int resultCode, Activity caller) {
        caller.startActivityForResult(
                createIntent(workoutInfo, false, caller),
                resultCode
        );
    }

    public WorkoutDetail() {
        // These ids let the base class find the layout, the title and the map container before
        // setupViews runs.
        super(
                R.layout.workoutdetail,
                R.string.workout,
                R.id.workoutDetail_smallMap
        );
    }

    @Override
    public String getAnalyticsKey() {
		return "Workout_Details";
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Both managers must exist before updateWorkoutInfo (activity lookup) and
        // updateSyncNotification (save state) are called below.
        workoutManager = new WorkoutManager(this);
        saveManager = new SaveManager(this);
        recordAudioAdDao = new RecordAudioAdDao();

        bigMap = (ViewGroup)findViewById(R.id.workoutDetail_bigMap);
        scroll = (ViewGroup)findViewById(R.id.workoutDetail_scrollView);
        littleMap = (ViewGroup)findViewById(R.id.workoutDetail_smallMap);
        btnFullScreen = (Button)findViewById(R.id.workoutDetail_btnFullSize);
        btnFullScreen.setOnClickListener(this);
        btnRoutes = (Button)findViewById(R.id.workoutDetail_routeButton);
        btnRoutes.setOnClickListener(this);

        Intent intent = getIntent();
        workoutInfo = (WorkoutInfo)intent.getSerializableExtra(WORKOUT_INFO_KEY);
        // The views are filled before the ad decision so the screen shows data whether or not an
        // ad follows.
        updateWorkoutInfo();
        updateSyncNotification();

        // Ads appear only on the first creation. With the extra true and no bundle the ad loads;
        // after recreation the bundle holds true (the default is also true), so the negation is
        // false and only a banner ad is set.
        if (intent.getBooleanExtra(SHOW_INTERSTITIAL_AD_KEY, false) && (savedInstanceState == null || !savedInstanceState.getBoolean(SEEN_INTERSTITIAL_AD_KEY,true))) {
            shouldDisplayInterstitialAd = true;
            MyRecordAudioAdLoader myRecordAudioAdLoader = new MyRecordAudioAdLoader();
            // The loader's onExecute posts all of its view work through runOnUiThread.
            myRecordAudioAdLoader.execute();
        } else {
            shouldDisplayInterstitialAd = false;
            setBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.WORKOUT_DETAIL));
        }

        SocialManager socialManager = SocialManager.getInstance();
        // The registration is later handed to the share provider in
        // updateShareActionProviderIntent.
        socialActivityRegistration = socialManager.registerActivityForSocial(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        DataEventBus dataEventBus = DataEventBus.getInstance();
        // Registration in onStart and removal in onStop limit event handling to the time the
        // screen is visible.
        dataEventBus.register(workoutInfoUpdatedEventHandler);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // While stopped the screen received no events, so it reloads the workout by its local id.
        // The id must parse as a long, otherwise parseLong throws.
        long localId = Long.parseLong(workoutInfo.getLocalId());
        workoutInfoRetriever = workoutManager.getWorkoutInfoByLocalId(localId, new MyWorkoutInfoCallback());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The audio companion is stopped and dropped on every pause; the loader only creates it
        // once per saved ad record.
        if (recordAudioAdCompanion != null) {
            recordAudioAdCompanion.cancel();
            recordAudioAdCompanion = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling prevents the callbacks from touching views after the activity stops; the
        // fields are cleared so a later restart starts fresh loads.
        if (workoutInfoRetriever != null) {
            workoutInfoRetriever.cancel();
            workoutInfoRetriever = null;
        }

        if (locationListRetriever != null) {
            locationListRetriever.cancel();
            locationListRetriever = null;
        }

        DataEventBus dataEventBus = DataEventBus.getInstance();
        dataEventBus.remove(workoutInfoUpdatedEventHandler);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SEEN_INTERSTITIAL_AD_KEY, true);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the full-screen map and only finishes when the small map is showing.
        if (bigMap.getVisibility() == View.VISIBLE) {
            setMapView(false);
        } else {
            // The caller learns whether the workout was edited: RESULT_OK after a successful edit,
            // RESULT_CANCELED otherwise.
            setResult(workoutModified ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results that the base class's checkActivityResult does not claim reach this switch.
        if(!super.checkActivityResult(resultCode, data)) {
            switch (requestCode) {
                case REQUEST_LOG_WORKOUT:
                    if (resultCode == Activity.RESULT_OK) {
                        workoutModified = true;
                    } else if (resultCode == 1) {
                        setResult(1);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Unsaved or missing workouts get no menu. The reload and event handlers call
        // supportInvalidateOptionsMenu, so the menu appears once the workout is server-saved.
        if (workoutInfo == null || !workoutInfo.isServerSaved()) {
            return false;
        }

        getSupportMenuInflater().inflate(R.menu.workout_details_menu, menu);

        MenuItem actionItem = menu.findItem(R.id.menu_item_share_action_provider_action_bar);
        shareActionProvider = (ShareActionProviderModified)actionItem.getActionProvider();
        shareActionProvider.setShareHistoryFileName("share_history.xml");
        // The share provider only exists after inflation, so its intent is attached here as well
        // as in updateWorkoutInfo.
        updateShareActionProviderIntent();

        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        int id = item.getItemId();

        if (id ==  R.id.menu_edit) {
            // The edit screen's result comes back under REQUEST_LOG_WORKOUT.
            WorkoutEdit.show(workoutInfo, REQUEST_LOG_WORKOUT, this);
        } else {
            return super.onMenuItemSelected(featureId, item);
        }
        return true;
    }

    /**
     * A missing route id or workout id is sent as 0; a present workout id must parse as a long.
     * The response goes to MyRouteOnCompleteListener.
     */
    private void fetchCourseInfo() {
        if (workoutInfo != null) {
            int routeId = 0;
            long workoutId = 0;

            if (workoutInfo.getRouteId() != null) {
                routeId = workoutInfo.getRouteId().intValue();
            }
            if (workoutInfo.getWorkoutId() != null) {
                workoutId = Long.parseLong(workoutInfo.getWorkoutId());
            }

            //get courses for given route
            MMFAPICourses.RouteCoursesRequest coursesRequest = new MMFAPICourses.RouteCoursesRequest();
            coursesRequest.setRouteId((long) routeId);
            coursesRequest.setWorkoutId(workoutId);
            coursesRequest.setThumbnailMdipSize(60);
            ApiRequest.MMFAPIRequestChain request = new ApiRequest.MMFAPIRequestChain(coursesRequest);

            request.executeRequest(this, new MyRouteOnCompleteListener(), null, true);
        }
    }

    @Override
    public void setupOverlays(Bundle savedInstanceState) {
        // mapView comes from the base class. Unsaved workouts draw from locally stored locations,
        // saved ones with a route draw by route id, and all others hide the map.
        if (mapView != null && workoutInfo != null) {
            if (!workoutInfo.isServerSaved()) {
                // The callback builds the overlay once the locations arrive; the retriever is kept
                // so onStop can cancel the load.
                locationListRetriever = workoutManager.getRouteLocations(Long.valueOf(workoutInfo.getLocalId()),locationListCallback);
            } else if (routeId != 0) {
                List<Overlay> overlays = mapView.getOverlays();
                overlays.clear();
                // This overlay loads its path itself and reports progress through
                // mapOverlayListener, which switches the map in and out of view.
                routeOverlay = new RouteOverlay(mapView, true, true, routeId, 1308557312);
                routeOverlay.setListener(mapOverlayListener);
                overlays.add(routeOverlay);
                mapView.invalidate();
            } else {
                hideMap();
            }
        }
    }

    private void hideMap() {
        // The whole route wrapper is hidden, not just the map, so the buttons inside it go too.
        ViewGroup mapWrapper = (ViewGroup)findViewById(R.id.workoutDetail_routeWrapper);
        if (mapWrapper != null) {
            mapWrapper.setVisibility(View.GONE);
        }
    }

    private void updateShareActionProviderIntent() {
        // Called from both menu creation and updateWorkoutInfo; it does nothing until the workout
        // and the share provider both exist.
        if (workoutInfo != null && shareActionProvider != null) {
            shareActionProvider.setShareIntent(createShareIntent());
            shareActionProvider.setSocialActivityRegistration(socialActivityRegistration);
            shareActionProvider.setWorkoutInfo(workoutInfo);
        }
    }
    private void updateWorkoutInfo() {
        // The activity type is looked up with a blocking call and reused until the workout's
        // activity type id changes.
        if (workoutActivity == null || !workoutActivity.getId().equals(workoutInfo.getActivityTypeId())) {
            workoutActivity = workoutManager.getWorkoutActivityBlocking(Long.valueOf(workoutInfo.getActivityTypeId()));
        }

        routeId = workoutInfo.getRouteId() != null ? workoutInfo.getRouteId().intValue() : 0;

        TextView tvName = (TextView)findViewById(R.id.workoutDetail_workoutName);
        if (tvName != null) {
            tvName.setText(workoutInfo.getName());
        }

        TextView tvActivityType = (TextView)findViewById(R.id.workoutDetail_workoutType);
        if (tvActivityType != null && workoutActivity != null) {
            tvActivityType.setText(workoutActivity.getLegacyName());
        } else {
            tvActivityType.setVisibility(View.GONE);
            ViewGroup seperator = (ViewGroup)findViewById(R.id.worktoutDetail_typeSeperator);
            if (seperator != null) {
                seperator.setVisibility(View.GONE);
            }
        }

        TextView tvDate = (TextView)findViewById(R.id.workoutDetail_workoutDate);
        DateTime date = workoutInfo.getDate();
        if (tvDate != null && date != null) {
            tvDate.setText(date.getDisplayDate());
        }

        // A null time becomes 0, and a time of 0 leaves the time value view as it was.
        int timeTaken = workoutInfo.getTimeTaken() != null ? workoutInfo.getTimeTaken() : 0;

        TextView tvTimeTitle = (TextView)findViewById(R.id.workoutDetail_timeTitle);
        if (tvTimeTitle != null) {
            tvTimeTitle.setText(getString(R.string.time).toUpperCase());
        }

        if (timeTaken > 0) {
            TextView tvTime = (TextView)findViewById(R.id.workoutDetail_timeData);
            if (tvTime != null) {
                tvTime.setText(new DurationFormat().formatShort(timeTaken));
            }
        }

        Double distance = workoutInfo.getDistanceMeters();
        // The distance title and units are set whenever a distance exists; the number itself is
        // only written when it is positive and finite.
        if (distance != null) {
            DistanceFormat distanceFormat = new DistanceFormat();

            TextView tvDistTitle = (TextView)findViewById(R.id.workoutDetail_distanceTitle);
            if (tvDistTitle != null) {
                tvDistTitle.setText(getString(R.string.distance).toUpperCase());
            }

            if (distance > 0 && !Double.isInfinite(distance) && !Double.isNaN(distance)) {
                TextView tvDist = (TextView)findViewById(R.id.workoutDetail_distance);
                if (tvDist != null) {
                    tvDist.setText(distanceFormat.format(distance));
                }
            }

            TextView tvDistUnit = (TextView)findViewById(R.id.workoutDetail_distanceUnits);
            if (tvDistUnit != null) {
                tvDistUnit.setText(distanceFormat.getUnits());
            }
        }

        double speed = 0;
        PaceSpeedFormat formater = new PaceSpeedFormat();

        TextView tvSpeedTitle = (TextView)findViewById(R.id.workoutDetail_speedTitle);
        if (tvSpeedTitle != null) {
            tvSpeedTitle.setText(formater.getPaceOrSpeedLabel(this, workoutActivity).toUpperCase());
        }

        // Bikes use average speed and other activities use average pace; Utils converts either one
        // into the single value that getPaceOrSpeed formats for the activity.
        if (workoutActivity != null && workoutActivity.isBike() && workoutInfo.getAvgSpeed() != null) {
            speed = Utils.milesPerHourToSecondsPerMeter(workoutInfo.getAvgSpeed().floatValue());
        } else if (workoutInfo.getAvgPace() != null) {
            speed = Utils.minPerMileToSecondsPerMeter(workoutInfo.getAvgPace().floatValue());
        }

        // A zero, infinite or NaN speed leaves the speed view unchanged, while the label and units
        // are still set.
        if (speed > 0 && !Double.isInfinite(speed) && !Double.isNaN(speed)) {
            TextView tvSpeed = (TextView)findViewById(R.id.workoutDetail_speed);
            if (tvSpeed != null) {
                tvSpeed.setText(formater.getPaceOrSpeed(speed, workoutActivity, true));
            }
        }

        TextView tvSpeedUnit = (TextView)findViewById(R.id.workoutDetail_speedUnits);
        if (tvSpeedUnit != null) {
            tvSpeedUnit.setText(formater.getPaceOrSpeedUnits(workoutActivity));
        }

        ListView stats = (ListView)findViewById(R.id.statsList);
        if (stats != null) {
            List<StatsItem> statsItems = getStatsItems(workoutInfo);
            if (statsItems.size() > 0) {
                // Each update builds a new adapter from the stats that apply to this workout.
                statsAdapter = new StatsListAdapter(this, workoutInfo, statsItems);
                stats.setAdapter(statsAdapter);
                ViewGroup.LayoutParams lp = stats.getLayoutParams();
                // The list is sized to show every row at 50dp instead of scrolling itself; 3 items
                // give a height of 3 × 50dp = 150dp.
                lp.height = (statsItems.size() * Utils.dpToPx(50));
                stats.setLayoutParams(lp);
                stats.setDividerHeight(0);
            } else {
                // With no applicable stats, both the list and its title are hidden.
                stats.setVisibility(View.GONE);
                TextView statsTitle = (TextView)findViewById(R.id.statsTitle);
                if (statsTitle != null) {
                    statsTitle.setVisibility(View.GONE);
                }
            }
        }

        TextView tvSplitsData = (TextView)findViewById(R.id.workoutDetails_splitsData);
        if (tvSplitsData != null) {
            // The message string is HTML containing the site name, and LinkMovementMethod makes
            // its links tappable.
            tvSplitsData.setText(Html.fromHtml(getString(R.string.viewStatsMsg, Branding.txtSiteName)));
            tvSplitsData.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ViewGroup group = (ViewGroup)findViewById(R.id.lWorkoutDetails);
        // The details group is revealed only after every field above has been filled.
        if (group != null) {
            group.setVisibility(View.VISIBLE);
        }

        updateShareActionProviderIntent();

        // Only server-saved workouts have courses to fetch, so the route button and the course
        // request are limited to them.
        if (workoutInfo.isServerSaved()) {
            btnRoutes.setVisibility(View.VISIBLE);
            fetchCourseInfo();
        } else {
            btnRoutes.setVisibility(View.GONE);
        }
    }

    private void updateCourseInfo() {
        // The award banner is built only when at least one course came back.
        if (routeCourses.getCoursesSize() > 0) {
            updateAwardNotification();
        }
    }

    /**
     * Any earlier award banner is hidden first, so only one is shown at a time.
     */
    private void updateAwardNotification() {
        if (awardNotification != null) {
            Crouton.hide(awardNotification);
            awardNotification = null;
        }

        String bestAwardShortName = null;
        int awards = 0;
        int personalRecords = 0;
        AwardImageResolver.AwardShortNameComparator shortCompare = new AwardImageResolver.AwardShortNameComparator();

        // Every achievement of every course is scanned; the comparator keeps the best short name
        // seen so far, starting from null, and names starting with "pr" also count as personal
        // records.
        int courseSize = routeCourses.getCoursesSize();
        for (int i = 0; i < courseSize; i++) {
            CourseInfo ci = routeCourses.getCourse(i);
            int awardSize = ci.getAchievementsSize();
            for (int j = 0; j < awardSize; j++) {
                CourseInfo.AchievementInfo ai = ci.getAchievement(j);
                String shortName = ai.getShortName().toLowerCase();
                if (shortCompare.compare(shortName, bestAwardShortName) == 1) {
                    bestAwardShortName = shortName;
                }
                if (shortName.startsWith("pr")) {
                    personalRecords++;
                }
                awards++;
            }
        }

        String text = null;
        // Priority is personal records, then awards, then completed courses. Two courses with 3
        // achievements, one of them starting with "pr", give the personal-record message with a
        // count of 1.
        if (personalRecords > 0) {
            text = getResources().getQuantityString(R.plurals.personalRecordMsg,personalRecords,personalRecords);
        } else if (awards > 0) {
            text = getResources().getQuantityString(R.plurals.courseAwardMsg, awards, awards);
        } else if (courseSize > 0) {
            //no awards but a course was completed, so mention that
            text = getResources().getQuantityString(R.plurals.courseCompleteMsg,courseSize,courseSize);
        }

        if (text != null) {
            // A resource id of 0 means no image, and the banner then hides its image view.
            int awardImageRes = 0;
            if (bestAwardShortName != null) {
                AwardImageResolver imgResolver = new AwardImageResolver();
                awardImageRes = imgResolver.getAwardResourceId(bestAwardShortName);
            }

            LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = li.inflate(R.layout.courseawardbanner,null);
            // Tapping the banner opens the route details.
            view.setOnClickListener(new MyAwardNotificationOnClickListener());

            ImageView awardImage = (ImageView)view.findViewById(R.id.courseAwardBannerImage);
            if (awardImage != null) {
                if (awardImageRes > 0) {
                    awardImage.setImageResource(awardImageRes);
                    awardImage.setVisibility(View.VISIBLE);
                } else {
                    awardImage.setVisibility(View.GONE);
                }
            }

            TextView awardText = (TextView)view.findViewById(R.id.courseAwardBannerText);
            if (awardText != null) {
                awardText.setText(text);
            }

            // A custom-view banner takes only the style's timing: it stays until removed.
            awardNotification = Crouton.make(this,view).setConfiguration(new Configuration.Builder().setDuration(Configuration.DURATION_INFINITE).build());
            // The spacer listener makes room in the layout for as long as the banner is shown.
            awardNotification.setLifecycleCallback(new MyCroutonSpacerListener());
            awardNotification.show();
        }
    }

    private void updateSyncNotification() {
        // Any earlier sync banner is removed before the current state is evaluated.
        if (syncNotification != null) {
            Crouton.hide(syncNotification);
            syncNotification = null;
        }

        // Server-saved workouts get no sync banner at all.
        if (!workoutInfo.isServerSaved()) {
            // A workout that is already saving shows the syncing text. Otherwise a pending banner
            // appears, and tapping it starts saving every pending workout and swaps in the syncing
            // banner.
            if (saveManager.isCurrentlySaving(workoutInfo.getLocalId())) {
                String text = getString(R.string.workoutSyncing,AppConfig.getInstance().getBrandLink());
                syncNotification = Crouton.makeText(this, text, CroutonStyle.INFO_INFINITE);
                syncNotification.setLifecycleCallback(new MyCroutonSpacerListener());
                syncNotification.show();
            } else {
                syncNotification = Crouton.makeText(this,R.string.workoutPending,CroutonStyle.INFO_INFINITE);
                syncNotification.setLifecycleCallback(new MyCroutonSpacerListener());
                syncNotification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Crouton.hide(syncNotification);
                        // This saves all pending workouts, not only the one on screen.
                        saveManager.saveAllPendingWorkouts(null);

                        String msg = getString(R.string.workoutSyncing,AppConfig.getInstance().getBrandLink());
                        syncNotification = Crouton.makeText(WorkoutDetail.this, msg, CroutonStyle.INFO_INFINITE);
                        syncNotification.setLifecycleCallback(new MyCroutonSpacerListener());
                        syncNotification.show();
                    }
                });
                syncNotification.show();
            }
        }
    }

    /**
     * The body is the completed-workout status message, then a newline, then the workout's web
     * link. Without an activity type, generic workout strings are used; the stored distance is
     * converted from miles to meters, and a missing distance or time becomes 0.
     */
    private Intent createShareIntent() {

        StringBuilder body = new StringBuilder();

        body.append(
                SocialRecordManager.getInstance().getWorkoutStatusMessage(
                        Utils.WorkoutStatus.COMPLETED,
                        SocialNetwork.NONE,
                        workoutActivity == null ? getString(R.string.workout) : workoutActivity.getLegacyName(),
                        workoutInfo.getDistance() != null ? Utils.milesToMeters(workoutInfo.getDistance()) : 0,
                        workoutInfo.getTimeTaken() != null ? workoutInfo.getTimeTaken() : 0,
                        workoutActivity == null ? getString(R.string.doingWorkout) : workoutActivity.getVerbPresent(),
                        workoutActivity == null ? getString(R.string.didWorkout) : workoutActivity.getVerbPast(),
                        workoutActivity == null || workoutActivity.getHashTags() == null ? "" : workoutActivity.getHashTags()
                )
            ).append("\n").append(
                Utils.getWebLink(workoutInfo.getWorkoutId() != null ? workoutInfo.getWorkoutId().toString() : "")
        );

        //create share intent
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, body.toString());
        // A plain-text ACTION_SEND lets any app that accepts text receive the share.
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.myWorkout));

        return share;
    }

    /**
     * The single mapView is moved between the two containers. Both are emptied before addView
     * because a view can have only one parent. The small-map branch needs routeOverlay to exist.
     */
    private void setMapView(boolean bigMap) {
        if (bigMap) {
            littleMap.setVisibility(View.GONE);
            littleMap.removeAllViews();
            this.bigMap.setVisibility(View.VISIBLE);
            this.bigMap.removeAllViews();
            this.bigMap.addView(mapView);
            mapView.setClickable(true);
            // The full-screen map becomes clickable and zooms in one level, while the scroll view
            // and the full-screen button are hidden.
            mapView.getController().zoomIn();
            btnFullScreen.setVisibility(View.GONE);
            scroll.setVisibility(View.GONE);
        } else {
            this.bigMap.setVisibility(View.GONE);
            this.bigMap.removeAllViews();
            littleMap.removeAllViews();
            littleMap.addView(mapView);
            littleMap.setVisibility(View.VISIBLE);
            mapView.setClickable(false);
            // Returning to the small map recenters the view and refits the whole route.
            routeOverlay.centerMap();
            routeOverlay.fitRoute();

            btnFullScreen.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only these two buttons react.
        if(v == btnRoutes) {
            RouteDetails.show(workoutInfo, REQUEST_VIEW_ROUTE, this);
        } else if (v == btnFullScreen) {
            setMapView(true);
        }
    }

    /**
     * Each class is created through its no-argument constructor. The array's order sets the order
     * of the rows, and a class that fails to construct is logged and skipped without affecting the
     * others.
     */
    private List<StatsItem> getStatsItems(WorkoutInfo workoutInfo) {
        List<StatsItem> ret = new LinkedList<StatsItem>();
        for(int i = 0; i < STATS_DISPLAY.length; i++) {
            try {
                //This only works because they all have level access (ie no 'this' refs)
                Object o = STATS_DISPLAY[i].getDeclaredConstructor().newInstance();

                // Only StatsItem instances that report canDisplay for this workout are kept.
                if (o instanceof StatsItem) {
                    StatsItem add = (StatsItem)o;
                    if (add.canDisplay(this, workoutInfo)) {
                        ret.add(add);
                    }
                }
            } catch (Exception e) {
                MmfLogger.error("Failed to add StatsItem",e);
            }
        }
        return ret;
    }

    /**
     * If this workout has a stored record-audio ad whose companion has not yet run, the companion
     * plays. Otherwise the interstitial is requested only when setupViews flagged it.
     */
    private class MyRecordAudioAdLoader extends Request<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... params) {
            final RecordAudioAd recordAudioAd = recordAudioAdDao.getRecordAudioAdForLocalId(workoutInfo.getLocalId());
            if (recordAudioAd != null && !recordAudioAd.getCompanionAdSuccess()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordAudioAdCompanion = new RecordAudioAdCompanion();
                        recordAudioAdCompanion.play(recordAudioAd, getSupportFragmentManager());
                    }
                });
                // The ad record is marked and saved on the worker thread right away, so its
                // companion runs at most once even if the screen is recreated.
                recordAudioAd.setCompanionAdSuccess(true);
                recordAudioAdDao.save(recordAudioAd);
            } else if (shouldDisplayInterstitialAd) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestInterstitialAd(
                                Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.FINISH_INTERSTITIAL),
                                workoutInfo
                        );
                    }
                });
            }
            return null;
        }
    }

    private class MyLocationListCallback implements WorkoutManager.LocationListCallback {
        @Override
        public void onDataReceived(List<Location> data) {
            // The retriever is finished, so onStop has nothing left to cancel.
            locationListRetriever = null;
            List<Overlay> overlays = mapView.getOverlays();
            // An empty or null location list hides the map. Otherwise the overlay is replaced, and
            // the map is placed in the small container and redrawn.
            if (data != null && data.size() > 0) {
                overlays.clear();
                routeOverlay = new RouteOverlay(mapView, true, true, data, 1308557312);
                routeOverlay.setListener(mapOverlayListener);
                overlays.add(routeOverlay);
                setMapView(false);
                mapView.invalidate();
            } else {
                hideMap();
            }
        }

        @Override
        public void onDataError(int response) {
            // On failure the user sees an error dialog and the map area is removed.
            locationListRetriever = null;
            Utils.getAlertWindow(getString(R.string.error),getString(R.string.cantLoadRoute),WorkoutDetail.this).show();
            hideMap();
        }
    }

    private class MyWorkoutInfoCallback implements WorkoutManager.WorkoutInfoCallback {
        @Override
        public void onDataReceived(WorkoutInfo data) {
            // The reloaded workout replaces the current one, and every derived view, banner and
            // menu item is rebuilt.
            workoutInfoRetriever = null;
            workoutInfo = data;
            updateWorkoutInfo();
            updateSyncNotification();
            supportInvalidateOptionsMenu();
        }

        @Override
        public void onDataError(int response) {
            workoutInfoRetriever = null;
            // Only the sync banner is hidden on a reload error; the views keep the earlier data.
            if (syncNotification != null) {
                Crouton.hide(syncNotification);
            }
        }
    }

    private class MyRouteOnCompleteListener implements ApiRequest.OnCompleteListener {
        @Override
        public void onComplete(ApiRequest.MMFAPIRequestChain chain,ApiRequest.MMFAPIResponse apiResp) {
            // Only a successful response to a courses request that carries RouteCourses updates
            // the banner; every other response is ignored.
            if (chain.getStartMMFAPIRequest() instanceof MMFAPICourses.RouteCoursesRequest && apiResp.isSuccess() && apiResp.getData() instanceof RouteCourses) {
                routeCourses = (RouteCourses)apiResp.getData();
                updateCourseInfo();
                btnRoutes.setVisibility(View.VISIBLE);
            }
        }
    }

    private class MyMapOverlayListener implements MapPathOverlay.MapOverlayListener {
        /**
         * A single listener instance serves every route overlay, so the error dialog appears at
         * most once per activity.
         */
        private boolean showError = true;

        @Override
        public void onLoadStart(MapPathOverlay mapOverlay) {
            // The map and the full-screen button stay hidden until the path has loaded.
            mapView.setVisibility(View.GONE);
            btnFullScreen.setVisibility(View.GONE);
        }

        @Override
        public void onError(MapPathOverlay mapOverlay, int error, String msg) {
            // On error the small map container is emptied, so no partial map remains.
            littleMap.removeAllViews();
            if (showError) {
                Utils.getAlertWindow(getString(R.string.error),getString(R.string.cantLoadRoute),WorkoutDetail.this).show();
                showError = false;
            }
        }

        @Override
        public void onLoadComplete(MapPathOverlay mapOverlay) {
            mapView.setVisibility(View.VISIBLE);
            // The current mode is kept: full screen if the big container is showing, small
            // otherwise. The route is then recentered and fitted.
            setMapView(bigMap.getVisibility() == View.VISIBLE);
            routeOverlay.centerMap();
            routeOverlay.fitRoute();
        }
    }

    private class MyWorkoutInfoUpdatedEventHandler implements DataEventBus.DataEventHandler<WorkoutInfoUpdatedEvent> {
        @Override
        public Class<WorkoutInfoUpdatedEvent> getEventType() {
            return WorkoutInfoUpdatedEvent.class;
        }

        @Override
        public void handleEvent(WorkoutInfoUpdatedEvent event) {
            // Events for other workouts are ignored; a match is found by local id, and the
            // matching event triggers the same rebuild as a reload.
            if (workoutInfo != null && workoutInfo.getLocalId().equals(event.getWorkoutInfo().getLocalId())) {
                workoutInfo = event.getWorkoutInfo();
                updateWorkoutInfo();
                updateSyncNotification();
                supportInvalidateOptionsMenu();
            }
        }
    }

    private class MyAwardNotificationOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Tapping the award banner opens the route details screen for this workout.
            RouteDetails.show(workoutInfo, 3, 2, WorkoutDetail.this);
        }
    }

    /**
     * A new listener is created for each banner. hasSpacer keeps adds and removals paired, so each
     * visible banner grows the spacer by exactly 48dp, and two banners at once add 96dp.
     */
    private class MyCroutonSpacerListener implements LifecycleCallback {
        private boolean hasSpacer;

        @Override
        public void onRemoved() {
            if (hasSpacer) {
                removeSpacer();
                hasSpacer = false;
            }
        }

        @Override
        public void onDisplayed() {
            if (!hasSpacer) {
                addSpacer();
                hasSpacer = true;
            }
        }

        private void addSpacer() {
            View spacer = findViewById(R.id.spacer);
            ViewGroup.LayoutParams params = spacer.getLayoutParams();
            // The height grows by 48dp while the banner is shown and shrinks by the same amount in
            // removeSpacer, so content is not covered by the banner.
            params.height += Utils.dpToPx(48);
            spacer.setLayoutParams(params);
        }

        private void removeSpacer() {
            View spacer = findViewById(R.id.spacer);
            ViewGroup.LayoutParams params = spacer.getLayoutParams();
            params.height -= Utils.dpToPx(48);
            spacer.setLayoutParams(params);
        }
    }
}

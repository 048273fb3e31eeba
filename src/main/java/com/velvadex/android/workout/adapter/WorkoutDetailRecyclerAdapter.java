package com.velvadex.android.workout.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays the information for the workout detail view.
 */
public class WorkoutDetailRecyclerAdapter extends ViewTrackingRecyclerAdapter<WorkoutDetailViewHolder>
        implements StickyHeaderHandler {

    /**
     * View type ids returned by each module's getType() and matched in onCreateViewHolder; a
     * module type with no case here gets a null holder.
     */
    protected static final int TYPE_HEADER = 1;
    protected static final int TYPE_GAIT_COACHING_BAR = 2;
    protected static final int TYPE_MAP = 3;
    protected static final int TYPE_STATS = 4;
    protected static final int TYPE_HOVR_CONVERSION = 5;
    protected static final int TYPE_SPLITS_SETTINGS = 6;
    protected static final int TYPE_STICKY_HEADER = 7;
    protected static final int TYPE_SPLITS = 8;
    protected static final int TYPE_SHOW_ALL_DATA_BUTTON = 9;
    protected static final int TYPE_WEATHER = 10;
    protected static final int TYPE_COURSES = 11;
    protected static final int TYPE_GEAR = 12;
    protected static final int TYPE_SOCIAL = 13;
    protected static final int TYPE_LEARN_MORE = 14;
    protected static final int TYPE_UA_DIVIDER = 15;
    protected static final int TYPE_FORM_STATS = 16;
    protected static final int TYPE_RUN_COACH = 17;
    protected static final int TYPE_WORKOUT_ROUTINE = 18;

    @Inject
    GymWorkoutsFormatter gymWorkoutsFormatter;

    @Inject
    DistanceFormat distanceFormat;

    /**
     * Kept sorted by Collections.sort after each add, so list order, not insertion order, decides
     * on-screen order.
     */
    private final List<WorkoutDetailModule> modules;
    /**
     * Every view holder gets this same helper, so values set through include(...) reach the
     * holders created afterwards.
     */
    private WorkoutDetailModuleHelper moduleHelper;


    /**
     * One cached holder per view type; the getters below create each on first use and then return
     * that same instance.
     */
    private WorkoutDetailRoutineViewHolder routineViewHolder;
    private WorkoutDetailHeaderViewHolder headerViewHolder;
    private WorkoutDetailMapViewHolder mapViewHolder;
    private WorkoutDetailStatsViewHolder statsViewHolder;
    private WorkoutDetailFormStatsViewHolder formStatsViewHolder;
    private WorkoutDetailSplitsSettingsViewHolder splitSettingsViewHolder;
    private WorkoutDetailSplitsGraphViewHolder splitsViewHolder;
    private WorkoutDetailWeatherViewHolder weatherViewHolder;
    private WorkoutDetailCoursesViewHolder coursesViewHolder;
    private WorkoutDetailRecoverCoachViewHolder recoverCoachViewHolder;
    private WorkoutDetailSocialViewHolder socialViewHolder;
    private WorkoutDetailHovrConversionViewHolder workoutDetailHovrConversionViewHolder;
    private WorkoutDetailGearViewHolder gearViewHolder;
    private WorkoutDetailShowAllDataViewHolder showAllDataViewHolder;
    private WorkoutDetailLearnMoreViewHolder learnMoreViewHolder;
    private WorkoutDetailUaDividerViewHolder uaDividerViewHolder;
    private WorkoutDetailGaitCoachingBarViewHolder workoutDetailGaitCoachingBarViewHolder;

    @Inject
    public WorkoutDetailRecyclerAdapter() {
        this.moduleHelper = new WorkoutDetailModuleHelper();
        this.modules = new ArrayList<>();
    }

    @Override
    public List<WorkoutDetailModule> getAdapterData() {
        return modules;
    }

    /**
     * Returns null for an unknown view type, since no case matches and viewHolder keeps its
     * initial value.
     */
    @Override
    public WorkoutDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkoutDetailViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = getHeaderViewHolder(parent);
                break;
            case TYPE_GAIT_COACHING_BAR:
                viewHolder = getGaitCoachingBarViewHolder(parent);
                break;
            case TYPE_MAP:
                viewHolder = getMapViewHolder(parent);
                break;
            case TYPE_STATS:
                viewHolder = getStatsViewHolder(parent);
                break;
            case TYPE_FORM_STATS:
                viewHolder = getFormStatsViewHolder(parent);
                break;
            case TYPE_HOVR_CONVERSION:
                viewHolder = getHovrConversionViewHolder(parent);
                break;
            case TYPE_SPLITS_SETTINGS:
                viewHolder = getSplitSettingsViewHolder(parent);
                break;
            case TYPE_STICKY_HEADER:
                viewHolder = getStickyHeaderViewHolder(parent);
                break;
            case TYPE_SPLITS:
                viewHolder = getSplitsViewHolder(parent);
                break;
            case TYPE_SHOW_ALL_DATA_BUTTON:
                viewHolder = getShowAllDataViewHolder(parent);
                break;
            case TYPE_WEATHER:
                viewHolder = getWeatherViewHolder(parent);
                break;
            case TYPE_COURSES:
                viewHolder = getCoursesViewHolder(parent);
                break;
            case TYPE_GEAR:
                viewHolder = getGearViewHolder(parent);
                break;
            case TYPE_SOCIAL:
                viewHolder = getSocialViewHolder(parent);
                break;
            case TYPE_LEARN_MORE:
                viewHolder = getLearnMoreViewHolder(parent);
                break;
            case TYPE_UA_DIVIDER:
                viewHolder = getUaDividerViewHolder(parent);
                break;
            case TYPE_RUN_COACH:
                viewHolder = getRecoverRunCoachViewHolder(parent);
                break;
            case TYPE_WORKOUT_ROUTINE:
                viewHolder = getWorkoutDetailRoutineViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkoutDetailViewHolder holder, int position) {
        // Guards against the null holder that onCreateViewHolder returns for an unknown view type.
        if (holder == null) {
            return;
        }
        // The holder receives only the module's model, not the module itself.
        holder.onBind(modules.get(position).getModel());
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The module's type selects which holder onCreateViewHolder builds for this position.
        return modules.get(position).getType();
    }

    @Override
    public Trackable getItem(int position) {
        // Modules double as Trackable items for the view tracking in the base adapter.
        return modules.get(position);
    }

    @Override
    public void onViewRecycled(WorkoutDetailViewHolder holder){
        // Unlike onBindViewHolder, this has no null check on the holder.
        holder.onRecycled();
    }

    /**
     * Includes the workout name format
     * @param workoutNameFormat the workout name format
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(WorkoutNameFormat workoutNameFormat) {
        moduleHelper.setWorkoutNameFormat(workoutNameFormat);

        return this;
    }

    /**
     * Includes the date time format
     * @param dateTimeFormat the date time format
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(DateTimeFormat dateTimeFormat) {
        moduleHelper.setDateTimeFormat(dateTimeFormat);

        return this;
    }

    /**
     * Includes the activity type manager helper
     * @param activityTypeManagerHelper the activity type manager
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(ActivityTypeManagerHelper activityTypeManagerHelper) {
        moduleHelper.setActivityTypeManagerHelper(activityTypeManagerHelper);

        return this;
    }

    /**
     * Includes the elevation format
     * @param elevationFormat the elevation format
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(ElevationFormat elevationFormat) {
        moduleHelper.setElevationFormat(elevationFormat);

        return this;
    }

    /**
     * Includes the rollout manager
     * @param rolloutManager the rollout manager
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(RolloutManager rolloutManager) {
        moduleHelper.setRolloutManager(rolloutManager);

        return this;
    }

    /**
     * Includes the context which is necessary for view functions.
     * @param context the context
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(Context context) {
        moduleHelper.setContext(context);

        return this;
    }

    /**
     * Includes the event bus
     * @param eventBus the event bus
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(EventBus eventBus) {
        moduleHelper.setEventBus(eventBus);

        return this;
    }

    /**
     * Includes the map controller
     * @param mapController the map controller
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(MapController mapController) {
        moduleHelper.setMapController(mapController);

        return this;
    }

    /**
     * Includes the splits graph controller
     * @param splitsGraphController the splits graph controller
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(SplitsGraphController splitsGraphController) {
        moduleHelper.setSplitsGraphController(splitsGraphController);

        return this;
    }

    /**
     * Includes the map state
     * @param mapState the map state
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(Bundle mapState) {
        moduleHelper.setMapState(mapState);

        return this;
    }

    /**
     * Includes the distance format
     * @param distanceFormat the distance format
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(DistanceFormat distanceFormat) {
        moduleHelper.setDistanceFormat(distanceFormat);

        return this;
    }

    /**
     * Includes the temperature format
     * @param tempUtils the temperature format
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(TemperatureFormat tempUtils) {
        moduleHelper.setTemperatureFormat(tempUtils);

        return this;
    }

    /**
     * Includes the premium manager
     * @param premiumManager the premium manager
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(PremiumManager premiumManager) {
        moduleHelper.setPremiumManager(premiumManager);

        return this;
    }

    /**
     * Includes the image cache
     * @param imageCache the image cache
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(ImageCache imageCache) {
        moduleHelper.setImageCache(imageCache);

        return this;
    }

    /**
     * Includes the moderation helper
     * @param moderationHelper the moderation helper
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(ModerationHelper moderationHelper) {
        moduleHelper.setModerationHelper(moderationHelper);

        return this;
    }

    /**
     * Includes the input method manager
     * @param inputMethodManager the input method manager
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(InputMethodManager inputMethodManager) {
        moduleHelper.setInputMethodManager(inputMethodManager);

        return this;
    }

    /**
     * Includes the analytics manager
     * @param analyticsManager the analytics manager
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(AnalyticsManager analyticsManager) {
        moduleHelper.setAnalyticsManager(analyticsManager);

        return this;
    }

    /**
     * Includes the gait coaching data type
     * @param dataTypeId the data type
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(String dataTypeId) {
        // This is the only String overload, so any String passed to include is stored as the gait
        // coaching data type id.
        moduleHelper.setGaitCoachingDataTypeId(dataTypeId);

        return this;
    }

    /**
     * Includes the app config
     * @param appConfig the app config
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(AppConfig appConfig) {
        moduleHelper.setAppConfig(appConfig);

        return this;
    }

    //***********************************************************************
    //Gait Coaching Module
    //***********************************************************************

    /**
     * Includes the gait coaching result for HOVR synced workouts
     *
     * @param result the gait coaching result
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter include(GaitCoachingHelper.Result result) {
        moduleHelper.setGaitCoachingResult(result);

        return this;
    }

    /**
     * Adds a module to the adapter. If the module has already been added it will update that
     * module.
     *
     * @param module the module to add
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter addModule(WorkoutDetailModule module) {
        // Relies on the module's equality; an equal module already in the list is replaced in
        // place instead of added twice.
        if (!modules.contains(module)) {
            modules.add(module);
            // Re-sorting can move every existing row, so the whole data set is reported as changed
            // rather than one insert.
            Collections.sort(modules);
            notifyDataSetChanged();
        } else {
            updateModule(module);
        }

        return this;
    }

    /**
     * Updates a module in place.
     *
     * @param module the module to update
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter updateModule(WorkoutDetailModule module) {
        // Uses equals, so an equal but different instance is found and then swapped in at that
        // position.
        int position = modules.indexOf(module);
        // Updating a module never adds it; a missing one is only logged and the list stays as it
        // was.
        if (position == -1) {
            MmfLogger.debug(WorkoutDetailRecyclerAdapter.class, "WorkoutDetailRecyclerAdapter updateModule Cannot find module " + module.getType());
        } else {
            modules.set(position, module);
            // Only this row is rebound; the list is not re-sorted, so a changed position value
            // does not move the module.
            notifyItemChanged(position);
        }

        return this;
    }


    /**
     * Removes all modules
     *
     * @return {@link WorkoutDetailRecyclerAdapter} to allow chaining
     */
    public WorkoutDetailRecyclerAdapter removeAllModules() {
        modules.clear();
        notifyDataSetChanged();

        return this;
    }

    private WorkoutDetailViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (headerViewHolder == null) {
            headerViewHolder = new WorkoutDetailHeaderViewHolder(parent, moduleHelper);
        }
        return headerViewHolder;
    }

    private WorkoutDetailViewHolder getGaitCoachingBarViewHolder(ViewGroup parent) {
        if (workoutDetailGaitCoachingBarViewHolder == null) {
            workoutDetailGaitCoachingBarViewHolder = new WorkoutDetailGaitCoachingBarViewHolder(parent, moduleHelper);
        }

        return workoutDetailGaitCoachingBarViewHolder;
    }

    private WorkoutDetailViewHolder getMapViewHolder(ViewGroup parent) {
        if (mapViewHolder == null) {
            mapViewHolder = new WorkoutDetailMapViewHolder(parent, moduleHelper);
        }

        return mapViewHolder;
    }

    private WorkoutDetailViewHolder getStatsViewHolder(ViewGroup parent) {
        if (statsViewHolder == null) {
            statsViewHolder = new WorkoutDetailStatsViewHolder(parent, moduleHelper);
        }

        return statsViewHolder;
    }

    private WorkoutDetailFormStatsViewHolder getFormStatsViewHolder(ViewGroup parent) {
        if (formStatsViewHolder == null) {
            formStatsViewHolder = new WorkoutDetailFormStatsViewHolder(parent, moduleHelper);
        }

        return formStatsViewHolder;
    }

    private WorkoutDetailHovrConversionViewHolder getHovrConversionViewHolder(ViewGroup parent) {
        if (workoutDetailHovrConversionViewHolder == null) {
            workoutDetailHovrConversionViewHolder = new WorkoutDetailHovrConversionViewHolder(parent, moduleHelper);
        }
        return workoutDetailHovrConversionViewHolder;
    }

    private WorkoutDetailSplitsSettingsViewHolder getSplitSettingsViewHolder(ViewGroup parent) {
        if (splitSettingsViewHolder == null) {
            splitSettingsViewHolder = new WorkoutDetailSplitsSettingsViewHolder(parent, moduleHelper);
        }

        return splitSettingsViewHolder;
    }

    /**
     * Unlike the other view types, a new holder is created on every call, so several sticky header
     * holders can exist at once.
     */
    private WorkoutDetailViewHolder getStickyHeaderViewHolder(ViewGroup parent) {
        return new WorkoutDetailStickyHeaderViewHolder(parent, moduleHelper);
    }

    private WorkoutDetailViewHolder getSplitsViewHolder(ViewGroup parent) {
        if (splitsViewHolder == null) {
            splitsViewHolder = new WorkoutDetailSplitsGraphViewHolder(parent, moduleHelper);
        }

        return splitsViewHolder;
    }

    private WorkoutDetailViewHolder getShowAllDataViewHolder(ViewGroup parent) {
        if (showAllDataViewHolder == null) {
            showAllDataViewHolder = new WorkoutDetailShowAllDataViewHolder(parent, moduleHelper);
        }

        return showAllDataViewHolder;
    }

    private WorkoutDetailViewHolder getWeatherViewHolder(ViewGroup parent) {
        if (weatherViewHolder == null) {
            weatherViewHolder = new WorkoutDetailWeatherViewHolder(parent, moduleHelper);
        }

        return weatherViewHolder;
    }

    private WorkoutDetailViewHolder getCoursesViewHolder(ViewGroup parent) {
        if (coursesViewHolder == null) {
            coursesViewHolder = new WorkoutDetailCoursesViewHolder(parent, moduleHelper);
        }

        return coursesViewHolder;
    }

    private WorkoutDetailViewHolder getGearViewHolder(ViewGroup parent) {
        if (gearViewHolder == null) {
            gearViewHolder = new WorkoutDetailGearViewHolder(parent, moduleHelper);
        }

        return gearViewHolder;
    }

    private WorkoutDetailViewHolder getSocialViewHolder(ViewGroup parent) {
        if (socialViewHolder == null) {
            socialViewHolder = new WorkoutDetailSocialViewHolder(parent, moduleHelper);
        }

        return socialViewHolder;
    }

    /**
     * This holder alone also takes the injected gym workout and distance formatters besides the
     * module helper.
     */
    private WorkoutDetailViewHolder getWorkoutDetailRoutineViewHolder(ViewGroup parent) {
        if (routineViewHolder == null) {
            routineViewHolder = new WorkoutDetailRoutineViewHolder(parent, moduleHelper,
                    gymWorkoutsFormatter, distanceFormat);
        }
        return routineViewHolder;
    }

    private WorkoutDetailViewHolder getRecoverRunCoachViewHolder(ViewGroup parent) {
        if (recoverCoachViewHolder == null) {
            recoverCoachViewHolder = new WorkoutDetailRecoverCoachViewHolder(parent, moduleHelper);
        }
        return recoverCoachViewHolder;
    }

    private WorkoutDetailViewHolder getLearnMoreViewHolder(ViewGroup parent) {
        if (learnMoreViewHolder == null) {
            learnMoreViewHolder = new WorkoutDetailLearnMoreViewHolder(parent, moduleHelper);
        }

        return learnMoreViewHolder;
    }

    private WorkoutDetailViewHolder getUaDividerViewHolder(ViewGroup parent) {
        if (uaDividerViewHolder == null) {
            uaDividerViewHolder = new WorkoutDetailUaDividerViewHolder(parent, moduleHelper);
        }
        return uaDividerViewHolder;
    }
}

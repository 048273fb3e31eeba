/*
 * Resolves, caches and persists the activity types chosen for recording and for logging workouts,
 * and sorts activity types into workout groups and icon resources. Each selection lives in an
 * in-memory cache backed by an integer id in a private preferences file. Reads try the cache, then
 * the stored id, then a default taken from an app resource, and fetch the full type through the
 * activity type manager. Setting a selection from an ActivityType records it as recent in the
 * workout data source, replaces the cache and writes the id. Classification works on string ids,
 * mostly the root id, through fixed switch tables. The icon lookups fall back from the type's own
 * id to its parent and then to its root.
 */
package com.velvadex.android.dal.workouts.pending;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem;
import com.ua.zenvenix.group.objective.CriteriaItem;
import com.ua.zenvenix.group.objective.MultiActivityTypeCriteriaItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope matters because the two cached selections are instance state; separate instances
 * would each keep their own cache over the same preference keys.
 */
@Singleton
public class ActivityTypeManagerHelper
{

    /**
     * Preference key holding the log selection's activity type id as an int; a missing key reads
     * as 0, which every reader treats as no selection.
     */
    private static final String LOG_ACTIVITY_TYPE_PREF_KEY = "logActivityType";

    /**
     * Same as the log key, but for the type used when recording.
     */
    private static final String RECORD_ACTIVITY_TYPE_PREF_KEY = "recordActivityType";

    /**
     * Private preferences file that both selection ids are written to.
     */
    private static final String PREFS_NAME = "MMFPreferences";

    /**
     * Own-id values checked by isTreadmill; the same four ids also share the treadmill icon in
     * getResourceIdForActivityId.
     */
    private static final String TREADMILL_WALK_ID = "146";

    private static final String TREADMILL_RUN_ID = "208";

    private static final String TREADMILL_GENERAL_ID = "262";

    private static final String TREADMILL_SPIN_ID = "599";

    /**
     * Always added to the criteria list for run-group types in getCriteriaForActivity, next to the
     * type's own id.
     */
    private static final String INDOOR_RUN = "25";

    /**
     * isHike compares this with the root id, so every type under this root counts as a hike.
     */
    private static final String HIKE_ROOT_ID = "24";
    
    /**
     * Matched against the type's own id, not its root, in isIndoorWorkout.
     */
    private static final String INDOOR_SWIMMING = "20";

    /**
     * Fetched one at a time, in this order, by getChallengeActivityTypes.
     */
    private static final String[] CHALLENGE_ACTIVITY_TYPE_IDS = {"16", "9", "11", "24", "12", "15", "23", "68", "73", "78", "134", "154", "176", "254", "256", "259", "265"};
    
    /**
     * Consulted only when isRtfcEnabledActivityType is called with isReRollOutEnabled set, and
     * matched against the type's own id.
     */
    private static final String[] RESTRICTED_RTFC_ACTIVITY_TYPES = {"16", "25", "102", "108", "115", "118", "124", "136", "172", "173", "187", "197", "188", "208", "218", "246", "262", "283", "756"};

    /**
     * Copied into intervalWorkoutIds in the constructor so isIntervalRun can test membership with
     * a set lookup.
     */
    private static final String[] INTERVAL_WORKOUTS_ID = {"197", "274", "463", "635"};

    private Context appContext;

    private SharedPreferences sharedPreferences;

    /**
     * Holds the record selection once it has been fetched or set. Null means the next read goes
     * back to preferences and the activity type manager. It is cleared only by
     * clearActivityTypeCache or by setting null.
     */
    private ActivityType savedRecordActivityTypeCache;

    /**
     * Log-selection counterpart of the record cache, filled by getSelectedLogActivityType and
     * setSelectedLogActivityType.
     */
    private ActivityType savedLogActivityTypeCache;

    private WorkoutDataSource workoutDatasource;

    /**
     * Field-injected, so this field and mmfSystemTime are set only after the constructor returns;
     * the constructor does not use either.
     */
    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    MmfSystemTime mmfSystemTime;

    private ActivityTypeManager activityTypeManager;

    private Set<String> intervalWorkoutIds;

    @Inject
    public ActivityTypeManagerHelper(@BaseApplicationQualifier BaseApplication application, ActivityTypeManager activityTypeManager, WorkoutDataSource workoutDatasource) {
        this.intervalWorkoutIds = new HashSet<>(Arrays.asList(INTERVAL_WORKOUTS_ID));
        this.appContext = application;
        this.activityTypeManager = activityTypeManager;

        this.workoutDatasource = workoutDatasource;
        // Opens the preferences file once, so every later read and write of the selection ids goes
        // through this one SharedPreferences instance.
        this.sharedPreferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * Replaces the record selection with the default type when no type resolves or the current one
     * is not location-aware. getSelectedRecordActivityType logs and swallows its own fetch errors,
     * so a failed lookup arrives here as null and also triggers the fallback; this catch covers
     * only a failed fetch of the default type. The change goes through
     * setSelectedRecordActivityType, so it is also stored as a recent activity and persisted.
     */
    public void ensureSelectedRecordActivityIsLocationAware() {
        try {
            final ActivityType currentActivity = getSelectedRecordActivityType();
            if (currentActivity == null || !currentActivity.isLocationAware()) {
                final int defaultActivity = getDefaultActivityType();
                setSelectedRecordActivityType(activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(Integer.toString(defaultActivity)).build()));
            }
        }
        catch (final UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type.", e);
        }
    }

    /**
     * Classifies by the root id, so every descendant of a root shares that root's group. Null
     * input yields NONE.
     */
    public WorkoutActivityTypeGroup getActivityTypeGroup(ActivityType activityType)
    {
        WorkoutActivityTypeGroup activityTypeGroup = WorkoutActivityTypeGroup.NONE;
        if (activityType != null) {
            activityTypeGroup = getActivityTypeGroupFromId(activityType.getRootRef().getId());
        }
        return activityTypeGroup;
    }

    /**
     * Goal-specific table matched on the given id as is. It disagrees with
     * getActivityTypeGroupFromId for some ids: "24" is WALK here but RUN there, and "25" is RUN
     * here but INDOOR_RUN there. The id must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public WorkoutActivityTypeGroup getActivityTypeGroupForGoals(String activityId) {
        switch (activityId) {
            case "9":
            case "22":
            case "24":
            case "58":
            case "63":
            case "119":
            case "175":
                return WorkoutActivityTypeGroup.WALK;
            case "11":
            case "19":
            case "81":
            case "87":
            case "92":
            case "139":
                return WorkoutActivityTypeGroup.BIKE;
            case "16":
            case "25":
            case "262":
                return WorkoutActivityTypeGroup.RUN;
            default:
                return WorkoutActivityTypeGroup.NONE;
        }
    }

    /**
     * Unlisted ids stay NONE. Callers in this class pass root ids, but the method does not check
     * that. A null id throws NullPointerException from the switch.
     */
    public WorkoutActivityTypeGroup getActivityTypeGroupFromId(String activityTypeId) {
        WorkoutActivityTypeGroup activityTypeGroup = WorkoutActivityTypeGroup.NONE;
        switch (activityTypeId) {
            case "16":
            case "24":
                activityTypeGroup = WorkoutActivityTypeGroup.RUN;
                break;
            case "9":
            case "848":
            case "849":
                activityTypeGroup = WorkoutActivityTypeGroup.WALK;
                break;
            case "25":
            case "14":
            case "22":
                activityTypeGroup = WorkoutActivityTypeGroup.INDOOR_RUN;
                break;
            case "11":
            case "19":
                activityTypeGroup = WorkoutActivityTypeGroup.BIKE;
                break;
            case "15":
            case "20":
                activityTypeGroup = WorkoutActivityTypeGroup.SWIM;
                break;
            case "21":
            case "23":
            case "1":
            case "12":
            case "13":
            case "17":
            case "10":
            case "8":
                activityTypeGroup = WorkoutActivityTypeGroup.AEROBICS;
                break;
            case "18":
            case "140":
            case "26":
                activityTypeGroup = WorkoutActivityTypeGroup.WEIGHT;
                break;
        }
        return activityTypeGroup;
    }

    /**
     * Returns a new list of fetched types in CHALLENGE_ACTIVITY_TYPE_IDS order. A UaException ends
     * the loop, so the list then holds only the types fetched before the failure, and the error is
     * logged rather than thrown.
     */
    public ArrayList<ActivityType> getChallengeActivityTypes() {
        ArrayList<ActivityType> list = new ArrayList<>();

        try {
            for (String id : CHALLENGE_ACTIVITY_TYPE_IDS) {
                    list.add(activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(id).build()));
            }
        } catch (final UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type.", e);
        }

        return list;
    }

    /**
     * Builds goal criteria from the type's own numeric id; a non-numeric id throws
     * NumberFormatException.
     */
    public CriteriaItem getCriteriaForActivity(ActivityType activityType) {
        Integer actId = Integer.parseInt(activityType.getRef().getId());
        // Run and indoor run types match on a list of ids instead of one. A type with own id 208
        // whose root group is RUN gives [208, 25]; a type whose own id is 25 gives [25, 25].
        if (isRun(activityType)) {
            CriteriaItem<List<Integer>> crit = new MultiActivityTypeCriteriaItem();
            crit.setValue(Arrays.asList(actId, Integer.parseInt(INDOOR_RUN)));
            return crit;
        } else {
            CriteriaItem<Integer> crit = new ActivityTypeCriteriaItem();
            crit.setValue(actId);
            return crit;
        }
    }

    /**
     * Tries the own id, then the parent id, then the root id, and keeps the first icon that is not
     * ic_any_activity. For an unlisted own id 999 with parent 11, the parent step returns
     * ic_cycling and the root step is skipped.
     */
    @IdRes
    public int getCustomImageResourceId(ActivityType activityType)
    {
        int id = getResourceIdForActivityId(Integer.parseInt(activityType.getRef().getId()));

        if (id == R.drawable.ic_any_activity && activityType.getParentRef() != null)
        {
            id = getResourceIdForActivityId(Integer.parseInt(activityType.getParentRef().getId()));
        }

        // Reached with the default icon when the parent step also missed or when there is no
        // parent. If the root misses too, the default icon is returned.
        if (id == R.drawable.ic_any_activity) {
            id = getResourceIdForActivityId(Integer.parseInt(activityType.getRootRef().getId()));
        }

        return id;
    }

    /**
     * Same own, parent and root fallback as getCustomImageResourceId, but using the training plan
     * table with ic_any_activity_black as the miss marker.
     */
    @DrawableRes
    public int getCustomTrainingPlanImageResourceId(ActivityType activityType)
    {
        int id = getTrainingPlanResourceId(Integer.parseInt(activityType.getRef().getId()));

        if (id == R.drawable.ic_any_activity_black && activityType.getParentRef() != null)
        {
            id = getTrainingPlanResourceId(Integer.parseInt(activityType.getParentRef().getId()));
        }

        if (id == R.drawable.ic_any_activity_black) {
            id = getTrainingPlanResourceId(Integer.parseInt(activityType.getRootRef().getId()));
        }

        return id;
    }

    /**
     * Takes the first entry of the recentActivities_pressfill integer array resource; an empty
     * array falls back to 16.
     */
    public int getDefaultActivityType() {
        Resources resources = appContext.getResources();
        int[] recentActivities = resources.getIntArray(R.array.recentActivities_pressfill);
        if(recentActivities.length > 0) {
            return recentActivities[0];
        }
        return 16;
    }

    /**
     * Returns the type's own name when the configured locale's display language equals that of
     * Locale.ENGLISH. Otherwise it looks up, by reflection on R.string, a field named
     * activity_type_ plus the own id; for id 16 that is activity_type_16. A missing field leaves
     * resourceId at 0, and the type's name is used instead.
     */
    public String getNameLocale(ActivityType activityType) {
        Resources resources = appContext.getResources();
        String language = resources.getConfiguration().locale.getDisplayLanguage();
        if (language != null &&
                language.equals(Locale.ENGLISH.getDisplayLanguage())){
            return activityType.getName();
        } else {
            String activityTypeId = activityType.getRef().getId();
            int resourceId = 0;
            if (activityTypeId != null) {
                try {
                    String name = "activity_type_" + activityType.getRef().getId();
                    Class res = R.string.class;
                    Field field = res.getField(name);
                    resourceId = field.getInt(null);
                } catch (Exception e) {
                    // no localized string for this id, fall back to the type's name
                }
            }

            return (resourceId != 0) ? resources.getString(resourceId)
                    : activityType.getName();
        }
    }

    /**
     * Same own, parent and root fallback, with ic_any_squared serving both as the miss marker and
     * as the final default.
     */
    @DrawableRes
    public int getNewCustomImageResourceId(ActivityType activityType)
    {
        int id = getNewResourceId(Integer.parseInt(activityType.getRef().getId()));
        if (id == R.drawable.ic_any_squared
                && activityType.getParentRef() != null)
        {
            id = getNewResourceId(Integer.parseInt(activityType.getParentRef().getId()));
        }
        if (id == R.drawable.ic_any_squared)
        {
            id = getNewResourceId(Integer.parseInt(activityType.getRootRef().getId()));
        }

        return id;
    }

    /**
     * Delegates to the data source and passes the activity type manager along to it.
     */
    public List<ActivityType> getRecentWorkoutActivities()
    {
        return workoutDatasource.getAllRecentWorkoutActivities(activityTypeManager);
    }

    /**
     * Own-id icon table. Any unlisted id maps to ic_any_activity, which callers take as the signal
     * to try the parent id and then the root id.
     */
    @IdRes
    public int getResourceIdForActivityId(int activityId)
    {
        switch (activityId)
        {
        case 9:
        case 848:
        case 849:
            return R.drawable.ic_walk;
        case 16:
        case 25:
            return R.drawable.ic_run;
        case 24:
            return R.drawable.activity_hike;
        case 21:
        case 88:
            return R.drawable.ic_sports;
        case 12:
        case 190:
            return R.drawable.activity_aerobics;
        case 14:
            return R.drawable.activity_machine;
        case 17:
            return R.drawable.activity_video;
        case 23:
            return R.drawable.activity_group;
        case 19:
        case 11:
        case 41:
        case 36:
        case 53:
            return R.drawable.ic_cycling;
        case 154:
        case 145:
            return R.drawable.ic_golf;
        case 18:
            return R.drawable.ic_gym;
        case 268:
        case 666:
        case 668:
        case 670:
        case 672:
        case 133:
            return R.drawable.activity_stairs;
        case 15:
        case 20:
            return R.drawable.ic_swim;
        case 211:
            return R.drawable.activity_elliptical;
        case 184:
        case 213:
            return R.drawable.activity_scuba;
        case 86:
            return R.drawable.activity_iceskate;
        case 866:
        case 95:
            return R.drawable.activity_skateboard;
        case 64:
            return R.drawable.activity_hybridbike;
        case 47:
        case 544:
            return R.drawable.activity_unicycle;
        case 29:
            return R.drawable.activity_sail;
        case 73:
            return R.drawable.activity_tennis;
        case 257:
            return R.drawable.activity_kayak;
        case 284:
            return R.drawable.activity_dive;
        case 160:
        case 273:
        case 169:
            return R.drawable.activity_inlineskate;
        case 234:
            return R.drawable.activity_hike;
        case 255:
        case 127:
            return R.drawable.activity_surf;
        case 57:
            return R.drawable.activity_canoe;
        case 277:
            return R.drawable.activity_waterski;
        case 137:
            return R.drawable.activity_horse;
        case 138:
            return R.drawable.activity_water;
        case 146:
        case 208:
        case 262:
        case 599:
            return R.drawable.activity_treadmill;
        case 204:
            return R.drawable.activity_dogwalk;
        case 56:
            return R.drawable.activity_bmx;
        case 259:
            return R.drawable.ic_basketball;
        case 134:
            return R.drawable.ic_baseball;
        case 247:
        case 237:
        case 78:
            return R.drawable.ic_yoga_gry;
        case 13:
        case 10:
            return R.drawable.activity_snow;
        case 52:
            return R.drawable.activity_cruiser;
        case 94:
            return R.drawable.activity_windsurf;
        default:
            return R.drawable.ic_any_activity;
        }
    }

    /**
     * Returns the cached record selection without reading preferences or fetching, so it stays
     * null until a read, a set or a callback fetch has filled it.
     */
    @Nullable
    public ActivityType getSavedRecordActivityTypeCache()
    {
        return savedRecordActivityTypeCache;
    }

    /**
     * Smaller table than getResourceIdForActivityId; every id not in the switch falls through to
     * ic_any_activity_black, which getCustomTrainingPlanImageResourceId treats as a miss.
     */
    @DrawableRes
    private int getTrainingPlanResourceId(int activityId)
    {
        switch (activityId) {
            case 16:
            case 25:
                return R.drawable.ic_run_black;

            case 9:
            case 24:
                return R.drawable.ic_walk_black;

            case 11:
            case 19:
                return R.drawable.ic_cycling_black;

            case 15:
            case 20:
                return R.drawable.ic_swim_black;

            case 145:
            case 154:
                return R.drawable.ic_golf_black;

            case 18:
                return R.drawable.ic_gym_black;

            case 259:
                return R.drawable.ic_basketball_black;

            case 134:
                return R.drawable.ic_baseball_black;

            case 78:
            case 237:
            case 247:
                return R.drawable.ic_yoga_black;
        }

        return R.drawable.ic_any_activity_black;
    }

    /**
     * Reads in the order cache, stored id, default type, and fetches synchronously on the calling
     * thread. On UaException it returns null and leaves the cache empty, so the next call tries
     * again.
     */
    @Nullable
    public ActivityType getSelectedLogActivityType() {
        if (savedLogActivityTypeCache != null) {
            return savedLogActivityTypeCache;
        }
        int savedActivityId = getSavedActivityTypeId(LOG_ACTIVITY_TYPE_PREF_KEY, 0);
        if (savedActivityId == 0) {
            savedActivityId = getDefaultActivityType();
        }

        try {
            savedLogActivityTypeCache = activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(Integer.toString(savedActivityId)).build());
            return savedLogActivityTypeCache;
        } catch (final UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type", e);
        }
        return null;
    }

    /**
     * Same lookup order as the log selection, but using the record key and cache.
     * ensureSelectedRecordActivityIsLocationAware relies on the null this returns on failure.
     */
    @Nullable
    public ActivityType getSelectedRecordActivityType() {
        if (savedRecordActivityTypeCache != null) {
            return savedRecordActivityTypeCache;
        }
        int savedActivityId = getSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, 0);
        if (savedActivityId == 0) {
            savedActivityId = getDefaultActivityType();
        }

        try {
            savedRecordActivityTypeCache = activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(Integer.toString(savedActivityId)).build());
            return savedRecordActivityTypeCache;
        } catch (final UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type", e);
        }
        return null;
    }

    /**
     * Asynchronous form of getSelectedRecordActivityType. A cached value is delivered at once, on
     * the caller's thread, with a null exception; otherwise the fetch result is cached before the
     * caller's callback runs.
     */
    public void getSelectedRecordActivityTypeCache(final FetchCallback<ActivityType> callback)
    {
        if (savedRecordActivityTypeCache != null)
        {
            callback.onFetched(savedRecordActivityTypeCache, null);
            return;
        }
        int savedActivityId = getSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, 0);
        if (savedActivityId == 0)
        {
            savedActivityId = getDefaultActivityType();
        }

        ActivityTypeRef ref = ActivityTypeRef.getBuilder().setActivityTypeId(Integer.toString(savedActivityId)).build();
        activityTypeManager.fetchActivityType(ref, new FetchCallback<ActivityType>()
        {
            @Override
            public void onFetched(ActivityType val, UaException ex)
            {
                // Stores whatever arrives, so a fetch that delivers a null value leaves the cache
                // null and the next call fetches again.
                setSavedRecordActivityTypeCache(val);
                callback.onFetched(val, ex);
            }
        });
    }

    /**
     * Yields only RUN or NONE: root ids "16" and "25" are RUN, and anything else or a null type is
     * NONE. By contrast, getActivityTypeGroup maps "25" to INDOOR_RUN.
     */
    public WorkoutActivityTypeGroup getTrainingPlanActivityTypeGroup(ActivityType activityType)
    {
        WorkoutActivityTypeGroup activityTypeGroup = WorkoutActivityTypeGroup.NONE;
        if (activityType != null)
        {
            String id = activityType.getRootRef().getId();
            switch (id)
            {
                case "16":
                case "25":
                    activityTypeGroup = WorkoutActivityTypeGroup.RUN;
                    break;
                default:
                    break;
            }
        }
        return activityTypeGroup;
    }

    public boolean isBike(ActivityType activityType) {
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.BIKE;
    }

    /**
     * Requires a non-null type and compares its root id with HIKE_ROOT_ID.
     */
    public boolean isHike(ActivityType activityType) {
        String id = activityType.getRootRef().getId();
        return id.equals(HIKE_ROOT_ID);
    }

    public boolean isIndoorRun(ActivityType activityType) {
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.INDOOR_RUN;
    }

    /**
     * The group checks go through the root id, but the swim check uses the own id, so only the
     * INDOOR_SWIMMING type itself counts, not other SWIM-group types. When no group matches, the
     * last check dereferences activityType, so the type must be non-null.
     */
    public boolean isIndoorWorkout(ActivityType activityType) {
        WorkoutActivityTypeGroup type = getActivityTypeGroup(activityType);
        return type == WorkoutActivityTypeGroup.WEIGHT
                || type == WorkoutActivityTypeGroup.AEROBICS
                || type == WorkoutActivityTypeGroup.INDOOR_RUN
                || activityType.getRef().getId().equals(INDOOR_SWIMMING);
    }

    /**
     * Matches the type's own id only; a child of an interval type is covered only if its own id is
     * listed.
     */
    public boolean isIntervalRun(ActivityType activityType) {
        return intervalWorkoutIds.contains(activityType.getRef().getId());
    }
    
    /**
     * With isReRollOutEnabled set, the own id's membership in RESTRICTED_RTFC_ACTIVITY_TYPES
     * decides; without it, only root ids "16" and "25" qualify. For own id 208 under root 16 both
     * paths return true, while for own id 999 under root 16 only the unset path does. Null is
     * always false.
     */
    public boolean isRtfcEnabledActivityType(ActivityType activityType, boolean isReRollOutEnabled)
    {
		if (activityType != null)
		{
			if (isReRollOutEnabled)
			{
				final String activityTypeId = activityType.getRef().getId();
				return Arrays.asList(RESTRICTED_RTFC_ACTIVITY_TYPES).contains(activityTypeId);
			}
			else
			{
				final String rootType = activityType.getRootRef().getId();
				switch (rootType)
				{
					case "16":
					case "25":
						return true;
					default:
						return false;
				}
			}
		}
		return false;
	}
    
    /**
     * Covers both RUN and INDOOR_RUN, whereas isTrackableWorkout counts only RUN.
     */
    public boolean isRun(ActivityType activityType) {
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.RUN
                || getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.INDOOR_RUN;
    }

    public boolean isSwim(ActivityType activityType) {
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.SWIM;
    }

    /**
     * True for the RUN, WALK or BIKE root groups. INDOOR_RUN types, such as those with root "25",
     * are not trackable here.
     */
    public boolean isTrackableWorkout(ActivityType activityType) {
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.RUN
                || isWalk(activityType)
                || getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.BIKE;
    }

    /**
     * Matches the own id against the four treadmill constants; the root id is not consulted.
     */
    public boolean isTreadmill(ActivityType activityType) {
        switch (activityType.getRef().getId()) {
            case TREADMILL_WALK_ID:
            case TREADMILL_RUN_ID:
            case TREADMILL_GENERAL_ID:
            case TREADMILL_SPIN_ID:
                return true;
        }

        return false;
    }

    public boolean isWalk(ActivityType activityType) {
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.WALK;
    }

    /**
     * Stamps the selected type with the current time from mmfSystemTime and adds it to the data
     * source's recent activities.
     */
    public void saveRecentlyUsedActivity(ActivityType selectedActivityType, ActivityType savedRecordActivityTypeCache) {
        final long refreshTime = mmfSystemTime.currentTimeMillis();
        workoutDatasource.addRecentActivity(selectedActivityType, refreshTime);
    }

    /**
     * Records the type as recent, then replaces the cache, then persists the own id as an int. The
     * next read therefore hits the cache, and after clearActivityTypeCache the stored id is read
     * back.
     */
    public void setSelectedLogActivityType(ActivityType activityType) {

        // Add recently used activity to the workoutDataSource
        saveRecentlyUsedActivity(activityType, savedLogActivityTypeCache);

        savedLogActivityTypeCache = activityType;
        setSavedActivityTypeId(LOG_ACTIVITY_TYPE_PREF_KEY, Integer.parseInt(activityType.getRef().getId()));
    }

    /**
     * Only the stored id changes here. The type is not recorded as recent, and a cached record
     * type still takes precedence in getSelectedRecordActivityType until clearActivityTypeCache
     * runs.
     */
    public void setSelectedRecordActivityType(int activityId) {
        setSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, activityId);
    }

    /**
     * Same steps as setSelectedLogActivityType, but for the record key and cache;
     * ensureSelectedRecordActivityIsLocationAware also goes through here.
     */
    public void setSelectedRecordActivityType(ActivityType activityType) {

        // Add recently used activity to the workoutDataSource
        saveRecentlyUsedActivity(activityType, savedRecordActivityTypeCache);

        savedRecordActivityTypeCache = activityType;
        setSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, Integer.parseInt(activityType.getRef().getId()));
    }

    /**
     * Squared icon table; ic_any_squared marks a miss for getNewCustomImageResourceId.
     */
    @DrawableRes
    private int getNewResourceId(int activityId)
    {
        switch (activityId)
        {
        case 21:
        case 88:
            return R.drawable.ic_sports_squared;
        case 16:
        case 25:
            return R.drawable.ic_run_squared;
        case 9:
        case 848:
        case 849:
            return R.drawable.ic_walk_squared;
        case 11:
        case 41:
        case 36:
        case 19:
        case 53:
            return R.drawable.ic_cycle_squared;
        case 154:
        case 145:
            return R.drawable.ic_golf_squared;
        case 18:
            return R.drawable.ic_gym_squared;
        case 15:
        case 20:
            return R.drawable.ic_swim_squared;
        case 247:
        case 237:
        case 78:
            return R.drawable.ic_yoga_squared;
        case 134:
            return R.drawable.ic_baseball_squared;
        case 259:
            return R.drawable.ic_basketball_squared;
        default:
            return R.drawable.ic_any_squared;
        }
    }

    /**
     * The second argument is the value returned when the key is absent. Callers pass 0, which they
     * treat as no selection.
     */
    private int getSavedActivityTypeId(String settingName, int resourceId)
    {
        return sharedPreferences.getInt(settingName, resourceId);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read that follows sees the new id even before the write finishes.
     */
    private void setSavedActivityTypeId(String settingName, int activityId)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(settingName, activityId);
        editor.apply();
    }

    /**
     * Sets the record cache directly, without persisting the id or recording a recent activity;
     * the callback fetch uses it.
     */
    public void setSavedRecordActivityTypeCache(ActivityType savedRecordActivityTypeCache)
    {
        this.savedRecordActivityTypeCache = savedRecordActivityTypeCache;
    }

    /**
     * Sends the next read of each selection back to its stored id and a fresh fetch; the stored
     * ids themselves are kept.
     */
    public void clearActivityTypeCache() {
        savedRecordActivityTypeCache = null;
        savedLogActivityTypeCache = null;
    }

    /**
     * Speed applies to BIKE-group types, or to any type whenever the record settings speed
     * override is on.
     */
    public boolean shouldUseSpeed(ActivityType activityType) {
        return isBike(activityType) || recordSettingsStorage.isSpeedOverride();
    }
}

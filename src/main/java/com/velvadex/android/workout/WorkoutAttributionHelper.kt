/*
 * Classifies workouts by the attribution ids attached to them and by their source key, answering
 * which device or feature produced a workout and whether it carries form, cadence or location
 * data. Most checks make one linear scan of a nullable WorkoutAttributionRef list, compare each id
 * for exact equality with a companion constant and stop at the first hit, so a null or empty list
 * yields false. Combining methods such as getSourceString, getChicletsForWorkout and
 * shouldUseUAProductColor are built from those single-id checks, and their results depend on the
 * order in which the checks are consulted. The form-metric and conversion checks also call the
 * injected activityTypeManagerHelper.
 */
package com.velvadex.android.workout

import android.location.Location
import android.location.LocationManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.zenvenix.workout.WorkoutAttributionRef
import com.ua.zenvenix.workout.WorkoutPositionEntry
import java.util.Locale
import javax.inject.Inject

class WorkoutAttributionHelper @Inject constructor() {

    /**
     * Read by hasFormCadence and isRunOrWalk to test for walk or run types; calling hasFormMetrics
     * or shouldShowWorkoutDetailHovrConversion before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Holds fifteen of the companion's ids in declaration order; GYM_WORKOUT is not among them.
     */
    val allAttributions = arrayOf(GAIT_COACHING_ATTRIBUTION, UA_BAND_ATTRIBUTION, RECORD_EQUIPPED_ATTRIBUTION, UA_FOOTPOD_ATTRIBUTION,
            UA_FOOTPOD_UNTETHERED, UA_FOOTPOD_V2_ATTRIBUTION, UA_FOOTPOD_V2_UNTETHERED, UA_FOOTPOD_V2X_ATTRIBUTION,
            UA_FOOTPOD_V2X_UNTETHERED, UA_JBL_ATTRIBUTION,
            STUDIO_ATTRIBUTION, KALMAN_FILTER_ATTRIBUTION, TIZEN_UA_WATCH, TIZEN_WATCH, APPLE_WATCH)

    /**
     * The six footpod ids, a tethered and an untethered id for each of the three generations, used
     * only by removeShoeAttributions.
     */
    private val shoeAttributions = arrayOf(UA_FOOTPOD_ATTRIBUTION, UA_FOOTPOD_UNTETHERED,
            UA_FOOTPOD_V2_ATTRIBUTION, UA_FOOTPOD_V2_UNTETHERED,
            UA_FOOTPOD_V2X_ATTRIBUTION, UA_FOOTPOD_V2X_UNTETHERED)

    fun getSourceString(attributionList: List<WorkoutAttributionRef>?,
                        sourceKey: String?): String {
        // The first matching branch wins, so a list holding both UA_FOOTPOD_V2_UNTETHERED and
        // TIZEN_WATCH maps to "atlas_untethered", and a list with TIZEN_WATCH and APPLE_WATCH maps
        // to the TIZEN_WATCH key. Source keys are consulted only when no attribution branch
        // matched.
        return when {
            isAtlasUntethered(attributionList) -> "atlas_untethered"
            isSamsungWatchEquipped(attributionList) -> "samsung_gear"
            isAppleWatchEquipped(attributionList) -> "apple_watch"
            // The prefix test is case-sensitive, so a key starting "mapmy" falls through to the
            // garmin check and then to "third_party"; a key "MapMyGarmin" yields "mapmy" because
            // this branch comes first.
            sourceKey != null && sourceKey.startsWith(MAP_MY_SOURCE_KEY) -> "mapmy"
            isGarminEquipped(sourceKey) -> "garmin"
            else -> "third_party"
        }
    }

    fun removeShoeAttributions(list: MutableList<String> ): MutableList<String> {
        // Mutates and returns the caller's list rather than a copy; MutableList.remove drops only
        // the first occurrence of each id, so an id present twice leaves one copy behind.
        for (attr in shoeAttributions) {
            list.remove(attr)

        }
        return list;
    }

    fun getChicletsForWorkout(workout: Workout?): List<String> {

        // A null workout, or one with no attribution refs, yields an empty list even if it has
        // insights.
        if (workout == null) {
            return listOf()
        }

        val attributionList = workout.workoutAttributionRefList

        if (attributionList == null || attributionList.isEmpty()) {
            return listOf()
        }

        // Keys are appended in a fixed order: the isAtlasEquipped key, then the APPLE_WATCH,
        // TIZEN_WATCH and TIZEN_UA_WATCH keys, then the insights key. A list with UA_FOOTPOD_2 and
        // TIZEN_UA_WATCH plus one insight gives three keys in that order.
        val chiclets = mutableListOf<String>()

        if (isAtlasEquipped(attributionList)) {
            chiclets.add("atlas")
        }
        if (isAppleWatchEquipped(attributionList)) {
            chiclets.add("apple_watch")
        }
        if (isSamsungWatchEquipped(attributionList)) {
            chiclets.add("samsung_watch")
        }
        if (isSamsungWatchUaEditionEquipped(attributionList)) {
                chiclets.add("samsung_watch_ua_edition")
        }
        val insights = workout.insights
        // This key comes from the workout's insights list, not from GAIT_COACHING_ATTRIBUTION, so
        // any non-empty insights list adds it.
        if (insights != null && insights.isNotEmpty()) {
            chiclets.add("gait_coaching")
        }
        return chiclets
    }

    fun shouldUseUAProductColor(
        attributionList: List<WorkoutAttributionRef>?
    ):Boolean {
        // True for any of the six footpod ids of any generation or for TIZEN_UA_WATCH; TIZEN_WATCH
        // and APPLE_WATCH alone give false.
        return isAtlasEquipped(attributionList) ||
                isSamsungWatchUaEditionEquipped(attributionList)
    }

    /**
     * Has gait coaching?
     */
    fun hasGaitCoaching(attributionList: List<WorkoutAttributionRef>?): Boolean {
        // Do we have Gait coaching?
        var gaitCoaching = false
        // A null list is treated like an empty one and yields false; the loop stops at the first
        // matching id.
        if (attributionList != null) {
            for (attribution in attributionList) {
                if (attribution.id == GAIT_COACHING_ATTRIBUTION) {
                    gaitCoaching = true
                    break
                }
            }
        }
        return gaitCoaching
    }

    /**
     * Returns true if the workout has the record-equipped attribution.
     */
    fun isRecordEquipped(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isRecordEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                // Matches the id exactly and case-sensitively, so "Record_Equipped" would not
                // count.
                if (attribution.id == RECORD_EQUIPPED_ATTRIBUTION) {
                    isRecordEquipped = true
                    break
                }
            }
        }

        return isRecordEquipped
    }

    /**
     * Returns true if the source key refers to Garmin.
     */
    fun isGarminEquipped(sourceKey: String?): Boolean {
        var isGarminEquipped = false

        if (sourceKey != null) {
            // Lowercasing before a substring test makes the match case-insensitive and
            // position-free: "SRC_GARMIN_1" becomes "src_garmin_1" and matches.
            val sourceKeyLower = sourceKey.lowercase(Locale.getDefault())
            if (sourceKeyLower.contains(GARMIN_SOURCE_KEY)) {
                isGarminEquipped = true
            }
        }

        return isGarminEquipped
    }


    /**
     * Returns true if the workout is from a Apple Watch.
     */
    fun isAppleWatchEquipped(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isAppleWatchEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                // Only the exact APPLE_WATCH id counts; the result does not look at the source
                // key.
                if (attribution.id == APPLE_WATCH) {
                    isAppleWatchEquipped = true
                    break
                }
            }
        }

        return isAppleWatchEquipped
    }


    /**
     * Returns true if the workout is from a Samsung Gear watch.
     */
    fun isSamsungWatchEquipped(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isSamsungWatchEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                // Matches TIZEN_WATCH only; TIZEN_UA_WATCH is a separate id handled by
                // isSamsungWatchUaEditionEquipped, so a list holding only the latter returns false
                // here.
                if (attribution.id == TIZEN_WATCH) {
                    isSamsungWatchEquipped = true
                    break
                }
            }
        }

        return isSamsungWatchEquipped
    }


    /**
     * Returns true if the workout is from a UA edition Samsung watch.
     */
    fun isSamsungWatchUaEditionEquipped(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isSamsungWatchUaEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                // Matches TIZEN_UA_WATCH only.
                if (attribution.id == TIZEN_UA_WATCH) {
                    isSamsungWatchUaEquipped = true
                    break
                }
            }
        }

        return isSamsungWatchUaEquipped
    }

    /**
     * Returns true if the workouts is from GymWorkouts.
     */
    fun isGymWorkoutsEquipped(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isGymWorkoutsEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                // GYM_WORKOUT is checked here but is not part of allAttributions.
                if (attribution.id == GYM_WORKOUT) {
                    isGymWorkoutsEquipped = true
                    break
                }
            }
        }

        return isGymWorkoutsEquipped
    }

    /**
     * Returns true if the workout is from a qualified UA device (Atlas V2/V2X or UA edition watch).
     */
    fun isQualifiedUADevice(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isThirdPartyEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                // The first-generation ids UA_FOOTPOD_ATTRIBUTION and UA_FOOTPOD_UNTETHERED are
                // not in this set, so a list with only UA_FOOTPOD_ATTRIBUTION gives false here
                // while isAtlasEquipped gives true.
                if (attribution.id == UA_FOOTPOD_V2_ATTRIBUTION
                        || attribution.id == UA_FOOTPOD_V2_UNTETHERED
                        || attribution.id == UA_FOOTPOD_V2X_ATTRIBUTION
                        || attribution.id == UA_FOOTPOD_V2X_UNTETHERED
                        || attribution.id == TIZEN_UA_WATCH) {
                    isThirdPartyEquipped = true
                    break
                }
            }
        }

        return isThirdPartyEquipped
    }

    /**
     * Returns true if the workout is from a qualified non UA device
     */
    fun isQualifiedNonUADevice(attributionList: List<WorkoutAttributionRef>?): Boolean {
        // Passing a null source key leaves only the TIZEN_WATCH and APPLE_WATCH ids able to make
        // this true.
        return isQualifiedNonUADevice(attributionList, null)
    }


    fun isQualifiedNonUADevice(attributionList: List<WorkoutAttributionRef>?, sourceKey: String?): Boolean {
        var isThirdPartyEquipped = false

        if (attributionList != null) {
            for (attribution in attributionList) {
                if (attribution.id == TIZEN_WATCH || attribution.id == APPLE_WATCH) {
                    isThirdPartyEquipped = true
                    break
                }
            }
        }
        // The source key is tested even after an attribution match, and the two outcomes are
        // OR-ed: a null list with key "garmin_x" still yields true.
        if(sourceKey != null) {
            if (isGarminEquipped(sourceKey)) {
                isThirdPartyEquipped = true
            }

        }

        return isThirdPartyEquipped
    }

    /**
     * Returns true if the workout is from an Atlas
     */
    fun isAtlasEquipped(attributionList: List<WorkoutAttributionRef>?): Boolean {
        // Runs up to three separate scans, short-circuiting on the first generation that matches;
        // any one of the six footpod ids makes it true.
        return isAtlasEquippedV1(attributionList) || isAtlasEquippedV2(attributionList) || isAtlasEquippedV2X(attributionList)
    }

    fun isAtlasEquippedV1(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isAtlasEquipped = false
        if (attributionList != null) {
            for (attribution in attributionList) {
                if (attribution.id == UA_FOOTPOD_ATTRIBUTION ||
                        attribution.id == UA_FOOTPOD_UNTETHERED) {
                    isAtlasEquipped = true
                    break
                }
            }
        }
        return isAtlasEquipped
    }

    fun isAtlasEquippedV2(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isAtlasEquipped = false
        if (attributionList != null) {
            for (attribution in attributionList) {
                if (attribution.id == UA_FOOTPOD_V2_ATTRIBUTION ||
                        attribution.id == UA_FOOTPOD_V2_UNTETHERED) {
                    isAtlasEquipped = true
                    break
                }
            }
        }
        return isAtlasEquipped
    }

    fun isAtlasEquippedV2X(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isAtlasEquipped = false
        if (attributionList != null) {
            for (attribution in attributionList) {
                if (attribution.id == UA_FOOTPOD_V2X_ATTRIBUTION ||
                        attribution.id == UA_FOOTPOD_V2X_UNTETHERED) {
                    isAtlasEquipped = true
                    break
                }
            }
        }
        return isAtlasEquipped
    }

    /**
     * Checks if a workout was equipped with a tethered Atlas
     */
    fun isAtlasTethered(attributionList: List<WorkoutAttributionRef>?): Boolean {
        var isTethered = false
        if (attributionList != null) {
            for (attribution in attributionList) {
                // Tethered and untethered are not exclusive: a list holding UA_FOOTPOD_ATTRIBUTION
                // and UA_FOOTPOD_UNTETHERED makes both this and isAtlasUntethered true.
                when (attribution.id) {
                    UA_FOOTPOD_ATTRIBUTION,
                    UA_FOOTPOD_V2_ATTRIBUTION,
                    UA_FOOTPOD_V2X_ATTRIBUTION -> {
                        isTethered = true
                        break
                    }
                    else -> {
                    }
                }
            }
        }
        return isTethered
    }

    /**
     * Checks if a workout was equipped with any type of untethered Atlas shoe
     */
    fun isAtlasUntethered(attributionList: List<WorkoutAttributionRef>?): Boolean{
        var isUntethered = false
        if (attributionList != null) {
            for (attribution in attributionList) {
                // Any generation's untethered id counts, which is also the first branch tested by
                // getSourceString.
                when (attribution.id) {
                    UA_FOOTPOD_UNTETHERED,
                    UA_FOOTPOD_V2_UNTETHERED,
                    UA_FOOTPOD_V2X_UNTETHERED -> {
                        isUntethered = true
                        break
                    }
                    else -> {
                    }
                }
            }
        }
        return isUntethered
    }

    /**
     * Returns true if the workout has enough form metrics
     */
    fun hasFormMetrics(workout: Workout?, activityType: ActivityType): Boolean {
        // A null workout is false; otherwise any one of the three checks suffices, tried in order
        // with short-circuiting, so the cadence check, which consults activityTypeManagerHelper,
        // always runs first.
        return if (workout != null) {
            (hasFormCadence(activityType, workout.aggregates, workout.insights)
                    || hasFormAggregate(workout.aggregates)
                    || hasFormTimeSeries(workout.timeSeriesData))
        } else false
    }

    private fun hasFormAggregate(aggregates: WorkoutAggregates?): Boolean {
        // Because && binds tighter than ||, ground contact time needs a positive value while
        // stride length and foot strike angle count when merely non-null: strideLengthAvg 0.0
        // yields true, groundContactTimeAvg 0 alone yields false.
        return aggregates != null && (aggregates.strideLengthAvg != null
                || aggregates.groundContactTimeAvg != null && aggregates.groundContactTimeAvg > 0
                || aggregates.footStrikeAngleAvg != null)
    }

    private fun hasFormCadence(activityType: ActivityType, aggregates: WorkoutAggregates?, insights: List<Insight>?): Boolean {
        // Cadence counts only for walk or run types; for other types this returns false even with
        // a cadence average present.
        return if (activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper.isRun(activityType)) {
            hasCadenceInsight(insights)
                    || aggregates != null && aggregates.cadenceAvg != null && aggregates.cadenceAvg > 0
        } else {
            false
        }
    }

    fun hasCadenceInsight(insights: List<Insight>?): Boolean {
        // Presence is all that matters: any non-null STRIDE_CADENCE insight returned by
        // FormCoachingHelper counts, whatever its value.
        return FormCoachingHelper.Companion.getInsight(insights, FormCoachingHelper.DataType.STRIDE_CADENCE) != null
    }

    private fun hasFormTimeSeries(timeSeriesData: TimeSeriesData?): Boolean {
        // True when at least one of the three series is non-null and holds one or more entries.
        return timeSeriesData != null && (timeSeriesData.footStrikeAngleTimeSeries != null && timeSeriesData.footStrikeAngleTimeSeries.size > 0
                || timeSeriesData.groundContactTimeTimeSeries != null && timeSeriesData.groundContactTimeTimeSeries.size > 0
                || timeSeriesData.strideLengthTimeSeries != null && timeSeriesData.strideLengthTimeSeries.size > 0)
    }

    private fun isRunOrWalk(activityType: ActivityType): Boolean {
        // The same walk-or-run test that hasFormCadence repeats inline.
        return activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper.isRun(activityType)
    }

    /**
     * Returns whether a workout has location data from a route.
     */
    fun hasLocationFromRoute(workout: Workout?, route: Route?): Boolean {
        return if (workout == null) {
            false
        } else {
            // Reduces to route != null and either no time series or null time series data: with
            // hasTimeSeries() true and data present the result is false even when a route exists.
            workout.hasTimeSeries() && workout.timeSeriesData == null && route != null
                    || !workout.hasTimeSeries() && route != null
        }
    }

    /**
     * Returns whether a workout has location data (more than one position entry).
     */
    fun hasLocationDataFromTimeSeries(workout: Workout?): Boolean {
        // Needs at least two position entries; a single entry is treated as having no location
        // data.
        return workout != null && workout.hasTimeSeries()
                && workout.timeSeriesData != null
                && workout.timeSeriesData.positionTimeSeries != null
                && workout.timeSeriesData.positionTimeSeries.size > 1

    }

    /**
     * Returns whether a workout should show its conversion to HOVR in its details.
     */
    fun shouldShowWorkoutDetailHovrConversion(workout: Workout, activityType: ActivityType, isUserEligibleForHovrWorkoutConversions: Boolean, isConvertedToHOVRWorkout: Boolean): Boolean {
        // All four conditions must hold: eligible user, walk or run type, no footpod id of any
        // generation, and not already converted. An eligible run with a UA_FOOTPOD_2 id returns
        // false.
        return if (isUserEligibleForHovrWorkoutConversions && isRunOrWalk(activityType)
                && !isAtlasEquipped(workout.getWorkoutAttributionRefList())
                && !isConvertedToHOVRWorkout) true else false
    }

    /**
     * Converts a time series of [com.ua.zenvenix.workout.WorkoutPositionEntry] to a list [android.location.Location] s.
     */
    fun convertTimeseriesToLocationList(timeSeries: TimeSeries<WorkoutPositionEntry>): List<Location> {
        val locationList = ArrayList<Location>()
        for (entry in timeSeries) {
            // Every Location is labelled with GPS_PROVIDER and gets only latitude and longitude;
            // time, altitude and accuracy keep their defaults. Entries keep their time-series
            // order, and an empty series gives an empty list.
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = entry.latitude.toDouble()
            location.longitude = entry.longitude.toDouble()
            locationList.add(location)
        }
        return locationList
    }

    /**
     * Attribution ids are matched by exact, case-sensitive equality against
     * WorkoutAttributionRef.id, so changing a value changes which stored workouts match.
     */
    companion object {
        const val GAIT_COACHING_ATTRIBUTION = "gait_coaching"
        const val UA_BAND_ATTRIBUTION = "ua_band"
        const val RECORD_EQUIPPED_ATTRIBUTION = "record_equipped"
        const val UA_FOOTPOD_ATTRIBUTION = "ua_footpod" // Atlas
        const val UA_FOOTPOD_UNTETHERED = "ua_footpod_untethered" // Atlas V1 untethered
        const val UA_FOOTPOD_V2_ATTRIBUTION = "ua_footpod_2" // atlas v2
        const val UA_FOOTPOD_V2_UNTETHERED = "ua_footpod_2_untethered" // atlas v2 untethered
        const val UA_FOOTPOD_V2X_ATTRIBUTION = "ua_footpod_2x"
        const val UA_FOOTPOD_V2X_UNTETHERED = "ua_footpod_2x_untethered"
        const val UA_JBL_ATTRIBUTION = "ua_jbl_hr"
        const val STUDIO_ATTRIBUTION = "studio"
        const val KALMAN_FILTER_ATTRIBUTION = "kalman_v2"
        const val TIZEN_UA_WATCH = "tizen_ua_watch"
        const val TIZEN_WATCH = "tizen_watch" // Samsung gear watch
        const val APPLE_WATCH = "apple_watch"
        const val GYM_WORKOUT = "gym_workout"

        /**
         * Compared case-sensitively as a prefix in getSourceString.
         */
        const val MAP_MY_SOURCE_KEY = "MapMy"
        /**
         * Must stay lowercase, since isGarminEquipped compares it against a lowercased key and an
         * uppercase letter here could never match.
         */
        const val GARMIN_SOURCE_KEY = "garmin"
    }
}

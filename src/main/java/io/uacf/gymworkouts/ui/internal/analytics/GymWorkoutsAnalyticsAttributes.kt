package io.uacf.gymworkouts.ui.internal.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class contains all of the various analytics attribute classes that we send to analytics.
 */
internal class GymWorkoutsAnalyticsAttributes {

    // region shared attributes

    internal enum class ScreenName {
        @SerializedName("activity_search")
        ACTIVITY_SEARCH,

        @SerializedName("routines_list")
        ROUTINES_LIST,

        @SerializedName("routine_details_view")
        ROUTINE_DETAILS,

        @SerializedName("routine_info_edit")
        ROUTINE_INFO,

        @SerializedName("exercise_instruction_edit")
        ROUTINE_EXERCISE_INSTRUCTIONS,

        @SerializedName("routine_details_edit")
        ROUTINE_DETAILS_EDIT,

        @SerializedName("routine_details_log")
        ROUTINE_DETAILS_LOG,

        @SerializedName("routine_details_new")
        ROUTINE_DETAILS_NEW,

        @SerializedName("routine_details_unauth")
        ROUTINE_DETAILS_UNAUTH,

        @SerializedName("routine_details_duplicate")
        ROUTINE_DETAILS_DUPLICATE,

        @SerializedName("explore_routines")
        BRAND_ROUTINES_EXPLORE,

        @SerializedName("recommended_routine_details")
        BRAND_ROUTINES_DETAILS,

        @SerializedName("modify_stats")
        MODIFY_STATS,

        @SerializedName("exercise_details_video_player")
        EXERCISE_VIDEO_PLAYER,

        @SerializedName("routine_details_privacy_coachmark")
        ROUTINE_DETAILS_PRIVACY_COACHMARK,

        @SerializedName("modify_estimation_calculations")
        MODIFY_ESTIMATION_CALCULATIONS,

        @SerializedName("workout_details")
        WORKOUT_DETAILS,

        @SerializedName("routine_plan_details_view")
        ROUTINE_PLAN_DETAILS
    }

    /**
     * This takes a free String, unlike the nested ScreenNameOnlyEvent classes below, so any value
     * can be sent here, including one that matches no ScreenName.
     */
    internal data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: String)

    internal data class ScreenViewed(
        @SerializedName("screen_name") @Expose val screenName: ScreenName,
        @SerializedName("time_on_screen") @Expose val timeOnScreen: Long
    )

    /**
     * This is ScreenViewed with an extra routine_count key, so the screen_name and time_on_screen
     * keys must stay the same in both classes.
     */
    internal data class ScreenViewedWithRoutineCount(
        @SerializedName("screen_name") @Expose val screenName: ScreenName,
        @SerializedName("time_on_screen") @Expose val timeOnScreen: Long,
        @SerializedName("routine_count") @Expose val routineCount: Int
    )

    /**
     * routineName and premiumContent go out as routine_name and premium_content next to the usual
     * screen keys.
     */
    internal data class RecommendedScreenViewed(
        @SerializedName("screen_name") @Expose val screenName: ScreenName,
        @SerializedName("routine_name") @Expose val routineName: String,
        @SerializedName("premium_content") @Expose val premiumContent: Boolean,
        @SerializedName("time_on_screen") @Expose val timeOnScreen: Long
    )

    // endregion

    internal object RoutineDetailsView {
        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on a details view
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINE_DETAILS)
    }

    /**
     * The default screen name lets callers build this event with no arguments, and the same holds
     * for the other ScreenNameOnlyEvent classes.
     */
    internal object RoutineDetailsEdit {
        /**
         * EDIT_VIEWED
         *
         * Fires when user lands on a edit view
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINE_DETAILS_EDIT)
    }

    /**
     * Both events here share the enclosing object only for grouping, and ShareTapped sends no
     * screen_name.
     */
    internal object RoutinesList {
        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on routine list. Only fires on pull to refresh
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINES_LIST)

        /**
         * ROUTINE_SHARE_TAPPED
         *
         * Fires when user taps share on a routine
         */
        data class ShareTapped(@SerializedName("routine_name") @Expose val routineName: String)
    }

    /**
     * These are the only values meant for AutoCalculationToggled.toggleState, which is sent under
     * the key "value".
     */
    internal object EditEstimatedDuration {
        const val TOGGLE_ON = "on"
        const val TOGGLE_OFF = "off"

        /**
         * SENSORS_DETAILS_VIEW
         *
         * Fires when user lands on the Automatic Estimated Duration settings screen
         */
        internal data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.MODIFY_ESTIMATION_CALCULATIONS)

        /**
         * AUTO_ESTIMATION_TOGGLED
         *
         * Fires when user toggles the automatic estimated duration option
         */
        internal data class AutoCalculationToggled(@SerializedName("value") @Expose val toggleState: String)
    }

    /**
     * This is sent as "routine_info_edit", through the ROUTINE_INFO serialized name.
     */
    internal object RoutineInfo {
        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on routine title edit screen
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINE_INFO)
    }

    /**
     * This is sent as "exercise_instruction_edit", through the ROUTINE_EXERCISE_INSTRUCTIONS
     * serialized name.
     */
    internal object RoutineExerciseInstructions {
        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on routine exercise instructions edit screen
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINE_EXERCISE_INSTRUCTIONS)
    }

    /**
     * The save and log events default to BRAND_ROUTINES_DETAILS, while the CTA and explore screen
     * events default to BRAND_ROUTINES_EXPLORE. RoutinesCardScrolled takes Int durations and
     * RoutinesScrolled takes Long ones, so the two are not interchangeable.
     */
    internal object BrandRoutinesExplore {
        /**
         * CTA_TAPPED
         *
         * Fires when user taps on a CTA
         */
        data class ExploreCtaTappedEvent(
            @SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_EXPLORE,
            @SerializedName("button") val button: String
        )

        /**
         * BRAND_ROUTINES_DETAILS_SAVE_TAPPED
         *
         * Fires when user taps on save button on exercise details view
         */
        data class ExploreDetailsSaveTapped(
            @SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS,
            @SerializedName("routine_name") val routineName: String
        )

        /**
         * LOG_TAPPED
         *
         * Fires when user taps on log button on exercise details view
         */
        data class ExploreDetailsLogTapped(
            @SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS,
            @SerializedName("routine_name") val routineName: String
        )

        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on discover tab
         */
        data class ExploreScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_EXPLORE)

        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on details view
         */
        data class ExploreDetailsScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS)

        /**
         * ROUTINE_TAPPED
         * Fires when user taps on routine
         */
        data class RoutineTapped(@SerializedName("routine_name") @Expose val routineName: String)

        /**
         * ITEM_SCROLLED
         * Fires when user scrolls through routines with in a card (for a carousel)
         */
        data class RoutinesCardScrolled(
            @SerializedName("collection_title") @Expose val collectionTitle: String,
            @SerializedName("routine_index") @Expose val routineIndex: Int,
            @SerializedName("view_duration") @Expose val viewDuration: Int,
            @SerializedName("full_screen_duration") @Expose val fullScreenDuration: Int
        )

        /**
         * ITEM_SCROLLED
         * Fires when user scrolls on routines card. Where a card is
         * considered a collection of routines
         */
        data class RoutinesScrolled(
            @SerializedName("collection_index") @Expose val collectionIndex: Int,
            @SerializedName("view_duration") @Expose val viewDuration: Long,
            @SerializedName("full_screen_duration") @Expose val fullScreenDuration: Long
        )
    }

    internal object ModifyStats {
        const val ATTRIBUTE_ON = "on"
        const val ATTRIBUTE_OFF = "off"

        /**
         * BANNER_SHOWN
         *
         * Fires when prompt for changed stats during overview appears
         */
        data class PromptShown(
            @Expose val stats: Map<String, String>
        )
    }

    /**
     * Both search events default search_result to "success", so callers pass a value only for
     * another outcome.
     */
    internal object ActivitySearch {
        /**
         * QUERY_DISMISSED
         *
         * Fires when barbell button from activity search window selected.
         */
        data class Dismissed(
            @SerializedName("screen_name") @Expose val screenName: ScreenName,
            @SerializedName("search_string") @Expose val searchString: String,
            @SerializedName("search_result") @Expose val searchResult: String = "success"
        )

        /**
         * EXERCISE_SELECTED
         *
         * Fires when exercise from search results is selected
         */
        data class ExerciseSelected(
            @SerializedName("screen_name") @Expose val screenName: ScreenName,
            @SerializedName("search_string") @Expose val searchString: String,
            @SerializedName("exercise_name") @Expose val exerciseName: String,
            @SerializedName("is_alias") @Expose val isAlias: Boolean,
            @SerializedName("search_result") @Expose val searchResult: String = "success"
        )

        /**
         * EXERCISE_ADDED
         *
         * Fires when the user clicks done to receive results
         */
        data class ExerciseAdded(@SerializedName("exercise_count") @Expose val exerciseCount: Int)
    }

    /**
     * This carries the same keys as PlansRoutineDetails.PlansRoutineLogged, but screen_name is a
     * free String instead of a ScreenName.
     */
    internal object GymWorkoutsSdk {
        /**
         * PLANS_ROUTINE_LOGGED
         *
         * Fires when routine is logged for routine flow on watch from SDK
         */
        data class PlansRoutineLogged(
            @SerializedName("screen_name") @Expose val screenName: String,
            @SerializedName("plan") @Expose val plan: String,
            @SerializedName("plan_day") @Expose val planDay: Int,
            @SerializedName("plan_id") @Expose val planId: String,
            @SerializedName("routine_id") @Expose val routineId: String,
            @SerializedName("routine_name") @Expose val routineName: String
        )
    }

    /**
     * In ExerciseInfoTapped, screen_name is a String, so the literals below are sent as written.
     * For example, "ROUTINE_DETAILS" goes out as-is and is not mapped to the ScreenName value
     * "routine_details_view".
     */
    internal object ExerciseVideos {
        /**
         * This is private, so the modify-before-log screen name can be reached only through
         * exerciseInfoTappedModifyBeforeLog.
         */
        private const val MODIFY_BEFORE_LOG = "modify_before_log"

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button
         */
        data class ExerciseInfoTapped(
            @SerializedName("exercise_name") @Expose val exerciseName: String,
            @SerializedName("screen_name") @Expose val screenName: String
        )

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button on the routine details screen
         */
        fun exerciseInfoTappedDetails(exerciseName: String) =
            ExerciseInfoTapped(exerciseName, "ROUTINE_DETAILS")

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button on the edit routine screen
         */
        fun exerciseInfoTappedRoutineEdit(exerciseName: String) =
            ExerciseInfoTapped(exerciseName, "ROUTINE_DETAILS_EDIT")

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button on the recommended routine details screen
         */
        fun exerciseInfoTappedBrandRoutine(exerciseName: String) =
            ExerciseInfoTapped(exerciseName, "BRAND_ROUTINES_DETAILS")

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button on the plans details activity feed view
         */
        fun exerciseInfoTappedPlans(exerciseName: String) =
            ExerciseInfoTapped(exerciseName, "ROUTINE_PLAN_DETAILS")

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button on the activity search screen
         */
        fun exerciseInfoTappedSearch(exerciseName: String) =
            ExerciseInfoTapped(exerciseName, "ACTIVITY_SEARCH")

        /**
         * BUTTON_TAPPED
         *
         * Fires when user taps on the exercise video button on the edit routine modify before log screen
         */
        fun exerciseInfoTappedModifyBeforeLog(exerciseName: String) =
            ExerciseInfoTapped(exerciseName, MODIFY_BEFORE_LOG)

        /**
         * Fires when user presses a video control on the video player screen
         */
        data class VideoControlPressed(
            @SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.EXERCISE_VIDEO_PLAYER,
            @SerializedName("video_id") val videoId: String
        )

        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on video Player screen
         */
        fun playerViewed(timeOnScreen: Long) = ScreenViewed(ScreenName.EXERCISE_VIDEO_PLAYER, timeOnScreen)
    }

    /**
     * Both events report the same screen. Use screenViewed when time on screen is known, since
     * ScreenNameOnlyEvent sends only the name.
     */
    internal object RoutinePrivacyCoachmark {
        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on routine privacy coachmark screen
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINE_DETAILS_PRIVACY_COACHMARK)

        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on routine privacy coachmark screen
         */
        fun screenViewed(timeOnScreen: Long) = ScreenViewed(ScreenName.ROUTINE_DETAILS_PRIVACY_COACHMARK, timeOnScreen)
    }

    /**
     * This is sent as "workout_details" and is separate from ROUTINE_DETAILS, though the doc text
     * matches RoutineDetailsView.
     */
    internal object WorkoutDetailsView {
        /**
         * SCREEN_VIEWED
         *
         * Fires when user lands on a details view
         */
        data class ScreenNameOnlyEvent(@SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.WORKOUT_DETAILS)
    }

    /**
     * ThumbnailTapped defaults to BRAND_ROUTINES_DETAILS, while PlansRoutineLogged defaults to
     * ROUTINE_PLAN_DETAILS, so a thumbnail tap on a plan screen is reported under the recommended
     * routine screen unless the caller overrides it.
     */
    internal object PlansRoutineDetails {
        /**
         * THUMBNAIL_TAPPED
         *
         * Fires when user taps on routine thumbnail on plans routine details
         */
        data class ThumbnailTapped(
            @SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS,
            @SerializedName("routine_name") @Expose val routineName: String,
            @SerializedName("thumbnail") @Expose val thumbnail: String
        )

        /**
         * PLANS_ROUTINE_LOGGED
         *
         * Fires when routine is logged from plan flow
         */
        data class PlansRoutineLogged(
            @SerializedName("screen_name") @Expose val screenName: ScreenName = ScreenName.ROUTINE_PLAN_DETAILS,
            @SerializedName("plan") @Expose val plan: String,
            @SerializedName("plan_day") @Expose val planDay: Int,
            @SerializedName("plan_id") @Expose val planId: String,
            @SerializedName("routine_id") @Expose val routineId: String,
            @SerializedName("routine_name") @Expose val routineName: String
        )
    }

    /**
     * deeplink_value holds the evaluated link text itself, not a routine id alone.
     */
    internal object Deeplink {
        /**
         * DEEPLINK_EVALUATED
         *
         * Fires when app is opened with a deeplink
         */
        data class DeepLinkEvaluated(@SerializedName("deeplink_value") @Expose val deeplinkValue: String)
        /**
         * The id is put in as given, with no encoding, so routineId "42" yields "routine?id=42",
         * and an empty id yields "routine?id=".
         */
        fun deeplinkEvaluated(routineId: String) = DeepLinkEvaluated("routine?id=$routineId")
    }
}

/*
 * Describes a challenge as it arrives in a JSON response, for Gson to bind through the
 * @SerializedName keys on each property and enum constant. The top-level Challenge carries
 * schedule, text, links and join and rewards flags, and nests brand participation (status, goal,
 * milestones with promos) and friend participation (invitees, summary metric, leaderboard), each
 * nullable. challengeType names which kind the challenge is. The types hold no logic or shared
 * state: they are immutable data classes and enums filled in one pass by deserialization.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Property names differ from JSON keys in places (image_url becomes brandMainImageUri, joined
 * becomes hasJoined), so a rename must keep the annotation value unchanged. Gson fills fields
 * without checking Kotlin nullability, so non-null properties such as title or challengeType rely
 * on the response always carrying a valid value for them.
 */
data class Challenge(
    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "start_date_time")
    val startDateTime: Date,

    @SerializedName(value = "end_date_time")
    val endDateTime: Date,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "image_url")
    val brandMainImageUri: String?,

    @SerializedName(value = "challenge_url")
    val challengeUri: String?,

    @SerializedName(value = "share_copy")
    val shareCopy: String?,

    @SerializedName(value = "activity_type_ids")
    val activityTypeIds: List<Int>?,

    @SerializedName(value = "participation")
    val brandParticipation: BrandParticipation?,

    @SerializedName(value = "friend_participation")
    val friendParticipation: FriendParticipation?,

    @SerializedName(value = "challenge_type")
    val challengeType: ChallengeType,

    @SerializedName(value = "joined")
    val hasJoined: Boolean,

    @SerializedName(value = "rewards_points")
    val rewardsPoints: Int,

    @SerializedName(value = "is_rewards_challenge")
    val isRewardsChallenge: Boolean,

    @SerializedName(value = "challenge_kpi_type")
    val challengeKpiType: String?
) {

    enum class ChallengeType {
        @SerializedName(value = "friend")
        FRIEND,

        @SerializedName(value = "brand")
        BRAND
    }

    /**
     * userImageUrls is a plain list of URL strings, while leaderboard and adminUser carry full
     * LeaderboardUser entries. rank, user_count and leaderboard may all be absent.
     */
    data class FriendParticipation(
        @SerializedName(value = "users")
        val userImageUrls: List<String>,

        @SerializedName(value = "is_invited")
        val isInvited: Boolean,

        @SerializedName(value = "challenge_summary")
        val friendChallengeSummary: FriendChallengeSummary,

        @SerializedName(value = "rank")
        val userRank: Int?,

        @SerializedName(value = "user_count")
        val userCount: Int?,

        @SerializedName(value = "leaderboard")
        val leaderboard: List<LeaderboardUser>?,

        @SerializedName(value = "admin_user")
        val adminUser: LeaderboardUser?
    ) {

        /**
         * Names the metric the friend challenge totals. The JSON values are the server's sum keys;
         * for example, "sessions_distance_sum" binds to DISTANCE.
         */
        enum class FriendChallengeSummary {
            @SerializedName(value = "steps_sum")
            STEPS,

            @SerializedName(value = "sessions_sum")
            WORKOUTS,

            @SerializedName(value = "sessions_distance_sum")
            DISTANCE,

            @SerializedName(value = "energy_expended_sum")
            CALORIES,

            @SerializedName(value = "sessions_duration_sum")
            WORKOUT_TIME
        }

        /**
         * id is a String here, unlike the Int ids of Challenge and Promo.
         */
        data class LeaderboardUser(
            @SerializedName(value = "id")
            val id: String,

            @SerializedName(value = "image_uri")
            val userImageUri: String?,

            @SerializedName(value = "display_name")
            val displayName: String?,

            @SerializedName(value = "location")
            val displayLocation: String?,

            @SerializedName(value = "goal_progress")
            val goalProgress: Double?
        )
    }

    /**
     * goalProgress and goalTotal are both Doubles in goalUnits, so progress 12.5 against a total
     * of 50.0 means a quarter of the goal. The two milestone lists are filled separately from the
     * milestones_next and milestones_complete keys.
     */
    data class BrandParticipation(

        @SerializedName(value = "status")
        val status: Status,

        @SerializedName(value = "goal_total")
        val goalTotal: Double,

        @SerializedName(value = "goal_progress")
        val goalProgress: Double,

        @SerializedName(value = "goal_units")
        val goalUnits: GoalUnit,

        @SerializedName(value = "goal_units_short_label")
        val goalUnitsShortLabel: GoalUnitShortLabel,

        @SerializedName(value = "milestones_next")
        val nextMilestones: List<Milestone>,

        @SerializedName(value = "milestones_complete")
        val completeMilestones: List<Milestone>
    ) {
        /**
         * Only "active" and "completed" bind to a constant.
         */
        enum class Status {
            @SerializedName(value = "active")
            ACTIVE,

            @SerializedName(value = "completed")
            COMPLETED, ;
        }

        enum class GoalUnit(val rawValue: String) {
            SECONDS("seconds"),
            MINUTES("minutes"),
            HOURS("hours"),
            METERS("meters"),
            KILOMETERS("kilometers"),
            KM("km"),
            MILES("miles"),
            TOTAL("total"),
            WORKOUTS("workouts"),
            SECONDS_PER_METER("seconds/meter"),
            SECONDS_PER_KILOMETER("seconds/km"),
            MINUTES_PER_MILE("minutes/mile"),
            MINUTES_PER_KILOMETER("minutes/km"),
            POINTS("points"),
            WEEKS("weeks"),
            DAYS("days"),
            UNKNOWN("unknown");
        }

        /**
         * The same binding rule as GoalUnit applies: without annotations, matching is by constant
         * name. Singular and plural forms (DAY and DAYS, WORKOUT and WORKOUTS) are separate
         * constants.
         */
        enum class GoalUnitShortLabel(val rawValue: String) {
            // standard time units
            SECONDS("sec"),
            MINUTES("min"),
            HOURS("hr"),

            // standard distance units
            METERS("m"),
            KILOMETERS("km"),
            MILES("mi"),

            WORKOUTS("workouts"),

            POINTS("points"),

            DAY("day"),
            WEEK("week"),
            DAYS("days"),
            WEEKS("weeks"),

            UNKNOWN("unknown"),
            WORKOUT("workout");
        }
    }

    /**
     * milestoneImageUri is non-null, while promos may be absent.
     */
    data class Milestone(
        @SerializedName(value = "title")
        val title: String,

        @SerializedName(value = "milestone_image_url")
        val milestoneImageUri: String,

        @SerializedName(value = "promos")
        val promos: List<Promo>?
    )

    /**
     * Every field is nullable, so a promo may arrive with any subset of id, code, link,
     * description and active flag.
     */
    data class Promo(

        @SerializedName(value = "id")
        val id: Int?,

        @SerializedName(value = "promo_code")
        val promoCode: String?,

        @SerializedName(value = "promo_link")
        val promoLink: String?,

        @SerializedName(value = "promo_description")
        val promoDescription: String?,

        @SerializedName(value = "is_active")
        val isActive: Boolean?
    )
}

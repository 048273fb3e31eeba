package com.velvadex.android.activity.challenge.friendchallenge.model

import android.content.Context
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType

/**
 * What a friend challenge ranks its members by, and the data type and field the group objective
 * sums for it.
 */
enum class ChallengeType(
    val dataType: DataType,
    val dataField: DataField,
    @StringRes private val titleRes: Int
) {
    WORKOUTS(
        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
        BaseDataTypes.FIELD_SESSIONS_SUM,
        R.string.friend_challenge_review_most_workouts
    ),
    WORKOUT_TIME(
        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
        BaseDataTypes.FIELD_SESSIONS_DURATION_SUM,
        R.string.friend_challenge_review_most_workout_time
    ),
    DISTANCE(
        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
        BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM,
        R.string.friend_challenge_review_most_distance
    ),
    CALORIES(
        BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY,
        BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM,
        R.string.friend_challenge_review_most_calories
    ),
    STEPS(
        BaseDataTypes.TYPE_STEPS_SUMMARY,
        BaseDataTypes.FIELD_STEPS_SUM,
        R.string.friend_challenge_review_most_steps
    );

    fun getString(context: Context): String = context.getString(titleRes)

    companion object {
        /**
         * The type stored under [ordinal] (see FriendChallengeCreateFragment.createArgs); an
         * ordinal out of range gives the default, [WORKOUTS].
         */
        @JvmStatic
        fun getType(ordinal: Int): ChallengeType = values().getOrElse(ordinal) { WORKOUTS }
    }
}

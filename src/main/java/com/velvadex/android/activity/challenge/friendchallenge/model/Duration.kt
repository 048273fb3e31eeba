package com.velvadex.android.activity.challenge.friendchallenge.model

import android.content.Context
import androidx.annotation.StringRes
import com.velvadex.android.R

/**
 * How long one round of a friend challenge lasts. [period] is the ISO-8601 period the group
 * objective repeats by; a custom challenge has none.
 */
enum class Duration(val period: String?, @StringRes private val titleRes: Int) {
    DAY("P1D", R.string.friend_challenge_duration_day),
    WEEK("P1W", R.string.friend_challenge_duration_week),
    MONTH("P1M", R.string.friend_challenge_duration_month),
    CUSTOM(null, R.string.friend_challenge_duration_custom);

    fun getString(context: Context): String = context.getString(titleRes)
}

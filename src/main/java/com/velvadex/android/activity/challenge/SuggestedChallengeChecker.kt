package com.velvadex.android.activity.challenge

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Keeps the count of workouts since the app last suggested a challenge to the user.
 */
class SuggestedChallengeChecker @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    private val sharedPref: SharedPreferences by lazy {
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Starts the countdown to the next suggestion over, as when the user has just created a
     * challenge of their own.
     */
    fun resetSuggestionCountDown() {
        sharedPref.edit { remove(KEY_WORKOUTS_SINCE_SUGGESTION) }
    }

    private companion object {
        const val PREFS_NAME = "suggested_challenge_checker"
        const val KEY_WORKOUTS_SINCE_SUGGESTION = "workouts_since_suggestion"
    }
}

package com.velvadex.android.activity.challenge.model

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class YouVsYearChallengeManager @Inject constructor() {
    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * Lazy so appContext, which is field-injected after construction, is set before the
     * preferences are first opened.
     */
    private val sharedPref: SharedPreferences by lazy {
        openSharedPreferences()
    }

    /**
     * Increments workout counter each time workout is saved.
     */
    fun addToWorkoutCount() {
        // The read and the write are separate steps, so two calls running at once can both read
        // the same value and lose one increment.
        val numberWorkouts = sharedPref.getInt(PREFS_WORKOUT_COUNT, 0)
        sharedPref.edit {
            putInt(PREFS_WORKOUT_COUNT, numberWorkouts + 1)
        }
    }

    /**
     * Helper function to determine if user has enrolled in YourVsYear challenge
     */
    fun isEnrolledInChallenge(): Boolean {
        return sharedPref.getBoolean(PREFS_ENROLLED, false)
    }

    /**
     * If stored year is older than the current year, clear workout count and enrollment
     * to allow new year stats to be built.
     */
    fun resetForCurrentYearIfNeeded() {
        val currentYear = VALUE_YEAR
        // 0 when nothing is stored, so the first call always resets and records the year.
        val currentYearStored = sharedPref.getInt(PREFS_YEAR, 0)
        // Only a stored year below VALUE_YEAR resets; because VALUE_YEAR is a constant, this
        // triggers once per install until the constant changes.
        if (currentYearStored < currentYear) {
            sharedPref.edit {
                putInt(PREFS_WORKOUT_COUNT, 0)
                putBoolean(PREFS_ENROLLED, false)
                putInt(PREFS_YEAR, currentYear)
            }
        }
    }

    /**
     * Sets YvsY enrolled and the current year in saved prefs
     */
    fun setIsEnrolledInChallenge() {
        sharedPref.edit {
            putBoolean(PREFS_ENROLLED, true)
            putInt(PREFS_YEAR,VALUE_YEAR)
        }
    }

    /**
     * Checks the saved workout count
     * @return true if should show the challenge page and ui elements
     */
    fun shouldShowYouVsYearChallenge():Boolean{
        val numberWorkouts = sharedPref.getInt(PREFS_WORKOUT_COUNT, 0)
        // True only at exactly 3, 5 or 10 saved workouts, so the challenge shows on those saves
        // and not on the ones between or after.
        return when (numberWorkouts){
            3,5,10 -> true
            else -> false
        }
    }

    private fun openSharedPreferences(): SharedPreferences {
        return appContext.getSharedPreferences(
            PREFS,
            Context.MODE_PRIVATE
        )
    }


    companion object {
        private const val YOU_VS_YEAR_MANAGER = "YouVsYearChallengeManager"
        private const val PREFS = YOU_VS_YEAR_MANAGER
        private const val PREFS_ENROLLED = "EnrolledInYvsYChallenge"
        private const val PREFS_WORKOUT_COUNT = "NumberWorkoutsSaved"
        private const val VALUE_YEAR = 2022
        private const val PREFS_YEAR = "YouVsYearCurrentYearKey"

        const val YOU_VS_YEAR_CHALLENGE_ID = "1516"
    }
}

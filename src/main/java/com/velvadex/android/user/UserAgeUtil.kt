/*
 * Derives a user's age from their birthdate and maps it onto fixed age brackets, with one label
 * set for ads and one for analytics. It also formats a BMI string from height and weight. Age
 * comes from comparing the year, month and day fields of the birthdate against today.
 */
package com.velvadex.android.user

import androidx.annotation.VisibleForTesting
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.user.User
import java.util.Calendar
import java.util.Date
import java.util.Locale

object UserAgeUtil {
    @VisibleForTesting
    const val AD_AGE_UNDER_18 = "under18"
    @VisibleForTesting
    const val AD_AGE_18_TO_24 = "18to24"
    @VisibleForTesting
    const val AD_AGE_25_TO_34 = "25to34"
    @VisibleForTesting
    const val AD_AGE_35_TO_44 = "35to44"
    @VisibleForTesting
    const val AD_AGE_45_TO_54 = "45to54"
    @VisibleForTesting
    const val AD_AGE_55_OVER = "55andover"
    @VisibleForTesting
    const val ANALYTICS_AGE_UNDER_18 = "0-17"
    @VisibleForTesting
    const val ANALYTICS_AGE_18_TO_24 = "18-24"
    @VisibleForTesting
    const val ANALYTICS_AGE_25_TO_34 = "25-34"
    @VisibleForTesting
    const val ANALYTICS_AGE_35_TO_44 = "35-44"
    @VisibleForTesting
    const val ANALYTICS_AGE_45_TO_54 = "45-54"
    @VisibleForTesting
    const val ANALYTICS_AGE_55_OVER = "55 +"
    /**
     * Returned when the user or birthdate is missing; being below 18, it lands in both under-18
     * labels.
     */
    private const val INVALID_AGE = -1

    @JvmStatic
    fun getAgeGroupForAds(user: User): String {
        val age = getUserAge(user)
        // Branches are checked in order, so each bound is inclusive: an age of 24 gives 18to24,
        // and 25 gives 25to34.
        return when {
            age < 18 -> AD_AGE_UNDER_18
            age <= 24 -> AD_AGE_18_TO_24
            age <= 34 -> AD_AGE_25_TO_34
            age <= 44 -> AD_AGE_35_TO_44
            age <= 54 -> AD_AGE_45_TO_54
            else -> AD_AGE_55_OVER
        }
    }

    @JvmStatic
    fun getAgeGroupForAnalytics(user: User): String {
        val age = getUserAge(user)
        return when {
            age < 18 -> ANALYTICS_AGE_UNDER_18
            age <= 24 -> ANALYTICS_AGE_18_TO_24
            age <= 34 -> ANALYTICS_AGE_25_TO_34
            age <= 44 -> ANALYTICS_AGE_35_TO_44
            age <= 54 -> ANALYTICS_AGE_45_TO_54
            else -> ANALYTICS_AGE_55_OVER
        }
    }

    @JvmStatic
    fun getUserAge(user: User?): Int {
        val birthday = user?.birthdate ?: return INVALID_AGE
        return extractYears(birthday)
    }

    @JvmStatic
    fun calculateBmi(user: User): String? {
        val h = user.height ?: 0.0
        val w = user.weight ?: 0.0
        // Missing values default to 0, so an absent or non-positive measurement yields null.
        return if (h > 0 && w > 0) {
            val bmi = w / Math.pow(h, 2.0)
            // Weight over height squared, printed with two decimals and grouping in the default
            // locale: 70 and 1.75 give 22.857, shown as 22.86 or 22,86.
            String.format(Locale.getDefault(), "%1$,.2f", bmi)
        } else {
            null
        }
    }

    private fun extractYears(date: LocalDate) : Int {
        val dob = getCalendar(date)
        val today = getCalendar(null)
        // Year difference, reduced by one if this year's birthday (month first, then day) is still
        // ahead. Someone born on month 6 day 15, checked on month 6 day 14 of a year 24 later, is
        // 23.
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (dob[Calendar.MONTH] > today[Calendar.MONTH] || (dob[Calendar.MONTH] == today[Calendar.MONTH] && dob[Calendar.DAY_OF_MONTH] > today[Calendar.DAY_OF_MONTH])) {
            age--
        }
        return age
    }

    private fun getCalendar(date: LocalDate?): Calendar {
        val calendar = Calendar.getInstance(Locale.US)
        if (date == null) {
            calendar.time = Date()
        } else {
            // Fields are copied as-is into a calendar that starts at the current instant, then the
            // hour, minute, second and millisecond fields are set to zero.
            calendar[Calendar.YEAR] = date.year
            calendar[Calendar.MONTH] = date.month
            calendar[Calendar.DAY_OF_MONTH] = date.dayOfMonth
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }
        return calendar
    }
}

/*
 * Computes month bounds and week steps for LocalDate by going through Calendar, which handles
 * month lengths and rollovers.
 */
package com.velvadex.android.activity.trainingplan.calendar

import com.ua.zenvenix.LocalDate
import java.util.Calendar
import javax.inject.Inject

/**
 * Date steps for the training plan calendar. The months of LocalDate are 0-based, as in Calendar.
 */
class LocalDateUtil @Inject constructor() {

    fun getFirstDayOfMonth(date: LocalDate): LocalDate = LocalDate(date.year, date.month, 1)

    fun getLastDayOfMonth(date: LocalDate): LocalDate {
        // getActualMaximum gives the real length of that month, e.g. 29 for February 2024 and 28
        // for February 2025.
        val lastDay = date.toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH)
        return LocalDate(date.year, date.month, lastDay)
    }

    fun getNextWeek(date: LocalDate): LocalDate = addDays(date, DAYS_IN_WEEK)

    fun getPreviousWeek(date: LocalDate): LocalDate = addDays(date, -DAYS_IN_WEEK)

    private fun addDays(date: LocalDate, days: Int): LocalDate {
        val calendar = date.toCalendar()
        // Calendar.add carries over into the month and year, so seven days after Dec 28 is Jan 4
        // of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return LocalDate.fromCalendar(calendar)
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
    }
}

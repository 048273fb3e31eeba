/*
 * Gives a training-plan month calendar whose last visible day is pushed a full year past the last
 * day drawn in its week grid.
 */
package com.velvadex.android.trainingplan

import java.util.Calendar
import java.util.GregorianCalendar

class ActiveTrainingPlanCalendar(month: TrainingPlanCalendarYearMonth, drawAdjacentDays: Boolean) :
    TrainingPlanCalendarMonth(
        month,
        drawAdjacentDays
    ) {
    companion object {
        private const val EXTRA_YEARS_AMOUNT = 1
    }

    /**
     * Takes index 6 of the final week, keeps its month and day and adds one to its year; the time
     * of day stays the current clock time.
     */
    override fun initLastVisibleDay(): GregorianCalendar {
        val lastMonthLastVisibleDay = weeks.get(weeks.size - 1).days.get(6)
        val lastVisibleDay = GregorianCalendar()
        lastVisibleDay.set(Calendar.YEAR, lastMonthLastVisibleDay.date.year + EXTRA_YEARS_AMOUNT)
        lastVisibleDay.set(Calendar.MONTH, lastMonthLastVisibleDay.date.month)
        lastVisibleDay.set(Calendar.DAY_OF_MONTH, lastMonthLastVisibleDay.date.dayOfMonth)
        return lastVisibleDay
    }
}

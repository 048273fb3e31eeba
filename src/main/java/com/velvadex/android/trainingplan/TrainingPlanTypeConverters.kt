package com.velvadex.android.trainingplan

import androidx.room.TypeConverter
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.WeekDay
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus

/**
 * How the training plan tables store their column types: enums by their API value, dates as the
 * epoch milliseconds of their local midnight, and weekday lists as comma separated values.
 * Unknown stored values read back as the first planned-state value rather than failing.
 */
class TrainingPlanTypeConverters {

    @TypeConverter
    fun trainingPlanSessionStatusToString(status: TrainingPlanSessionStatus): String = status.value

    @TypeConverter
    fun stringToTrainingPlanSessionStatus(value: String): TrainingPlanSessionStatus =
        TrainingPlanSessionStatus.parse(value) ?: TrainingPlanSessionStatus.PLANNED

    @TypeConverter
    fun trainingPlanTypeToString(type: TrainingPlanType): String = type.value

    @TypeConverter
    fun stringToTrainingPlanType(value: String): TrainingPlanType =
        TrainingPlanType.parse(value) ?: TrainingPlanType.DYNAMIC

    @TypeConverter
    fun localDateToLong(date: LocalDate): Long = date.toLong()

    @TypeConverter
    fun longToLocalDate(value: Long): LocalDate = LocalDate.fromLong(value)

    @TypeConverter
    fun weekDayToString(weekDay: WeekDay): String? = weekDay.value

    /** A missing long day reads back as Sunday. */
    @TypeConverter
    fun stringToWeekDay(value: String?): WeekDay = WeekDay.parse(value) ?: WeekDay.SUNDAY

    @TypeConverter
    fun fromArrayList(weekDays: List<WeekDay>): String? = weekDays.joinToString(SEPARATOR) { it.value }

    @TypeConverter
    fun fromString(value: String?): List<WeekDay> {
        if (value.isNullOrEmpty()) {
            return ArrayList()
        }
        return value.split(SEPARATOR).mapNotNullTo(ArrayList()) { WeekDay.parse(it) }
    }

    companion object {
        private const val SEPARATOR = ","
    }
}

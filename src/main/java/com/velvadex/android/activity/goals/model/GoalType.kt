package com.velvadex.android.activity.goals.model

import androidx.annotation.StringRes
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType
import com.velvadex.android.R

/**
 * What a goal counts, with the summary data type and field whose sum is compared with the target.
 * GoalModel parcels the ordinal, so new constants go at the end.
 */
enum class GoalType(
    @StringRes val resourceId: Int,
    val dateType: DataType,
    val dateField: DataField
) {
    WORKOUTS(R.string.workouts, BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_SUM),
    DISTANCE(R.string.distance, BaseDataTypes.TYPE_DISTANCE_SUMMARY, BaseDataTypes.FIELD_DISTANCE_SUM),
    DURATION(R.string.duration, BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM);

    companion object {

        /**
         * The goal type summing the given field, or null when no type uses it.
         */
        @JvmStatic
        fun getByDataField(dataField: DataField?): GoalType? {
            dataField ?: return null
            return entries.firstOrNull { it.dateField == dataField }
        }
    }
}

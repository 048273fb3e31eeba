package com.velvadex.android.dal.workouts.timeseries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Room access for the time series rows of the workouts on the phone.
 */
@Dao
interface TimeSeriesDao {

    /** Writes the whole list in one transaction. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTimeSeriesList(timeSeries: List<TimeSeries>)

    /**
     * Deletes every row whose localId is neither one of [workoutInfoIds] nor [localRecordId], the
     * workout being recorded.
     */
    @Query("DELETE FROM timeSeries WHERE localId NOT IN (:workoutInfoIds) AND localId != :localRecordId")
    fun deleteTimeSeries(localRecordId: String?, workoutInfoIds: List<String>)

    @Query("DELETE FROM timeSeries WHERE localId = :localId")
    fun deleteByLocalId(localId: String)

    @RawQuery
    fun getTimeSeries(sqlQuery: SupportSQLiteQuery): List<TimeSeries>
}

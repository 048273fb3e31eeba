package com.velvadex.android.dal.settings.voice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access for the single voice feedback settings row.
 */
@Dao
interface FeedbackSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: DBFeedbackSettings)

    @Query("SELECT * FROM feedbackSettings LIMIT 1")
    fun getFeedbackSettings(): DBFeedbackSettings?
}

/*
 * Reads and writes the voice settings row through Room. An insert replaces any row with the same
 * key, and the read returns the first row or null when the table is empty.
 */
package com.velvadex.android.dal.settings.voice;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Room access for the single voice settings row.
 */
@Dao
public interface VoiceSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DBVoiceSettings settings);

    @Nullable
    @Query("SELECT * FROM voiceSettings LIMIT 1")
    DBVoiceSettings getVoiceSettings();
}

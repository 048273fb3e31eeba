/*
 * Defines the Room settings database over four entity tables and builds the migrations that bring
 * any older schema up to version 29. The DAOs expose each table. The companion builds one
 * migration per start version, each jumping straight to 29, so an upgrade runs a single migrate
 * call. Each migration drops legacy tables, then hands the database to the four settings
 * datasources for their own upgrade work. Last, it copies the old feed privacy value into the
 * FeedPreferencesStore passed in, then drops that table.
 */
package com.velvadex.android.dal.settings

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.activity.feed.FeedPreferencesStore
import com.velvadex.android.dal.SettingsConverters
import com.velvadex.android.dal.settings.gear.GearSettings
import com.velvadex.android.dal.settings.gear.GearSettingsDao
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.DBCoachingSettings
import com.velvadex.android.dal.settings.voice.DBFeedbackSettings
import com.velvadex.android.dal.settings.voice.DBVoiceSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.ua.zenvenix.privacy.Privacy

/**
 * The version here must equal the 29 used throughout buildLegacyMigrations, since every migration
 * built there targets it.
 */
@Database(
    entities = [
        DBVoiceSettings::class,
        GearSettings::class,
        DBCoachingSettings::class,
        DBFeedbackSettings::class,
    ],
    version = 29,
)
@TypeConverters(SettingsConverters::class)
abstract class SettingsDatabase : RoomDatabase() {
    abstract val voiceSettingsDao: VoiceSettingsDao

    abstract val gearSettingsDao: GearSettingsDao

    abstract val coachingSettingsDao: CoachingSettingsDao

    abstract val feedbackSettingsDao: FeedbackSettingsDao

    companion object {
        const val SETTINGS_DATABASE_NAME: String = "settings.db"

        /**
         * Returns migrations for start versions 1 through 29, all ending at 29. For example, an
         * install at version 12 gets Migration(12, 29), whose migrate passes 12 and 29 to each
         * datasource's onLegacyUpgrade.
         */
        @JvmStatic
        fun buildLegacyMigrations(
            feedPreferencesStore: FeedPreferencesStore,
        ): Array<Migration> {
            val migrations = mutableListOf<Migration>()
            for (version in 1..29) { // required, match with #version
                migrations.add(object : Migration(version, 29) {

                    override fun migrate(database: SupportSQLiteDatabase) {
                        // None of these five tables is among the four entities, so they are
                        // dropped before the datasources run their own upgrade steps.
                        database.execSQL("DROP TABLE IF EXISTS recordAudioAd")
                        database.execSQL("DROP TABLE IF EXISTS premiumStatus")
                        database.execSQL("DROP TABLE IF EXISTS recordSettings")
                        database.execSQL("DROP TABLE IF EXISTS poiSettings")
                        database.execSQL("DROP TABLE IF EXISTS fitSettings")
                        GearSettingsDatasource.onLegacyUpgrade(database, version, 29)
                        FeedbackSettingsDataSource.onLegacyUpgrade(database, version, 29)
                        CoachingSettingsDataSource.onLegacyUpgrade(database, version, 29)
                        VoiceSettingsDataSource.onLegacyUpgrade(database, version, 29)

                        // Move the legacy feed privacy setting into the preferences store
                        if (tableExists(database, "feedSettings")) {
                            // Only the first row is read; if the table has no rows, privacy keeps
                            // the PUBLIC level id.
                            val cursor = database.query("SELECT privacy FROM feedSettings LIMIT 1")
                            var privacy = Privacy.Level.PUBLIC.id
                            if (cursor.moveToFirst()) {
                                privacy = cursor.getLong(0)
                            }
                            cursor.close()
                            feedPreferencesStore.privacyLevel = privacy
                            // The table is dropped only after its value has been written to the
                            // store, so the privacy setting is kept outside the database.
                            database.execSQL("DROP TABLE IF EXISTS feedSettings")
                        }
                    }
                })
            }
            return migrations.toTypedArray()
        }

        /**
         * Counts rows in sqlite_sequence whose name matches and returns true only when that count
         * is above zero. An empty cursor or any exception from the query yields false instead of
         * failing the migration.
         */
        fun tableExists(
            database: SupportSQLiteDatabase,
            tableName: String,
        ): Boolean {
            try {
                val cursor = database.query("SELECT COUNT(*) FROM sqlite_sequence WHERE name = ?", arrayOf<String>(tableName))
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    return false
                }
                val count = cursor.getInt(0)
                cursor.close()
                return count > 0
            } catch (e: Exception) {
                return false
            }
        }
    }
}

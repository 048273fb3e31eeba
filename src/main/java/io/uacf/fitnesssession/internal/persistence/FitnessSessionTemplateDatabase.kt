/*
 * Room database for routines at schema version 4, shared through one lazily built instance. Unlike
 * the other databases here, it upgrades stored data through migrations instead of wiping it.
 */
package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionConverters
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity

/**
 * The templates (routines) synced with the server.
 */
@Database(entities = [FitnessSessionTemplateEntity::class], version = 4, exportSchema = false)
@TypeConverters(FitnessSessionConverters::class)
internal abstract class FitnessSessionTemplateDatabase : RoomDatabase() {

    abstract fun fitnessSessionTemplateDao(): FitnessSessionTemplateDao

    companion object {
        private const val DATABASE_NAME = "fitness_session_template.db"

        /**
         * Volatile so that a thread that skips the lock never sees a half-built database.
         */
        @Volatile
        private var instance: FitnessSessionTemplateDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): FitnessSessionTemplateDatabase = instance ?: synchronized(this) {
            // Room chains these by version, so a version 1 file runs 1 to 2, 2 to 3 and 3 to 4 in
            // that order. There is no destructive fallback, so an upgrade path missing from this
            // list makes the open fail.
            instance ?: Room.databaseBuilder(context.applicationContext, FitnessSessionTemplateDatabase::class.java, DATABASE_NAME)
                .addMigrations(
                    FitnessSessionTemplateMigration_1_2(context.applicationContext),
                    FitnessSessionTemplateMigration_2_3(context.applicationContext),
                    FitnessSessionTemplateMigration_3_4()
                )
                .build()
                .also { instance = it }
        }
    }
}

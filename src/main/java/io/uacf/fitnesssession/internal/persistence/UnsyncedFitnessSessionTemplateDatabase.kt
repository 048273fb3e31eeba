/*
 * Lazily builds one shared Room database for routines awaiting upload, and upgrades older
 * on-device files through three migration steps before any DAO call reads them.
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
 * Templates (routines) saved on the device that the server has not received yet.
 */
@Database(entities = [FitnessSessionTemplateEntity::class], version = 4, exportSchema = false)
@TypeConverters(FitnessSessionConverters::class)
internal abstract class UnsyncedFitnessSessionTemplateDatabase : RoomDatabase() {

    abstract fun fitnessSessionTemplateDao(): FitnessSessionTemplateDao

    companion object {
        private const val DATABASE_NAME = "unsynced_fitness_session_template.db"

        /**
         * Volatile so the unlocked read in getInstance sees the instance once it is set.
         */
        @Volatile
        private var instance: UnsyncedFitnessSessionTemplateDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): UnsyncedFitnessSessionTemplateDatabase = instance ?: synchronized(this) {
            // Rechecked under the lock so racing threads build one database. Room chains the
            // steps, so a version 1 file runs 1 to 2, 2 to 3, then 3 to 4. A version with no path
            // drops all tables instead and loses the stored routines.
            instance ?: Room.databaseBuilder(context.applicationContext, UnsyncedFitnessSessionTemplateDatabase::class.java, DATABASE_NAME)
                .addMigrations(
                    FitnessSessionTemplateMigration_1_2(context.applicationContext),
                    FitnessSessionTemplateMigration_2_3(context.applicationContext),
                    FitnessSessionTemplateMigration_3_4()
                )
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}

/*
 * Lazily builds one shared Room database for fitness sessions awaiting upload; getInstance creates
 * it once and every later call returns it, and its DAO does all reads and writes.
 */
package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionConverters

/**
 * Fitness sessions (logged workouts) saved on the device that the server has not received yet.
 */
@Database(entities = [FitnessSessionEntity::class], version = 3, exportSchema = false)
@TypeConverters(FitnessSessionConverters::class)
internal abstract class UnsyncedFitnessSessionDatabase : RoomDatabase() {

    abstract fun fitnessSessionDao(): FitnessSessionDao

    companion object {
        private const val DATABASE_NAME = "unsynced_fitness_session.db"

        /**
         * Volatile so the unlocked read in getInstance sees an instance another thread has
         * published.
         */
        @Volatile
        private var instance: UnsyncedFitnessSessionDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): UnsyncedFitnessSessionDatabase = instance ?: synchronized(this) {
            // Rechecked under the lock so racing threads build only one database; with no
            // migration, a version change drops the stored rows.
            instance ?: Room.databaseBuilder(context.applicationContext, UnsyncedFitnessSessionDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}

/*
 * Room database for cached activities at schema version 1, reached through a lazily built,
 * process-wide instance in its companion. Any change of schema version makes Room drop and
 * recreate the table instead of migrating it.
 */
package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionActivityDao
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityTypeConverters

/**
 * The cached activities (exercises).
 */
@Database(entities = [FitnessSessionActivityEntity::class], version = 1, exportSchema = false)
@TypeConverters(FitnessSessionActivityTypeConverters::class)
internal abstract class FitnessSessionActivityDatabase : RoomDatabase() {

    abstract fun fitnessSessionActivityDao(): FitnessSessionActivityDao

    companion object {
        private const val DATABASE_NAME = "fitness_session_activity.db"

        /**
         * Volatile so that a thread reading it outside the lock sees a fully built database.
         */
        @Volatile
        private var instance: FitnessSessionActivityDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): FitnessSessionActivityDatabase = instance ?: synchronized(this) {
            // Checked again under the lock so that two threads that both saw null build one
            // database, not two.
            instance ?: Room.databaseBuilder(context.applicationContext, FitnessSessionActivityDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}

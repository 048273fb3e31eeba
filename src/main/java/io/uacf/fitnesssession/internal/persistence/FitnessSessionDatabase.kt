/*
 * Room database for logged fitness sessions at schema version 3, with one shared instance built on
 * the first call of getInstance.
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
 * The fitness sessions (logged workouts) synced with the server.
 */
@Database(entities = [FitnessSessionEntity::class], version = 3, exportSchema = false)
@TypeConverters(FitnessSessionConverters::class)
internal abstract class FitnessSessionDatabase : RoomDatabase() {

    abstract fun fitnessSessionDao(): FitnessSessionDao

    companion object {
        private const val DATABASE_NAME = "fitness_session.db"

        /**
         * Volatile so that the unlocked first read in getInstance sees a completed assignment.
         */
        @Volatile
        private var instance: FitnessSessionDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): FitnessSessionDatabase = instance ?: synchronized(this) {
            // No migrations are added, so opening a file at version 1 or 2 drops the stored
            // sessions and recreates the table. Using applicationContext keeps the singleton from
            // holding on to an Activity.
            instance ?: Room.databaseBuilder(context.applicationContext, FitnessSessionDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}

/*
 * Room database for cached muscle groups at schema version 1, with one process-wide instance
 * created on the first call of getInstance.
 */
package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.uacf.fitnesssession.internal.persistence.dao.MuscleGroupDao
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupTypeConverters

/**
 * The cached muscle groups.
 */
@Database(entities = [MuscleGroupEntity::class], version = 1, exportSchema = false)
@TypeConverters(MuscleGroupTypeConverters::class)
internal abstract class MuscleGroupDatabase : RoomDatabase() {

    abstract fun muscleGroupDao(): MuscleGroupDao

    companion object {
        private const val DATABASE_NAME = "muscle_group.db"

        /**
         * Volatile so that the unlocked read in getInstance sees an assignment made under the lock
         * by another thread.
         */
        @Volatile
        private var instance: MuscleGroupDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): MuscleGroupDatabase = instance ?: synchronized(this) {
            // A second null check under the lock keeps racing callers from building two databases.
            // Because no migrations are given, any future change of version drops the table.
            instance ?: Room.databaseBuilder(context.applicationContext, MuscleGroupDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}

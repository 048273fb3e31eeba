/*
 * Defines the Room database that holds the dynamic plan, session and recurring plan tables at
 * schema version 1. TrainingPlanTypeConverters handles non-primitive column types, and the
 * database exposes one DAO for each table.
 */
package com.velvadex.android.trainingplan

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        DynamicPlanEntity::class,
        TrainingPlanSessionEntity::class,
        RecurringPlanEntity::class,
    ],
    version = 1
)
@TypeConverters(TrainingPlanTypeConverters::class)
abstract class TrainingPlanDatabase : RoomDatabase() {

    abstract fun dynamicPlanDao(): DynamicPlanDao
    abstract fun trainingPlanSessionDao(): TrainingPlanSessionDao
    abstract fun recurringPlanDao(): RecurringPlanDao

    companion object {
        /**
         * The file name under which the database is stored.
         */
        const val TRAINING_PLAN_DATABASE_NAME = "training_plan.db"
    }
}

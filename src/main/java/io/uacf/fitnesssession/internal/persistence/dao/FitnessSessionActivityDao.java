/*
 * Room data-access interface for the fitnessSessionActivity table. It reads every row or one by
 * id, inserts one or many with the same conflict strategy, and deletes a given entity. getAll
 * selects six named columns while getById uses SELECT *.
 */
package io.uacf.fitnesssession.internal.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FitnessSessionActivityDao {
   @Query("SELECT id, rank, activity_names, fields, muscle_groups, media FROM fitnessSessionActivity")
   @NotNull
   List<FitnessSessionActivityEntity> getAll();

   @Insert(
      onConflict = 1
   )
   void insertOne(@NotNull FitnessSessionActivityEntity activity);

   @Insert(
      onConflict = 1
   )
   void insertAll(@NotNull List<FitnessSessionActivityEntity> activities);

   @Delete
   void delete(@NotNull FitnessSessionActivityEntity activity);

   /**
    * Returns null when no row has the given id.
    */
   @Query("SELECT * FROM fitnessSessionActivity where id = :activityId")
   @Nullable
   FitnessSessionActivityEntity getById(@NotNull String activityId);
}

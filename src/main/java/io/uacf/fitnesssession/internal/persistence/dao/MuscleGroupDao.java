/*
 * Room data-access interface for the muscleGroup table: a full read, single and batch inserts
 * sharing one conflict strategy, and deletion of a given entity matched by primary key.
 */
package io.uacf.fitnesssession.internal.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface MuscleGroupDao {
   @Query("SELECT * FROM muscleGroup")
   @NotNull
   List<MuscleGroupEntity> getAll();

   @Insert(
      onConflict = 1
   )
   void insertOne(@NotNull MuscleGroupEntity muscleGroup);

   @Insert(
      onConflict = 1
   )
   void insertAll(@NotNull List<MuscleGroupEntity> muscleGroups);

   @Delete
   void delete(@NotNull MuscleGroupEntity muscleGroup);
}

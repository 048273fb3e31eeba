/*
 * Room type converters that store lists as JSON text columns and read them back with Gson. Each
 * pair maps null to null in both directions; otherwise a list is written as a JSON array, and a
 * string is parsed with the matching TypeToken so that elements come back typed as String,
 * MuscleGroupName or MuscleGroupDescription. A new Gson is built on every call, so the converters
 * share no state.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupDescription;
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MuscleGroupTypeConverters {
   @TypeConverter
   @Nullable
   public final List<String> fromString(@Nullable final String value) {
      if (value == null) {
         return null;
      } else {
         // The token carries the element type; for example ["a","b"] parses to a list of the two
         // strings "a" and "b".
         Type listType = (new MuscleGroupTypeConverters$fromString$listType$1()).getType();
         Object parsed = (new Gson()).fromJson(value, listType);
         return (List)parsed;
      }
   }

   @TypeConverter
   @Nullable
   public final String fromArrayList(@Nullable final List<String> value) {
      if (value == null) {
         return null;
      } else {
         // For example, a list of "a" and "b" becomes ["a","b"], and an empty list becomes [].
         String json = (new Gson()).toJson(value);
         return json;
      }
   }

   @TypeConverter
   @Nullable
   public final List<MuscleGroupName> fromMuscleGroupNameString$fitness_session(@Nullable final String value) {
      if (value == null) {
         return null;
      } else {
         Type listType = (new MuscleGroupTypeConverters$fromMuscleGroupNameString$listType$1()).getType();
         Object parsed = (new Gson()).fromJson(value, listType);
         return (List)parsed;
      }
   }

   @TypeConverter
   @Nullable
   public final String fromMuscleGroupNameArrayList$fitness_session(@Nullable final List<MuscleGroupName> value) {
      if (value == null) {
         return null;
      } else {
         String json = (new Gson()).toJson(value);
         return json;
      }
   }

   @TypeConverter
   @Nullable
   public final List<MuscleGroupDescription> fromMuscleGroupDescriptionString$fitness_session(@Nullable final String value) {
      if (value == null) {
         return null;
      } else {
         Type listType = (new MuscleGroupTypeConverters$fromMuscleGroupDescriptionString$listType$1()).getType();
         Object parsed = (new Gson()).fromJson(value, listType);
         return (List)parsed;
      }
   }

   @TypeConverter
   @Nullable
   public final String fromMuscleGroupDescriptionArrayList$fitness_session(@Nullable final List<MuscleGroupDescription> value) {
      if (value == null) {
         return null;
      } else {
         String json = (new Gson()).toJson(value);
         return json;
      }
   }
}

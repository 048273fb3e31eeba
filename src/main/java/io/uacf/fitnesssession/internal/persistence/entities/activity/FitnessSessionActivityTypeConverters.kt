/*
 * Gives Room one writer and one reader for each stored shape, and all of them use a single Gson
 * instance. Writers and readers both pass null through unchanged, so a NULL column comes back as a
 * null field, not as an empty list.
 */
package io.uacf.fitnesssession.internal.persistence.entities.activity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.uacf.fitnesssession.internal.model.activity.ActivityField
import io.uacf.fitnesssession.internal.model.activity.ActivityMedia
import io.uacf.fitnesssession.internal.model.activity.ActivityMuscleGroup
import io.uacf.fitnesssession.internal.model.activity.ActivityName
import io.uacf.fitnesssession.internal.model.activity.RelatedActivity

/**
 * Room converters that keep an activity's lists and media as JSON text; each pair reads what the other writes.
 */
class FitnessSessionActivityTypeConverters {
    /**
     * Gson maps fields by name by default, so renaming a model field can change the stored keys
     * and stop older rows from reading back.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromActivityNameArrayList(list: List<ActivityName>?): String? = list?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the List<ActivityName> element type at runtime.
     * Without it, Gson would fill the list with generic maps.
     */
    @TypeConverter
    fun fromActivityNameString(json: String?): List<ActivityName>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<ActivityName>>() {}.type) }

    @TypeConverter
    fun fromRelatedActivityArrayList(list: List<RelatedActivity>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromRelatedActivityString(json: String?): List<RelatedActivity>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<RelatedActivity>>() {}.type) }

    @TypeConverter
    fun fromActivityFieldArrayList(list: List<ActivityField>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromActivityFieldString(json: String?): List<ActivityField>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<ActivityField>>() {}.type) }

    @TypeConverter
    fun fromActivityMuscleGroupArrayList(list: List<ActivityMuscleGroup>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun fromActivityMuscleGroupString(json: String?): List<ActivityMuscleGroup>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<ActivityMuscleGroup>>() {}.type) }

    @TypeConverter
    fun fromActivityMedia(media: ActivityMedia?): String? = media?.let { gson.toJson(it) }

    /**
     * Media is a single object, so its plain class is enough and no TypeToken is needed. Malformed
     * JSON makes Gson throw.
     */
    @TypeConverter
    fun fromActivityMediaString(json: String?): ActivityMedia? = json?.let { gson.fromJson(it, ActivityMedia::class.java) }
}

/*
 * Converts goal-unit short labels between JSON strings and GoalUnitShortLabel constants for Gson.
 * read takes one token and compares its text with the rawValue of each listed constant, returning
 * UNKNOWN when none match. write emits the constant's rawValue. The adapter keeps no state.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class GoalUnitShortLabelTypeAdapter : TypeAdapter<Challenge.BrandParticipation.GoalUnitShortLabel>() {

    override fun read(reader: JsonReader?): Challenge.BrandParticipation.GoalUnitShortLabel {
        // JsonReader.nextString also returns a JSON number as its text, but it throws on a JSON
        // null, an object or an array. A null reader yields an empty string that goes through the
        // same checks.
        val typeStr = reader?.nextString() ?: ""

        // Branches are tried top to bottom and the comparison is exact and case-sensitive. If two
        // constants shared a rawValue, the earlier branch would win. A constant that is not named
        // here reads back as UNKNOWN unless its rawValue equals a listed one.
        return when {
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.SECONDS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.SECONDS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.MINUTES.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.MINUTES
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.HOURS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.HOURS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.METERS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.METERS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.KILOMETERS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.KILOMETERS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.MILES.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.MILES
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUTS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUTS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.POINTS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.POINTS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUT.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUT
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.DAY.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.DAY
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.WEEK.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.WEEK
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.DAYS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.DAYS
            typeStr == Challenge.BrandParticipation.GoalUnitShortLabel.WEEKS.rawValue -> Challenge.BrandParticipation.GoalUnitShortLabel.WEEKS
            else -> Challenge.BrandParticipation.GoalUnitShortLabel.UNKNOWN
        }
    }

    /**
     * A null writer makes this a no-op. A null value is written as the rawValue of
     * GoalUnit.UNKNOWN, not the rawValue of a GoalUnitShortLabel constant.
     */
    override fun write(writer: JsonWriter?, value: Challenge.BrandParticipation.GoalUnitShortLabel?) {
        writer?.value(value?.rawValue ?: Challenge.BrandParticipation.GoalUnit.UNKNOWN.rawValue)
    }
}

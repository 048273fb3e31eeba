/*
 * Maps goal units between JSON strings and GoalUnit constants for Gson. read consumes a single
 * token and returns the first constant whose rawValue equals its text, with UNKNOWN as the
 * fallback. write sends the rawValue back out. A known constant therefore survives a write
 * followed by a read, as long as the raw values are distinct. The adapter is stateless.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class GoalUnitTypeAdapter : TypeAdapter<Challenge.BrandParticipation.GoalUnit>() {

    override fun read(reader: JsonReader?): Challenge.BrandParticipation.GoalUnit {
        // nextString returns string or number tokens as text and throws when the next token is a
        // JSON null or a structure. A null reader is treated as an empty string.
        val typeStr = reader?.nextString() ?: ""

        // Matching is exact, with no trimming and no case folding, and the first branch whose
        // rawValue is equal wins. KILOMETERS and KM are checked as separate constants, so each can
        // only be returned for its own raw value. Any enum constant without a branch here reads
        // back as UNKNOWN.
        return when {
            typeStr == Challenge.BrandParticipation.GoalUnit.SECONDS.rawValue -> Challenge.BrandParticipation.GoalUnit.SECONDS
            typeStr == Challenge.BrandParticipation.GoalUnit.MINUTES.rawValue -> Challenge.BrandParticipation.GoalUnit.MINUTES
            typeStr == Challenge.BrandParticipation.GoalUnit.HOURS.rawValue -> Challenge.BrandParticipation.GoalUnit.HOURS
            typeStr == Challenge.BrandParticipation.GoalUnit.METERS.rawValue -> Challenge.BrandParticipation.GoalUnit.METERS
            typeStr == Challenge.BrandParticipation.GoalUnit.KILOMETERS.rawValue -> Challenge.BrandParticipation.GoalUnit.KILOMETERS
            typeStr == Challenge.BrandParticipation.GoalUnit.KM.rawValue -> Challenge.BrandParticipation.GoalUnit.KM
            typeStr == Challenge.BrandParticipation.GoalUnit.MILES.rawValue -> Challenge.BrandParticipation.GoalUnit.MILES
            typeStr == Challenge.BrandParticipation.GoalUnit.TOTAL.rawValue -> Challenge.BrandParticipation.GoalUnit.TOTAL
            typeStr == Challenge.BrandParticipation.GoalUnit.WORKOUTS.rawValue -> Challenge.BrandParticipation.GoalUnit.WORKOUTS
            typeStr == Challenge.BrandParticipation.GoalUnit.SECONDS_PER_METER.rawValue -> Challenge.BrandParticipation.GoalUnit.SECONDS_PER_METER
            typeStr == Challenge.BrandParticipation.GoalUnit.SECONDS_PER_KILOMETER.rawValue -> Challenge.BrandParticipation.GoalUnit.SECONDS_PER_KILOMETER
            typeStr == Challenge.BrandParticipation.GoalUnit.MINUTES_PER_MILE.rawValue -> Challenge.BrandParticipation.GoalUnit.MINUTES_PER_MILE
            typeStr == Challenge.BrandParticipation.GoalUnit.MINUTES_PER_KILOMETER.rawValue -> Challenge.BrandParticipation.GoalUnit.MINUTES_PER_KILOMETER
            typeStr == Challenge.BrandParticipation.GoalUnit.POINTS.rawValue -> Challenge.BrandParticipation.GoalUnit.POINTS
            typeStr == Challenge.BrandParticipation.GoalUnit.WEEKS.rawValue -> Challenge.BrandParticipation.GoalUnit.WEEKS
            typeStr == Challenge.BrandParticipation.GoalUnit.DAYS.rawValue -> Challenge.BrandParticipation.GoalUnit.DAYS
            else -> Challenge.BrandParticipation.GoalUnit.UNKNOWN
        }
    }

    /**
     * If the writer is null, nothing is written. If the value is null, UNKNOWN's rawValue is
     * written, and reading it back returns UNKNOWN unless that string equals a listed constant's
     * raw value.
     */
    override fun write(writer: JsonWriter?, value: Challenge.BrandParticipation.GoalUnit?) {
        writer?.value(value?.rawValue ?: Challenge.BrandParticipation.GoalUnit.UNKNOWN.rawValue)
    }
}

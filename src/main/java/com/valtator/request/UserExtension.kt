/*
 * Stores a user's age and gender as segments inside the data entry named by nimbusDataName.
 * Getters find the segment by name and return null when the entry or segment is missing. Setters
 * get a mutable segment set from mutableNimbusSegments, remove any segment with the same name, and
 * add a new one unless the value is null.
 */
package com.valtator.request

import com.valtator.openrtb.request.Data
import com.valtator.openrtb.request.NimbusUserGender
import com.valtator.openrtb.request.Segment
import com.valtator.openrtb.request.User

private const val nimbusDataName = "nimbus"
private const val ageSegmentName = "age"
private const val genderSegmentName = "gender"

@Suppress("UNCHECKED_CAST")
var User.nimbusAge: Int?
    get() = segmentOrNull(ageSegmentName)?.value?.toInt()
    set(value) = mutableNimbusSegments().run {
        // Removing before adding keeps at most one age segment, and a null value still creates the
        // nimbus data entry.
        removeAll { it.name == ageSegmentName }
        if (value != null) add(Segment(name = ageSegmentName, value = value.toString()))
    }

@Suppress("UNCHECKED_CAST")
var User.nimbusGender: NimbusUserGender?
    get() = segmentOrNull(genderSegmentName)?.let { NimbusUserGender.fromStringOrNull(it.value) }
    set(value) = mutableNimbusSegments().run {
        removeAll { it.name == genderSegmentName }
        if (value != null) add(Segment(name = genderSegmentName, value = value.rtbValue))
    }

private val User.nimbusData: Data?
    get() = data?.find { it.name == nimbusDataName }

private fun User.segmentOrNull(segmentName: String): Segment? {
    return nimbusData?.segment?.find { it.name == segmentName }
}

// Returns a mutable copy of the nimbus segments, stored back on the nimbus data entry
private fun User.mutableNimbusSegments(): MutableSet<Segment> {
    val d = data
    val nimbus: Data
    if (d == null) {
        nimbus = Data(name = nimbusDataName)
        data = arrayOf(nimbus)
    } else {
        // Only the first entry with the nimbus name is used, and a missing one is appended after
        // the existing entries.
        nimbus = d.find { it.name == nimbusDataName }
            ?: Data(name = nimbusDataName).also { data = d.plus(it) }
    }
    return (nimbus.segment?.toMutableSet() ?: mutableSetOf()).also { nimbus.segment = it }
}

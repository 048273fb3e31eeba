/*
 * Holds one stat target that pairs a field name with its target data, parcelable for Android and
 * read or written by Gson under the keys "field" and "target". Conversion to the SDK-facing type
 * picks a wrapper class from the field string and hands the whole object to that wrapper.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatTarget(
        @Expose
        @SerializedName("field")
        var field: String,

        @Expose
        @SerializedName("target")
        var target: StatTargetData
) : Parcelable {

    internal fun toUacfStatTarget(): UacfStatTarget? {
        // Matching compares each StatTargetType constant's toString() with field exactly, case
        // included. A field that matches no constant falls through to else, so callers get null
        // rather than an exception.
        return when (StatTargetType.values().firstOrNull { it.toString() == field }) {
            StatTargetType.ACTIVE_TIME -> UacfActiveTimeStatTarget(this)
            StatTargetType.DISTANCE -> UacfDistanceStatTarget(this)
            StatTargetType.SPEED -> UacfSpeedStatTarget(this)
            StatTargetType.REPETITIONS -> UacfRepetitionsStatTarget(this)
            StatTargetType.LOAD -> UacfLoadStatTarget(this)
            else -> null
        }
    }
}

/*
 * Models an iteration group segment that carries child segments and an iteration rule target, and
 * can be passed between Android components as a Parcelable. The flattenedSegmentTypes property
 * walks the child tree recursively, and the companion supplies the entity id used for PURI
 * representation.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable

import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfIterationGroup(
        override val id: String,
        override val templateId: String?,
        override val name: String?,
        override val instructions: String?,
        override val notes: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val userEstimatedDurationSeconds: Int? = null,
        var childrenSegmentTypes: List<UacfSegmentType>,
        var iterationRuleTarget: IterationRule
) : UacfSegmentType, Parcelable {

    val flattenedSegmentTypes: List<UacfSegmentType>
        get() {

            val segmentTypes = ArrayList<UacfSegmentType>()

            // Pre-order walk: each child is added before its own descendants, and both group kinds
            // recurse, so children [A, G(B, C)] give [A, G, B, C]. The list is rebuilt on every
            // read.
            childrenSegmentTypes.forEach {
                segmentTypes.add(it)
                if (it is UacfSegmentGroup) {
                    segmentTypes.addAll(it.flattenedSegmentTypes)
                } else if(it is UacfIterationGroup) {
                    segmentTypes.addAll(it.flattenedSegmentTypes)
                }
            }

            return segmentTypes
        }

    companion object: PURIRepresentable {

        private const val TAG = "UacfIterationGroup"

        override var entityId = "fitness-session-iteration-group"
    }
	
}

/*
 * Builds a UacfTemplateIterationGroup, a template node that pairs one child segment type with an
 * IterationRule. Fields are set directly or through setChildSegmentType, or copied from an
 * existing group by init. build then fills in a missing id and checks that both required parts are
 * present before creating the model.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

class UacfTemplateIterationGroupBuilder {

    // region Properties

    var id: String = ""

    var name: String? = null
    var instructions: String? = null
    var userEstimatedDurationSeconds: Int? = null

    var childSegmentType: UacfTemplateSegmentType? = null
    var iterationRule: IterationRule? = null

    // endregion

    // region Builder Methods

    fun setChildSegmentType(childSegmentType: UacfTemplateSegmentType): UacfTemplateIterationGroupBuilder {
        this.childSegmentType = childSegmentType
        return this
    }

    // endregion

    // region Init Methods

    fun init(segment: UacfTemplateIterationGroup, useId: Boolean = true): UacfTemplateIterationGroupBuilder {
        // With useId false the id is left as it is, blank by default, so build generates a new
        // one.
        if (useId) {
            id = segment.id
        }
        this.name = segment.name
        this.instructions = segment.instructions
        this.userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds
        // init does not copy an iteration rule, so iterationRule must be assigned after init, or
        // build throws.
        this.childSegmentType = segment.child

        return this
    }

    // endregion

    // region Builder Methods

    fun build() : UacfTemplateIterationGroup {
        // A blank id is replaced with one generated through PURIBuilder and stored on the builder,
        // so repeated build calls keep the same id.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfTemplateSegmentGroup)
        }

        // A missing rule is reported as UacfApiException here, before the child check, so a
        // builder lacking both the rule and the child fails on the rule.
        if (iterationRule == null) {
            throw UacfApiException("UacfFitnessSessionTemplate activity ID cannot be empty")
        }

        // Blank instructions such as "  " are stored as null, while a missing child type throws
        // IllegalStateException.
        return UacfTemplateIterationGroup(
            id = id,
            name = name,
            instructions = instructions?.ifBlank { null },
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            child = childSegmentType ?: throw IllegalStateException("Child segment type cannot be null"),
            iterationRule = iterationRule ?: throw IllegalStateException("Iteration rule cannot be null")
        )
    }

    // endregion
}

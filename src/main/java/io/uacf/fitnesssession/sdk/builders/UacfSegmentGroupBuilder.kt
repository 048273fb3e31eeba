/*
 * Assembles UacfSegmentGroup trees for a fitness session and converts them to and from template
 * segment groups. A builder is filled field by field, through the add methods, or by one of the
 * init overloads, and then finished by one of the build methods. Each conversion walks the ordered
 * children list and hands each nested group to a fresh UacfSegmentGroupBuilder and each segment to
 * a UacfSegmentBuilder, so a whole tree is converted depth first with one builder per node.
 * Children that are neither a group nor a segment are dropped by mapNotNull.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

class UacfSegmentGroupBuilder {

    // region Properties

    var id: String = ""


    /**
     * Id of the template group this group came from. buildTemplate reuses it as the template id
     * and fills it in when asked to update targets.
     */
    var templateId: String? = null
    var name: String? = null
    var instructions: String? = null
    var notes: String? = null

    /**
     * These map to the model's startDate and endDate. Template groups have no such fields, so
     * neither template build carries them over.
     */
    var startTime: String? = null
    var endTime: String? = null

    var userEstimatedDurationSeconds: Int? = null

    /**
     * Ordered mix of nested UacfSegmentGroup and UacfSegment children. The add methods append to
     * it, while each init overload replaces the whole list.
     */
    var childrenSegmentTypes: ArrayList<UacfSegmentType> = arrayListOf()

    // endregion

    // region Builder Methods

    fun addChildSegmentGroup(childrenSegmentGroup: UacfSegmentGroup): UacfSegmentGroupBuilder {
        this.childrenSegmentTypes.add(childrenSegmentGroup)
        return this
    }

    fun addChildSegment(childrenSegment: UacfSegment): UacfSegmentGroupBuilder {
        this.childrenSegmentTypes.add(childrenSegment)
        return this
    }

    /**
     * Returns the last nested group in child order and skips plain segments. Kotlin's last()
     * throws NoSuchElementException when no child is a group, so a group must have been added
     * first.
     */
    fun getLatestSegmentGroup(): UacfSegmentGroup {
        return this.childrenSegmentTypes
            .filterIsInstance<UacfSegmentGroup>()
            .last()
    }

    // endregion

    // region Init Methods

    fun init(segmentGroup: UacfSegmentGroup, useId: Boolean = true): UacfSegmentGroupBuilder {
        // With useId false the copy gets a fresh id, so it can sit beside the original; every
        // other field, templateId included, is copied as is.
        this.id = if (useId) segmentGroup.id else PURIBuilder.buildId(UacfSegmentGroup)
        this.name = segmentGroup.name
        this.instructions = segmentGroup.instructions
        this.userEstimatedDurationSeconds = segmentGroup.userEstimatedDurationSeconds
        this.notes = segmentGroup.notes
        this.startTime = segmentGroup.startDate
        this.endTime = segmentGroup.endDate
        this.templateId = segmentGroup.templateId
        // Copying into a new list means later add calls on this builder leave the source group's
        // list unchanged. The child objects themselves are shared, not copied.
        this.childrenSegmentTypes = ArrayList(segmentGroup.childrenSegmentTypes)

        return this
    }

    fun init(templateSegmentGroup: UacfTemplateSegmentGroup): UacfSegmentGroupBuilder {
        // A session group made from a template always gets a new id and keeps the template's id as
        // templateId. Notes and times stay null.
        this.id = PURIBuilder.buildId(UacfSegmentGroup)
        this.templateId = templateSegmentGroup.id
        this.name = templateSegmentGroup.name
        this.instructions = templateSegmentGroup.instructions
        this.userEstimatedDurationSeconds = templateSegmentGroup.userEstimatedDurationSeconds

        val children = templateSegmentGroup.childrenSegmentGroup

        // Each template child is converted recursively, so nested template groups also get new
        // ids. For example, a template with children [group A, segment s] yields a group whose
        // first child has a new id and templateId A.id.
        this.childrenSegmentTypes = ArrayList(children.mapNotNull { templateSegmentType ->
            when (templateSegmentType) {
                is UacfTemplateSegmentGroup -> {
                    UacfSegmentGroupBuilder()
                        .init(templateSegmentType)
                        .build()
                }
                is UacfTemplateSegment -> {
                    UacfSegmentBuilder()
                        .init(templateSegmentType)
                        .build()
                }
                else -> null
            }
        })

        return this
    }

    // endregion

    // region Clone Segment Methods

    fun build(): UacfSegmentGroup {
        // A blank id, including the default empty string, is replaced with a generated one and
        // stored on the builder, so later build calls reuse it.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfSegmentGroup)
        }

        return UacfSegmentGroup(
            id = id,
            templateId = templateId,
            name = name,
            instructions = instructions,
            notes = notes,
            startDate = startTime,
            endDate = endTime,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentTypes = childrenSegmentTypes
        )
    }

    fun buildWithActualsFromTargets(): UacfSegmentGroup {
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfSegmentGroup)
        }

        // Only the children change here: each is rebuilt by its own builder's
        // buildWithActualsFromTargets, while this group's own fields are copied unchanged.
        val childrenSegmentGroup = childrenSegmentTypes.mapNotNull { uacfSegmentType ->
            when (uacfSegmentType) {
                is UacfSegment -> {
                    UacfSegmentBuilder()
                        .init(uacfSegmentType)
                        .buildWithActualsFromTargets()
                }
                is UacfSegmentGroup -> {
                    UacfSegmentGroupBuilder()
                        .init(uacfSegmentType)
                        .buildWithActualsFromTargets()
                }
                else -> {
                    null
                }
            }
        }.toMutableList()

        return UacfSegmentGroup(
            id = id,
            templateId = templateId,
            name = name,
            instructions = instructions,
            notes = notes,
            startDate = startTime,
            endDate = endTime,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentTypes = childrenSegmentGroup
        )
    }

    fun buildNewTemplateFromActuals(): UacfTemplateSegmentGroup {
        // Always a fresh id, even when templateId is set, so the result is a new template rather
        // than the linked one. Notes and times are not carried over.
        val generatedId = PURIBuilder.buildId(UacfTemplateSegmentGroup)

        val segmentGroupTypes = childrenSegmentTypes.mapNotNull { childrenSegmentType ->
            when (childrenSegmentType) {
                is UacfSegmentGroup -> {
                    UacfSegmentGroupBuilder()
                        .init(
                            childrenSegmentType
                        ).buildNewTemplateFromActuals()
                }
                is UacfSegment -> {
                    UacfSegmentBuilder()
                        .init(childrenSegmentType)
                        .buildNewTemplateFromActuals()
                }
                else -> null
            }
        }.toMutableList() as ArrayList<UacfTemplateSegmentType>

        return UacfTemplateSegmentGroup(
            id = generatedId,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentGroup = segmentGroupTypes
        )
    }

    fun buildTemplate(updateTargetsToMatchActuals: Boolean): UacfTemplateSegmentGroup {
        // Reuses the linked template id when there is one and otherwise generates one. For
        // example, templateId null gives a new id, and with updateTargetsToMatchActuals true that
        // id is written back to templateId, so a later build links the group to this template.
        val segmentId = templateId ?: PURIBuilder.buildId(UacfTemplateSegmentGroup)

        if (updateTargetsToMatchActuals) {
            templateId = segmentId
        }

        // The flag is passed down, so nested groups and segments make the same choice between
        // reusing and generating template ids.
        val segmentGroupTypes = childrenSegmentTypes.mapNotNull { activity ->
            when (activity) {
                is UacfSegmentGroup -> {
                    UacfSegmentGroupBuilder()
                        .init(activity)
                        .buildTemplate(updateTargetsToMatchActuals)
                }
                is UacfSegment -> {
                    UacfSegmentBuilder()
                        .init(activity)
                        .buildTemplate(updateTargetsToMatchActuals)
                }
                else -> null
            }
        }.toMutableList() as ArrayList<UacfTemplateSegmentType>

        return UacfTemplateSegmentGroup(
            id = segmentId,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentGroup = segmentGroupTypes
        )
    }

    // endregion
}

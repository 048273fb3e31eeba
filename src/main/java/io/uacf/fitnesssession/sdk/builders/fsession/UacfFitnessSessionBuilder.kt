/*
 * Builds a logged workout session from one of three sources: a user routine, a brand routine, or
 * an existing session being edited. Each init overwrites the metadata it knows about and replaces
 * the root UacfSegmentGroupBuilder, which holds the segment tree. build() and
 * buildWithActualsFromTargets() turn that tree into a session, minting an id on the first build
 * and storing it back so later builds reuse it. The builder can also copy stat targets in from a
 * routine, and it can turn the logged actuals into a new routine.
 */
package io.uacf.fitnesssession.sdk.builders.fsession

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * Builds a [UacfFitnessSession] (a logged workout), from a routine (template), a brand routine or a logged
 * session.
 */
class UacfFitnessSessionBuilder {
    /**
     * Stays blank until an init copies a session id or session() mints one with PURIBuilder.
     */
    var id: String = ""
    var createdDate: String? = null
    var updatedDate: String? = null
    var templateId: String? = null
    /**
     * Points at the routine the chain of copies started from, whereas templateId names the routine
     * used directly.
     */
    var originalTemplateId: String? = null
    var ownerId: String = ""
    /**
     * Also the fallback privacyOf uses when the source's privacy string matches no policy name.
     */
    var privacyLevel: UacfFitnessSessionPrivacyPolicy = UacfFitnessSessionPrivacyPolicy.FRIENDS
    var contextIds: MutableList<String> = mutableListOf()
    /**
     * Root of the segment tree; each init swaps in a new builder rather than editing this one.
     */
    private var segmentTreeBuilder = UacfSegmentGroupBuilder()

    /**
     * A new session that follows the routine: new ids, each node linked to its template node.
     */
    fun init(template: UacfFitnessSessionTemplate, ownerId: String): UacfFitnessSessionBuilder {
        id = ""
        templateId = template.id
        // Example: routine B copied from A has originalTemplateId A, so the session gets
        // templateId B and originalTemplateId A. Routine A has no originalTemplateId, so starting
        // from A gives A for both.
        originalTemplateId = template.originalTemplateId ?: template.id
        this.ownerId = ownerId
        privacyLevel = privacyOf(template.privacyLevel)
        segmentTreeBuilder = UacfSegmentGroupBuilder().init(template.segmentTree)
        return this
    }

    fun init(
        brandTemplate: UacfBrandFitnessSessionTemplate,
        ownerId: String,
        privacyLevel: UacfFitnessSessionPrivacyPolicy
    ): UacfFitnessSessionBuilder {
        id = ""
        templateId = brandTemplate.id
        // A brand routine is its own origin, so both links name it; the privacy level comes from
        // the caller, not from the brand routine.
        originalTemplateId = brandTemplate.id
        this.ownerId = ownerId
        this.privacyLevel = privacyLevel
        segmentTreeBuilder = UacfSegmentGroupBuilder().init(brandTemplate.segmentTree)
        return this
    }

    /**
     * Keeps the session's id and dates so the build updates the same session; pass a different
     * ownerId to reassign it.
     */
    fun init(session: UacfFitnessSession, ownerId: String = session.ownerId): UacfFitnessSessionBuilder {
        id = session.id
        createdDate = session.createdDate
        updatedDate = session.updatedDate
        templateId = session.templateId
        originalTemplateId = session.originalTemplateId
        this.ownerId = ownerId
        privacyLevel = privacyOf(session.privacyLevel)
        contextIds = session.contextIds.toMutableList()
        // Keeps the root group's id; the children list is a new list, but it holds the same node
        // objects as the session.
        segmentTreeBuilder = UacfSegmentGroupBuilder().init(session.segmentTree)
        return this
    }

    /**
     * The session's own duration estimate (seconds), overriding the one worked out from its segments.
     */
    fun setEstimatedDuration(estimatedDurationSeconds: Int?) {
        segmentTreeBuilder.userEstimatedDurationSeconds = estimatedDurationSeconds
    }

    /**
     * Gives each segment the stat targets of the template segment it was made from.
     */
    fun updateStatTargetsFromTemplate(template: UacfFitnessSessionTemplate) {
        // Template segments keyed by id; if two share an id, the last one wins.
        val templateSegments = template.segmentTree.flattenedSegments.associateBy { it.id }
        segmentTreeBuilder.childrenSegmentTypes.forEach { updateTargets(it, templateSegments) }
    }

    private fun updateTargets(
        node: UacfSegmentType,
        templateSegments: Map<String, io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment>
    ) {
        // Segments are changed in place. A segment with no templateId, or with no matching
        // template segment, keeps its targets; groups are walked recursively.
        when (node) {
            is UacfSegment -> node.templateId?.let { templateSegments[it] }?.let { node.statTargets = it.statTargets }
            is UacfSegmentGroup -> node.childrenSegmentTypes.forEach { updateTargets(it, templateSegments) }
            is UacfIterationGroup -> node.childrenSegmentTypes.forEach { updateTargets(it, templateSegments) }
        }
    }

    fun build(): UacfFitnessSession = session(segmentTreeBuilder.build())

    /**
     * The session with every segment's actual stats taken from its targets, i.e. done as planned.
     */
    fun buildWithActualsFromTargets(): UacfFitnessSession = session(segmentTreeBuilder.buildWithActualsFromTargets())

    /**
     * A new routine of what was actually done in this session, owned by the session's owner.
     */
    fun generateNewTemplateFromSessionActuals(): UacfFitnessSessionTemplate {
        val segmentTree: UacfTemplateSegmentGroup = segmentTreeBuilder.buildNewTemplateFromActuals()
        // Gets a fresh id on each call, so calling twice yields two distinct routines;
        // originalTemplateId is the session's templateId and may be null.
        return UacfFitnessSessionTemplate(
            id = PURIBuilder.buildId(UacfFitnessSessionTemplate),
            originalTemplateId = templateId,
            ownerId = ownerId,
            privacyLevel = privacyLevel.toString(),
            segmentTree = segmentTree
        )
    }

    private fun session(segmentTree: UacfSegmentGroup): UacfFitnessSession {
        // Applies to buildWithActualsFromTargets as well, since both build paths go through here.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfFitnessSession)
        }
        return UacfFitnessSession(
            id = id,
            createdDate = createdDate,
            updatedDate = updatedDate,
            templateId = templateId,
            originalTemplateId = originalTemplateId,
            ownerId = ownerId,
            privacyLevel = privacyLevel.toString(),
            segmentTree = segmentTree,
            contextIds = contextIds
        )
    }

    private fun privacyOf(value: String?): UacfFitnessSessionPrivacyPolicy =
        UacfFitnessSessionPrivacyPolicy.values().firstOrNull { it.name == value } ?: UacfFitnessSessionPrivacyPolicy.FRIENDS
}

/*
 * Holds a routine's metadata and its top-level segment nodes, and assembles the routine from them.
 * root() rebuilds the root segment group from these fields each time it is needed, for lookups,
 * for updates and for build(), and records the root's id in segmentTreeId so later calls reuse it.
 * Init either copies an existing routine, keeping or dropping its ids, or starts from a brand
 * routine. build() requires ownerId to be set.
 */
package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

/**
 * Builds a [UacfFitnessSessionTemplate] (a routine): its metadata and the children of its root segment group.
 */
class UacfFitnessSessionTemplateBuilder {
    /**
     * A blank id means build() mints a new one with PURIBuilder and keeps it.
     */
    var id = ""
    var createdDate: String? = null
    var updatedDate: String? = null
    var lastTouchedDate: String? = null
    var originalTemplateId: String? = null
    var ownerId: String? = null
    /**
     * Nullable, but build() falls back to FRIENDS when it is null.
     */
    var privacyLevel: UacfFitnessSessionPrivacyPolicy? = UacfFitnessSessionPrivacyPolicy.FRIENDS
    /**
     * Id of the root segment group; while it is null, root() lets the group builder pick an id and
     * then records it here.
     */
    var segmentTreeId: String? = null
    var name: String? = null
    var instructions: String? = null
    var userEstimatedDurationSeconds: Int? = null

    /**
     * The children of the root segment group, usually one segment group per exercise block.
     */
    var topLevelSegmentGroupChildren: MutableList<UacfTemplateSegmentType> = mutableListOf()

    /**
     * Copies the template; with useId false the copy gets new ids when built (e.g. duplicating a routine).
     */
    fun init(template: UacfFitnessSessionTemplate, useId: Boolean = true): UacfFitnessSessionTemplateBuilder {
        // With useId false, the id and all dates are dropped and originalTemplateId points at the
        // source. For example, duplicating routine A gives a new routine whose originalTemplateId
        // is A.
        id = if (useId) template.id else ""
        createdDate = if (useId) template.createdDate else null
        updatedDate = if (useId) template.updatedDate else null
        lastTouchedDate = if (useId) template.lastTouchedDate else null
        originalTemplateId = if (useId) template.originalTemplateId else template.id
        segmentTreeId = if (useId) template.segmentTree.id else null
        // Name, instructions and duration live on the root segment group, not on the template
        // itself.
        name = template.segmentTree.name
        instructions = template.segmentTree.instructions
        ownerId = template.ownerId
        // A privacy string that matches no policy name becomes FRIENDS.
        privacyLevel = UacfFitnessSessionPrivacyPolicy.values().firstOrNull { it.name == template.privacyLevel }
            ?: UacfFitnessSessionPrivacyPolicy.FRIENDS
        userEstimatedDurationSeconds = template.segmentTree.userEstimatedDurationSeconds
        // Each child is rebuilt through its own builder, with useId passed to that builder's init.
        topLevelSegmentGroupChildren = template.segmentTree.childrenSegmentGroup.map { copy(it, useId) }.toMutableList()
        return this
    }

    /**
     * Starts a routine of the user's own from a brand routine; it has new ids and no owner until one is set.
     */
    fun init(brandTemplate: UacfBrandFitnessSessionTemplate): UacfFitnessSessionTemplateBuilder {
        // Leaves id, ownerId, privacy and dates as they are; on a fresh builder the id is blank,
        // so build() mints one.
        segmentTreeId = null
        originalTemplateId = brandTemplate.id
        name = brandTemplate.segmentTree.name
        instructions = brandTemplate.segmentTree.instructions
        userEstimatedDurationSeconds = brandTemplate.segmentTree.userEstimatedDurationSeconds
        topLevelSegmentGroupChildren = brandTemplate.segmentTree.childrenSegmentGroup.map { copy(it, false) }.toMutableList()
        return this
    }

    /**
     * Appends a segment group after the routine's last top-level child.
     */
    fun addChildSegmentGroup(segmentGroup: UacfTemplateSegmentGroup) {
        topLevelSegmentGroupChildren.add(segmentGroup)
    }

    /**
     * The lookup runs on a freshly assembled root, so it sees the current children.
     */
    fun findChildTemplateSegmentGroup(segmentGroupId: String): UacfTemplateSegmentGroup? =
        root().findChildTemplateSegmentGroup(segmentGroupId)

    /**
     * Replaces the node with the same id, wherever it is in the tree.
     */
    fun updateChildSegmentType(segmentType: UacfTemplateSegmentType) {
        val root = root()
        root.updateChildTemplateSegmentType(segmentType)
        // root() is rebuilt from topLevelSegmentGroupChildren, so the updated children must be
        // copied back here; otherwise the replacement would be lost on the next build.
        topLevelSegmentGroupChildren = root.childrenSegmentGroup.toMutableList()
    }

    fun setUserEstimatedDuration(minutes: Int?) {
        // Converts minutes to seconds, so 45 gives 2700; null clears the estimate.
        userEstimatedDurationSeconds = minutes?.let { it * SECONDS_PER_MINUTE }
    }

    fun setEstimatedDuration(estimatedDurationSeconds: Int?) {
        userEstimatedDurationSeconds = estimatedDurationSeconds
    }

    fun build(): UacfFitnessSessionTemplate {
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfFitnessSessionTemplate)
        }
        // Checked after the id is minted, so a failed build still leaves the new id on the
        // builder.
        val owner = ownerId ?: throw UacfApiException("UacfFitnessSessionTemplate owner ID cannot be empty")
        val root = root()
        segmentTreeId = root.id
        return UacfFitnessSessionTemplate(
            id = id,
            createdDate = createdDate,
            updatedDate = updatedDate,
            originalTemplateId = originalTemplateId,
            lastTouchedDate = lastTouchedDate,
            ownerId = owner,
            privacyLevel = (privacyLevel ?: UacfFitnessSessionPrivacyPolicy.FRIENDS).toString(),
            segmentTree = root
        )
    }

    /**
     * A segmentTreeId from init(template) keeps the source root id. After init(brandTemplate) it
     * is null, so the root gets whatever id the group builder produces.
     */
    private fun root(): UacfTemplateSegmentGroup = UacfTemplateSegmentGroupBuilder().apply {
        this@UacfFitnessSessionTemplateBuilder.segmentTreeId?.let { id = it }
        name = this@UacfFitnessSessionTemplateBuilder.name
        instructions = this@UacfFitnessSessionTemplateBuilder.instructions
        userEstimatedDurationSeconds = this@UacfFitnessSessionTemplateBuilder.userEstimatedDurationSeconds
        childrenTemplateSegmentTypes = topLevelSegmentGroupChildren
    }.build().also { segmentTreeId = it.id }

    /**
     * Node types with no builder here are kept as the same object.
     */
    private fun copy(node: UacfTemplateSegmentType, useId: Boolean): UacfTemplateSegmentType = when (node) {
        is UacfTemplateSegmentGroup -> UacfTemplateSegmentGroupBuilder().init(node, useId).build()
        is UacfTemplateIterationGroup -> UacfTemplateIterationGroupBuilder().init(node, useId).build()
        is io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment ->
            UacfTemplateSegmentBuilder().init(node, useId).build()
        else -> node
    }

    private companion object {
        const val SECONDS_PER_MINUTE = 60
    }
}

package io.uacf.fitnesssession.sdk.builders

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

class UacfFitnessSessionTemplateBuilder {
    /**
     * id of the template.
     */
    var id = ""

    /**
     * Time this template came into being.
     */
    var createdDate: String? = null

    /**
     * Last time this template was updated.
     */
    var updatedDate: String? = null

    /**
     * Last time this template was touched.
     */
    var lastTouchedDate: String? = null

    /**
     * The id of type user | brand that owns this template.
     */
    var ownerId: String? = null

    /**
     * The privacy level of this template.
     * Typically, this is either private | friends | matching.
     */
    var privacyLevel = UacfFitnessSessionPrivacyPolicy.FRIENDS

    /**
     * ID of the segment tree. This will always be the same as the ID of the root segment group
     */
    var segmentTreeId: String? = null

    /**
     * Name of the segment tree.
     */
    var name: String? = null

    /**
     * Instructions about the segment tree.
     */
    var instructions: String? = null

    /**
     * Estimated duration of the segment tree in seconds -- as provided by the user.
     */
    var userEstimatedDurationSeconds: Int? = null

    /**
     * Segment groups that are children of the root segment group.
     */
    var segmentGroupSegments = mutableListOf<UacfTemplateSegmentGroup>()

    /**
     * With useId false the id keeps its current value, so a fresh builder gets a new id on
     * build().
     */
    fun init(template: UacfFitnessSessionTemplate, useId: Boolean = true): UacfFitnessSessionTemplateBuilder {
        // Top level metadata
        if (useId) {
            id = template.id
        }
        createdDate = template.createdDate
        updatedDate = template.updatedDate
        lastTouchedDate = template.lastTouchedDate

        // Segment tree ID and metadata
        segmentTreeId = template.segmentTree.id
        name = template.segmentTree.name
        instructions = template.segmentTree.instructions
        ownerId = template.ownerId
        // valueOf throws IllegalArgumentException when the stored string matches no constant name,
        // so privacyLevel must have been saved with toString() as in build().
        privacyLevel = UacfFitnessSessionPrivacyPolicy.valueOf(template.privacyLevel)
        userEstimatedDurationSeconds = template.segmentTree.userEstimatedDurationSeconds

        // Segment Groups (children of the root segment group)
        val segmentGroupChildren = template.segmentTree.childrenSegmentGroup.filterIsInstance<UacfTemplateSegmentGroup>()
        segmentGroupSegments = segmentGroupChildren.map { UacfTemplateSegmentGroupBuilder().init(it).build() }.toMutableList()

        return this
    }

    /**
     * Dates, ownerId, privacyLevel and the estimated duration are not copied from the brand
     * template and keep their current values.
     */
    fun init(brandTemplate: UacfBrandFitnessSessionTemplate): UacfFitnessSessionTemplateBuilder {
        // Segment tree ID and metadata
        segmentTreeId = PURIBuilder.buildId(UacfTemplateSegmentGroup)
        name = brandTemplate.segmentTree.name
        instructions = brandTemplate.segmentTree.instructions

        // Segment Groups (children of the root segment group)
        val segmentGroupChildren = brandTemplate.segmentTree.childrenSegmentGroup.filterIsInstance<UacfTemplateSegmentGroup>()
        // Groups are rebuilt with init(it, false), so none of them keeps an id from the brand
        // template.
        segmentGroupSegments = segmentGroupChildren.map { UacfTemplateSegmentGroupBuilder().init(it, false).build() }.toMutableList()
        return this
    }

    fun getChildSegmentGroup(segmentGroupId: String) = segmentGroupSegments.firstOrNull { it.id == segmentGroupId }

    fun addChildSegmentGroup(childSegmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder {
        segmentGroupSegments.add(childSegmentGroup)
        return this
    }

    /**
     * A group whose id is not found is ignored rather than appended.
     */
    fun updateChildSegmentGroup(segmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder {
        val segmentGroupIndex = segmentGroupSegments.indexOfFirst { it.id == segmentGroup.id }
        if (segmentGroupIndex > -1) {
            segmentGroupSegments[segmentGroupIndex] = segmentGroup
        }
        return this
    }

    /**
     * Every group is searched and each match is replaced, so a segment id shared by several groups
     * updates them all.
     */
    fun updateChildSegment(updatedSegment: UacfTemplateSegment) {
        segmentGroupSegments.forEach {
            val segmentIndex = it.childrenSegmentGroup.indexOfFirst { it.id == updatedSegment.id }
            if (segmentIndex > -1) {
                it.childrenSegmentGroup = it.childrenSegmentGroup.toMutableList().also { children -> children[segmentIndex] = updatedSegment }
            }
        }
    }

    fun setEstimatedDuration(estimatedDuration: Int?) {
        userEstimatedDurationSeconds = estimatedDuration
    }

    fun build(): UacfFitnessSessionTemplate {
        // A blank id is replaced with a newly built one and stored back into the builder, so a
        // second build() call reuses that same id instead of making another.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfFitnessSessionTemplate)
        }
        // ownerId has no default and init(brandTemplate) never sets it, so a builder filled from a
        // brand template throws here unless ownerId is set first.
        val sessionTemplateOwnerId = ownerId ?: throw UacfApiException("UacfFitnessSessionTemplate owner ID cannot be empty")
        val segmentTree = UacfTemplateSegmentGroupBuilder().apply {
            this@UacfFitnessSessionTemplateBuilder.segmentTreeId?.let { this.id = it }
            this@UacfFitnessSessionTemplateBuilder.name?.let { this.name = it }
            // Blank instructions are treated as absent and leave the root builder's own default in
            // place.
            this@UacfFitnessSessionTemplateBuilder.instructions?.let { instructionsField ->
                val instructionsString = if (instructionsField.isBlank()) null else instructionsField
                instructionsString?.let { this.instructions = it }
            }
            this@UacfFitnessSessionTemplateBuilder.userEstimatedDurationSeconds?.let { duration -> this.userEstimatedDurationSeconds = duration }
            }.build()
            .let {
                // The root group is built without children and the stored groups are added
                // afterwards, so the root holds the same group instances this builder keeps.
                it.childrenSegmentGroup = it.childrenSegmentGroup + this.segmentGroupSegments

                UacfFitnessSessionTemplate(
                    this.id,
                    this.createdDate,
                    this.updatedDate,
                    null,
                    this.lastTouchedDate,
                    sessionTemplateOwnerId,
                    this@UacfFitnessSessionTemplateBuilder.privacyLevel.toString(),
                    it)
            }
        return segmentTree
    }
}

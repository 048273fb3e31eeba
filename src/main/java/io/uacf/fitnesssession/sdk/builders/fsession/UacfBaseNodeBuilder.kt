package io.uacf.fitnesssession.sdk.builders.fsession

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

/**
 * The fields every fitness session node builder has; a blank id makes build() mint a new one.
 */
abstract class UacfBaseNodeBuilder {
    var id: String = ""
    var templateId: String? = null
    var name: String? = null
    var instructions: String? = null
    var notes: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var userEstimatedDurationSeconds: Int? = null
    var childrenSegmentTypes: MutableList<UacfSegmentType> = mutableListOf()

    protected fun baseInit(node: UacfSegmentType, copyId: Boolean = true) {
        id = if (copyId) node.id else ""
        templateId = node.templateId
        name = node.name
        instructions = node.instructions
        notes = node.notes
        startTime = node.startDate
        endTime = node.endDate
        userEstimatedDurationSeconds = node.userEstimatedDurationSeconds
    }

    /**
     * A node started from a template gets a new id and keeps the template node's id as templateId.
     */
    protected fun baseInit(templateNode: UacfTemplateSegmentType) {
        id = ""
        templateId = templateNode.id
        name = templateNode.name
        instructions = templateNode.instructions
        userEstimatedDurationSeconds = templateNode.userEstimatedDurationSeconds
    }
}

package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

/**
 * The fields every template node builder has; a blank id makes build() mint a new one.
 */
abstract class UacfBaseTemplateNodeBuilder {
    var id: String = ""
    var name: String? = null
    var instructions: String? = null
    var userEstimatedDurationSeconds: Int? = null

    protected fun baseInit(node: UacfTemplateSegmentType, copyId: Boolean = true) {
        id = if (copyId) node.id else ""
        name = node.name
        instructions = node.instructions
        userEstimatedDurationSeconds = node.userEstimatedDurationSeconds
    }
}

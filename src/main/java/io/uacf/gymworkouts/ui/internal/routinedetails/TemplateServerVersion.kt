package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * The routine as the server last had it (a user routine or a brand routine), to compare edits against.
 */
class TemplateServerVersion private constructor(
    val template: UacfFitnessSessionTemplate?,
    val brandTemplate: UacfBrandFitnessSessionTemplate?
) {
    constructor(template: UacfFitnessSessionTemplate) : this(template, null)

    constructor(brandTemplate: UacfBrandFitnessSessionTemplate) : this(null, brandTemplate)

    val id: String?
        get() = template?.id ?: brandTemplate?.id

    fun getName(): String? = template?.name ?: brandTemplate?.segmentTree?.name

    fun isEmpty(): Boolean = template == null && brandTemplate == null
}

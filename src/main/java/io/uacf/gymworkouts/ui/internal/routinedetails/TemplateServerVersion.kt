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
    constructor(serverTemplate: UacfFitnessSessionTemplate) : this(serverTemplate, null)

    constructor(serverTemplate: UacfBrandFitnessSessionTemplate) : this(null, serverTemplate)

    fun getName(): String? = template?.name ?: brandTemplate?.segmentTree?.name
}

/**
 * The id of the saved routine; null when nothing is saved.
 */
val TemplateServerVersion?.id: String?
    get() = this?.template?.id ?: this?.brandTemplate?.id

/**
 * True when no server version is kept or it holds neither a user nor a brand routine.
 */
fun TemplateServerVersion?.isEmpty(): Boolean = this == null || (template == null && brandTemplate == null)

/**
 * The name of the saved routine.
 */
fun getName(serverVersion: TemplateServerVersion): String? = serverVersion.getName()

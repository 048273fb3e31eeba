/*
 * Wraps one brand routine template and exposes the text and image fields a card shows. Every
 * property reads through to the template on each access, and offering returns the wrapped template
 * itself.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

internal data class BrandRoutineCardItem(private val brandRoutine: UacfBrandFitnessSessionTemplate) {

    /**
     * Exposed as text; the pager adapter parses it back to an Int.
     */
    val brandRoutineDuration: String
        get() = brandRoutine.estimatedDuration.toString()

    val brandRoutineEquipment: String
        get() = brandRoutine.equipmentDescription

    val brandRoutineImageUrl: String?
        get() = brandRoutine.getKeyArtURLString()

    val brandRoutineSummaryShort: String
        get() = brandRoutine.summary.short

    val brandRoutineTitle: String
        get() = brandRoutine.summary.title

    val offering: UacfBrandFitnessSessionTemplate
        get() = brandRoutine

}

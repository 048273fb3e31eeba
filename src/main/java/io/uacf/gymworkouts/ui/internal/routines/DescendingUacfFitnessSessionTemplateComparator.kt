package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import org.threeten.bp.Instant

/**
 * Orders routines by their last-touched date, newest first. A routine never touched counts as
 * touched now, so it comes before every dated one.
 */
internal class DescendingUacfFitnessSessionTemplateComparator : Comparator<UacfFitnessSessionTemplate> {

    override fun compare(template1: UacfFitnessSessionTemplate, template2: UacfFitnessSessionTemplate): Int {
        val now = Instant.now()
        val touched1 = template1.lastTouchedDate?.let { Instant.parse(it) } ?: now
        val touched2 = template2.lastTouchedDate?.let { Instant.parse(it) } ?: now
        return touched2.compareTo(touched1)
    }
}

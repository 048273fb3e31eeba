package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

/**
 * The routine being viewed or edited, shared between the routine screens; brandRoutine is set when it came from
 * a brand routine, and shouldRefresh tells observers whether to redraw for it. After a stat edit, selectedStatData
 * is the stat that stays selected and isUnitSwitched whether its value was entered in the switched unit.
 */
internal data class FitnessSessionTemplateBuilderEvent(
    val templateBuilder: UacfFitnessSessionTemplateBuilder,
    val brandRoutine: UacfBrandFitnessSessionTemplate? = null,
    val shouldRefresh: Boolean = true,
    val selectedStatData: RoutineDetailsFragmentViewModel.SelectedStatData? = null,
    val isUnitSwitched: Boolean = false
) {
    /**
     * Whether the routine list is rebuilt for this event; the adapter's name for [shouldRefresh].
     */
    val updateAdapter: Boolean
        get() = shouldRefresh
}

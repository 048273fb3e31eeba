package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * One saved routine in the routines list.
 */
internal data class RoutineItem(val uacfFitnessSessionTemplate: UacfFitnessSessionTemplate)

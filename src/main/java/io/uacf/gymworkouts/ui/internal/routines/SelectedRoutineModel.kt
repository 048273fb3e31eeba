/*
 * Pairs a routine template, which may be null, with the details mode to open it in.
 */
package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode

data class SelectedRoutineModel(val routine: UacfFitnessSessionTemplate?, val routineMode: RoutineDetailsMode)

package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens the routine details screen in a mode; the routine itself is handed over through
 * GymWorkoutTemplateModelManager before the screen opens.
 */
class RoutineDetailsRouter(private val context: Context?) {

    fun createRoutineDetailsIntent(mode: RoutineDetailsMode, extras: Bundle? = null): Intent? =
        context?.let { RoutineDetailsActivity.newIntent(it, mode, extras) }

    fun showRoutineDetails(mode: RoutineDetailsMode, extras: Bundle? = null) {
        val context = context ?: return
        createRoutineDetailsIntent(mode, extras)?.let { context.startActivity(it) }
    }
}

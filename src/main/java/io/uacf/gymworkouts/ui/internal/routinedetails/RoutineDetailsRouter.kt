package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens the routine details screen in a mode; the routine itself is handed over through
 * GymWorkoutTemplateModelManager before the screen opens.
 */
class RoutineDetailsRouter(private val context: Context?) {

    /**
     * Only a router made with a context can build the intent.
     */
    fun createRoutineDetailsIntent(mode: RoutineDetailsMode, extras: Bundle? = null): Intent =
        RoutineDetailsActivity.newIntent(checkNotNull(context) { "No context to open the routine details" }, mode, extras)

    fun showRoutineDetails(mode: RoutineDetailsMode, extras: Bundle? = null) {
        val context = context ?: return
        context.startActivity(createRoutineDetailsIntent(mode, extras))
    }
}

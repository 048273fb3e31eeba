package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the routine being edited as a draft in the fitness session SDK, together with the details mode it was
 * edited in (kept as the draft's log workout flow step), so an interrupted edit can be restored. A premium
 * routine the user opened before upgrading is remembered by id.
 */
internal object DraftsRoutineManager {

    private const val PREFS_NAME = "gym_workouts_drafts"
    private const val KEY_PREMIUM_ROUTINE_ID = "premium_routine_id"

    suspend fun saveDraftRoutine(sdk: FitnessSessionServiceSdk, template: UacfFitnessSessionTemplate?, mode: RoutineDetailsMode?) =
        withContext(Dispatchers.IO) {
            if (template == null) return@withContext
            sdk.saveDraftFitnessSessionTemplate(template)
            sdk.saveDraftLogWorkoutFlow((mode ?: RoutineDetailsMode.FROM_UNDEFINED).ordinal)
        }

    suspend fun hasUnsavedDraftRoutine(sdk: FitnessSessionServiceSdk): Boolean = withContext(Dispatchers.IO) {
        sdk.getDraftFitnessSessionTemplate() != null
    }

    suspend fun loadDraftRoutine(sdk: FitnessSessionServiceSdk): UacfFitnessSessionTemplate? = withContext(Dispatchers.IO) {
        sdk.getDraftFitnessSessionTemplate()
    }

    suspend fun loadDraftRoutineDetailsMode(sdk: FitnessSessionServiceSdk): RoutineDetailsMode? = withContext(Dispatchers.IO) {
        sdk.getDraftLogWorkoutFlow()?.let { RoutineDetailsMode.values().getOrNull(it) }
    }

    suspend fun discardDraftRoutine(sdk: FitnessSessionServiceSdk) = withContext(Dispatchers.IO) {
        sdk.deleteDraftFitnessSessionTemplate()
        sdk.deleteDraftLogWorkoutFlow()
    }

    fun savePremiumRoutine(context: Context, routineId: String?) {
        preferences(context).edit().putString(KEY_PREMIUM_ROUTINE_ID, routineId).apply()
    }

    fun loadPremiumRoutineId(context: Context): String? = preferences(context).getString(KEY_PREMIUM_ROUTINE_ID, null)

    fun clearPremiumRoutine(context: Context) {
        preferences(context).edit().remove(KEY_PREMIUM_ROUTINE_ID).apply()
    }

    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}

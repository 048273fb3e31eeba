package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel

/**
 * One section of the workout settings list: it owns its row data ([model]) and the logic behind
 * it. Changes reach the list through [WorkoutSettingsModuleParams.dataUpdateCallback].
 */
abstract class WorkoutSettingsModule(val position: WorkoutSettingsModulePosition) {

    /**
     * The row data as it stands now, built from the module's settings.
     */
    abstract val model: WorkoutSettingsModel

    /**
     * Handles a command from the row or the view model; unknown commands are ignored.
     */
    open fun onInteraction(command: String, params: Any?) {}

    /**
     * Sends the current [model] to the list.
     */
    abstract fun updateModule()
}

/**
 * A module whose data comes from the shared [WorkoutSettingsModuleParams].
 */
abstract class WorkoutSettingsParamsModule(
    position: WorkoutSettingsModulePosition,
    protected val moduleParams: WorkoutSettingsModuleParams
) : WorkoutSettingsModule(position) {

    override fun updateModule() {
        moduleParams.dataUpdateCallback.onDataUpdated(position.value, model)
    }
}

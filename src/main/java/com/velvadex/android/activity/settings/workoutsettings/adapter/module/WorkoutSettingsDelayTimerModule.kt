package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsDelayTimerModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel

/**
 * Delay start row; the delay is read from the record settings each time the row is built.
 */
class WorkoutSettingsDelayTimerModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.DELAY_TIMER, moduleParams) {

    override val model: WorkoutSettingsModel
        get() = WorkoutSettingsDelayTimerModel(position, moduleParams.recordSettingsStorage.delayStartMs)
}

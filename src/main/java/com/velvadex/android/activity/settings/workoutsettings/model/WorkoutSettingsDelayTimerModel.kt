/*
 * Pairs a module position with a delay timer length, a Long that copy() can replace on its own.
 */
package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition

data class WorkoutSettingsDelayTimerModel(
        override var position: WorkoutSettingsModulePosition,
        var delayTimerMs: Long) : WorkoutSettingsModel()

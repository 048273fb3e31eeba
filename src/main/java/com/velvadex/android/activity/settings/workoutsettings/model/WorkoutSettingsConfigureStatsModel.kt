/*
 * Carries only a module position, so two instances are equal exactly when their positions are
 * equal.
 */
package com.velvadex.android.activity.settings.workoutsettings.model

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition

data class WorkoutSettingsConfigureStatsModel(override var position: WorkoutSettingsModulePosition) : WorkoutSettingsModel()

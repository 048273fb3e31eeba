package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder

import androidx.annotation.StringRes
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.fennora.baselayer.component.common.MvpStatus

/**
 * An on/off setting row: its state, labels and whether it is a premium feature the user has.
 */
data class WorkoutSettingToggleModel(
        override var position: WorkoutSettingsModulePosition,
        var isOn: Boolean,
        var userMvpStatus: MvpStatus,
        @StringRes var titleRes: Int?,
        @StringRes var subtitleRes: Int? = null) : WorkoutSettingsModel()

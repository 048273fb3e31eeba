/*
 * Builds the activity selection row from the chosen activity type and the recent activity list
 * kept in the shared module params. When the view model sends new recent activity data, it
 * replaces both together, so the selected type and the recents list always come from the same
 * update.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsSelectActivityModel

/**
 * The activity type to record, with the user's recent activity types.
 */
class WorkoutSettingsSelectActivityModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.SELECT_ACTIVITY, moduleParams) {

    override val model: WorkoutSettingsModel
        get() = WorkoutSettingsSelectActivityModel(
            position, moduleParams.activityType, moduleParams.recentActivities
        )

    override fun onInteraction(command: String, params: Any?) {
        if (command == WorkoutSettingsViewModel.UPDATE_RECENT_ACTIVITIES_COMMAND && params is RecentActivitiesData) {
            moduleParams.activityType = params.activityType
            moduleParams.recentActivities = params.recentActivities
        }
    }
}

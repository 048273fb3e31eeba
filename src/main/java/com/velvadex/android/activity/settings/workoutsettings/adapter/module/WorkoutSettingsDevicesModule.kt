package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsDevicesModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.device.atlas.AtlasShoe
import com.ua.zenvenix.gear.user.UserGear

/**
 * My Devices row: paired devices and the user's Atlas shoes.
 */
class WorkoutSettingsDevicesModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.MY_DEVICES, moduleParams) {

    override val model: WorkoutSettingsModel
        get() = WorkoutSettingsDevicesModel(
            position,
            moduleParams.userDevices,
            // Shoes that are not connected keep their null entry; the row shows them as
            // disconnected.
            @Suppress("UNCHECKED_CAST")
            (moduleParams.atlasDevices as Map<UserGear, AtlasShoe>)
        )

    override fun onInteraction(command: String, params: Any?) {
        if (command == WorkoutSettingsViewModel.LOAD_DEVICES_COMMAND && params is DevicesData) {
            moduleParams.userDevices = params.userDevices
            moduleParams.atlasDevices = params.atlasDevices
        }
    }
}

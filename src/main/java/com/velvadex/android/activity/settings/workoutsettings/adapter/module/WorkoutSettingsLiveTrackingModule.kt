/*
 * Turns the stored live tracking flag into a switch row gated on premium status, and flips the
 * flag only for premium users. The flag lives in UserInfo rather than in the module params. The
 * premium check runs again on every model build and on every toggle.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.R
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingToggleModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.storage.UserInfo
import com.fennora.baselayer.component.common.MvpStatus

/**
 * Live tracking switch. It is a premium feature: for other users it shows off and locked, and a
 * toggle changes nothing.
 */
class WorkoutSettingsLiveTrackingModule(moduleParams: WorkoutSettingsModuleParams) :
    WorkoutSettingsParamsModule(WorkoutSettingsModulePosition.LIVE_TRACKING, moduleParams) {

    override val model: WorkoutSettingsModel
        get() {
            val premium = moduleParams.premiumManager.isPremiumFeatureEnabled
            // Example: a non-premium user whose flag is stored as true still gets isOn false, a
            // locked status, the off label and the upsell subtitle.
            val isOn = premium && UserInfo.getLiveTracking()
            return WorkoutSettingToggleModel(
                position,
                isOn,
                if (premium) MvpStatus.MVP_ACTIVE else MvpStatus.MVP_LOCKED,
                if (isOn) R.string.live_tracking_on else R.string.live_tracking_off,
                if (premium) null else R.string.live_tracking_upsell_sub_text
            )
        }

    override fun onInteraction(command: String, params: Any?) {
        if (command == WorkoutSettingsViewModel.WORKOUT_SETTING_TOGGLED) {
            if (moduleParams.premiumManager.isPremiumFeatureEnabled) {
                UserInfo.setLiveTracking(!UserInfo.getLiveTracking())
            }
            // Runs for every user, so a locked row is sent again with its unchanged off state.
            updateModule()
        }
    }
}

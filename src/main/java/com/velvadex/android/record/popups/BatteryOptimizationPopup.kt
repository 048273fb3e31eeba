/*
 * Shows the battery optimization screen as a popup whenever the manager says a prompt is due. The
 * fields are injected after construction, so shouldShow and showPopup depend on injection having
 * finished first. showPopup records the prompt as seen before it opens the fragment in the host
 * activity.
 */
package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.battery.BatteryOptimizationFragment
import com.velvadex.android.common.battery.BatteryOptimizationManager
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class BatteryOptimizationPopup @Inject constructor() : FragmentPopup() {
    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.BATTERY_OPTIMIZATION
    }

    @Inject
    lateinit var batteryOptimizationManager: BatteryOptimizationManager

    @Inject
    @ActivityContext
    internal lateinit var context: Context

    override fun shouldShow() = batteryOptimizationManager.shouldPromptForBatteryOptimization()

    override fun showPopup() {
        batteryOptimizationManager.userHasSeenBatteryOptimizationPrompt()

        (context as HostActivity).show(BatteryOptimizationFragment::class.java, null)
    }
}

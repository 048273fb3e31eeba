package com.velvadex.android.record.popups

import android.content.Context
import android.content.Intent
import com.velvadex.android.device.DeviceManagerWrapper
import com.ua.qualevel.ui.AtlasUiManager
import com.velvadex.android.device.oobe.ShoeOobeGearCallback
import com.ua.qualevel.ui.oobe.scanning.AtlasOobeActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Offers to pair connected shoes that were detected nearby, by opening the shoe pairing flow.
 */
class AtlasAutoDetectPopup @Inject constructor() : FragmentPopup() {

    @Inject
    @ActivityContext
    internal lateinit var context: Context

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var atlasOobeGearCallback: ShoeOobeGearCallback

    override fun getPopupKey(): PopupSettings.PopupType = PopupSettings.PopupType.ATLAS_AUTO_DETECT

    /**
     * The pairing flow reads the device manager and gear callback from AtlasUiManager, so they
     * are handed over before it starts.
     */
    override fun showPopup() {
        AtlasUiManager.setDeviceManager(deviceManagerWrapper.baseDeviceManager)
        AtlasUiManager.setAtlasOobeGearCallback(atlasOobeGearCallback)
        context.startActivity(Intent(context, AtlasOobeActivity::class.java))
    }
}

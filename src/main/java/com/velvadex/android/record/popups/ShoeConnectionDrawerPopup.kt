package com.velvadex.android.record.popups

import com.velvadex.android.record.ShoeConnectionDrawerController
import javax.inject.Inject

/**
 * Slides the connection drawer of a shoe that has just connected down over the record screen.
 */
class ShoeConnectionDrawerPopup @Inject constructor() : FragmentPopup() {

    @Inject
    lateinit var shoeConnectionDrawerController: ShoeConnectionDrawerController

    private var deviceAddress: String? = null

    override fun getPopupKey(): PopupSettings.PopupType = PopupSettings.PopupType.SHOE_CONNECTION_DRAWER

    /**
     * The shoe whose drawer is shown next.
     */
    fun setDeviceAddress(deviceAddress: String?) {
        this.deviceAddress = deviceAddress
    }

    override fun showPopup() {
        shoeConnectionDrawerController.showShoeStatusDrawer(deviceAddress)
    }
}

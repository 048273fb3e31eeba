package com.velvadex.android.device.oobe

import com.ua.qualevel.ui.oobe.scanning.AtlasOobeActivity

/**
 * The app's entry to pairing a new shoe: the device SDK's pairing screen, which looks for the
 * nearest shoe and hands it to the pairing flow (RESULT_OK), or gives up (RESULT_CANCELED).
 */
class ShoeOobeActivity : AtlasOobeActivity()

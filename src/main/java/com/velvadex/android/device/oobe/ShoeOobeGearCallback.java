package com.velvadex.android.device.oobe;

import com.ua.qualevel.ui.oobe.gear.AtlasOobeGearCallback;

/**
 * What the shoe pairing flow asks of the app: looking up the shoe model and creating the user's
 * gear.
 */
public interface ShoeOobeGearCallback extends AtlasOobeGearCallback {
}

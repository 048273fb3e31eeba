package com.ua.qualevel.ui.oobe.gear;

/**
 * The pairing flow's gear callback under its earlier name.
 */
public interface AtlasOobeGearCallback extends com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback {
}

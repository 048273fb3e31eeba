package com.ua.qualevel.ui.oobe.gear.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Receives the shoe model matching an advertised style and colour, or null when none matches.
 */
public interface AtlasOobeGearLookupCallback {

    void onGearLookup(AtlasShoeData atlasShoeData);
}

package com.ua.qualevel.ui.oobe.gear.callbacks;

import com.ua.qualevel.ui.oobe.gear.AtlasGearCreationBundle;

/**
 * What the pairing flow asks of the app: looking up the shoe model and creating the user's gear.
 */
public interface AtlasOobeGearCallback {

    void register();

    void unRegister();

    void lookUpGearModel(int gearStyleNumber, int gearColorNumber, AtlasOobeGearLookupCallback atlasOobeGearLookupCallback);

    void startGearCreation(AtlasGearCreationBundle atlasGearCreationBundle,
                           AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback);
}

package com.ua.qualevel.core.debugtool;

import com.ua.dalnelia.Device;

/**
 * Tells whether an identifier typed into the debug tool, a device or a filtered device model
 * names a shoe of one generation.
 */
public interface AtlasDebugValidationStrategy {

    boolean isValid(String inputText);

    boolean isValid(Device device);

    boolean isValid(AtlasFilteredDeviceModel deviceModel);
}

package com.ua.qualevel.core.debugtool;

/**
 * A shoe entered in the debug tool's device filter, by its identifier (short id or advertised
 * name).
 */
public class AtlasFilteredDeviceModel {

    private final String identifier;

    public AtlasFilteredDeviceModel(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}

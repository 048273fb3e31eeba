/*
 * Lists the data keys a hardlink can carry and looks up a constant from its label.
 */
package com.velvadex.android.commands.hardlink;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum to represent the data sent within a link
 */
public enum HardlinkData {
    ID ("id"),
    URL ("url"),
    PRODUCT ("product");

    private String label;

    HardlinkData(String newLabel) {
        label = newLabel;
    }

    private static Map<String, HardlinkData> labelMapping;

    // reverse lookup label to enum
    protected static void initMap() {
        labelMapping = new HashMap<String, HardlinkData>();
        for(HardlinkData hlw : values()){
            labelMapping.put(hlw.label, hlw);
        }
    }

    public static HardlinkData fromString(String label) {
        // The map is built on the first lookup; an unknown label, or null, returns null.
        if (labelMapping == null) {
            initMap();
        }
        return labelMapping.get(label);
    }
}

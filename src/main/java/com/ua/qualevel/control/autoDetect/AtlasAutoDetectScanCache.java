package com.ua.qualevel.control.autoDetect;

import java.util.HashMap;
import java.util.Map;

/**
 * The strongest signal seen per shoe address during auto detection, kept across scans until
 * cleared.
 */
public final class AtlasAutoDetectScanCache {

    private static final Map<String, Integer> RSSI_BY_ADDRESS = new HashMap<>();

    private AtlasAutoDetectScanCache() {
    }

    /**
     * Records the reading if it is the strongest seen for the address.
     */
    public static synchronized void put(String address, int rssi) {
        Integer known = RSSI_BY_ADDRESS.get(address);
        if (known == null || rssi > known) {
            RSSI_BY_ADDRESS.put(address, rssi);
        }
    }

    /**
     * @return the strongest reading of the address, or null when it was not seen
     */
    public static synchronized Integer get(String address) {
        return RSSI_BY_ADDRESS.get(address);
    }

    public static synchronized boolean contains(String address) {
        return RSSI_BY_ADDRESS.containsKey(address);
    }

    public static synchronized void clear() {
        RSSI_BY_ADDRESS.clear();
    }
}

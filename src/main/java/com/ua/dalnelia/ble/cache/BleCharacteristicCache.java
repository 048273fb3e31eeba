package com.ua.dalnelia.ble.cache;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last value read from each characteristic of a connection.
 */
public class BleCharacteristicCache {

    private final Map<UUID, byte[]> cache = new ConcurrentHashMap<>();

    public void cacheData(UUID characteristic, byte[] data) {
        if (characteristic == null) {
            return;
        }
        if (data == null) {
            cache.remove(characteristic);
        } else {
            cache.put(characteristic, Arrays.copyOf(data, data.length));
        }
    }

    /**
     * @return a copy of the cached value, or null when none is cached
     */
    public byte[] getDataForCharacteristic(UUID characteristic) {
        if (characteristic == null) {
            return null;
        }
        byte[] data = cache.get(characteristic);
        return data != null ? Arrays.copyOf(data, data.length) : null;
    }

    public void clearCache() {
        cache.clear();
    }
}

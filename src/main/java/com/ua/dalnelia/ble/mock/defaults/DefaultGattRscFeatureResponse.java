package com.ua.dalnelia.ble.mock.defaults;

/**
 * Reads an RSC feature value announcing stride length, total distance and walking or running
 * status.
 */
public class DefaultGattRscFeatureResponse extends DefaultGattReadWriteResponse {

    /**
     * Bits 0 (stride length), 1 (total distance) and 2 (walking or running status).
     */
    public static final byte[] FEATURES = new byte[]{0x07, 0x00};

    public DefaultGattRscFeatureResponse() {
        setData(FEATURES);
    }
}

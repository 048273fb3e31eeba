package com.ua.dalnelia;

import java.util.UUID;

/**
 * Results of the reads, writes and notifications queued on a connection.
 */
public interface DeviceConnectionCallback {

    void onChanged(UUID characteristic, byte[] data);

    void onRead(UUID characteristic, byte[] data, int status, DeviceReadSource source);

    /**
     * Result of a descriptor read.
     */
    void onRead(UUID descriptor, byte[] data, int status);

    void onWrite(UUID uuid, byte[] data, int status);
}

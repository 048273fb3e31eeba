package com.ua.belrefen.fota.callbacks;

import java.util.UUID;

/**
 * Outcome of reading or writing one signature, digest or key segment of an image.
 */
public interface AtlasV2FotaSegmentCallback {

    /**
     * @param error null on success
     */
    void onSegmentRead(UUID uuid, byte[] packet, Exception error);

    /**
     * @param error null on success
     */
    void onSegmentWritten(UUID uuid, byte[] packet, Exception error);
}

package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of writing one image packet.
 */
public interface AtlasV2PacketWriteCallback {

    void onPacketWritten(byte[] packet);

    /**
     * @param errorCode the GATT status of the failed write
     */
    void onPacketFailed(int errorCode, byte[] data);
}

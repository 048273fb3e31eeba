package com.ua.dalnelia.ble.feature.fota.ti;

import com.ua.dalnelia.ble.feature.fota.Firmware;

/**
 * A TI OAD image, sent as raw bytes.
 */
public class TiFirmware extends Firmware<byte[]> {

    public TiFirmware(byte[] firmware) {
        super(firmware);
    }

    @Override
    public long getSize() {
        return firmware != null ? firmware.length : 0;
    }
}

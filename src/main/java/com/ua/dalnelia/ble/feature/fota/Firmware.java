package com.ua.dalnelia.ble.feature.fota;

/**
 * One firmware image to send to a device.
 *
 * @param <T> the form the image is kept in
 */
public abstract class Firmware<T> {

    protected final T firmware;

    protected Firmware(T firmware) {
        this.firmware = firmware;
    }

    public T getFirmware() {
        return firmware;
    }

    /**
     * The size of the image in bytes, used to weigh upload progress.
     */
    public abstract long getSize();
}

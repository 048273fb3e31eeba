/*
 * Base of one characteristic operation, holding the UUID, an optional value, a timeout and a
 * callback, all fixed at construction. getName joins the subclass name and the UUID, for example
 * BleReadOperation:<uuid>.
 */
package com.ua.dalnelia.ble.action;

import com.ua.dalnelia.Action;
import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * An operation on one characteristic of a BleConnection.
 */
public abstract class BleAction implements Action {

    /**
     * Time an operation may take unless the caller gives another.
     */
    public static final long DEFAULT_TIMEOUT = 30000L;

    private final UUID characteristicUuid;
    private final byte[] value;
    private final long timeout;
    private final BleConnectionCallback callback;

    protected BleAction(UUID characteristicUuid, byte[] value, long timeout, BleConnectionCallback callback) {
        // A null UUID is rejected here, so the getters and getName never see one.
        if (characteristicUuid == null) {
            throw new IllegalArgumentException("characteristic uuid is null");
        }
        this.characteristicUuid = characteristicUuid;
        // The array is stored as given, without a copy.
        this.value = value;
        this.timeout = timeout;
        // A null callback is replaced by a BleConnectionCallback that only logs, so getCallback
        // never returns null.
        this.callback = callback != null ? callback : new BleConnectionCallback();
    }

    public UUID getCharacteristicUuid() {
        return characteristicUuid;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    public BleConnectionCallback getCallback() {
        return callback;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName() + ":" + characteristicUuid;
    }

    @Override
    public String toString() {
        return getName();
    }
}

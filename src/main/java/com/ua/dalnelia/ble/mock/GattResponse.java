package com.ua.dalnelia.ble.mock;

import androidx.annotation.NonNull;

import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * How a MockGattWrapper answers one call. The plain response accepts the call and sends nothing
 * back; subclasses send the callbacks a device would.
 */
public class GattResponse {

    /**
     * Fresh parameters for a call; subclasses fill in what they know ahead of the call, such as the
     * services of a SERVICES response.
     */
    public GattResponseParameters getParameters() {
        return new GattResponseParameters();
    }

    /**
     * What the GATT call itself returns (whether it was started).
     */
    public Boolean getCallResponse(GattResponseType type) {
        return Boolean.TRUE;
    }

    /**
     * Sends the answer of the call through the parameters' callback.
     */
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
    }
}

package com.ua.zenvenix.internal.provision;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Links devices to the signed-in user.
 */
public interface ProvisionManager {

    /**
     * Links the device with the given UUID to the signed-in user.
     */
    Provision createProvision(String devUuid) throws UaException;

    Request createProvision(String devUuid, CreateCallback<Provision> callback);
}

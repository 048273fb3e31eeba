package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A service or device a user can connect to their account, e.g. a watch maker's site.
 */
public interface RemoteConnectionType extends Entity<EntityRef<RemoteConnectionType>> {

    String getId();

    /**
     * @return the key of the connection, e.g. "shealth".
     */
    String getType();

    String getName();

    String getLogoUrl();

    /**
     * @return the address that starts the connection.
     */
    String getOauthLink();

    String getDisconnectStr();

    String getDisconnectConfirmStr();

    String getDisconnectCancelStr();
}

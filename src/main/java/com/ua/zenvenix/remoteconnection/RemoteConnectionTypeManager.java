package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphysettings.ActigraphySettings;

/**
 * Lists the connection types, and which of the signed-in user's connections is trusted first for
 * activity and for sleep.
 */
public interface RemoteConnectionTypeManager {

    EntityList<RemoteConnectionType> fetchRemoteConnectionTypeList() throws UaException;

    ActigraphySettings fetchRemoteConnectionPriorities() throws UaException;

    /**
     * Puts the connection type first for activity.
     */
    ActigraphySettings updateActivityConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws UaException;

    /**
     * Puts the connection type first for sleep.
     */
    ActigraphySettings updateSleepConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws UaException;
}

package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;

/**
 * Lists and ends the connections of the signed-in user.
 */
public interface RemoteConnectionManager {

    EntityList<RemoteConnection> fetchRemoteConnectionList() throws UaException;

    void deleteRemoteConnection(EntityRef<RemoteConnection> ref) throws UaException;
}

/*
 * Declares the remote-connection operations in pairs. Each blocking method returns its result or
 * throws UaException. Its twin takes a callback and returns a Request, and does not declare
 * UaException.
 */
package com.ua.zenvenix.internal.remoteconnection;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Creates, lists and removes the connections of the user's account to other services.
 */
public interface RemoteConnectionInternalManager {

    RemoteConnectionInternal createRemoteConnectionInternal(RemoteConnectionInternal connection) throws UaException;

    Request createRemoteConnectionInternal(RemoteConnectionInternal connection, CreateCallback<RemoteConnectionInternal> callback);

    /**
     * Takes RemoteConnectionInternalListRef, a list ref type specific to these connections, rather
     * than a general EntityListRef.
     */
    EntityList<RemoteConnectionInternal> fetchRemoteConnectionInternalList(RemoteConnectionInternalListRef ref) throws UaException;

    Request fetchRemoteConnectionInternalList(RemoteConnectionInternalListRef ref, FetchCallback<EntityList<RemoteConnectionInternal>> callback);

    /**
     * Deletion needs only the ref, not the connection itself, and returns nothing on success.
     */
    void deleteRemoteConnectionInternal(EntityRef<RemoteConnectionInternal> ref) throws UaException;

    Request deleteRemoteConnectionInternal(EntityRef<RemoteConnectionInternal> ref, DeleteCallback<EntityRef<RemoteConnectionInternal>> callback);
}

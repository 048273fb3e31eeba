package com.velvadex.mmdk;

/**
 * Lists and deletes the current user's remote connections, synchronously or through a callback.
 */
public interface RemoteConnectionManager {

    /**
     *
     * @return PagedCollection containing {@link RemoteConnection} for current user
     * @throws MmdkError
     */
    PagedCollection<RemoteConnection> getRemoteConnections() throws MmdkError;

    /**
     * Asynchronously fetches all {@link RemoteConnection} for current user
     *
     * @param callback
     *            to be called when the remote connections are fetched from the server
     * @return a request that can be cancelled
     */
    Request getRemoteConnections(FetchCallback<PagedCollection<RemoteConnection>> callback);

    /**
     * Deletes a remote connection with given reference
     * @param ref reference to use to fetch remote connection
     * @throws MmdkError
     */
    void deleteRemoteConnection(EntityRef<RemoteConnection> ref) throws MmdkError;
}

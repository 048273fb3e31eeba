package com.velvadex.mmdk;

/**
 * Reads remote connection types and sets which type has priority for sleep or activity data.
 */
public interface RemoteConnectionTypeManager {
    /**
     *
     * @return sleep or activity priorities for remote connections
     * @throws MmdkError
     */
    ActigraphySettings getRemoteConnectionPriorities() throws MmdkError;

    /**
     * Sets the activity remote connection priority for the given type
     * @param ref reference to remote connection type to set the priority for
     * @throws MmdkError
     */
    void setActivityConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws MmdkError;

    /**
     * Sets the sleep remote connection priority for the given type
     * @param ref reference to remote connection type to set the priority for
     * @throws MmdkError
     */
    void setSleepConnectionPriorities(EntityRef<RemoteConnectionType> ref) throws MmdkError;

    /**
     * @return {@link PagedCollection} containing remote connection types for this user
     * @throws MmdkError
     */
    PagedCollection<RemoteConnectionType> getRemoteConnectionTypes() throws MmdkError;

    /**
     * Asynchronously fetches all {@link RemoteConnectionType} for current user
     *
     * @param callback
     *            to be called when the remote connection types are fetched from the server
     * @return a request that can be cancelled
     */
    Request getRemoteConnectionTypes(FetchCallback<PagedCollection<RemoteConnectionType>> callback);

    /**
     *
     * @param ref
     * @return remote connection type from referenced id
     * @throws MmdkError
     */
    RemoteConnectionType getRemoteConnectionType(EntityRef<RemoteConnectionType> ref) throws MmdkError;

}

package com.velvadex.mmdk;

/**
 * A service or device a user can connect to their account.
 */
public interface RemoteConnectionType extends Entity<EntityRef<RemoteConnectionType>> {

    /**
     * @return the key of the connection type, e.g. "shealth".
     */
    String getType();
}

package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

import java.util.Date;

/**
 * A connection of the signed-in user's account to a service or device.
 */
public interface RemoteConnection extends Entity<EntityRef<RemoteConnection>> {

    /**
     * @return the key of the connection type, e.g. "shealth".
     */
    String getType();

    Date getCreatedDateTime();

    /**
     * @return when data was last brought over, or null.
     */
    Date getLastSyncTime();
}

package com.velvadex.mmdk;

import java.util.Date;

/**
 * A link from the current user to an external device or service.
 */
public interface RemoteConnection extends Entity {
    /**
     *
     * @return timestamp when this connection was created
     */
    Date getCreatedDateTime();

    /**
     *
     * @return last time data from this connection was synced (for display purposes)
     */
    Date getLastSyncTime();

    /**
     *
     * @return type of the device
     */
    String getType();

    void setCreatedDateTime(Date timeStamp);

    void setLastSyncTime(Date timeStamp);

    void setType(String type);
}

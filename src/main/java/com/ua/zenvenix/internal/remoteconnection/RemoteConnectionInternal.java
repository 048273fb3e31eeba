package com.ua.zenvenix.internal.remoteconnection;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

import java.util.Date;

/**
 * A connection of the user's account to another service, with the tokens that service issued.
 */
public interface RemoteConnectionInternal extends Entity<EntityRef<RemoteConnectionInternal>> {

    @Override
    EntityRef<RemoteConnectionInternal> getRef();

    /**
     * @return the kind of remote service, e.g. its name.
     */
    String getType();

    void setType(String type);

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setRefreshToken(String refreshToken);

    void setRemoteId(String remoteId);

    void setUserRef(EntityRef<User> userRef);

    Date getCreatedDateTime();

    void setCreatedDateTime(Date createdDateTime);

    Date getLastSyncTime();

    void setLastSyncTime(Date lastSyncTime);
}

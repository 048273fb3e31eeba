package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Sends and lists invitations to groups.
 */
public interface GroupInviteManager {

    EntityList<GroupInvite> fetchGroupInviteList(EntityListRef<GroupInvite> ref) throws UaException;

    Request fetchGroupInviteList(EntityListRef<GroupInvite> ref, FetchCallback<EntityList<GroupInvite>> callback);

    /**
     * Sends the invitations a {@link GroupInviteBuilder} gathered.
     *
     * @return the invitations as the server has them.
     */
    EntityList<GroupInvite> patchGroupInvite(GroupInvite groupInvite) throws UaException;

    Request patchGroupInvite(GroupInvite groupInvite, CreateCallback<EntityList<GroupInvite>> callback);
}

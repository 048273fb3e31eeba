/*
 * Membership operations, each offered twice: one form returns the result or throws UaException,
 * and the other reports to a callback and returns a Request.
 */
package com.ua.zenvenix.group.user;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Joins users to groups, lists memberships and ends them.
 */
public interface GroupUserManager {

    GroupUser createGroupUser(GroupUser groupUser) throws UaException;

    Request createGroupUser(GroupUser groupUser, CreateCallback<GroupUser> callback);

    /**
     * Takes any EntityListRef, such as one built by GroupUserListRef.Builder.
     */
    EntityList<GroupUser> fetchGroupUserList(EntityListRef<GroupUser> ref) throws UaException;

    Request fetchGroupUserList(EntityListRef<GroupUser> ref, FetchCallback<EntityList<GroupUser>> callback);

    /**
     * Ends the membership.
     *
     * @return the reference of the ended membership.
     */
    EntityRef<GroupUser> deleteGroupUser(EntityRef<GroupUser> ref) throws UaException;

    /**
     * Callback form of deleteGroupUser; its callback is typed to receive the reference of the
     * ended membership.
     */
    Request deleteGroupUser(EntityRef<GroupUser> ref, DeleteCallback<EntityRef<GroupUser>> callback);
}

/*
 * Forwards each GroupUserManager call to the matching AbstractManager method for create, page
 * fetch or delete, keeping no state of its own beyond what the superclass holds.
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
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Memberships through the group user service.
 */
public class GroupUserManagerImpl extends AbstractManager<GroupUser> implements GroupUserManager {

    public GroupUserManagerImpl(CacheSettings cacheSettings, EntityService<GroupUser> service, ExecutorService executor) {
        // Passes null for the two middle superclass arguments; only cache settings, service and
        // executor are supplied.
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public GroupUser createGroupUser(GroupUser groupUser) throws UaException {
        return create(groupUser);
    }

    @Override
    public Request createGroupUser(GroupUser groupUser, CreateCallback<GroupUser> callback) {
        return create(groupUser, callback);
    }

    @Override
    public EntityList<GroupUser> fetchGroupUserList(EntityListRef<GroupUser> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchGroupUserList(EntityListRef<GroupUser> ref, FetchCallback<EntityList<GroupUser>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public EntityRef<GroupUser> deleteGroupUser(EntityRef<GroupUser> ref) throws UaException {
        // Returns the same reference that was passed in, and only after delete finishes without
        // throwing; an exception from delete propagates instead.
        delete(ref);
        return ref;
    }

    @Override
    public Request deleteGroupUser(EntityRef<GroupUser> ref, DeleteCallback<EntityRef<GroupUser>> callback) {
        // The callback form returns the superclass's Request directly; AbstractManager decides
        // what the callback receives.
        return delete(ref, callback);
    }
}

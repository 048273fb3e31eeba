/*
 * Passes each group call straight to the AbstractManager method of the same kind: list pages to
 * fetchPage, single groups to fetch and new groups to create. Each of these comes in a blocking
 * form and a callback form. Ending a challenge is the one operation built here. It sends a patch,
 * addressed by the group's ref, that holds only an objective whose end date is the current time.
 */
package com.ua.zenvenix.group;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.group.objective.GroupObjectives;

import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * Groups through the group service. A challenge is ended by setting the end of its objective to
 * now.
 */
public class GroupManagerImpl extends AbstractManager<Group> implements GroupManager {

    public GroupManagerImpl(CacheSettings cacheSettings, Cache cache, EntityService<Group> service, ExecutorService executor) {
        super(cacheSettings, cache, null, service, executor);
    }

    @Override
    public EntityList<Group> fetchGroupList(EntityListRef<Group> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchGroupList(EntityListRef<Group> ref, FetchCallback<EntityList<Group>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public Group fetchGroup(EntityRef<Group> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchGroup(EntityRef<Group> ref, FetchCallback<Group> callback) {
        return fetch(ref, callback);
    }

    @Override
    public Group createGroup(Group group) throws UaException {
        return create(group);
    }

    @Override
    public Request createGroup(Group group, CreateCallback<Group> callback) {
        return create(group, callback);
    }

    /**
     * Costs two server calls, the fetch and then the patch, and a UaException from the fetch stops
     * it before any change is sent.
     */
    @Override
    public Group endGroupChallenge(EntityRef<Group> ref) throws UaException {
        return endGroupChallenge(fetchGroup(ref));
    }

    @Override
    public Group endGroupChallenge(Group group) throws UaException {
        // The group must have a ref, which comes from its self link, so a group built with
        // GroupBuilder and never created is rejected here.
        Precondition.isNotNull(group, "group");
        Precondition.isNotNull(group.getRef(), "group ref");
        // A fresh GroupImpl is sent instead of the given group, so this call sets nothing on the
        // patch except the objective's end date. That date is read from the device clock at the
        // moment of the call.
        GroupImpl change = new GroupImpl();
        change.groupObjective = new com.ua.zenvenix.group.objective.GroupObjectiveImpl();
        GroupObjectives.setEndDate(change.groupObjective, new Date());
        return patch(change, group.getRef());
    }
}

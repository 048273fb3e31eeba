package com.ua.zenvenix.group;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Creates, reads and ends groups (challenges).
 */
public interface GroupManager {

    EntityList<Group> fetchGroupList(EntityListRef<Group> ref) throws UaException;

    Request fetchGroupList(EntityListRef<Group> ref, FetchCallback<EntityList<Group>> callback);

    Group fetchGroup(EntityRef<Group> ref) throws UaException;

    Request fetchGroup(EntityRef<Group> ref, FetchCallback<Group> callback);

    Group createGroup(Group group) throws UaException;

    Request createGroup(Group group, CreateCallback<Group> callback);

    /**
     * Ends the group's objective now, as its owner.
     *
     * @return the group as the server has it now.
     */
    Group endGroupChallenge(EntityRef<Group> ref) throws UaException;

    /**
     * Ends the group's objective now, as its owner.
     *
     * @return the group as the server has it now.
     */
    Group endGroupChallenge(Group group) throws UaException;
}

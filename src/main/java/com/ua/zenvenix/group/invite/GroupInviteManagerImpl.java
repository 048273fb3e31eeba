/*
 * Lists invitations through AbstractManager's fetchPage and sends them through its create.
 * patchGroupInvite turns one GroupInvite into as many create calls as it carries invitations and
 * collects each server answer into a GroupInviteList. The callback form runs that same blocking
 * method on the executor.
 */
package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Invitations through the group invite service. The invitations gathered by a
 * {@link GroupInviteBuilder} are sent one by one; the answer lists those the server took.
 */
public class GroupInviteManagerImpl extends AbstractManager<GroupInvite> implements GroupInviteManager {

    public GroupInviteManagerImpl(CacheSettings cacheSettings, EntityService<GroupInvite> service, ExecutorService executor) {
        // Passes null in the position where GroupManagerImpl passes a Cache.
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public EntityList<GroupInvite> fetchGroupInviteList(EntityListRef<GroupInvite> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchGroupInviteList(EntityListRef<GroupInvite> ref, FetchCallback<EntityList<GroupInvite>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public EntityList<GroupInvite> patchGroupInvite(GroupInvite groupInvite) throws UaException {
        Precondition.isNotNull(groupInvite, "groupInvite");
        GroupInviteList sent = new GroupInviteList();
        // An invite with no carried list is sent as it is, which also happens to a bulk invite
        // from a builder with nothing added. Otherwise each carried invitation is created in turn,
        // so three invitations cost three server calls.
        if (groupInvite.getGroupInvites().isEmpty()) {
            sent.add(create(groupInvite));
        } else {
            for (GroupInvite invite : groupInvite.getGroupInvites()) {
                // A UaException from any call ends the loop and is thrown. Invitations created
                // before it are not in any returned list.
                sent.add(create(invite));
            }
        }
        return sent;
    }

    @Override
    public Request patchGroupInvite(final GroupInvite groupInvite, CreateCallback<EntityList<GroupInvite>> callback) {
        // Only UaException is caught; it is handed to done with a null result, while success
        // passes the list with a null error. The Future from submit is attached to the request
        // before the request is returned.
        final CreateRequest<EntityList<GroupInvite>> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(patchGroupInvite(groupInvite), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }
}

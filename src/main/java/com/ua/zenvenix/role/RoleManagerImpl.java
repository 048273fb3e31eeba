/*
 * Serves roles in two ways: a single role comes from RoleHelper with no service call, while the
 * role list is fetched as one page through the entity service, either blocking or on the shared
 * executor. The async variant wraps the listener in a FetchRequest, runs the blocking fetch on a
 * worker thread and reports either the list or the UaException through done.
 */
package com.ua.zenvenix.role;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class RoleManagerImpl extends AbstractManager<Role> implements RoleManager{
    @Override
    public Role fetchRole(Role.Type type) {
        return RoleHelper.getRole(type);
    }

    @Override
    public EntityList<Role> fetchRoleList() throws UaException {
        // A null list reference is passed since no page is being continued; RoleService, for one,
        // builds the same roles URL whatever reference it receives.
        return service.fetchPage(null);
    }

    @Override
    public Request fetchRoleList(final FetchCallback<EntityList<Role>> listener) {

        final FetchRequest<EntityList<Role>> request = new FetchRequest<EntityList<Role>>(listener);

        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    EntityList<Role> result = fetchRoleList();
                    // Exactly one of the result and the exception is non-null on each call to
                    // done.
                    request.done(result, null);
                } catch (UaException exception) {
                    request.done(null, exception);
                }
            }
        });
        // The future is attached after submit so the returned request can reach the task, which
        // may already be running by then.
        request.setFuture(future);

        return request;
    }

    public RoleManagerImpl(
            CacheSettings settings,
            Cache cache,
            DiskCache<Role> diskManager,
            EntityService<Role> service,
            ExecutorService executor) {
        super(settings, cache, diskManager, service, executor);
    }
}

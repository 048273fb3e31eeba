/*
 * Implements the goal manager by handing each operation to AbstractManager's create, fetch,
 * fetchPage, patch or delete. Each comes in a blocking form that returns a result or throws
 * UaException, and a callback form that returns a Request. The caches, service and executor go
 * only to that base class. The builder getters return fresh builders and touch none of them.
 */
package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * Goals through the shared manager machinery.
 */
public class UserGoalManagerImpl extends AbstractManager<UserGoal> implements UserGoalManager {

    /**
     * All five dependencies pass to the base class unchanged. This class keeps no state of its
     * own.
     */
    public UserGoalManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<UserGoal> diskCache,
                               EntityService<UserGoal> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public UserGoalBuilder getBuilder() {
        return new UserGoalBuilder();
    }

    @Override
    public UserGoalBuilder getPatchBuilder(UserGoal goal) {
        // The goal must be non-null, yet the builder never reads it. The patch starts empty, holds
        // only the fields the caller then sets, and its build checks none of them.
        Precondition.isNotNull(goal, "goal");
        return new UserGoalBuilder(true);
    }

    @Override
    public UserGoalCriteriaBuilder getCriteriaBuilder() {
        return new UserGoalCriteriaBuilder();
    }

    @Override
    public UserGoalMetricBuilder getThresholdMetricBuilder() {
        return new UserGoalMetricBuilder();
    }

    @Override
    public UserGoal createUserGoal(UserGoal goal) throws UaException {
        return create(goal);
    }

    @Override
    public Request createUserGoal(UserGoal goal, CreateCallback<UserGoal> callback) {
        return create(goal, callback);
    }

    @Override
    public UserGoal fetchUserGoal(UserGoalRef ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchUserGoal(UserGoalRef ref, FetchCallback<UserGoal> callback) {
        return fetch(ref, callback);
    }

    @Override
    public EntityList<UserGoal> fetchUserGoals(UserGoalListRef ref) throws UaException {
        // fetchPage takes the list ref, e.g. one built with a user id and an end-date filter
        // through UserGoalListRef.Builder.
        return fetchPage(ref);
    }

    @Override
    public Request fetchUserGoals(UserGoalListRef ref, FetchCallback<EntityList<UserGoal>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public UserGoal patchUserGoal(UserGoal goal, UserGoalRef ref) throws UaException {
        return patch(goal, ref);
    }

    @Override
    public Request patchUserGoal(UserGoal goal, UserGoalRef ref, CreateCallback<UserGoal> callback) {
        return patch(goal, ref, callback);
    }

    @Override
    public void deleteUserGoal(UserGoalRef ref) throws UaException {
        delete(ref);
    }

    @Override
    public Request deleteUserGoal(UserGoalRef ref, DeleteCallback<UserGoalRef> callback) {
        return delete(ref, callback);
    }
}

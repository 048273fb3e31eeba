package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Creates, reads, changes and deletes the user's goals.
 */
public interface UserGoalManager {

    /**
     * @return a builder for a new goal.
     */
    UserGoalBuilder getBuilder();

    /**
     * @return a builder for a patch of the goal, which sends only the fields set on it.
     */
    UserGoalBuilder getPatchBuilder(UserGoal goal);

    UserGoalCriteriaBuilder getCriteriaBuilder();

    UserGoalMetricBuilder getThresholdMetricBuilder();

    UserGoal createUserGoal(UserGoal goal) throws UaException;

    Request createUserGoal(UserGoal goal, CreateCallback<UserGoal> callback);

    UserGoal fetchUserGoal(UserGoalRef ref) throws UaException;

    Request fetchUserGoal(UserGoalRef ref, FetchCallback<UserGoal> callback);

    EntityList<UserGoal> fetchUserGoals(UserGoalListRef ref) throws UaException;

    Request fetchUserGoals(UserGoalListRef ref, FetchCallback<EntityList<UserGoal>> callback);

    UserGoal patchUserGoal(UserGoal goal, UserGoalRef ref) throws UaException;

    Request patchUserGoal(UserGoal goal, UserGoalRef ref, CreateCallback<UserGoal> callback);

    void deleteUserGoal(UserGoalRef ref) throws UaException;

    Request deleteUserGoal(UserGoalRef ref, DeleteCallback<UserGoalRef> callback);
}

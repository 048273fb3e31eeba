/*
 * Declares a blocking and a callback way to fetch one page of goal progress for a ref, the first
 * throwing UaException and the second returning a Request.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the progress of the user's goals.
 */
public interface UserGoalProgressManager {

    EntityList<UserGoalProgress> fetchUserGoalProgress(UserGoalProgressListRef ref) throws UaException;

    Request fetchUserGoalProgress(UserGoalProgressListRef ref, FetchCallback<EntityList<UserGoalProgress>> callback);
}

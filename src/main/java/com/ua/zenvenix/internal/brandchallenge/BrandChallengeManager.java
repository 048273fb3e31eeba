/*
 * Declares how callers read brand challenges: one challenge by its ref, or a page by a list ref.
 * Pages can be read either blocking and throwing UaException, or through a callback with the call
 * returning a Request.
 */
package com.ua.zenvenix.internal.brandchallenge;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads brand challenges.
 */
public interface BrandChallengeManager {

    BrandChallenge fetchChallenge(EntityRef<BrandChallenge> ref) throws UaException;

    EntityList<BrandChallenge> fetchChallengeList(BrandChallengeListRef ref) throws UaException;

    Request fetchChallengeList(BrandChallengeListRef ref, FetchCallback<EntityList<BrandChallenge>> callback);
}

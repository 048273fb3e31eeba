/*
 * Reads pages of terms versions in two ways: blocking and throwing UaException on failure, or on
 * another thread, answering a callback and returning a Request for the running call.
 */
package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the versions of the terms of service.
 */
public interface TosManager {

    EntityList<Tos> getTosCollection(EntityListRef<Tos> ref) throws UaException;

    Request getTosCollection(EntityListRef<Tos> ref, FetchCallback<EntityList<Tos>> callback);
}

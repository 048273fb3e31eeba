package com.ua.zenvenix.internal.feature;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the features the server turns on for this client.
 */
public interface FeatureManager {

    EntityList<Feature> fetchFeatureList(FeatureListRef ref) throws UaException;

    Request fetchFeatureList(FeatureListRef ref, FetchCallback<EntityList<Feature>> callback);
}

package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Fetches activity types. The whole list is cached, so single fetches are answered from it.
 */
public interface ActivityTypeManager {

    /**
     * @return every activity type.
     */
    EntityList<ActivityType> fetchActivityTypeList() throws UaException;

    Request fetchActivityTypeList(FetchCallback<EntityList<ActivityType>> callback);

    ActivityType fetchActivityType(EntityRef<ActivityType> ref) throws UaException;

    Request fetchActivityType(EntityRef<ActivityType> ref, FetchCallback<ActivityType> callback);
}

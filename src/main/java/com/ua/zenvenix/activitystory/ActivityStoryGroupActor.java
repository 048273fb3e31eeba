package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.objective.Criteria;

/**
 * A group (a challenge) that is the actor of a story.
 */
public interface ActivityStoryGroupActor extends ActivityStoryActor {

    String getName();

    /**
     * @return a reference to the group.
     */
    EntityRef<Group> getRef();

    /**
     * @return the field the group's members are ranked by, e.g. the sum of distances.
     */
    DataField getDataField();

    /**
     * @return the conditions a workout must meet to count, or null.
     */
    Criteria getCriteria();
}

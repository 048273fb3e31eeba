package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.Group;

/**
 * A group (a challenge) a story is about, e.g. one a user joined.
 */
public interface ActivityStoryGroupObject extends ActivityStoryObject {

    String getId();

    EntityRef<Group> getGroupRef();

    /**
     * @return a reference to the group, the same as {@link #getGroupRef()}.
     */
    EntityRef<Group> getRef();

    /**
     * @return the field the group's members are ranked by, e.g. the sum of distances.
     */
    DataField getDataField();
}

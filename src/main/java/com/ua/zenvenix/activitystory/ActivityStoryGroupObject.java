package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;

/**
 * A group (a challenge) a story is about, e.g. one a user joined.
 */
public interface ActivityStoryGroupObject extends ActivityStoryObject {

    String getId();

    EntityRef<Group> getGroupRef();
}

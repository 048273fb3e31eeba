package com.ua.zenvenix.group;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.user.User;

/**
 * A group of users competing on an objective: a challenge.
 */
public interface Group extends Entity<EntityRef<Group>> {

    String getId();

    String getName();

    String getDescription();

    /**
     * @return true if users can only join when invited.
     */
    Boolean isInvitationRequired();

    GroupObjective getGroupObjective();

    EntityRef<User> getGroupOwnerRef();
}

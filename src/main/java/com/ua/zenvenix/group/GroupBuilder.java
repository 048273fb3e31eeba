/*
 * Collects the fields of a group that does not yet exist on the server and hands them to
 * GroupImpl. build() passes the builder itself to GroupImpl, which reads each getter once.
 * Changing a setter afterwards therefore does not alter a group already built, although the
 * objective object is the same instance in both.
 */
package com.ua.zenvenix.group;

import com.ua.zenvenix.group.objective.GroupObjective;

/**
 * Builds a new group.
 */
public class GroupBuilder {

    private String name;
    private String description;
    private Boolean invitationRequired;
    private GroupObjective groupObjective;

    public GroupBuilder() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getInvitationRequired() {
        return invitationRequired;
    }

    public void setInvitationRequired(Boolean invitationRequired) {
        this.invitationRequired = invitationRequired;
    }

    public GroupObjective getGroupObjective() {
        return groupObjective;
    }

    public void setGroupObjective(GroupObjective groupObjective) {
        this.groupObjective = groupObjective;
    }

    /**
     * The objective must be a GroupObjectiveImpl or null, because GroupImpl casts it.
     */
    public Group build() {
        return new GroupImpl(this);
    }
}

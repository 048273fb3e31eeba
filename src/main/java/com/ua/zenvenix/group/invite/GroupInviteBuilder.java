/*
 * Collects single invitations, each a user ref and a group ref checked for null, and wraps them in
 * one GroupInviteImpl whose list GroupInviteManagerImpl sends one by one.
 */
package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;

/**
 * Gathers invitations of users to groups, to send at once.
 */
public class GroupInviteBuilder {

    private final ArrayList<GroupInviteImpl> invites = new ArrayList<>();

    public GroupInviteBuilder() {
    }

    public GroupInviteBuilder addGroupInvite(EntityRef<User> user, EntityRef<Group> group) {
        Precondition.isNotNull(user, "user");
        Precondition.isNotNull(group, "group");
        invites.add(new GroupInviteImpl(user, group));
        return this;
    }

    /**
     * The list is copied, so later addGroupInvite calls do not reach an invite already built. With
     * nothing added, the bulk invite's list is empty.
     */
    public GroupInvite build() {
        GroupInviteImpl bulk = new GroupInviteImpl();
        bulk.groupInvites = new ArrayList<>(invites);
        return bulk;
    }
}

package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.user.User;

import java.util.List;

/**
 * An invitation of a user to a group. Built by {@link GroupInviteBuilder}, it carries several
 * invitations to send at once.
 */
public interface GroupInvite extends Entity<EntityRef<GroupInvite>> {

    EntityRef<User> getUserRef();

    EntityRef<Group> getGroupRef();

    /**
     * @return the invitations carried to be sent at once, or an empty list.
     */
    List<GroupInvite> getGroupInvites();
}

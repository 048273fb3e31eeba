package com.ua.zenvenix.user.role;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.Link;

/**
 * The role of a user on a resource, e.g. a group.
 */
public interface UserRole extends Entity<EntityRef<UserRole>> {

    Link getResource();

    void setResource(Link resource);

    Link getRole();

    void setRole(Link role);

    Link getUser();

    void setUser(Link user);
}

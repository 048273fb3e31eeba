package com.ua.zenvenix.role;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Gives the roles users can have in groups.
 */
public interface RoleManager {

    /**
     * @return the role of the type, as the service defines it.
     */
    Role fetchRole(Role.Type type);

    EntityList<Role> fetchRoleList() throws UaException;

    Request fetchRoleList(FetchCallback<EntityList<Role>> listener);
}

/*
 * Declares creating and reading user roles. Each is offered as a blocking call that may throw
 * UaException and as a call that returns a Request and reports through a callback.
 */
package com.ua.zenvenix.user.role;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Gives users roles on resources, and reads them.
 */
public interface UserRoleManager {

    UserRole createUserRole(UserRole role) throws UaException;

    Request createUserRole(UserRole role, CreateCallback<UserRole> callback);

    UserRole fetchUserRole(EntityRef userRole) throws UaException;

    Request fetchUserRole(EntityRef ref, FetchCallback<UserRole> callback);
}

package com.ua.zenvenix.role;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The roles the service defines, with their permissions; each role permits all that the roles
 * below it do.
 */
final class RoleHelper {

    private static final Map<Role.Type, Role> ROLES = new EnumMap<>(Role.Type.class);

    static {
        ROLES.put(Role.Type.MEMBER, new RoleImpl(Role.Type.MEMBER,
                Arrays.asList(Role.Permission.READ, Role.Permission.POST), "Member"));
        ROLES.put(Role.Type.MODERATOR, new RoleImpl(Role.Type.MODERATOR,
                Arrays.asList(Role.Permission.READ, Role.Permission.POST, Role.Permission.INVITE,
                        Role.Permission.MODERATE), "Moderator"));
        ROLES.put(Role.Type.ADMINISTRATOR, new RoleImpl(Role.Type.ADMINISTRATOR,
                Arrays.asList(Role.Permission.READ, Role.Permission.POST, Role.Permission.INVITE,
                        Role.Permission.MODERATE, Role.Permission.ADMINISTER), "Administrator"));
    }

    private RoleHelper() {
    }

    /**
     * @return the role of the type, or null for a null type.
     */
    static Role getRole(Role.Type type) {
        return type == null ? null : ROLES.get(type);
    }

    static Map<Role.Type, Role> getRoles() {
        return Collections.unmodifiableMap(ROLES);
    }
}

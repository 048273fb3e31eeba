/*
 * Converts in both directions between UserRole objects and the link-only form sent to the server.
 * Both directions use the same three relation names.
 */
package com.ua.zenvenix.user.role;

import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * What is sent and read of a user role: the "resource", "role" and "user" links.
 */
public class UserRoleTO extends ApiTransferObject {

    private static final String RESOURCE = "resource";
    private static final String ROLE = "role";
    private static final String USER = "user";

    public static UserRoleTO toTransferObject(UserRole role) {
        UserRoleTO to = new UserRoleTO();
        link(to, RESOURCE, role.getResource());
        link(to, ROLE, role.getRole());
        link(to, USER, role.getUser());
        return to;
    }

    /**
     * Skips null links, so only the fields the role has set become relations.
     */
    private static void link(UserRoleTO to, String relation, Link link) {
        if (link != null) {
            to.setLink(relation, link);
        }
    }

    public static UserRoleImpl fromTransferObject(UserRoleTO to) {
        if (to == null) {
            return null;
        }
        UserRoleImpl role = new UserRoleImpl();
        // The whole link map is carried over first, so relations beyond the three, such as "self",
        // stay on the role. The three fields are then set from it.
        if (to.getLinkMap() != null) {
            role.setLinkMap(to.getLinkMap());
        }
        role.setResource(to.getLink(RESOURCE));
        role.setRole(to.getLink(ROLE));
        role.setUser(to.getLink(USER));
        return role;
    }
}

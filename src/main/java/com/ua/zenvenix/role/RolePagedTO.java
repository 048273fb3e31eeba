/*
 * Turns a page of roles, as Gson reads it, into a RoleList by copying the links over and
 * converting each embedded role in the order the server sent them.
 */
package com.ua.zenvenix.role;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;

import java.util.List;

/**
 * A page of roles as the server sends it: the roles under "_embedded".
 */
public class RolePagedTO extends ApiTransferObject {

    static class Embedded {
        @SerializedName("roles")
        List<RoleTO> roles;
    }

    @SerializedName("_embedded")
    Embedded embedded;

    public static RoleList toPage(RolePagedTO to) {
        RoleList list = new RoleList();
        // A null page, or one with no embedded roles, gives an empty list rather than null.
        if (to == null) {
            return list;
        }
        if (to.getLinkMap() != null) {
            list.setLinkMap(to.getLinkMap());
        }
        if (to.embedded != null && to.embedded.roles != null) {
            for (RoleTO role : to.embedded.roles) {
                list.add(RoleTO.fromTransferObject(role));
            }
        }
        return list;
    }
}

/*
 * Carries the role JSON fields read by Gson and copies them into and out of RoleImpl. The
 * permission list is handed over by assignment in both directions, so both objects share one list,
 * and nothing beyond the three fields is carried across.
 */
package com.ua.zenvenix.role;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;

import java.util.List;

public class RoleTO extends ApiTransferObject {

    @SerializedName("description")
    String description;

    @SerializedName("name")
    Role.Type name;

    @SerializedName("permissions")
    List<Role.Permission> permissions;

    public static RoleImpl fromTransferObject(RoleTO to) {
        RoleImpl role = new RoleImpl();
        // TODO : is there a way to save the reference?
        role.setDescription(to.description);
        role.setPermissions(to.permissions);
        role.setName(to.name);
        return role;
    }

    public static RoleTO toTransferObject(RoleImpl role) {
        RoleTO to = new RoleTO();
        //TODO : is there a way to save the reference?
        to.permissions = role.getPermissions();
        to.description = role.getDescription();
        to.name = role.getName();

        return to;
    }

}

/*
 * Describes a group role with a type, a description and a list of permissions, each readable and
 * settable. Both enums carry Gson serialized names, so the lowercase strings in JSON map to the
 * constants. Type also keeps the same string in a field so code can use it outside JSON.
 */
package com.ua.zenvenix.role;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

import java.util.List;

/**
 * A role a user can have in a group, and what it permits.
 */
public interface Role extends Resource<Reference> {

    enum Type {
        @SerializedName("administrator")
        ADMINISTRATOR("administrator"),
        @SerializedName("moderator")
        MODERATOR("moderator"),
        @SerializedName("member")
        MEMBER("member");

        /**
         * This string repeats the serialized name above, so changing one without the other makes
         * getValue disagree with what Gson reads and writes.
         */
        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * @return the name the server uses for this role.
         */
        public String getValue() {
            return value;
        }
    }

    enum Permission {
        @SerializedName("read")
        READ,
        @SerializedName("post")
        POST,
        @SerializedName("invite")
        INVITE,
        @SerializedName("moderate")
        MODERATE,
        @SerializedName("administer")
        ADMINISTER
    }

    Type getName();

    void setName(Type name);

    String getDescription();

    void setDescription(String description);

    List<Permission> getPermissions();

    void setPermissions(List<Permission> permissions);
}

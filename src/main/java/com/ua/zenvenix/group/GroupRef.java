/*
 * A reference to one group by id and href, built directly, copied from another EntityRef<Group>,
 * produced by its Builder or read from a Parcel. LinkEntityRef keeps both values and handles the
 * parcel data, so this class adds only constructors and CREATOR.
 */
package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a group.
 */
public class GroupRef extends LinkEntityRef<Group> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/group/{id}/");
        }

        /**
         * The id is kept for the GroupRef and is also passed to setParam under "id", the same name
         * as the placeholder in the path template.
         */
        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public GroupRef build() {
            return new GroupRef(id, getHref());
        }
    }

    public GroupRef(String id, String href) {
        super(id, href);
    }

    /**
     * Copies another reference to a group.
     */
    public GroupRef(EntityRef<Group> ref) {
        super(ref.getId(), ref.getHref());
    }

    public GroupRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GroupRef> CREATOR = new Parcelable.Creator<GroupRef>() {
        @Override
        public GroupRef createFromParcel(Parcel source) {
            return new GroupRef(source);
        }

        @Override
        public GroupRef[] newArray(int size) {
            return new GroupRef[size];
        }
    };
}

package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

/**
 * Collection ref represents a collection of users that match the query 'name'.
 *
 * <p>
 * This is a reference to a result of a query and is immutable. This means that any changes
 * on the user will not impact the user collection ref which might be queued for later-refresh (caching)
 * or pointing to a previous result.
 * </p>
 */
public class UserSearchByNameCollectionRef implements PagedCollectionRef<User> {

    /**
     * Final, and only reachable through getBuilder, so every search ref starts from the user
     * endpoint.
     */
    public final static class Builder extends BaseReferenceBuilder {

        private Builder() {
            // TODO: Update this endpoint url
            super("/v7.0/user/");
        }
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Final, so the ref cannot change after it is built, which keeps it immutable.
     */
    private final String href;

    @Override
    public String getId() {
        // This is a query of the model
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    /**
     * Must read fields in the order writeToParcel writes them: one href string.
     */
    private UserSearchByNameCollectionRef(Parcel in) {
        href = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a parcel.
     */
    public static Parcelable.Creator<UserSearchByNameCollectionRef> CREATOR = new Parcelable.Creator<UserSearchByNameCollectionRef>() {
        public UserSearchByNameCollectionRef createFromParcel(Parcel in) {
            return new UserSearchByNameCollectionRef(in);
        }

        public UserSearchByNameCollectionRef[] newArray(int size) {
            return new UserSearchByNameCollectionRef[size];
        }
    };
}

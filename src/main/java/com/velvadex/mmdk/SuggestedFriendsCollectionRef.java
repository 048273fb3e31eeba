/*
 * Refers to a paged collection of friend suggestions by href only, so getId always returns null.
 * Instances come from a Parcel through CREATOR, which calls the private constructor that reads the
 * href. writeToParcel writes that same single string back. getBuilder returns a Builder whose
 * private constructor fixes the friend_suggestion base path.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

public class SuggestedFriendsCollectionRef implements PagedCollectionRef<SuggestedFriends> {
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    private final String href;

    /**
     * Must read fields in the order writeToParcel writes them, which here is a single string.
     */
    private SuggestedFriendsCollectionRef(Parcel in) {
        href = in.readString();
    }

    public static class Builder extends BaseReferenceBuilder {
        private Builder() {
            super("/api/0.1/friend_suggestion/");
        }
    }

    /**
     * A builder for constructing a friend_suggestion collection ref.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static Parcelable.Creator<SuggestedFriendsCollectionRef> CREATOR = new Parcelable.Creator<SuggestedFriendsCollectionRef>() {
        @Override
        public SuggestedFriendsCollectionRef createFromParcel(Parcel source) {
            return new SuggestedFriendsCollectionRef(source);
        }

        @Override
        public SuggestedFriendsCollectionRef[] newArray(int size) {
            return new SuggestedFriendsCollectionRef[size];
        }
    };
}

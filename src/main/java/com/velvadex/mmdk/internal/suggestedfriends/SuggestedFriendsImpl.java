package com.velvadex.mmdk.internal.suggestedfriends;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.ImageUrl;
import com.velvadex.mmdk.SuggestedFriends;
import com.velvadex.mmdk.internal.Link;
import com.velvadex.mmdk.internal.LinkEntityRef;
import com.velvadex.mmdk.internal.LinkedResource;

import java.util.List;

/**
 * A suggestion as the server sends it, with the profile picture of the suggested user added once
 * it has been read.
 */
public class SuggestedFriendsImpl extends LinkedResource implements SuggestedFriends {

    private transient ImageUrl profilePicture;

    public SuggestedFriendsImpl() {
        super();
    }

    /**
     * @return the links of the relation, or null.
     */
    public List<Link> getLinks(String relation) {
        return getLinksForRelation(relation);
    }

    public void setSuggestedFriendsProfilePicture(ImageUrl profilePicture) {
        this.profilePicture = profilePicture;
    }

    public ImageUrl getSuggestedFriendsProfilePicture() {
        return profilePicture;
    }

    @Override
    public EntityRef<SuggestedFriends> getRef() {
        Link self = getFirstLinkForRelation("self");
        return self == null ? null : new LinkEntityRef<SuggestedFriends>(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(profilePicture, flags);
    }

    private SuggestedFriendsImpl(Parcel in) {
        super(in);
        profilePicture = in.readParcelable(SuggestedFriendsImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<SuggestedFriendsImpl> CREATOR = new Parcelable.Creator<SuggestedFriendsImpl>() {
        @Override
        public SuggestedFriendsImpl createFromParcel(Parcel source) {
            return new SuggestedFriendsImpl(source);
        }

        @Override
        public SuggestedFriendsImpl[] newArray(int size) {
            return new SuggestedFriendsImpl[size];
        }
    };
}

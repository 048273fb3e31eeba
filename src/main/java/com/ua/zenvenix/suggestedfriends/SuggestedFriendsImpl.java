/*
 * Holds one friend suggestion that Gson decodes from the server's JSON through the field names,
 * and carries it between Android components as a Parcelable. The suggested user is not a field. It
 * is rebuilt from the "user" link that the base transfer object keeps, so the reference exists
 * only when that link was sent. Parcelling handles the base class first, then the four fields in
 * one fixed order.
 */
package com.ua.zenvenix.suggestedfriends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.List;

/**
 * A suggestion as the server sends it; the user comes as the "user" link.
 */
public class SuggestedFriendsImpl extends ApiTransferObject implements SuggestedFriends {

    @SerializedName("reasons")
    List<String> reasons;
    @SerializedName("display_name")
    String displayName;
    @SerializedName("mutual_friend_count")
    int mutualFriendCount;
    @SerializedName("profile_picture")
    ImageUrlImpl profilePicture;

    public SuggestedFriendsImpl() {
    }

    @Override
    public EntityRef<SuggestedFriends> getRef() {
        return null;
    }

    @Override
    public EntityRef<User> getSuggestedFriendRef() {
        // The id and the href both come from the link, so a suggestion without a "user" link gives
        // a null reference rather than an empty one.
        Link user = getLink("user");
        return user == null ? null : new UserRef(user.getId(), user.getHref());
    }

    @Override
    public List<String> getReasons() {
        return reasons;
    }

    @Override
    public String getSuggestFriendDisplayName() {
        return displayName;
    }

    @Override
    public int getMutualFriendCount() {
        return mutualFriendCount;
    }

    @Override
    public ImageUrl getSuggestedFriendsProfilePicture() {
        return profilePicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state goes first because the private constructor calls super(in) before its own
        // reads; the four writes below must keep the order of those reads.
        super.writeToParcel(dest, flags);
        dest.writeStringList(reasons);
        dest.writeString(displayName);
        dest.writeInt(mutualFriendCount);
        dest.writeParcelable(profilePicture, flags);
    }

    private SuggestedFriendsImpl(Parcel in) {
        super(in);
        reasons = in.createStringArrayList();
        // A null list is written as a null marker and reads back as null, so it is replaced here
        // and getReasons on an unparcelled copy never returns null.
        if (reasons == null) {
            reasons = new ArrayList<>();
        }
        displayName = in.readString();
        mutualFriendCount = in.readInt();
        profilePicture = in.readParcelable(ImageUrlImpl.class.getClassLoader());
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

package com.ua.zenvenix.suggestedfriends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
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

    public SuggestedFriendsImpl() {
    }

    @Override
    public EntityRef<SuggestedFriends> getRef() {
        return null;
    }

    @Override
    public EntityRef<User> getSuggestedFriendRef() {
        Link user = getLink("user");
        return user == null ? null : new UserRef(user.getId(), user.getHref());
    }

    @Override
    public List<String> getReasons() {
        return reasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(reasons);
    }

    private SuggestedFriendsImpl(Parcel in) {
        super(in);
        reasons = in.createStringArrayList();
        if (reasons == null) {
            reasons = new ArrayList<>();
        }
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

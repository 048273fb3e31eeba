/*
 * Reads a user's profile photo from the links the server returns. Each image size and the photo's
 * own reference are looked up by relation name in the inherited link map, so the class needs no
 * fields of its own. Parceling is left wholly to ApiTransferObject, so writeToParcel and the
 * Parcel constructor only delegate.
 */
package com.ua.zenvenix.user.profilephoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * A profile photo as the server sends it: its sizes come as the "small", "medium" and "large"
 * links.
 */
public class UserProfilePhotoImpl extends ApiTransferObject implements UserProfilePhoto {

    public UserProfilePhotoImpl() {
    }

    /**
     * Returns null instead of throwing when the server sent no link under that relation.
     */
    private String href(String relation) {
        Link link = getLink(relation);
        return link == null ? null : link.getHref();
    }

    @Override
    public EntityRef<UserProfilePhoto> getRef() {
        // The "self" link supplies both the id and the href of the reference. Without it, null is
        // returned.
        Link self = getLink("self");
        return self == null ? null : new UserProfilePhotoRef(self.getId(), self.getHref());
    }

    @Override
    public String getSmallImageURL() {
        return href("small");
    }

    @Override
    public String getMediumImageURL() {
        return href("medium");
    }

    @Override
    public String getLargeImageURL() {
        return href("large");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private UserProfilePhotoImpl(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserProfilePhotoImpl> CREATOR = new Parcelable.Creator<UserProfilePhotoImpl>() {
        @Override
        public UserProfilePhotoImpl createFromParcel(Parcel source) {
            return new UserProfilePhotoImpl(source);
        }

        @Override
        public UserProfilePhotoImpl[] newArray(int size) {
            return new UserProfilePhotoImpl[size];
        }
    };
}

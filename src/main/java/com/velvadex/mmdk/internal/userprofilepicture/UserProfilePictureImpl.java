package com.velvadex.mmdk.internal.userprofilepicture;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.ImageUrl;
import com.velvadex.mmdk.UserProfilePicture;
import com.velvadex.mmdk.internal.Link;
import com.velvadex.mmdk.internal.LinkEntityRef;
import com.velvadex.mmdk.internal.LinkedResource;

/**
 * A profile picture as the server sends it: its sizes come as the "small", "medium" and "large"
 * links.
 */
public class UserProfilePictureImpl extends LinkedResource implements UserProfilePicture {

    public UserProfilePictureImpl() {
        super();
    }

    private String href(String relation) {
        Link link = getFirstLinkForRelation(relation);
        return link == null ? null : link.getHref();
    }

    @Override
    public EntityRef getRef() {
        Link self = getFirstLinkForRelation("self");
        return self == null ? null : new LinkEntityRef<UserProfilePicture>(self.getId(), self.getHref());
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

    /**
     * @return the sizes of the picture as an image address.
     */
    public ImageUrl toImageUrl() {
        final String small = getSmallImageURL();
        final String medium = getMediumImageURL();
        final String large = getLargeImageURL();
        return new SizedImageUrl(small, medium, large);
    }

    /**
     * An image address of fixed sizes.
     */
    static final class SizedImageUrl implements ImageUrl {

        private final String small;
        private final String medium;
        private final String large;

        SizedImageUrl(String small, String medium, String large) {
            this.small = small;
            this.medium = medium;
            this.large = large;
        }

        @Override
        public String getSmall() {
            return small;
        }

        @Override
        public String getMedium() {
            return medium;
        }

        @Override
        public String getLarge() {
            return large;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(small);
            dest.writeString(medium);
            dest.writeString(large);
        }

        public static final Parcelable.Creator<SizedImageUrl> CREATOR = new Parcelable.Creator<SizedImageUrl>() {
            @Override
            public SizedImageUrl createFromParcel(Parcel source) {
                return new SizedImageUrl(source.readString(), source.readString(), source.readString());
            }

            @Override
            public SizedImageUrl[] newArray(int size) {
                return new SizedImageUrl[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private UserProfilePictureImpl(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserProfilePictureImpl> CREATOR = new Parcelable.Creator<UserProfilePictureImpl>() {
        @Override
        public UserProfilePictureImpl createFromParcel(Parcel source) {
            return new UserProfilePictureImpl(source);
        }

        @Override
        public UserProfilePictureImpl[] newArray(int size) {
            return new UserProfilePictureImpl[size];
        }
    };
}

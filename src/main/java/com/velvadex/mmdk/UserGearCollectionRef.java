/*
 * Refers to a paged collection of user gear by href alone, so getId always returns null. The
 * private constructor, reached only through CREATOR, restores the href from a Parcel, and
 * writeToParcel writes it back as one string, so both must keep the same order. getBuilder hands
 * out a Builder preset to the usergear base path.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

public class UserGearCollectionRef implements PagedCollectionRef<UserGear> {

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    private String href;

    private UserGearCollectionRef(Parcel in) {
        href = in.readString();
    }

    public static class Builder extends BaseReferenceBuilder {

        private Builder() {
            super("/api/0.1/usergear/");
        }
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static final Parcelable.Creator<UserGearCollectionRef> CREATOR = new Parcelable.Creator<UserGearCollectionRef>() {
        @Override
        public UserGearCollectionRef createFromParcel(Parcel source) {
            return new UserGearCollectionRef(source);
        }

        @Override
        public UserGearCollectionRef[] newArray(int size) {
            return new UserGearCollectionRef[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only field written; mirrors the read in the Parcel constructor.
        dest.writeString(href);
    }

}

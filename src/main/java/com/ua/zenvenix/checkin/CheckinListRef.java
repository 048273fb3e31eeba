/*
 * Points at a list of checkins by href alone. The nested Builder starts from the checkin base
 * path, takes user and place refs, and turns their ids into query parameters when build is called;
 * the private constructor then copies the builder's resulting href. Parceling writes and reads
 * just the href string.
 */
package com.ua.zenvenix.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.user.User;

public class CheckinListRef implements EntityListRef<Checkin> {

    private final String href;

    public CheckinListRef(String href){
        this.href = href;
    }

    private CheckinListRef(Builder builder){
        this.href = builder.getHref();
    }

    @Override
    public String getId() {
        // Always null, because this ref is identified by its href alone.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
    }

    private CheckinListRef(Parcel in) {
        this.href = in.readString();
    }

    public static final Parcelable.Creator<CheckinListRef> CREATOR = new Parcelable.Creator<CheckinListRef>() {
        public CheckinListRef createFromParcel(Parcel source) {
            return new CheckinListRef(source);
        }

        public CheckinListRef[] newArray(int size) {
            return new CheckinListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {

        private static final String PLACE_PARAM = "place_id";
        private static final String USER_PARAM = "user_id";
        private String user;
        private String place;

        public Builder() {
            super("/v7.2/checkin/");
        }

        public CheckinListRef build() {
            // Parameters are added only at build time and only for values that were set: for
            // example, setUser with an id of 42 and no place gives just user_id=42.
            if(user != null){
                setParam(USER_PARAM, user);
            }

            if(place != null){
                setParam(PLACE_PARAM, place);
            }
            return new CheckinListRef(this);
        }

        public Builder setUser(EntityRef<User> user){
            // A null ref is rejected by the precondition check, and only the ref's id is stored,
            // not its href.
            Precondition.isNotNull(user, "ref");
            this.user = user.getId();
            return this;
        }

        public Builder setPlace(EntityRef<Place> place){
            Precondition.isNotNull(place, "ref");
            this.place = place.getId();
            return this;
        }
    }
}

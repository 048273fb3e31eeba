/*
 * Models a single checkin: Gson fills the checkin time from "checkin_datetime", while the place,
 * user and self references are held in transient fields and mirrored into the inherited link map.
 * Setting a place or user ref both caches it and writes a link under its key, and getRef rebuilds
 * the self ref from the "self" link on first use. Parceling writes the parent's state and then the
 * date, in the same order the private constructor reads them back.
 */
package com.ua.zenvenix.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.user.User;

import java.util.Date;

public class CheckinImpl extends ApiTransferObject implements Checkin {

    private static final String USER_KEY = "user";

    private static final String PLACE_KEY = "place";

    @SerializedName("checkin_datetime") Date checkinDatetime;

    transient EntityRef<Place> placeRef;

    transient EntityRef<User> userRef;

    transient EntityRef<Checkin> selfRef;

    public CheckinImpl(){}

    @Override
    public EntityRef<Checkin> getRef(){
        // Built lazily from the "self" link; if that link is absent, null is returned and the
        // lookup runs again on the next call.
        if(selfRef == null){
            Link link = getLink("self");
            if(link != null){
                this.selfRef = new LinkEntityRef<Checkin>(link.getId(), link.getHref());
            }
        }
        return selfRef;
    }

    public void setPlaceRef(EntityRef<Place> placeRef){
        // A null ref is ignored, which leaves any earlier ref and its link in place.
        if(placeRef == null) return;
        this.placeRef = placeRef;
        this.setLink(PLACE_KEY, new Link(placeRef.getHref(), placeRef.getId()));
    }

    public void setUserRef(EntityRef<User> userRef){
        if(userRef == null) return;
        this.userRef = userRef;
        this.setLink(USER_KEY, new Link(userRef.getHref(), userRef.getId()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.checkinDatetime);
    }

    private CheckinImpl(Parcel in) {
        super(in);
        this.checkinDatetime = (Date) in.readValue(Date.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckinImpl> CREATOR = new Parcelable.Creator<CheckinImpl>() {
        public CheckinImpl createFromParcel(Parcel source) {
            return new CheckinImpl(source);
        }

        public CheckinImpl[] newArray(int size) {
            return new CheckinImpl[size];
        }
    };
}

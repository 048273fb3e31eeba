/*
 * Holds a session template read from the API. Its name comes from the "name" JSON field, while its
 * identity and activity type come from links that ApiTransferObject keeps by relation name. Parcel
 * support writes the superclass state first and then the name, and the parcel constructor reads
 * them back in the same order.
 */
package com.ua.zenvenix.internal.workout.template.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A template a workout session can be started from: its name and the activity type it records.
 */
public class SessionTemplate extends ApiTransferObject implements Entity<EntityRef<SessionTemplate>>, Parcelable {

    private static final String LINK_ACTIVITY_TYPE = "activity_type";

    @SerializedName("name")
    String name;

    public SessionTemplate() {
        super();
    }

    @Override
    public EntityRef<SessionTemplate> getRef() {
        // The reference is built from the "self" link. A template without one, such as one made
        // with the no-argument constructor and never filled in, has a null reference.
        Link link = getLink("self");
        return link == null ? null : new LinkEntityRef<SessionTemplate>(link.getId(), link.getHref());
    }

    public String getName() {
        return name;
    }

    /**
     * @return the id of the template's activity type, or null.
     */
    public String getActivityTypeId() {
        Link link = getLink(LINK_ACTIVITY_TYPE);
        // Only the link's id is returned. The href of the activity type link is not used.
        return link == null ? null : link.getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after the superclass write so that it matches the read order in the
        // parcel constructor. Swapping either side makes the parcel misread.
        dest.writeString(name);
    }

    private SessionTemplate(Parcel in) {
        super(in);
        name = in.readString();
    }

    public static final Parcelable.Creator<SessionTemplate> CREATOR = new Parcelable.Creator<SessionTemplate>() {
        @Override
        public SessionTemplate createFromParcel(Parcel source) {
            return new SessionTemplate(source);
        }

        @Override
        public SessionTemplate[] newArray(int size) {
            return new SessionTemplate[size];
        }
    };
}

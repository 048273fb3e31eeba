/*
 * Holds one subscription's name and on/off flag, read from and written to JSON by field name, with
 * its identity taken from the links of its ApiTransferObject base. It can also travel through an
 * Android Parcel, where writeToParcel and the private Parcel constructor must handle the fields in
 * the same order.
 */
package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * One kind of push notification a registered client can be subscribed to, by name.
 */
public class NotificationSubscription extends ApiTransferObject implements Entity<EntityRef<NotificationSubscription>>, Parcelable {

    /**
     * Link relation whose id and href become the ref.
     */
    private static final String REF_SELF = "self";

    @SerializedName("name")
    private String name;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @SerializedName("subscribed")
    private Boolean subscribed;

    public NotificationSubscription() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * @return a ref from the "self" link, or null when the subscription has none.
     */
    @Override
    public EntityRef<NotificationSubscription> getRef() {
        Link link = getLink(REF_SELF);
        if (link == null) {
            return null;
        }
        // A new ref is built on every call from the link's id and href.
        return new LinkEntityRef<>(link.getId(), link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        // writeValue records null too, so an unset flag comes back as null rather than false.
        dest.writeValue(subscribed);
    }

    private NotificationSubscription(Parcel in) {
        // Reads in exactly the order writeToParcel writes: base fields, name, then the flag.
        super(in);
        name = in.readString();
        subscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NotificationSubscription> CREATOR = new Parcelable.Creator<NotificationSubscription>() {
        @Override
        public NotificationSubscription createFromParcel(Parcel source) {
            return new NotificationSubscription(source);
        }

        @Override
        public NotificationSubscription[] newArray(int size) {
            return new NotificationSubscription[size];
        }
    };
}

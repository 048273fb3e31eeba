/*
 * Holds notification subscriptions as an entity list under the key "subscriptions", turns a
 * next-page string into a NotificationSubscriptionPageRef, and crosses Android parcels entirely
 * through the base class.
 */
package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A list of {@link NotificationSubscription}s.
 */
public class NotificationSubscriptionList
        extends AbstractEntityList<NotificationSubscription, NotificationSubscriptionPageRef>
        implements Parcelable {

    /**
     * The string becomes the new reference's href unchanged, so a null nextPage yields a reference
     * whose getHref returns null.
     */
    @Override
    public NotificationSubscriptionPageRef createEntityListRef(String nextPage) {
        return new NotificationSubscriptionPageRef(nextPage);
    }

    @Override
    public String getListKey() {
        return "subscriptions";
    }

    public NotificationSubscriptionList() {
    }

    /**
     * Reads nothing itself, mirroring writeToParcel; any field added here must be written and read
     * in the same order in both.
     */
    private NotificationSubscriptionList(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationSubscriptionList> CREATOR = new Creator<NotificationSubscriptionList>() {
        public NotificationSubscriptionList createFromParcel(Parcel source) {
            return new NotificationSubscriptionList(source);
        }

        public NotificationSubscriptionList[] newArray(int size) {
            return new NotificationSubscriptionList[size];
        }
    };
}

/*
 * Holds a page of notification registrations, with parceling and list handling inherited from
 * AbstractEntityList. The class adds two things by overriding: the key that names the
 * registrations collection, and a factory that turns an href into a
 * NotificationRegistrationPageRef.
 */
package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * The list of notification registrations
 */
public class NotificationRegistrationList extends AbstractEntityList<NotificationRegistration, NotificationRegistrationPageRef>
        implements Parcelable {

    /**
     * Default constructor.
     */
    public NotificationRegistrationList() {
    }

    /**
     * Constructor for Parcelable interface.
     *
     * @param in
     */
    private NotificationRegistrationList(Parcel in) {
        // All list state is read by the base class, so this must stay in step with writeToParcel,
        // which writes only through super.
        super(in);
    }

    /**
     * @hide
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @hide
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written beyond the base class state, which matches the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    /**
     * @hide
     */
    public static final Creator<NotificationRegistrationList> CREATOR = new Creator<NotificationRegistrationList>() {
        @Override
        public NotificationRegistrationList[] newArray(int size) {
            return new NotificationRegistrationList[size];
        }

        @Override
        public NotificationRegistrationList createFromParcel(Parcel source) {
            // Android calls this to rebuild a list from a parcel that writeToParcel produced.
            return new NotificationRegistrationList(source);
        }
    };

    /**
     * @hide
     * @param href
     * @return
     */
    @Override
    public NotificationRegistrationPageRef createEntityListRef(String href) {
        // The href passes through unchanged and becomes the ref's getHref value.
        return new NotificationRegistrationPageRef(href);
    }

    /**
     * @hide
     * @return
     */
    @Override
    public String getListKey() {
        // Key under which the base class finds this list's entries.
        return "registrations";
    }
}

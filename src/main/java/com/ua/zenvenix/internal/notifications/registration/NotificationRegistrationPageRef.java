package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.internal.notifications.NotificationClientType;

/**
 * An EntityListRef to list notification registrations
 */
public class NotificationRegistrationPageRef implements EntityListRef<NotificationRegistration> {

    /**
     * @hide
     */
    public static Parcelable.Creator<NotificationRegistrationPageRef> CREATOR = new Parcelable.Creator<NotificationRegistrationPageRef>() {
        @Override
        public NotificationRegistrationPageRef[] newArray(int size) {
            return new NotificationRegistrationPageRef[size];
        }

        @Override
        public NotificationRegistrationPageRef createFromParcel(Parcel source) {
            return new NotificationRegistrationPageRef(source);
        }
    };

    /**
     * @hide
     *
     */
    private NotificationRegistrationPageRef(Parcel source) {
            // Only params is parceled; it holds the full href built by the Builder or passed in.
            this.params = source.readString();
    }

    /**
     * @hide
     *
     * @param params
     */
    public NotificationRegistrationPageRef(String params) {
        this.params = params;
    }

    /**
     * NotificationRegistrationPageRef Constructor that accepts a builder.  Available through builder class.
     * @param builder could be the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef.Builder}
     */
    private NotificationRegistrationPageRef(Builder builder) {
        this.params = builder.getHref();
    }

    private String params;

    /**
     * @hide
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(params);
    }

    /**
     * @hide
     *
     * @return
     */
    @Override
    public String getId() {
        // A page ref addresses a query, not a single entity, so it has no id.
        return null;
    }

    /**
     * @hide
     *
     * @return
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Retrieve the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef.Builder}
     * . Must call the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef.Builder#setUser(String)}
     *
     * @return {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef.Builder}
     */
    public static NotificationRegistrationPageRef.Builder getBuilder() {
        return new NotificationRegistrationPageRef.Builder();
    }

    @Override
    public String getHref() {
        return params;
    }

    /**
     * Builder for an EntityRef to a page of notification registrations.
     */
    public final static class Builder extends BaseReferenceBuilder {

        /**
         * The user of this page else there is not point to this class
         */
        private String userId;

        /**
         * @hide
         * Private builder constructor is called by the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef#getBuilder()}
         */
        private Builder() {
            // Base path for the listing; build() appends the user_id query parameter to it.
            super("/v7.2/notification_registration/");
        }

        /**
         * Build NotificationRegistrationPageRef
         *
         * @return {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef}
         */
        public NotificationRegistrationPageRef build() {

            // userId is mandatory; setUser must be called before build().
            Precondition.isNotNull(this.userId, "User's Id");
            // user_id is added at build time, so calling build() twice on one builder sets it
            // again.
            setParam("user_id", this.userId);

            synchronized (NotificationRegistrationPageRef.class) {
                return new NotificationRegistrationPageRef(this);
            }
        }

        /**
         * Set the required userId
         *
         * @param userId The userId of the UriBuilder.
         */
        public Builder setUser(final String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Set the client type parameter.
         */
        public Builder setClientType(final NotificationClientType type) {
            // A null type throws NullPointerException; this parameter is optional and left out
            // when not set.
            setParam("client_type", type.getValue());
            return this;
        }

    }
}

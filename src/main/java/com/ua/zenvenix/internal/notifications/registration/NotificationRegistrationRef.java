package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * An EntityRef to an NotificationRegistration, addressed by its registration id.
 */
public class NotificationRegistrationRef implements EntityRef<NotificationRegistration> {

    /**
     * @hide
     */
    public static Parcelable.Creator<NotificationRegistrationRef> CREATOR = new Parcelable.Creator<NotificationRegistrationRef>() {
        @Override
        public NotificationRegistrationRef[] newArray(int size) {
            return new NotificationRegistrationRef[size];
        }

        @Override
        public NotificationRegistrationRef createFromParcel(Parcel source) {
            return new NotificationRegistrationRef(source);
        }
    };
    /**
     * May be null or empty only via a parcel; getHref and getId both treat empty as absent.
     */
    private final String id;

    /**
     * NotificationRegistrationRef Constructor that accepts a builder.  Available through builder class.
     * @param builder could be the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef.Builder}
     */
    private NotificationRegistrationRef(Builder builder) {
        this.id = builder.id;
    }

    /**
     * @hide
     *
     * @param source
     */
    private NotificationRegistrationRef(Parcel source) {
        this.id = source.readString();
    }

    /**
     * Retrieve the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef.Builder}
     * . Must call the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef.Builder#setRegistrationId(String)}
     *
     * @return {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef.Builder}
     */
    public static Builder getBuilder() {
        return new Builder();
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
     * @inheritDoc
     * @return
     */
    @Override
    public String getHref() {
        // A null or empty id yields no href rather than a path with an empty segment.
        if (id == null || id.isEmpty()) {
            return null;
        }
        // Example: id "42" gives "/v7.2/notification_registration/42/".
        return String.format("/v7.2/notification_registration/%s/", id);
    }

    /**
     * @inheritDoc
     * @return
     */
    @Override
    public String getId() {
        // Empty ids are normalized to null to match getHref.
        if (id == null || id.length() <= 0) {
            return null;
        }
        return id;
    }

    /**
     * @hide
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    /**
     * Builder for an EntityRef to an notification registration.
     */
    public final static class Builder extends BaseReferenceBuilder {

        private String id;

        /**
         * Private builder constructor is called by the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef#getBuilder()}
         *
         * @hide
         */
        private Builder() {
            // The template passed to the base builder; getHref formats the id into the same
            // pattern itself.
            super("/v7.2/notification_registration/%s/");
        }

        /**
         * Create NotificationRegistrationRef
         * @return {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef}
         */
        public NotificationRegistrationRef build() {

            // Only null is rejected here; an empty id still builds a ref whose getHref and getId
            // return null.
            Precondition.isNotNull(this.id, "Registration Id");

            synchronized (NotificationRegistrationRef.class) {
                return new NotificationRegistrationRef(this);
            }
        }

        /**
         * Sets the registrationId.
         *
         * @param registrationId The identifier of this notification registration.
         * @return the builder for chaining.
         */
        public Builder setRegistrationId(String registrationId) {
            this.id = registrationId;
            return this;
        }

    }
}

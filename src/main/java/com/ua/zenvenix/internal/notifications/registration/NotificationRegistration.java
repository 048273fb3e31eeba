package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.notifications.NotificationApp;
import com.ua.zenvenix.internal.notifications.NotificationClientType;
import com.ua.zenvenix.user.User;

/**
 * An entry in the list of notification registrations
 */
public class NotificationRegistration  extends ApiTransferObject implements Entity, Parcelable {

    /**
     * Builder of an NotificationRegistration object.
     */
    static public class Builder {

        /**
         * Required at construction and final, so every built registration carries the client id it
         * was created with.
         */
        private final String clientId;
        private boolean enabled = true; // default is true
        private EntityRef<User> userHref;
        private NotificationApp app;
        /**
         * ANDROID unless setClientType is called; passing null replaces the default with null.
         */
        private NotificationClientType clientType = NotificationClientType.ANDROID;

        public Builder(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Build the NotificationRegistration.
         */
        public NotificationRegistration build() {
            // build() needs setUserRef to have been called with a non-null ref, since the
            // constructor dereferences it.
            return new NotificationRegistration(this);
        }

        /**
         * Set the notification app.
         *
         * @param app the registering app.
         */
        public Builder setApp(final NotificationApp app) {
            this.app = app;
            return this;
        }

        /**
         * Set the client type, defaults to ANDROID
         *
         * @param clientType the registering client type.
         */
        public Builder setClientType(final NotificationClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        /**
         * Sets the enabled flag.  The default is true
         *
         * @param enabled
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Set the owner of the notification registration.
         *
         * @param userHref the reference to the owner of the registration.
         */
        public Builder setUserRef(EntityRef<User> userHref) {
            this.userHref = userHref;
            return this;
        }

    }


    /**
     * @hide
     */
    private static final String REF_SELF = "self";

    /**
     * These JSON names are the wire format read and written by Gson; renaming a key breaks the
     * mapping with the server.
     */
    @SerializedName("client_identifier")
    private String clientId;
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("user")
    private String userHref;
    @SerializedName("app")
    private NotificationApp app;
    @SerializedName("client_type")
    private NotificationClientType clientType;

    /**
     * Construct an NotificationRegistration using the {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistration.Builder}
     *
     * @param builder the builder to construct the registration.
     */
    private NotificationRegistration(Builder builder) {
        this.clientId = builder.clientId;
        this.enabled = builder.enabled;
        // Only the href string is kept, not the ref; a null userHref in the builder throws
        // NullPointerException here.
        this.userHref = builder.userHref.getHref();
        this.app = builder.app;
        this.clientType = builder.clientType;
    }

    /**
     * Constructor for Gson
     */
    public NotificationRegistration() {}

    /**
     * Private constructor for Parcelable support
     * @param in the parcel read from.
     */
    private NotificationRegistration(Parcel in) {
        // The base class state is read first because writeToParcel writes it first; the field
        // order below must mirror writeToParcel exactly.
        super(in);

        this.clientId = in.readString();
        this.app = (NotificationApp) in.readSerializable();
        this.clientType = (NotificationClientType) in.readSerializable();
        // readValue is paired with writeValue so a null enabled survives the round trip.
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userHref = in.readString();
    }

    /**
     * @return the app for this registration, only app that has registered.
     */
    public NotificationApp getApp() { return this.app; }

    /**
     * @return the clientId for this registration.
     */
    public String getClientId() { return this.clientId; }

    /**
     * @return the clientType for this registration
     */
    public NotificationClientType getClientType() {
        return this.clientType;
    }

    /**
     * @return the enabled flag for this registration
     */
    public Boolean getEnabled() { return this.enabled; }

    /**
     * @inheritDoc
     */
    @Override
    public EntityRef<NotificationRegistration> getRef() {
        Link link = getLink(REF_SELF);

        // If the entity has no reference then return null.
        if (link == null) {
            // Callers must handle null when the server response carried no "self" link.
            return null;
        }

        return new LinkEntityRef<>(link.getId(), link.getHref());
    }

    /**
     * @return the registrationId
     */
    public String getRegistrationId() {
        // Returns an empty string, not null, when there is no "self" link; a null link id is
        // passed through as is.
        String registrationId = "";

        Link link = getLink(REF_SELF);
        if (link != null) {
            registrationId = link.getId();
        }

        return registrationId;
    }

    /**
     * @return the href for the notification registration objects owner.
     *
     */
    public String getUserHref() {

        // Falls back to the "user" link when no href was set, and caches it in the field so later
        // calls and writeToParcel see it.
        if (this.userHref == null || this.userHref.isEmpty()) {
            Link userLink = getLink("user");
            if (userLink != null) {
                this.userHref = userLink.getHref();
            }
        }

        return this.userHref;
    }

    /**
     * Set the clientId, unlikely to use an setter on the client side, more likely to use the builder {@link Builder}
     *
     * @param clientId the clientId for the registration.
     *
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Set the enabled flag, unlikely to use an setter on the client side, more likely to use the builder {@link Builder}
     *
     * @param enabled true to enabled the registration.
     *
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     *
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @inheritDoc
     * @param dest {@link android.os.Parcel}
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the parcel layout read by the Parcel constructor: base, clientId,
        // app, clientType, enabled, userHref.
        super.writeToParcel(dest, flags);
        dest.writeString(this.clientId);
        dest.writeSerializable(this.app);
        dest.writeSerializable(this.clientType);
        // writeValue handles a null Boolean, which writeInt could not.
        dest.writeValue(this.enabled);
        dest.writeString(this.userHref);
    }

    /**
     * @hide
     */
    public static final Parcelable.Creator<NotificationRegistration> CREATOR = new Parcelable.Creator<NotificationRegistration>() {
        /**
         * @inheritDoc
         * @param size
         * @return {@link com.ua.zenvenix.internal.notifications.registration.NotificationRegistration[]}
         */
        @Override
        public NotificationRegistration[] newArray(int size) {
            return new NotificationRegistration[size];
        }

        /**
         * @inheritDoc
         * @param source {@link Parcel}
         * @return {@link NotificationRegistration}
         */
        @Override
        public NotificationRegistration createFromParcel(Parcel source) {
            return new NotificationRegistration(source);
        }
    };
}

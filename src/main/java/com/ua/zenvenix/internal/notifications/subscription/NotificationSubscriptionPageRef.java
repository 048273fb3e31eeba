package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * A page reference has no id; it is identified only by its href, including the query parameters.
 */
public class NotificationSubscriptionPageRef implements EntityListRef<NotificationSubscription> {

    private String params;

    public NotificationSubscriptionPageRef(String params) {
        this.params = params;
    }

    @Override
    public String getId() {
        // Always null; callers must use getHref to locate the page.
        return null;
    }

    @Override
    public String getHref() {
        return params;
    }

    /**
     * Creates a reference from the href built by the given builder.
     * @param builder
     */
    private NotificationSubscriptionPageRef(Builder builder) {
        // The href is taken after build has added the registration_id parameter, so it already
        // holds the query.
        this.params = builder.getHref();
    }

    /**
     * Gets the notification subscriptions builder.
     * <p>
     * Usage:
     *
     * <pre>
     * NotificationSubscriptionPageRef request = NotificationSubscriptionPageRef.getBuilder()
     *      .setRegistrationId(myRegistrationId)
     *      .build();
     * </pre>
     *
     * @return A new {@link Builder}.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * A builder for {@link NotificationSubscriptionPageRef}s. See
     * {@link NotificationSubscriptionPageRef#getBuilder()} for more info.
     */
    public final static class Builder extends BaseReferenceBuilder {

        private String regId;

        private Builder() {
            super("/v7.2/notification_subscription/");
        }

        /**
         * Build a {@link NotificationSubscriptionPageRef} with the specified
         * options.
         *
         * @return the built {@link NotificationSubscriptionPageRef}.
         */
        public NotificationSubscriptionPageRef build() {
            // Building without a registration id fails here, before any parameter is added.
            Precondition.isNotNull(regId, "Registration Id");

            // This parameter is added on each call to build, so calling build twice on one builder
            // adds it again to the same builder.
            setParam("registration_id", regId);

            // Construction is done while holding the class monitor, so concurrent builds are
            // serialized at this step.
            synchronized (NotificationSubscriptionPageRef.class) {
                return new NotificationSubscriptionPageRef(this);
            }
        }

        /**
         * Sets the registration id of the device whose notification
         * subscriptions are requested.
         *
         * @param regId
         *            Registration id you wish to filter notification
         *            subscriptions for.
         * @return This builder object.
         */
        public Builder setRegistrationId(String regId) {
            this.regId = regId;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is written; the Parcel constructor reads back exactly this one string.
        dest.writeString(this.params);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static Parcelable.Creator<NotificationSubscriptionPageRef> CREATOR = new Parcelable.Creator<NotificationSubscriptionPageRef>() {
        public NotificationSubscriptionPageRef createFromParcel(Parcel source) {
            return new NotificationSubscriptionPageRef(source);
        }

        public NotificationSubscriptionPageRef[] newArray(int size) {
            return new NotificationSubscriptionPageRef[size];
        }
    };

    /**
     * Must read fields in the order writeToParcel writes them: just the href.
     */
    private NotificationSubscriptionPageRef(Parcel in) {
        this.params = in.readString();
    }
}

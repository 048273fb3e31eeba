package com.ua.zenvenix.internal.promotional;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

/**
 * A page reference identified only by its href; the id is always null.
 */
public class PromotionalListRef implements EntityListRef<Promotional> {

    private final String href;

    public PromotionalListRef(String href) {
        this.href = href;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }


    public static Parcelable.Creator<PromotionalListRef> CREATOR = new Parcelable.Creator<PromotionalListRef>() {

        public PromotionalListRef createFromParcel(Parcel source) {
            return new PromotionalListRef(source);
        }

        public PromotionalListRef[] newArray(int size) {
            return new PromotionalListRef[size];
        }
    };

    /**
     * Creates a reference from the href built by the given builder.
     *
     * @param builder
     */
    private PromotionalListRef(Builder builder) {
        // The href is taken after build has added the query parameters.
        this.href = builder.getHref();
    }

    /**
     * A builder for {@link PromotionalListRef}s.
     */
    public static class Builder extends BaseReferenceBuilder {

        private static final String USER_ID_KEY = "user_id";
        private static final String PREFERENCE_TYPE_KEY = "preference_type";

        String userId;
        String preferenceType;

        public Builder() {
            super("/v7.2/promotional_preference/");
        }

        /**
         * Set the {@link User} to build the {@link PromotionalListRef} for.
         *
         * @param userRef The userRef to set.
         * @return This builder object.
         */
        public Builder setUser(EntityRef<User> userRef) {
            // A null reference fails here; a reference with a null id passes but is then rejected
            // by build.
            Precondition.isNotNull(userRef);
            this.userId = userRef.getId();
            return this;
        }

        /**
         * Sets the type of preference to filter on.
         *
         * @param preferenceType The type of preference to filter on.
         * @return This builder object.
         */
        public Builder setPreferenceType(String preferenceType) {
            this.preferenceType = preferenceType;
            return this;
        }


        /**
         * Build a {@link PromotionalListRef} with the specified
         * fields.
         *
         * @return the built {@link PromotionalListRef}.
         */
        public PromotionalListRef build() {
            // Build fails unless setUser supplied a non-null id.
            Precondition.isNotNull(userId, "User must be set!");

            // The user filter is required; the preference type filter is added only when it was
            // set.
            setParam(USER_ID_KEY, userId);
            if (preferenceType != null) setParam(PREFERENCE_TYPE_KEY, preferenceType);

            // Parameters go onto this builder itself, so calling build again adds them once more.
            return new PromotionalListRef(this);
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is parcelled; the Parcel constructor reads back this one string.
        dest.writeString(href);
    }

    private PromotionalListRef(Parcel source) {
        this.href = source.readString();
    }

}

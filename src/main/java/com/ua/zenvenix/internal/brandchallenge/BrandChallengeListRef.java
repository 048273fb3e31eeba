/*
 * Points at a page of brand challenges by a single href, made from a string, by the Builder or
 * from a parcel. The Builder starts from the brand challenge path and adds user, active and joined
 * query parameters. build copies the Builder's href into an immutable ref.
 */
package com.ua.zenvenix.internal.brandchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * Reference to a page of brand challenges, filtered by user, active state and whether the user
 * joined them.
 */
public class BrandChallengeListRef implements EntityListRef<BrandChallenge> {

    private final String href;

    public BrandChallengeListRef(String href) {
        this.href = href;
    }

    private BrandChallengeListRef(Builder builder) {
        this.href = builder.getHref();
    }

    @Override
    public String getId() {
        // A list ref has no id of its own; only the href identifies the page.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        public Builder() {
            super("/v7.2/brand_challenge/");
        }

        public Builder setUser(String userId) {
            setParam("user", userId);
            return this;
        }

        /**
         * The flag goes out as the text "true" or "false" from Boolean.toString.
         */
        public Builder setActive(boolean active) {
            setParam("active", Boolean.toString(active));
            return this;
        }

        public Builder setJoined(boolean joined) {
            setParam("joined", Boolean.toString(joined));
            return this;
        }

        /**
         * The ref keeps only the href the Builder returns at this moment; later setter calls do
         * not change it.
         */
        public BrandChallengeListRef build() {
            return new BrandChallengeListRef(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is written, which is all the Parcel constructor reads back.
        dest.writeString(href);
    }

    private BrandChallengeListRef(Parcel in) {
        href = in.readString();
    }

    public static final Parcelable.Creator<BrandChallengeListRef> CREATOR = new Parcelable.Creator<BrandChallengeListRef>() {
        @Override
        public BrandChallengeListRef createFromParcel(Parcel source) {
            return new BrandChallengeListRef(source);
        }

        @Override
        public BrandChallengeListRef[] newArray(int size) {
            return new BrandChallengeListRef[size];
        }
    };
}

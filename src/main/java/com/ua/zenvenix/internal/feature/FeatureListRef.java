/*
 * Points to a user's feature list. Callers get a Builder through getBuilder, set the user, and
 * build a ref whose href comes from the "/api/0.1/feature/" base with a user_id parameter. A ref
 * can also be made from a plain href or rebuilt from a parcel. Only the href is stored, so getId
 * always returns null.
 */
package com.ua.zenvenix.internal.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

public class FeatureListRef implements EntityListRef<Feature> {


    private String href;

    private FeatureListRef(Parcel parcel) {
        // Reads the single string that writeToParcel writes, so the two must stay in step.
        this.href = parcel.readString();
    }

    private FeatureListRef(Builder builder){
        this.href = builder.getHref();
    }

    public static Builder getBuilder(){
        return new Builder();
    }

    public FeatureListRef(String href) {
        this.href = href;
    }

    public static final Parcelable.Creator<FeatureListRef> CREATOR
            = new Parcelable.Creator<FeatureListRef>() {
        public FeatureListRef createFromParcel(Parcel in) {
            return new FeatureListRef(in);
        }

        public FeatureListRef[] newArray(int size) {
            return new FeatureListRef[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.href);
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public String getId() {
        return null;
    }

    public static class Builder extends BaseReferenceBuilder {

        String userId;

        /**
         * Private so that getBuilder is the only way to obtain a builder.
         */
        private Builder() {
            super("/api/0.1/feature/");
        }

        public Builder setUser(String userId) {
            this.userId = userId;
            setParam("user_id", userId);
            return this;
        }

        public FeatureListRef build() {
            // build checks with Precondition.isNotNull that setUser supplied a user id.
            Precondition.isNotNull(userId);
            return new FeatureListRef(this);
        }


    }
}

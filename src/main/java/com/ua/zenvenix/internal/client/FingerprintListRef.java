/*
 * Reference to a fingerprint list that holds only an href and no id. The Builder starts from the
 * path /v7.2/client_fingerprint/ and records language, resolution and user agent both as fields
 * and as parameters through setParam; build then takes the href from the builder. Only the href
 * crosses a Parcel.
 */
package com.ua.zenvenix.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

public class FingerprintListRef implements EntityListRef<Fingerprint>{

    private final String href;

    public FingerprintListRef(String href){
        this.href = href;
    }

    private FingerprintListRef(Builder builder){
        this.href = builder.getHref();
    }

    @Override
    public String getHref() {
        return href;
    }

    /**
     * Always null, because a list reference is identified by its href alone.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder  {

        private final static String LANGUAGE_PARAM = "language";
        private final static String RESOLUTION_PARAM = "resolution";
        private final static String USER_AGENT_PARAM = "user_agent";

        String language;
        String resolution;
        String userAgent;

        /**
         * Each of the three values is passed to Precondition.isNotNull before the reference is
         * made, so all three setters are expected to have been called with non-null values first.
         * The fields are kept only for this check.
         */
        public FingerprintListRef build() {

            Precondition.isNotNull(userAgent);
            Precondition.isNotNull(language);
            Precondition.isNotNull(resolution);

            return new FingerprintListRef(this);
        }

        public Builder setLanguage(String language) {
            this.language = language;
            setParam(LANGUAGE_PARAM, language);
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            setParam(RESOLUTION_PARAM, resolution);
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            setParam(USER_AGENT_PARAM, userAgent);
            return this;
        }

        private Builder() {
            super("/v7.2/client_fingerprint/");
        }
    }

    public static final Parcelable.Creator<FingerprintListRef> CREATOR = new Parcelable.Creator<FingerprintListRef>() {
                @Override
                public FingerprintListRef[] newArray(int size) {
                    return new FingerprintListRef[size];
                }

                @Override
                public FingerprintListRef createFromParcel(Parcel source) {
                    return new FingerprintListRef(source);
                }

    };

    /**
     * Mirrors writeToParcel, which writes nothing but the href.
     */
    private FingerprintListRef(Parcel source){
        this.href = source.readString();
    }
}

/*
 * Holds two optional strings, a launching screen name and a body title, and passes them between
 * Android components as a Parcelable. The nested Builder collects both values, and build copies
 * them into a new instance. The Parcel constructor reads the values back in the same order
 * writeToParcel writes them, so the two methods must change together. equals and hashCode compare
 * both strings in a null-safe way, so two configs built from the same values match.
 */
package io.uacf.thumbprint.ui.config.screen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UacfEmailVerificationConfig implements Parcelable {

    private String launchingScreenName;
    private String bodyTitle;

    private UacfEmailVerificationConfig(Builder builder) {
        this.launchingScreenName = builder.launchingScreenName;
        this.bodyTitle = builder.bodyTitle;
    }

    /**
     * Reads launchingScreenName first and then bodyTitle, matching writeToParcel; if either side
     * changed its order, the two values would silently swap.
     */
    private UacfEmailVerificationConfig(Parcel in) {
        this.launchingScreenName = in.readString();
        this.bodyTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(launchingScreenName);
        dest.writeString(bodyTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<UacfEmailVerificationConfig> CREATOR = new Creator<UacfEmailVerificationConfig>() {

        @Override
        public UacfEmailVerificationConfig createFromParcel(Parcel source) {
            return new UacfEmailVerificationConfig(source);
        }

        @Override
        public UacfEmailVerificationConfig[] newArray(int size) {
            return new UacfEmailVerificationConfig[size];
        }
    };

    @Override
    public String toString() {
        return "UacfEmailVerificationConfig{" +
                "launchingScreenName='" + launchingScreenName + '\'' +
                ", bodyTitle='" + bodyTitle + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(launchingScreenName, bodyTitle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof; because the class is final, both
        // checks give the same result here.
        if (obj == null || obj.getClass() != UacfEmailVerificationConfig.class) {
            return false;
        }

        final UacfEmailVerificationConfig other = (UacfEmailVerificationConfig)obj;
        return Objects.equals(this.launchingScreenName, other.launchingScreenName) && Objects.equals(this.bodyTitle, other.bodyTitle);
    }

    public String getBodyTitle() {
        return bodyTitle;
    }

    public String getLaunchingScreenName() {
        return launchingScreenName;
    }

    public static final class Builder {
        private String launchingScreenName;
        private String bodyTitle;

        public Builder setBodyTitle(String bodyTitle) {
            this.bodyTitle = bodyTitle;
            return this;
        }

        public Builder setLaunchingScreenName(String launchingScreenName) {
            this.launchingScreenName = launchingScreenName;
            return this;
        }

        /**
         * Each call makes a new instance, so one Builder can produce several configs; any field
         * left unset stays null.
         */
        public UacfEmailVerificationConfig build() {
            return new UacfEmailVerificationConfig(this);
        }
    }
}

/*
 * Wraps a language tag so that it compares and hashes without regard to case, and so that it can
 * be parcelled as a single string.
 */
package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The language a user wants the service to write to them in, as a language tag such as "en-US".
 */
public class PreferredLanguage implements Parcelable {

    private final String value;

    public PreferredLanguage(String value) {
        this.value = value;
    }

    /**
     * @return the language tag.
     */
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreferredLanguage)) {
            return false;
        }
        String other = ((PreferredLanguage) o).value;
        // Two null tags are equal. Otherwise "en-US" and "en-us" are equal because the comparison
        // ignores case.
        return value == null ? other == null : value.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        // Lowercases with a fixed locale so the hash agrees with equalsIgnoreCase whatever the
        // device locale: "en-US" and "en-us" both hash as "en-us", and a null tag hashes to 0.
        return value == null ? 0 : value.toLowerCase(java.util.Locale.US).hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Creator<PreferredLanguage> CREATOR = new Creator<PreferredLanguage>() {
        @Override
        public PreferredLanguage createFromParcel(Parcel source) {
            return new PreferredLanguage(source.readString());
        }

        @Override
        public PreferredLanguage[] newArray(int size) {
            return new PreferredLanguage[size];
        }
    };
}

/*
 * A Parcelable Privacy holding one level, possibly null, from which its description, equality and
 * hash are all worked out.
 */
package com.ua.zenvenix.privacy;

import android.os.Parcel;

/**
 * A privacy value holding one {@link Privacy.Level}.
 */
public class PrivacyImpl implements Privacy {

    private final Level level;

    public PrivacyImpl(Level level) {
        this.level = level;
    }

    /**
     * @param description the description of the level, as {@link Level#privacyLevelDescription}
     *                    gives it; the level's own description is what {@link #getDescription()}
     *                    answers
     */
    public PrivacyImpl(Level level, String description) {
        // The description argument is dropped; getDescription always reads the description from
        // the level.
        this(level);
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public String getDescription() {
        return level == null ? null : level.privacyLevelDescription;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any Privacy with the same level, whatever its class, so two PrivacyImpl of
        // PUBLIC are equal and share a hash.
        return o instanceof Privacy && ((Privacy) o).getLevel() == level;
    }

    @Override
    public int hashCode() {
        return level == null ? 0 : level.hashCode();
    }

    @Override
    public String toString() {
        return "Privacy{" + level + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not the server id: PUBLIC goes as 2 though its id is 3, and a null
        // level goes as -1.
        dest.writeInt(level == null ? -1 : level.ordinal());
    }

    public static final Creator<PrivacyImpl> CREATOR = new Creator<PrivacyImpl>() {
        @Override
        public PrivacyImpl createFromParcel(Parcel source) {
            int ordinal = source.readInt();
            // Maps -1 back to null, and any other ordinal through values() in declaration order.
            return new PrivacyImpl(ordinal < 0 ? null : Level.values()[ordinal]);
        }

        @Override
        public PrivacyImpl[] newArray(int size) {
            return new PrivacyImpl[size];
        }
    };
}

package com.velvadex.mmdk.internal.privacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.Privacy;

/**
 * Gives the shared {@link Privacy} value of each level.
 */
public final class PrivacyHelper {

    private static final class LevelPrivacy implements Privacy {

        private final Level level;

        LevelPrivacy(Level level) {
            this.level = level;
        }

        @Override
        public Level getLevel() {
            return level;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(level.id);
        }

        public static final Parcelable.Creator<LevelPrivacy> CREATOR = new Parcelable.Creator<LevelPrivacy>() {
            @Override
            public LevelPrivacy createFromParcel(Parcel source) {
                Privacy privacy = getPrivacyFromId(source.readInt());
                return privacy == null ? null : (LevelPrivacy) privacy;
            }

            @Override
            public LevelPrivacy[] newArray(int size) {
                return new LevelPrivacy[size];
            }
        };
    }

    private static final Privacy PRIVATE = new LevelPrivacy(Privacy.Level.PRIVATE);
    private static final Privacy FRIENDS = new LevelPrivacy(Privacy.Level.FRIENDS);
    private static final Privacy PUBLIC = new LevelPrivacy(Privacy.Level.PUBLIC);

    private PrivacyHelper() {
    }

    public static Privacy getPrivacy(Privacy.Level level) {
        if (level == null) {
            return null;
        }
        switch (level) {
            case PRIVATE:
                return PRIVATE;
            case FRIENDS:
                return FRIENDS;
            default:
                return PUBLIC;
        }
    }

    /**
     * @return the privacy of the level id, or null if no level has that id.
     */
    public static Privacy getPrivacyFromId(int id) {
        for (Privacy.Level level : Privacy.Level.values()) {
            if (level.id == id) {
                return getPrivacy(level);
            }
        }
        return null;
    }
}

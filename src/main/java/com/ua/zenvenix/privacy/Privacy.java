package com.ua.zenvenix.privacy;

import android.os.Parcelable;

/**
 * Who may see a piece of data.
 */
public interface Privacy extends Parcelable {

    /**
     * The privacy levels, with the ids the server uses (0, 1, 3; not contiguous).
     */
    enum Level {
        PRIVATE(0L, "private"),
        FRIENDS(1L, "friends"),
        PUBLIC(3L, "public");

        public final long id;
        public final String privacyLevelDescription;

        Level(long id, String privacyLevelDescription) {
            this.id = id;
            this.privacyLevelDescription = privacyLevelDescription;
        }

        /**
         * @return the level of the given id, or null if no level has it.
         */
        public static Level fromId(long id) {
            for (Level level : values()) {
                if (level.id == id) {
                    return level;
                }
            }
            return null;
        }
    }

    /**
     * @return the level of this privacy.
     */
    Level getLevel();

    /**
     * @return a short description of the level, as the server names it.
     */
    String getDescription();
}

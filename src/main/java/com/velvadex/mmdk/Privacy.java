package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * Who may see a piece of data.
 */
public interface Privacy extends Parcelable {

    /**
     * The privacy levels, with the ids the server uses (0, 1, 3; not contiguous).
     */
    enum Level {
        PRIVATE(0, "private"),
        FRIENDS(1, "friends"),
        PUBLIC(3, "public");

        public final int id;
        public final String description;

        Level(int id, String description) {
            this.id = id;
            this.description = description;
        }
    }

    Level getLevel();
}

package com.velvadex.android.activity.workout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.velvadex.android.R;
import com.ua.zenvenix.privacy.Privacy;

/**
 * Who may see a workout, with the ids the server uses for the privacy setting (0, 1, 3).
 */
public enum WorkoutPrivacy {
    PRIVATE(0, R.string.privacyPrivate),
    FRIENDS(1, R.string.privacyFriends),
    PUBLIC(3, R.string.privacyPublic);

    private final int id;
    @StringRes
    private final int stringId;

    WorkoutPrivacy(int id, @StringRes int stringId) {
        this.id = id;
        this.stringId = stringId;
    }

    public int getId() {
        return id;
    }

    @StringRes
    public int getStringId() {
        return stringId;
    }

    /**
     * @return the privacy with the given id, or null if no privacy has it.
     */
    @Nullable
    public static WorkoutPrivacy fromId(long id) {
        for (WorkoutPrivacy privacy : values()) {
            if (privacy.id == id) {
                return privacy;
            }
        }
        return null;
    }

    /**
     * @return the workout privacy of an SDK privacy, or null when it has no level.
     */
    @Nullable
    public static WorkoutPrivacy fromPrivacy(@Nullable Privacy privacy) {
        if (privacy == null || privacy.getLevel() == null) {
            return null;
        }
        return fromId(privacy.getLevel().id);
    }
}

package com.velvadex.android.common;

import com.velvadex.android.storage.UserInfo;

import java.util.Random;

/**
 * A random id kept in the signed-in user's data under the given key, so it survives restarts and is
 * dropped with the user's data at logout.
 */
public class UserSpecificId {

    private static final Random RANDOM = new Random();

    private final String key;

    public UserSpecificId(String key) {
        this.key = key;
    }

    /**
     * Draws a new id, stores it and returns it.
     */
    public long randomizeAndGet() {
        long id = RANDOM.nextLong();
        UserInfo.setUserInfoDataLong(key, id);
        return id;
    }

    /**
     * The stored id, or 0 when none was drawn yet.
     */
    public long get() {
        return UserInfo.getUserInfoDataLong(key);
    }
}

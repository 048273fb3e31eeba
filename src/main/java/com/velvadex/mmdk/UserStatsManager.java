package com.velvadex.mmdk;

/**
 * Placeholder manager that declares no operations yet.
 */
public interface UserStatsManager {
    // TODO: getUserStatsBuilder

    // TODO: saveUserStats
}

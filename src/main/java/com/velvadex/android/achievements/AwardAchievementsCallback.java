package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.model.UacfUserAchievement;

/**
 * Receives the awarded achievement, or null when awarding failed.
 */
public interface AwardAchievementsCallback {
    void onAchievementAwarded(UacfUserAchievement achievement);
}

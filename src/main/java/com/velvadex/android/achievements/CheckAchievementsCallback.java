/*
 * Newly earned achievements are reported at three points, each through its own method: after a
 * workout, after an Atlas stat sync and after an Atlas workout sync.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.model.UacfUserAchievement;

import java.util.List;

/**
 * Receives the achievements newly earned by a check task.
 */
public interface CheckAchievementsCallback {
    void onAchievementsEarnedPostWorkout(List<UacfUserAchievement> achievements);

    void onAchievementsEarnedPostAtlasStatSync(List<UacfUserAchievement> achievements);

    void onAchievementsEarnedPostAtlasWorkoutSync(List<UacfUserAchievement> achievements);
}

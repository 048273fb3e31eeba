package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

public class AchievementUtils {
    /**
     * Context of a user achievement: the shoe (user gear) it was earned with, under the "shoe" key
     * the achievements SDK filters on.
     */
    public static Map<String, String> buildUserAchievementContext(String userGearId) {
        Map<String, String> context = new HashMap<>();
        context.put("shoe", userGearId);
        return context;
    }

    /**
     * Reports an earned badge as the "badge_earned" event, with the same keys the gear pairing flow
     * sends.
     */
    public static void trackEarnedBadge(AnalyticsManager analyticsManager, String badgeName, String achievementId, int badgesEarnedCount) {
        Map<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("badge_name", badgeName);
        analyticsData.put("achievement_id", achievementId);
        analyticsData.put("badges_earned_count", badgesEarnedCount);
        analyticsManager.trackGenericEvent("badge_earned", analyticsData);
    }
}

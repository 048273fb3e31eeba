package com.velvadex.android.achievements;

/**
 * Distance achievements of the shoe collection: achievement id and the distance a shoe must pass
 * to earn it. The ids and thresholds are not known here, so no entries are listed yet.
 */
enum DistanceAchievementInfo {
    ;

    final String id;
    final double distance;

    DistanceAchievementInfo(String id, double distance) {
        this.id = id;
        this.distance = distance;
    }
}

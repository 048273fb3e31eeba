/*
 * Gets the achievements SDK by field injection through its injectable constructor.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import javax.inject.Inject;

class FetchAchievementsTask {
    @Inject UacfAchievementsSdk achievementsSdk;

    @Inject
    FetchAchievementsTask() {
    }
}

/*
 * The caller fills in the achievement and the callback through the setters before starting the
 * task. onExecute sends the achievement through the SDK, and onPostExecute passes whatever came
 * back to the callback if one is set.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import javax.inject.Inject;

/**
 * Creates one user achievement and hands the created record (null on failure) to the callback.
 */
class AwardAchievementsTask extends ExecutorTask<Void, Void, UacfUserAchievement> {
    @Inject UacfAchievementsSdk achievementsSdk;

    private UacfUserAchievement userAchievement;
    private AwardAchievementsCallback callback;

    @Inject
    AwardAchievementsTask() {
    }

    public void setUserAchievement(UacfUserAchievement userAchievement) {
        this.userAchievement = userAchievement;
    }

    public void setCallback(AwardAchievementsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected UacfUserAchievement onExecute(Void... params) {
        try {
            // A UacfApiException is logged and turned into null here, so the callback sees null
            // for a failed award instead of an exception; other exception types are not caught.
            return achievementsSdk.createUserAchievement(userAchievement);
        } catch (UacfApiException e) {
            MmfLogger.error(AwardAchievementsTask.class, "Error awarding achievement", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(UacfUserAchievement achievement) {
        super.onPostExecute(achievement);
        if (callback != null) {
            callback.onAchievementAwarded(achievement);
        }
    }
}

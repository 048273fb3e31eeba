/*
 * Turns an award request into a UacfUserAchievement for the current user, stamped with the time of
 * the call and a context naming the gear, and runs it on an AwardAchievementsTask with the
 * caller's callback. Image prefetching likewise runs on its own task. Each call takes its task
 * from a Provider rather than keeping one in a field.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Entry point for awarding achievements and prefetching their images; each request runs on a new
 * task taken from its provider.
 */
public class AchievementsManager {
    @Inject UacfAchievementsSdk achievementsSdk;
    @Inject UserManager userManager;
    @Inject EventBus eventBus;
    @Inject SelectedGearManager selectedGearManager;
    @Inject Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider;
    @Inject Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider;
    @Inject Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider;
    @Inject Provider<AwardAchievementsTask> awardAchievementsTaskProvider;
    @Inject Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider;

    @Inject
    public AchievementsManager() {
    }

    /**
     * Awards an achievement to the current user for the given gear.
     */
    public void awardAchievement(String achievementId, String userGearId, boolean celebrated, AwardAchievementsCallback callback) {
        // The celebrated flag comes from the caller as given, and the gear id goes under the
        // "shoe" key that AchievementUtils builds.
        UacfUserAchievement achievement = new UacfUserAchievement(achievementId, userManager.getCurrentUser().getId(),
                celebrated, new Date(), AchievementUtils.buildUserAchievementContext(userGearId));
        AwardAchievementsTask task = awardAchievementsTaskProvider.get();
        // The achievement and callback are set before execute(), since the task is started with
        // nothing else passed in.
        task.setUserAchievement(achievement);
        task.setCallback(callback);
        task.execute();
    }

    public void prefetchAchievementImages() {
        achievementsImagesPrefetchTaskProvider.get().execute();
    }
}

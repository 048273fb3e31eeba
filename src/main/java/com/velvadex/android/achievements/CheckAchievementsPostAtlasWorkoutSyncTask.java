/*
 * After an Atlas shoe workout sync, awards the starter-pack first-workout and untethered-workout
 * badges for that shoe's gear when they are not yet earned. The caller sets the workout count and
 * shoe first. checkForAchievements then refreshes the inherited earned counter and loads the HOVR
 * combined collection for the gear into the inherited combinedCollection field.
 * checkWorkoutSyncAchievements builds a new UacfUserAchievement for each unearned badge and tracks
 * it in analytics. onPostExecute passes the list to the inherited callback and resets the counter.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class CheckAchievementsPostAtlasWorkoutSyncTask extends CheckAchievementsTask {

    @Inject UacfAchievementsSdk achievementsSdk;
    @Inject UserManager userManager;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Number of synced workouts; zero or a negative value makes checkForAchievements return an
     * empty list without calling the SDK.
     */
    private int workoutCount;
    /**
     * Must be set before running with a positive workout count, because its user gear id scopes
     * both the counter update and the collection lookup.
     */
    private AtlasShoe atlasShoe;

    public void setAtlasShoe(AtlasShoe atlasShoe) {
        this.atlasShoe = atlasShoe;
    }

    public void setWorkoutCount(int workoutCount) {
        this.workoutCount = workoutCount;
    }

    @Inject
    public CheckAchievementsPostAtlasWorkoutSyncTask() {
    }

    @Override
    List<UacfUserAchievement> checkForAchievements() {
        List<UacfUserAchievement> uacfUserAchievements = new ArrayList<>();

        if (workoutCount <= 0) {
            return uacfUserAchievements;
        }

        try {
            // Runs before any badge is counted, so the increments in checkWorkoutSyncAchievements
            // continue from the refreshed value.
            updateNumAchievementsEarned(achievementsSdk, userManager.getCurrentUser().getId(), atlasShoe.getUserGearId());

            combinedCollection = achievementsSdk.getCombinedCollection(null, atlasShoe.getUserGearId(), CollectionSlug.HOVR, null, null);

            uacfUserAchievements.addAll(checkWorkoutSyncAchievements());

        }catch (UacfApiException e) {
            MmfLogger.error(AchievementsManager.class, "Error checking earned achievements", e);
        }
        return uacfUserAchievements;

    }


    @Override
    protected void onPostExecute(List<UacfUserAchievement> uacfUserAchievements) {
        super.onPostExecute(uacfUserAchievements);
        callback.onAchievementsEarnedPostAtlasWorkoutSync(uacfUserAchievements);
        // Reset after the callback so the count does not carry into a later run of this instance.
        numAchievementsEarned = 0;
    }

    /**
     * The counter is incremented before each tracking call, so the tracked number is the running
     * total. Starting from 2 with both badges unearned, they are tracked as 3 and then 4.
     */
    private List<UacfUserAchievement> checkWorkoutSyncAchievements() {
        MmfLogger.info(CheckAchievementsPostAtlasWorkoutSyncTask.class, "Checking for atlas workout sync achievements");

        List<UacfUserAchievement> uacfUserAchievements = new ArrayList<>();
        // One context map, built from the gear id, is shared by both new records.
        Map<String, String> context = AchievementUtils.buildUserAchievementContext(atlasShoe.getUserGearId());

        CombinedUserAchievement firstWorkoutAchievement = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18")
                .getCombinedUserAchievement("2cae9572-0104-4690-9abf-30c67d0c4424");

        if (!firstWorkoutAchievement.isEarned()) {
            MmfLogger.info(CheckAchievementsPostAtlasWorkoutSyncTask.class, "Earned first workout achievement");

            UacfUserAchievement uacfUserAchievement = new UacfUserAchievement(firstWorkoutAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context);
            uacfUserAchievements.add(uacfUserAchievement);

            numAchievementsEarned++;
            AchievementUtils.trackEarnedBadge(analyticsManager, firstWorkoutAchievement.getAchievementName(), firstWorkoutAchievement.getAchievementId(), numAchievementsEarned);

        }


        CombinedUserAchievement untetheredWorkoutAchievement = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18")
                .getCombinedUserAchievement("2cf91f1e-681a-48c6-89d8-3e05057f3251");

        if (!untetheredWorkoutAchievement.isEarned()) {
            MmfLogger.info(CheckAchievementsPostAtlasWorkoutSyncTask.class, "Earned untethered workout achievement");

            UacfUserAchievement uacfUserAchievement = new UacfUserAchievement(untetheredWorkoutAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context);
            uacfUserAchievements.add(uacfUserAchievement);

            numAchievementsEarned++;
            AchievementUtils.trackEarnedBadge(analyticsManager, untetheredWorkoutAchievement.getAchievementName(), untetheredWorkoutAchievement.getAchievementId(), numAchievementsEarned);
        }

        return uacfUserAchievements;
    }

}

/*
 * Checks which achievements a paired Atlas shoe has newly earned after a stats sync and hands them
 * to a callback. A caller sets the shoe first. checkForAchievements then loads the combined
 * collection for the shoe's gear id and checks a starter pack group and a distance group.
 * onPostExecute passes the result to callback and clears the inherited count of earned
 * achievements, a count that the checks share and increment for each badge they report.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUacfGroup;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class CheckAchievementsPostAtlasStatsSyncTask extends CheckAchievementsTask {

    @Inject
    UserManager userManager;

    @Inject
    UacfAchievementsSdk achievementsSdk;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Must be set through setAtlasShoe before the check runs; while it is null, the check returns
     * an empty list without calling the SDK.
     */
    private AtlasShoe atlasShoe;


    @Inject
    CheckAchievementsPostAtlasStatsSyncTask() {
    }

    public void setAtlasShoe(AtlasShoe atlasShoe) {
        this.atlasShoe = atlasShoe;
    }

    @Override
    List<UacfUserAchievement> checkForAchievements() {
        List<UacfUserAchievement> achievements = new ArrayList<>();

        if (atlasShoe == null) {
            return achievements;
        }

        try {
            // A UacfApiException from this or any later SDK call skips the remaining steps, and
            // the list collected so far is returned, possibly empty.
            updateNumAchievementsEarned(achievementsSdk, userManager.getCurrentUser().getId(),
                    atlasShoe.getUserGearId());

            // Assigns the inherited combinedCollection field, which both group lookups below read.
            combinedCollection = achievementsSdk.getCombinedCollection(null,
                    atlasShoe.getUserGearId(), CollectionSlug.HOVR, null, null, false);

            // starter pack group
            CombinedUacfGroup group = combinedCollection.getCombinedUacfGroup(
                    "c310d4d0-c27a-4daa-adc3-2567c075cb18");
            achievements.addAll(checkStarterPackAchievements(group, atlasShoe));

            // distance group
            group = combinedCollection.getCombinedUacfGroup("50ae9c1e-3902-409c-92ae-d27fa4f2007a");
            achievements.addAll(checkDistanceAchievements(group, atlasShoe, userManager, analyticsManager));

        } catch (UacfApiException e) {
            MmfLogger.error(AchievementsManager.class, "Error checking earned achievements", e);
        }

        return achievements;
    }

    /**
     * super runs before the callback, and the count is zeroed after it, so the next run numbers
     * its badges from one again.
     */
    @Override
    protected void onPostExecute(List<UacfUserAchievement> newAchievements) {
        super.onPostExecute(newAchievements);
        callback.onAchievementsEarnedPostAtlasStatSync(newAchievements);
        //reset num earned
        numAchievementsEarned = 0;
    }

    /**
     * Checks achievements relating to the Atlas Starter pack special sneaker group.
     */
    @NonNull
    private List<UacfUserAchievement> checkStarterPackAchievements(@NonNull CombinedUacfGroup group,
                                                                   @NonNull AtlasShoe shoe) {
        MmfLogger.info(CheckAchievementsTask.class, "Checking for atlas stat sync achievements");
        List<UacfUserAchievement> achievements = new ArrayList<>();
        //initial pairing achievement id
        String achievementId = "ec826e31-a91e-4dd1-87dc-0e9fc0e38c89";
        Map<String, String> uacfAchievementContext = AchievementUtils.buildUserAchievementContext(shoe.getUserGearId());
        CombinedUserAchievement achievement = group.getCombinedUserAchievement(achievementId);
        // Only an unearned pairing achievement produces a record, stamped with the current time
        // and the gear context. If numAchievementsEarned is 0 here, the pre-increment passes 1 to
        // the tracker and leaves the count at 1.
        if (!achievement.isEarned()) {
            //initial paring achievement
            MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned initial pairing achievement");
            achievements.add(new UacfUserAchievement(achievement.getAchievementId(),
                    userManager.getCurrentUser().getId(), true, new Date(), uacfAchievementContext));
            //track analytics event
            AchievementUtils.trackEarnedBadge(analyticsManager, achievement.getAchievementName(), achievement.getAchievementId(),
                    ++numAchievementsEarned);
        }
        return achievements;
    }
}

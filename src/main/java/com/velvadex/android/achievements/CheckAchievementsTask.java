/*
 * Base for background tasks that work out which achievements a user has newly earned. Running the
 * task calls onExecute, which defers to the subclass's checkForAchievements. Subclasses can use
 * checkDistanceAchievements to turn a shoe's total distance into new user achievement records.
 * numAchievementsEarned is the running count these methods share. updateNumAchievementsEarned must
 * run before checkDistanceAchievements for the reported badge numbers to include past
 * achievements; otherwise counting starts at 0.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUacfGroup;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class CheckAchievementsTask extends ExecutorTask<Void, Void, List<UacfUserAchievement>> {
    CheckAchievementsCallback callback;

    CombinedUacfCollection combinedCollection;
    /**
     * Replaced by updateNumAchievementsEarned and raised by one for each distance achievement
     * awarded, so it is the number fed to analytics.
     */
    int numAchievementsEarned = 0;

    CheckAchievementsTask() {}

    void updateNumAchievementsEarned(@NonNull UacfAchievementsSdk achievementsSdk, @NonNull String userId, @NonNull String collectionId) {
        try {
            // The count is the size of the returned list, which overwrites any earlier value
            // rather than adding to it.
            numAchievementsEarned = achievementsSdk.getUserAchievements(userId, collectionId, null).size();
            MmfLogger.info(CheckAchievementsTask.class, numAchievementsEarned + " achievement(s) already earned");
        } catch (UacfApiException e) {
            MmfLogger.error(CheckAchievementsTask.class, "Error updating the number of user achievements", e);
        }
    }

    abstract List<UacfUserAchievement> checkForAchievements();

    @Override
    protected List<UacfUserAchievement> onExecute(Void... params) {
        return checkForAchievements();
    }

    public void setCallback(CheckAchievementsCallback callback) {
        this.callback = callback;
    }

    /**
     * Check to see if a user has earned a distance achievement.
     *
     * @param combinedCollection The collection that we're checking against.
     * @param atlasShoe The Atlas Shoe object that contains current distance.
     * @return The earned user achievements.
     */
    List<UacfUserAchievement> checkDistanceAchievements(@NonNull CombinedUacfGroup combinedCollection, @NonNull AtlasShoe atlasShoe,
                                                                      @NonNull UserManager userManager, @NonNull AnalyticsManager analyticsManager) {
        MmfLogger.info(CheckAchievementsTask.class, "Checking for distance achievements");
        List<UacfUserAchievement> earnedAchievements = new ArrayList<>();

        double distance = atlasShoe.getTotalDistance();
        Map<String, String> context = AchievementUtils.buildUserAchievementContext(atlasShoe.getUserGearId());

        // Read once per call: true only when the current user displays imperial units.
        boolean shouldBeMiles = userManager.getCurrentUser().getDisplayMeasurementSystem()== MeasurementSystem.IMPERIAL;

        // Every DistanceAchievementInfo constant is checked. The parameter combinedCollection, a
        // CombinedUacfGroup, is what gets read here, not the field of the same name.
        for (DistanceAchievementInfo achievementCheck : DistanceAchievementInfo.values()) {
            CombinedUserAchievement combinedAchievement = combinedCollection.getCombinedUserAchievement(achievementCheck.id);
            // Achievements already earned are skipped, so repeated runs never award the same one
            // twice.
            if (combinedAchievement.isEarned()) {
                continue;
            }

            // The comparison is strict. With a threshold of 100, a distance of exactly 100.0
            // awards nothing, while 100.1 awards it.
            if (distance > achievementCheck.distance) {
                UacfAchievement achievement = combinedAchievement.getAchievement();
                boolean isInMiles = achievement.getTags().contains("miles");
                // Flags a mismatch when the achievement's units differ from the user's display
                // units. For a metric user and an achievement tagged "miles", isInMiles is true
                // and shouldBeMiles is false, so the flag is true.
                boolean isUnitMismatch = isInMiles != shouldBeMiles;

                String achievementName = achievement.getName();
                MmfLogger.info(CheckAchievementsTask.class, "Earned distance achievement - " + achievementName);
                // Every record from one call shares the same context map object, and each gets its
                // own timestamp taken at the moment it is created.
                earnedAchievements.add(new UacfUserAchievement(
                        achievementCheck.id,
                        userManager.getCurrentUser().getId(),
                        isUnitMismatch,
                        new Date(),
                        context)
                );
                // Pre-increment: if 3 were earned before, the first new badge is reported as
                // number 4 and the next as 5.
                AchievementUtils.trackEarnedBadge(analyticsManager, combinedAchievement.getAchievementName(), combinedAchievement.getAchievementId(), ++numAchievementsEarned);
            }
        }
        return earnedAchievements;
    }

}

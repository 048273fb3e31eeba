/*
 * After a workout recorded with an Atlas shoe, awards starter-pack and distance badges for the
 * shoe's gear. The caller sets the workout and shoe. checkForAchievements then refreshes the
 * inherited earned counter and loads the HOVR combined collection for the gear. It collects
 * starter-pack results before distance results, so badge numbering follows that order.
 * checkStarterPackAchievements needs the workout's activity type to decide the walk and treadmill
 * badges. onPostExecute passes the combined list to the inherited callback and resets the counter.
 */
package com.velvadex.android.achievements;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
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

class CheckAchievementsPostWorkoutTask extends CheckAchievementsTask {


    /**
     * Filled by dependency injection after the constructor runs. activityTypeManager and
     * activityTypeManagerHelper decide which starter-pack badges the workout's type qualifies for.
     */
    @Inject UacfAchievementsSdk achievementsSdk;
    @Inject UserManager userManager;
    @Inject RolloutManager rolloutManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     * Must be set before running, since checkStarterPackAchievements reads its activity type
     * reference.
     */
    private Workout workout;
    private AtlasShoe atlasShoe;

    public void setWorkout(Workout workout) {
        this.workout = workout;
    }

    public void setAtlasShoe(AtlasShoe atlasShoe) {
        this.atlasShoe = atlasShoe;
    }

    @Inject
    CheckAchievementsPostWorkoutTask() {
    }


    @Override
    List<UacfUserAchievement> checkForAchievements() {
        List<UacfUserAchievement> uacfUserAchievements = new ArrayList<>();

        // Without a shoe there is no gear id to scope the lookup, so nothing is checked and an
        // empty list is returned.
        if (atlasShoe == null) {
            return uacfUserAchievements;
        }

        try {
            // Runs before any badge is counted, so the increments below continue from the
            // refreshed value.
            updateNumAchievementsEarned(achievementsSdk, userManager.getCurrentUser().getId(), atlasShoe.getUserGearId());

            combinedCollection = achievementsSdk.getCombinedCollection(null, atlasShoe.getUserGearId(), CollectionSlug.HOVR, null, null);

            CombinedUacfGroup starterPackGroup = combinedCollection.getCombinedUacfGroup("c310d4d0-c27a-4daa-adc3-2567c075cb18");
            uacfUserAchievements.addAll(checkStarterPackAchievements(starterPackGroup, atlasShoe));

            // Distance badges are checked by an inherited helper that is given the shoe and
            // managers. Its results are appended after the starter-pack ones.
            CombinedUacfGroup distanceAchievementsGroup = combinedCollection.getCombinedUacfGroup("50ae9c1e-3902-409c-92ae-d27fa4f2007a");
            uacfUserAchievements.addAll(checkDistanceAchievements(distanceAchievementsGroup, atlasShoe, userManager, analyticsManager));

        }catch (UacfApiException e) {
            MmfLogger.error(AchievementsManager.class, "Error checking earned achievements", e);
        }
        return uacfUserAchievements;

    }



    @Override
    protected void onPostExecute(List<UacfUserAchievement> uacfUserAchievements) {
        super.onPostExecute(uacfUserAchievements);
        callback.onAchievementsEarnedPostWorkout(uacfUserAchievements);
        // Reset after the callback so the count does not carry into a later run of this instance.
        numAchievementsEarned = 0;
    }


    /**
     * Returns an empty list when the activity type cannot be fetched or is null. Otherwise the
     * first-workout badge is awarded for any type, the walk badge only when the helper reports a
     * walk, and the treadmill badge only when it reports treadmill. For example, a walk with
     * nothing earned and the counter at 0 yields first workout then first walk, tracked as 1 and
     * 2.
     */
    private List<UacfUserAchievement>  checkStarterPackAchievements(@NonNull CombinedUacfGroup starterPackGroup, @NonNull AtlasShoe atlasShoe) {
        List<UacfUserAchievement> uacfUserAchievements = new ArrayList<>();

        ActivityType activityType;

        try {
            activityType = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
        } catch (UaException e) {
            MmfLogger.error(CheckAchievementsPostWorkoutTask.class, "Unable to process workout activityType -- cannot award start pack achievements", e);
            return uacfUserAchievements;
        }

        if (activityType != null) {
            // One context map, built from the gear id, is shared by every new record.
            Map<String, String> context = AchievementUtils.buildUserAchievementContext(atlasShoe.getUserGearId());

            CombinedUserAchievement firstWorkoutAchievement = starterPackGroup.getCombinedUserAchievement("2cae9572-0104-4690-9abf-30c67d0c4424");
            if (!firstWorkoutAchievement.isEarned() ) {
                MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned first workout achievement");

                UacfUserAchievement uacfUserAchievement = new UacfUserAchievement(firstWorkoutAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context);
                uacfUserAchievements.add(uacfUserAchievement);

                numAchievementsEarned++;
                AchievementUtils.trackEarnedBadge(analyticsManager, firstWorkoutAchievement.getAchievementName(), firstWorkoutAchievement.getAchievementId(), numAchievementsEarned);

            }


            CombinedUserAchievement firstWalkAchievement = starterPackGroup.getCombinedUserAchievement("0020baef-0d27-49fd-bd62-b279917020f3");
            // isEarned is tested first, so the helper is consulted only for badges not yet earned.
            if (!firstWalkAchievement.isEarned() && activityTypeManagerHelper.isWalk(activityType)) {
                MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned first walk achievement");

                UacfUserAchievement uacfUserAchievement = new UacfUserAchievement(firstWalkAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context);
                uacfUserAchievements.add(uacfUserAchievement);

                numAchievementsEarned++;
                AchievementUtils.trackEarnedBadge(analyticsManager, firstWalkAchievement.getAchievementName(), firstWalkAchievement.getAchievementId(), numAchievementsEarned);
            }


            CombinedUserAchievement firstTreadmillAchievement = starterPackGroup.getCombinedUserAchievement("302b25d6-dd4c-40e5-830d-4920c872c85f");
            if (!firstTreadmillAchievement.isEarned() && activityTypeManagerHelper.isTreadmill(activityType)) {
                MmfLogger.info(CheckAchievementsPostWorkoutTask.class, "Earned first treadmill achievement");

                UacfUserAchievement uacfUserAchievement = new UacfUserAchievement(firstTreadmillAchievement.getAchievementId(), userManager.getCurrentUser().getId(), false, new Date(), context);
                uacfUserAchievements.add(uacfUserAchievement);

                numAchievementsEarned++;
                AchievementUtils.trackEarnedBadge(analyticsManager, firstTreadmillAchievement.getAchievementName(), firstTreadmillAchievement.getAchievementId(), numAchievementsEarned);
            }


        }

        return uacfUserAchievements;
    }


}

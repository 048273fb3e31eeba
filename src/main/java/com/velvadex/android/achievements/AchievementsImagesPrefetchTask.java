/*
 * Runs as an executor task that walks every group of the HOVR collection from the achievements SDK
 * and hands each achievement's image url to the image cache. A failed collection fetch is logged
 * instead of thrown, and the task returns null since its result type is Void.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfGroup;

import io.uacf.core.api.UacfApiException;

import javax.inject.Inject;

/**
 * Loads the images of every achievement in the collection into the image cache.
 */
class AchievementsImagesPrefetchTask extends ExecutorTask<Void, Void, Void> {
    @Inject ImageCache imageCache;
    @Inject UacfAchievementsSdk uacfAchievementsSdk;

    @Inject
    AchievementsImagesPrefetchTask() {
    }

    @Override
    protected Void onExecute(Void... params) {
        try {
            // The catch sits outside both loops, so a UacfApiException ends all remaining
            // prefetching.
            for (UacfGroup group : uacfAchievementsSdk.getCollectionBySlug(CollectionSlug.HOVR).getGroups()) {
                for (UacfAchievement achievement : group.getAchievements()) {
                    imageCache.prefetchImage(achievement.getImageUrl());
                }
            }
        } catch (UacfApiException e) {
            MmfLogger.error(AchievementsImagesPrefetchTask.class, "Error prefetching achievement images", e);
        }
        return null;
    }
}

/*
 * Declares the public achievements API: reading achievement definitions, listing and changing a
 * user's achievements, syncing them for a product, reading collections by slug, and building
 * combined views that pair a collection or achievement with user data. Every call except
 * clearLocalData can throw UacfApiException. Several methods come in pairs, one with a trailing
 * refresh flag and one without, and in UacfAchievementsSdkImpl the shorter form passes false.
 */
package com.fennora.achievements.sdk;

import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfCollection;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.Date;
import java.util.List;

public interface UacfAchievementsSdk {

    UacfAchievement getAchievement(String achievementId) throws UacfApiException;

    UacfUserAchievement getUserAchievement(String userAchievementId) throws UacfApiException;
    /**
     * dateRequestedFor and refresh are handed to the user achievement service unchanged, and the
     * implementation filters nothing when no shoe id is given.
     */
    List<UacfUserAchievement> getUserAchievements(String productKey, Date dateRequestedFor, boolean refresh) throws UacfApiException;
    List<UacfUserAchievement> getUserAchievements(String productKey, Date dateRequestedFor) throws UacfApiException;

    /**
     * The shoe id narrows the result to achievements whose context holds that shoe, while null
     * means no narrowing.
     */
    List<UacfUserAchievement> getUserAchievements(String productKey, String shoeId, Date dateRequestedFor) throws UacfApiException;
    List<UacfUserAchievement> getUserAchievements(String productKey, String shoeId, Date dateRequestedFor, boolean refresh) throws UacfApiException;


    UacfUserAchievement createUserAchievement(UacfUserAchievement userAchievement) throws UacfApiException;
    UacfUserAchievement updateUserAchievement(String userAchievementId, boolean celebrated) throws UacfApiException;
    void syncUserAchievements(String productKey) throws UacfApiException;

    UacfCollection getCollectionBySlug(CollectionSlug slug, boolean refresh) throws UacfApiException;
    UacfCollection getCollectionBySlug(CollectionSlug slug) throws UacfApiException;

    List<UacfCollection> getCollections() throws UacfApiException;
    List<UacfCollection> getCollections(boolean refresh) throws UacfApiException;

    /**
     * endpoint plays no part in the lookup; it is only passed into the CombinedUacfCollection that
     * is returned.
     */
    CombinedUacfCollection getCombinedCollection(String productKey, String shoeId, CollectionSlug slug, Date dateRequestedFor, String endpoint ) throws UacfApiException;
    CombinedUacfCollection getCombinedCollection(String productKey, String shoeId, CollectionSlug slug, Date dateRequestedFor, String endpoint, boolean refresh ) throws UacfApiException;
    CombinedUserAchievement getCombinedUserAchievement(String achievementId, String userAchievementId) throws UacfApiException;

    void clearLocalData();
}

/*
 * Implements the public SDK as a thin layer over internal services: each call delegates to a
 * service and wraps the returned internal model in its public Uacf counterpart, while overloads
 * without a refresh flag forward to the full form with false. Shoe filtering is done here on the
 * list the service returns for a product key and date, not by the service. The combined methods
 * call this class's own public methods and bundle their results, and clearing local data bypasses
 * the services to reach the static database manager.
 */
package com.fennora.achievements.sdk;

import com.fennora.achievements.internal.model.Collection;
import com.fennora.achievements.internal.model.UserAchievement;
import com.fennora.achievements.internal.module.Statics;
import com.fennora.achievements.internal.service.achievement.AchievementService;
import com.fennora.achievements.internal.service.achievement.AchievementServiceImpl;
import com.fennora.achievements.internal.service.collection.CollectionService;
import com.fennora.achievements.internal.service.collection.CollectionServiceImpl;
import com.fennora.achievements.internal.service.group.GroupService;
import com.fennora.achievements.internal.service.group.GroupServiceImpl;
import com.fennora.achievements.internal.service.userAchievement.UserAchievementService;
import com.fennora.achievements.internal.service.userAchievement.UserAchievementServiceImpl;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.achievements.sdk.model.CombinedUacfCollection;
import com.fennora.achievements.sdk.model.CombinedUserAchievement;
import com.fennora.achievements.sdk.model.UacfAchievement;
import com.fennora.achievements.sdk.model.UacfCollection;
import com.fennora.achievements.sdk.model.UacfUserAchievement;
import com.fennora.core.mapping.GsonMappableIso8601Date;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UacfAchievementsSdkImpl implements UacfAchievementsSdk {

    private AchievementService achievementService;
    private UserAchievementService userAchievementService;
    private GroupService groupService;
    private CollectionService collectionService;

    /**
     * Takes the concrete service classes but keeps them only through their interface types, so the
     * methods below depend on the interface contracts alone.
     */
    public UacfAchievementsSdkImpl(AchievementServiceImpl achievementService,
                                   UserAchievementServiceImpl userAchievementService,
                                   GroupServiceImpl groupService,
                                   CollectionServiceImpl collectionService) {
        this.achievementService = achievementService;
        this.userAchievementService = userAchievementService;
        this.groupService = groupService;
        this.collectionService = collectionService;
    }

    @Override
    public UacfAchievement getAchievement(String achievementId) throws UacfApiException {
        return new UacfAchievement(achievementService.getAchievement(achievementId));
    }

    @Override
    public UacfUserAchievement getUserAchievement(String userAchievementId) throws UacfApiException {
        UserAchievement userAchievement = userAchievementService.getUserAchievement(userAchievementId);
        return new UacfUserAchievement(userAchievement);
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String productKey, String shoeId, Date dateRequestedFor, boolean refresh) throws UacfApiException {
        List<UacfUserAchievement> returnList = new ArrayList<>();
        // The service is queried by product key, date and refresh only; the shoe id is applied
        // afterwards by the loop below.
        List<UserAchievement> userAchievements = userAchievementService.getUserAchievements(productKey, dateRequestedFor, refresh);
        for (UserAchievement ua : userAchievements) {
            // A null shoe id keeps every fetched entry, each wrapped in the service's order.
            if (shoeId != null) {
                // only keep achievements whose context names the requested shoe
                Map<String, String> context = ua.getContext();
                // An entry survives only if its context exists, has a "shoe" key and that value
                // equals shoeId; for shoeId "s1", a context of shoe=s1 is kept, while shoe=s2 or a
                // null context is dropped.
                if (context != null
                        && context.containsKey("shoe")
                        && context.get("shoe").equals(shoeId)) {

                    returnList.add(new UacfUserAchievement(ua));
                }
            } else {
                returnList.add(new UacfUserAchievement(ua));
            }
        }
        return returnList;
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String userId, Date date, boolean refresh) throws UacfApiException {
        return getUserAchievements(userId, null, date, refresh);
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String userId, Date date) throws UacfApiException {
        return getUserAchievements(userId, null, date, false);
    }

    @Override
    public List<UacfUserAchievement> getUserAchievements(String productKey, String shoeId, Date dateRequestedFor) throws UacfApiException {
        return getUserAchievements(productKey, shoeId, dateRequestedFor, false);
    }

    @Override
    public UacfUserAchievement createUserAchievement(UacfUserAchievement userAchievement) throws UacfApiException {
        // The caller's object supplies only user id, achievement id, celebrated flag and context;
        // a fresh random UUID becomes the id and the current clock time, wrapped by
        // GsonMappableIso8601Date, becomes the timestamp.
        UserAchievement model = new UserAchievement(UUID.randomUUID().toString(),
                userAchievement.getUserId(),
                userAchievement.getAchievementId(),
                GsonMappableIso8601Date.newInstance(System.currentTimeMillis())
                , userAchievement.isCelebrated()
                , userAchievement.getContext());
        UserAchievement returnModel = userAchievementService.createUserAchievement(model);
        // The result wraps the model the service returns rather than the one built above.
        return new UacfUserAchievement(returnModel);
    }

    @Override
    public UacfUserAchievement updateUserAchievement(String userAchievementId, boolean celebrated) throws UacfApiException {
        // Passes just the id and the celebrated flag, and the model the service returns is wrapped
        // for the caller.
        return new UacfUserAchievement(userAchievementService.updateUserAchievement(userAchievementId, celebrated));
    }

    @Override
    public void syncUserAchievements(String productKey) throws UacfApiException {
        userAchievementService.syncUserAchievements(productKey);
    }

    @Override
    public UacfCollection getCollectionBySlug(CollectionSlug slug, boolean refresh) throws UacfApiException {
        return new UacfCollection(collectionService.getCollectionBySlug(slug, refresh));
    }

    @Override
    public UacfCollection getCollectionBySlug(CollectionSlug slug) throws UacfApiException {
        return getCollectionBySlug(slug, false);
    }

    @Override
    public List<UacfCollection> getCollections() throws UacfApiException {
        return getCollections(false);
    }

    @Override
    public List<UacfCollection> getCollections(boolean refresh) throws UacfApiException {
        List<UacfCollection> list = new ArrayList<>();
        // Each internal collection is wrapped in list order, so an empty service result gives an
        // empty list.
        for (Collection c : collectionService.getCollections(refresh)) {
            list.add(new UacfCollection(c));
        }
        return list;
    }

    @Override
    public CombinedUacfCollection getCombinedCollection(String productKey, String shoeId, CollectionSlug slug, Date dateRequestedFor, String endpoint ) throws UacfApiException {
        return getCombinedCollection(productKey, shoeId, slug, dateRequestedFor, endpoint, false);
    }

    @Override
    public CombinedUacfCollection getCombinedCollection(String productKey, String shoeId, CollectionSlug slug, Date dateRequestedFor, String endpoint, boolean refresh ) throws UacfApiException {
        // refresh affects only the user achievement fetch below; the collection comes through the
        // overload that passes false.
        UacfCollection collection = getCollectionBySlug(slug);
        // A null shoeId gives every user achievement for the product and date; otherwise only
        // those whose context matches the shoe are kept.
        List<UacfUserAchievement> userAchievements = getUserAchievements(productKey, shoeId, dateRequestedFor, refresh);
        return new CombinedUacfCollection(collection, userAchievements, endpoint);
    }

    @Override
    public CombinedUserAchievement getCombinedUserAchievement(String achievementId, String userAchievementId ) throws UacfApiException {

        UacfAchievement achievement = getAchievement(achievementId);
        // Stays null when no user achievement id is given, so the combined result then carries the
        // achievement alone.
        UacfUserAchievement userAchievement = null;

        if (userAchievementId != null) {
            userAchievement = getUserAchievement(userAchievementId);
        }

        return new CombinedUserAchievement(achievement, userAchievement);
    }
    @Override
    public void clearLocalData() {
        // Goes straight to the static database manager instead of through any injected service.
        Statics.getDatabaseManager().clearLocalData();
    }
}

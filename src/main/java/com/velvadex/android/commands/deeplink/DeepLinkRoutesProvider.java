/*
 * Collects 49 injected routers into one ordered list for DeepLinkController.route, which walks it
 * from the front and stops at the first router whose shouldHandleDeeplink returns true. It stops
 * there even when that router is disabled for the link's origin: route then returns false without
 * trying later routers. So the order in getRoutes decides which router wins a link that several
 * claim, and which routers a disabled one hides. The routers are field-injected after the
 * no-argument constructor runs, so getRoutes is only useful once injection is done.
 */
package com.velvadex.android.commands.deeplink;

import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengeHistoryRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.CourseRouter;
import com.velvadex.android.commands.deeplink.routers.DashboardRouter;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreFeedRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsFeedRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.LinkRouter;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter;
import com.velvadex.android.commands.deeplink.routers.MeFeedRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.PromoOfferRouter;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds one router per deep link location. {@link #getRoutes()} lists them for the controller, which
 * hands a link to the first router that takes it.
 */
public class DeepLinkRoutesProvider {

    /**
     * A router needs both a field here and an add in getRoutes, because a field that is injected
     * but never added is never consulted.
     */
    @Inject
    ActivityFeedRouter activityFeedRouter;

    @Inject
    AtlasConnectRouter atlasConnectRouter;

    @Inject
    AtlasDetailRouter atlasDetailRouter;

    @Inject
    BrandChallengeDetailsRouter brandChallengeDetailsRouter;

    @Inject
    BrandChallengeRouter brandChallengeRouter;

    @Inject
    ChallengeHistoryRouter challengeHistoryRouter;

    @Inject
    ChallengesRouter challengesRouter;

    /**
     * connectRouter is eighth in the list and connectTypeRouter ninth, so if both claim a link the
     * connect router wins.
     */
    @Inject
    ConnectRouter connectRouter;

    @Inject
    ConnectTypeRouter connectTypeRouter;

    @Inject
    ContactSupportRouter contactSupportRouter;

    @Inject
    CourseRouter courseRouter;

    @Inject
    DashboardRouter dashboardRouter;

    @Inject
    DeleteAccountRouter deleteAccountRouter;

    /**
     * deprecatedRoutineRouter is fourteenth, well ahead of routineRouter at forty-second, so a
     * link both claim goes to the deprecated one.
     */
    @Inject
    DeprecatedRoutineRouter deprecatedRoutineRouter;

    @Inject
    ExploreFeedRouter exploreFeedRouter;

    @Inject
    ExploreRoutinesRouter exploreRoutinesRouter;

    @Inject
    FeedStoryItemRouter feedStoryItemRouter;

    @Inject
    FriendChallengeCreateRouter friendChallengeCreateRouter;

    @Inject
    FriendChallengeJoinRouter friendChallengeJoinRouter;

    @Inject
    FriendChallengeViewRouter friendChallengeViewRouter;

    @Inject
    FriendChallengesMineRouter friendChallengesMineRouter;

    @Inject
    FriendsFeedRouter friendsFeedRouter;

    @Inject
    FriendsRouter friendsRouter;

    @Inject
    InsightsRouter insightsRouter;

    /**
     * linkRouter is twenty-fifth, so it only sees links that none of the twenty-four routers
     * before it claimed.
     */
    @Inject
    LinkRouter linkRouter;

    @Inject
    LiveTrackingRouter liveTrackingRouter;

    @Inject
    MeFeedRouter meFeedRouter;

    @Inject
    MvpRouter mvpRouter;

    @Inject
    NutritionRouter nutritionRouter;

    /**
     * The create and details goal routers are thirtieth and thirty-first, just ahead of
     * personalGoalsRouter at thirty-second, so either of them takes a link they share with it.
     */
    @Inject
    PersonalGoalsCreateRouter personalGoalsCreateRouter;

    @Inject
    PersonalGoalsDetailsRouter personalGoalsDetailsRouter;

    @Inject
    PersonalGoalsRouter personalGoalsRouter;

    /**
     * profileEditRouter is thirty-third and profileRouter thirty-fourth, so the edit router wins
     * any link both claim.
     */
    @Inject
    ProfileEditRouter profileEditRouter;

    @Inject
    ProfileRouter profileRouter;

    @Inject
    PromoOfferRouter promoOfferRouter;

    @Inject
    PurchaseRouter purchaseRouter;

    @Inject
    RecordRouter recordRouter;

    /**
     * routeDetailsRouter, routesBookmarkedRouter and routesMineRouter fill positions thirty-eight
     * to forty, all before routesRouter at forty-one.
     */
    @Inject
    RouteDetailsRouter routeDetailsRouter;

    @Inject
    RoutesBookmarkedRouter routesBookmarkedRouter;

    @Inject
    RoutesMineRouter routesMineRouter;

    @Inject
    RoutesRouter routesRouter;

    @Inject
    RoutineRouter routineRouter;

    @Inject
    SettingsRouter settingsRouter;

    @Inject
    StoreRouter storeRouter;

    /**
     * trainingSessionRouter is forty-fifth, one ahead of trainingSessionsRouter, so it gets first
     * pick of a link both claim.
     */
    @Inject
    TrainingSessionRouter trainingSessionRouter;

    @Inject
    TrainingSessionsRouter trainingSessionsRouter;

    @Inject
    WorkoutCommentsRouter workoutCommentsRouter;

    @Inject
    WorkoutLogRouter workoutLogRouter;

    @Inject
    WorkoutsRouter workoutsRouter;

    /**
     * Sets nothing; every router arrives through field injection after this runs.
     */
    @Inject
    public DeepLinkRoutesProvider() {
    }

    /**
     * Builds a new list on every call, so a caller may change it without affecting later calls, at
     * the cost of 49 adds each time route runs.
     */
    public List<DeepLinkRouter> getRoutes() {
        // Nothing here checks for null. An uninjected field adds null, and
        // DeepLinkController.route skips null entries rather than failing.
        List<DeepLinkRouter> routes = new ArrayList<>();
        // The order follows the field names alphabetically. For a CHALLENGES link,
        // challengesRouter is the seventh router asked, so it only gets the link if none of the
        // six before it returned true from shouldHandleDeeplink.
        routes.add(activityFeedRouter);
        routes.add(atlasConnectRouter);
        routes.add(atlasDetailRouter);
        routes.add(brandChallengeDetailsRouter);
        routes.add(brandChallengeRouter);
        routes.add(challengeHistoryRouter);
        routes.add(challengesRouter);
        routes.add(connectRouter);
        routes.add(connectTypeRouter);
        routes.add(contactSupportRouter);
        routes.add(courseRouter);
        routes.add(dashboardRouter);
        routes.add(deleteAccountRouter);
        routes.add(deprecatedRoutineRouter);
        routes.add(exploreFeedRouter);
        routes.add(exploreRoutinesRouter);
        routes.add(feedStoryItemRouter);
        routes.add(friendChallengeCreateRouter);
        routes.add(friendChallengeJoinRouter);
        routes.add(friendChallengeViewRouter);
        routes.add(friendChallengesMineRouter);
        routes.add(friendsFeedRouter);
        routes.add(friendsRouter);
        routes.add(insightsRouter);
        routes.add(linkRouter);
        routes.add(liveTrackingRouter);
        routes.add(meFeedRouter);
        routes.add(mvpRouter);
        routes.add(nutritionRouter);
        routes.add(personalGoalsCreateRouter);
        routes.add(personalGoalsDetailsRouter);
        routes.add(personalGoalsRouter);
        routes.add(profileEditRouter);
        routes.add(profileRouter);
        routes.add(promoOfferRouter);
        routes.add(purchaseRouter);
        routes.add(recordRouter);
        routes.add(routeDetailsRouter);
        routes.add(routesBookmarkedRouter);
        routes.add(routesMineRouter);
        routes.add(routesRouter);
        routes.add(routineRouter);
        routes.add(settingsRouter);
        routes.add(storeRouter);
        routes.add(trainingSessionRouter);
        routes.add(trainingSessionsRouter);
        routes.add(workoutCommentsRouter);
        routes.add(workoutLogRouter);
        // workoutsRouter is asked last. If no router claims a link, route logs it and returns
        // false, and ExternalDeepLinkHandler then opens the home screen.
        routes.add(workoutsRouter);
        return routes;
    }
}

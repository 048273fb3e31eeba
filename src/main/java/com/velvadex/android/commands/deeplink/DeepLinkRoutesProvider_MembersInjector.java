/*
 * Fills the router fields of an existing DeepLinkRoutesProvider through Dagger's MembersInjector
 * interface, one field per router type. The static create factory takes one Provider per router,
 * and the private constructor keeps each one in a final field, so a single injector can serve any
 * number of targets. injectMembers then walks the providers in their constructor order. It calls
 * get() on each and passes the router to a static inject method, which writes it directly into the
 * target's same-named field. Those static methods are public, so a single field can also be set
 * without building an injector.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkRoutesProvider_MembersInjector implements MembersInjector<DeepLinkRoutesProvider> {
  /**
   * Provider fields are final and assigned once in the constructor, so an injector's wiring cannot
   * change after create returns. They are declared in slot order: slot 1 is this activity feed
   * provider and slot 49 is promoOfferRouterProvider. That order matches the constructor, create
   * and injectMembers, but not the alphabetical order of the static inject methods. Storing
   * providers rather than routers defers every get() call until injectMembers runs.
   */
  private final Provider<ActivityFeedRouter> activityFeedRouterProvider;

  /**
   * Slot 2. The two atlas providers are far apart, this one at slot 2 and
   * atlasDetailRouterProvider at slot 16, so injectMembers fetches thirteen other routers between
   * them.
   */
  private final Provider<AtlasConnectRouter> atlasConnectRouterProvider;

  /**
   * Slot 3, while challengeHistoryRouterProvider, with a similar name, sits at slot 47, so the two
   * are fetched at opposite ends of injectMembers.
   */
  private final Provider<ChallengesRouter> challengesRouterProvider;

  /**
   * Slots 4 and 5 hold the connect and connect type providers side by side, and injectMembers
   * reads them as consecutive steps 4 and 5.
   */
  private final Provider<ConnectRouter> connectRouterProvider;

  private final Provider<ConnectTypeRouter> connectTypeRouterProvider;

  /**
   * Slots 6 to 9 hold the four friend challenge providers in a row. injectMembers reads them in
   * this same order as steps 6 to 9, before friendsRouterProvider at slot 10.
   */
  private final Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

  private final Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

  private final Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

  private final Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

  /**
   * Slot 10. friendsFeedRouterProvider is a separate provider at slot 45, so these two fields of
   * the target are filled 35 steps apart.
   */
  private final Provider<FriendsRouter> friendsRouterProvider;

  /**
   * Slots 11 to 14 (link, live tracking, mvp, nutrition) keep the order of the constructor
   * parameters, which create passes on unchanged.
   */
  private final Provider<LinkRouter> linkRouterProvider;

  private final Provider<LiveTrackingRouter> liveTrackingRouterProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<NutritionRouter> nutritionRouterProvider;

  /**
   * Slot 15. The three personal goals providers are not contiguous: create is here, while the
   * details and list providers follow at slots 21 and 22.
   */
  private final Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider;

  /**
   * Slot 16, declared away from the other atlas provider. Field order itself has no effect in
   * Java; only the constructor and create parameter lists are positional. Those two lists must
   * stay in the same order as each other, because create forwards its arguments one to one.
   */
  private final Provider<AtlasDetailRouter> atlasDetailRouterProvider;

  /**
   * Slots 17 and 18 hold the record and store providers, which injectMembers reads right after the
   * atlas detail router at step 16.
   */
  private final Provider<RecordRouter> recordRouterProvider;

  private final Provider<StoreRouter> storeRouterProvider;

  /**
   * Slot 19. The other feed providers (explore, friends, me) sit at slots 44 to 46, so this one is
   * read much earlier.
   */
  private final Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

  /**
   * Slot 20 holds the single training session provider. The plural trainingSessionsRouterProvider
   * is a different type at slot 30, so swapping the two in a call to create would not compile.
   */
  private final Provider<TrainingSessionRouter> trainingSessionRouterProvider;

  private final Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider;

  private final Provider<PersonalGoalsRouter> personalGoalsRouterProvider;

  /**
   * Slots 23 and 24 put profile before profile edit, while the static inject methods list the edit
   * variant first; injectMembers follows this slot order.
   */
  private final Provider<ProfileRouter> profileRouterProvider;

  private final Provider<ProfileEditRouter> profileEditRouterProvider;

  /**
   * Slots 25 to 28 hold the four route providers in a contiguous run, which injectMembers reads as
   * steps 25 to 28.
   */
  private final Provider<RouteDetailsRouter> routeDetailsRouterProvider;

  private final Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider;

  private final Provider<RoutesMineRouter> routesMineRouterProvider;

  private final Provider<RoutesRouter> routesRouterProvider;

  private final Provider<SettingsRouter> settingsRouterProvider;

  private final Provider<TrainingSessionsRouter> trainingSessionsRouterProvider;

  private final Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

  private final Provider<WorkoutLogRouter> workoutLogRouterProvider;

  private final Provider<WorkoutsRouter> workoutsRouterProvider;

  /**
   * Slot 34. Slots 34 to 38 (course, purchase, delete account, insights, explore routines) follow
   * the workout providers at slots 31 to 33.
   */
  private final Provider<CourseRouter> courseRouterProvider;

  private final Provider<PurchaseRouter> purchaseRouterProvider;

  private final Provider<DeleteAccountRouter> deleteAccountRouterProvider;

  private final Provider<InsightsRouter> insightsRouterProvider;

  private final Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

  /**
   * Slots 39 and 40 place the deprecated routine provider directly before routineRouterProvider.
   * They are separate types, and each one fills its own field of the target.
   */
  private final Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

  private final Provider<RoutineRouter> routineRouterProvider;

  private final Provider<ContactSupportRouter> contactSupportRouterProvider;

  /**
   * Slots 42 and 43 put brand challenge details before the brand challenge provider, the same
   * relative order the static inject methods use.
   */
  private final Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider;

  private final Provider<BrandChallengeRouter> brandChallengeRouterProvider;

  /**
   * Slots 44 to 46 hold the explore, friends and me feed providers, which injectMembers reads as
   * consecutive steps.
   */
  private final Provider<ExploreFeedRouter> exploreFeedRouterProvider;

  private final Provider<FriendsFeedRouter> friendsFeedRouterProvider;

  private final Provider<MeFeedRouter> meFeedRouterProvider;

  private final Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider;

  private final Provider<DashboardRouter> dashboardRouterProvider;

  /**
   * Slot 49, the last. Adding a router means adding a field, a constructor parameter and its
   * assignment, a create parameter and argument, a static inject method and a get() step in
   * injectMembers. Leaving out that last step would still compile but would leave the new field
   * unwritten on every target.
   */
  private final Provider<PromoOfferRouter> promoOfferRouterProvider;

  /**
   * Private, so create is the only way to get an instance, and its 49 parameters follow slot
   * order. Nothing here checks for null: a null provider is stored as given and only fails when
   * injectMembers calls get() on it. That call throws NullPointerException after every earlier
   * slot has already been written. For example, with a null routesRouterProvider at slot 28, steps
   * 1 to 27 assign their fields first.
   */
  private DeepLinkRoutesProvider_MembersInjector(
      Provider<ActivityFeedRouter> activityFeedRouterProvider,
      Provider<AtlasConnectRouter> atlasConnectRouterProvider,
      Provider<ChallengesRouter> challengesRouterProvider,
      Provider<ConnectRouter> connectRouterProvider,
      Provider<ConnectTypeRouter> connectTypeRouterProvider,
      Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider,
      Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider,
      Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider,
      Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider,
      Provider<FriendsRouter> friendsRouterProvider,
      Provider<LinkRouter> linkRouterProvider,
      Provider<LiveTrackingRouter> liveTrackingRouterProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<NutritionRouter> nutritionRouterProvider,
      Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider,
      Provider<AtlasDetailRouter> atlasDetailRouterProvider,
      Provider<RecordRouter> recordRouterProvider, Provider<StoreRouter> storeRouterProvider,
      Provider<FeedStoryItemRouter> feedStoryItemRouterProvider,
      Provider<TrainingSessionRouter> trainingSessionRouterProvider,
      Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider,
      Provider<PersonalGoalsRouter> personalGoalsRouterProvider,
      Provider<ProfileRouter> profileRouterProvider,
      Provider<ProfileEditRouter> profileEditRouterProvider,
      Provider<RouteDetailsRouter> routeDetailsRouterProvider,
      Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider,
      Provider<RoutesMineRouter> routesMineRouterProvider,
      Provider<RoutesRouter> routesRouterProvider,
      Provider<SettingsRouter> settingsRouterProvider,
      Provider<TrainingSessionsRouter> trainingSessionsRouterProvider,
      Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider,
      Provider<WorkoutLogRouter> workoutLogRouterProvider,
      Provider<WorkoutsRouter> workoutsRouterProvider,
      Provider<CourseRouter> courseRouterProvider,
      Provider<PurchaseRouter> purchaseRouterProvider,
      Provider<DeleteAccountRouter> deleteAccountRouterProvider,
      Provider<InsightsRouter> insightsRouterProvider,
      Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider,
      Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider,
      Provider<RoutineRouter> routineRouterProvider,
      Provider<ContactSupportRouter> contactSupportRouterProvider,
      Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider,
      Provider<BrandChallengeRouter> brandChallengeRouterProvider,
      Provider<ExploreFeedRouter> exploreFeedRouterProvider,
      Provider<FriendsFeedRouter> friendsFeedRouterProvider,
      Provider<MeFeedRouter> meFeedRouterProvider,
      Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider,
      Provider<DashboardRouter> dashboardRouterProvider,
      Provider<PromoOfferRouter> promoOfferRouterProvider) {
    // Each assignment copies one parameter into the same-named final field. Java requires every
    // final field to be assigned exactly once in the constructor, so dropping or duplicating one
    // of these lines is rejected before the code can run.
    this.activityFeedRouterProvider = activityFeedRouterProvider;
    this.atlasConnectRouterProvider = atlasConnectRouterProvider;
    this.challengesRouterProvider = challengesRouterProvider;
    this.connectRouterProvider = connectRouterProvider;
    this.connectTypeRouterProvider = connectTypeRouterProvider;
    this.friendChallengeCreateRouterProvider = friendChallengeCreateRouterProvider;
    this.friendChallengeJoinRouterProvider = friendChallengeJoinRouterProvider;
    this.friendChallengeViewRouterProvider = friendChallengeViewRouterProvider;
    this.friendChallengesMineRouterProvider = friendChallengesMineRouterProvider;
    this.friendsRouterProvider = friendsRouterProvider;
    this.linkRouterProvider = linkRouterProvider;
    this.liveTrackingRouterProvider = liveTrackingRouterProvider;
    this.mvpRouterProvider = mvpRouterProvider;
    this.nutritionRouterProvider = nutritionRouterProvider;
    this.personalGoalsCreateRouterProvider = personalGoalsCreateRouterProvider;
    // Slot 16 is stored between slots 15 and 17 like any other. The assignment order here has no
    // runtime effect, since no provider is called during construction.
    this.atlasDetailRouterProvider = atlasDetailRouterProvider;
    this.recordRouterProvider = recordRouterProvider;
    this.storeRouterProvider = storeRouterProvider;
    this.feedStoryItemRouterProvider = feedStoryItemRouterProvider;
    this.trainingSessionRouterProvider = trainingSessionRouterProvider;
    this.personalGoalsDetailsRouterProvider = personalGoalsDetailsRouterProvider;
    this.personalGoalsRouterProvider = personalGoalsRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.profileEditRouterProvider = profileEditRouterProvider;
    this.routeDetailsRouterProvider = routeDetailsRouterProvider;
    this.routesBookmarkedRouterProvider = routesBookmarkedRouterProvider;
    this.routesMineRouterProvider = routesMineRouterProvider;
    this.routesRouterProvider = routesRouterProvider;
    this.settingsRouterProvider = settingsRouterProvider;
    this.trainingSessionsRouterProvider = trainingSessionsRouterProvider;
    this.workoutCommentsRouterProvider = workoutCommentsRouterProvider;
    this.workoutLogRouterProvider = workoutLogRouterProvider;
    this.workoutsRouterProvider = workoutsRouterProvider;
    this.courseRouterProvider = courseRouterProvider;
    this.purchaseRouterProvider = purchaseRouterProvider;
    this.deleteAccountRouterProvider = deleteAccountRouterProvider;
    this.insightsRouterProvider = insightsRouterProvider;
    this.exploreRoutinesRouterProvider = exploreRoutinesRouterProvider;
    this.deprecatedRoutineRouterProvider = deprecatedRoutineRouterProvider;
    this.routineRouterProvider = routineRouterProvider;
    this.contactSupportRouterProvider = contactSupportRouterProvider;
    this.brandChallengeDetailsRouterProvider = brandChallengeDetailsRouterProvider;
    this.brandChallengeRouterProvider = brandChallengeRouterProvider;
    this.exploreFeedRouterProvider = exploreFeedRouterProvider;
    this.friendsFeedRouterProvider = friendsFeedRouterProvider;
    this.meFeedRouterProvider = meFeedRouterProvider;
    this.challengeHistoryRouterProvider = challengeHistoryRouterProvider;
    this.dashboardRouterProvider = dashboardRouterProvider;
    // The constructor only stores references and calls no provider, so building an injector
    // creates no router and does not fail even if a provider would throw from get().
    this.promoOfferRouterProvider = promoOfferRouterProvider;
  }

  /**
   * Forwards its arguments one to one to the private constructor and returns a new injector on
   * each call, typed as the MembersInjector interface. Every parameter has a distinct Provider
   * type argument, so passing two providers in the wrong positions does not compile, and a
   * misordering cannot wire one router into another's field.
   */
  public static MembersInjector<DeepLinkRoutesProvider> create(
      Provider<ActivityFeedRouter> activityFeedRouterProvider,
      Provider<AtlasConnectRouter> atlasConnectRouterProvider,
      Provider<ChallengesRouter> challengesRouterProvider,
      Provider<ConnectRouter> connectRouterProvider,
      Provider<ConnectTypeRouter> connectTypeRouterProvider,
      Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider,
      Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider,
      Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider,
      Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider,
      Provider<FriendsRouter> friendsRouterProvider, Provider<LinkRouter> linkRouterProvider,
      Provider<LiveTrackingRouter> liveTrackingRouterProvider,
      Provider<MvpRouter> mvpRouterProvider, Provider<NutritionRouter> nutritionRouterProvider,
      Provider<PersonalGoalsCreateRouter> personalGoalsCreateRouterProvider,
      Provider<AtlasDetailRouter> atlasDetailRouterProvider,
      Provider<RecordRouter> recordRouterProvider, Provider<StoreRouter> storeRouterProvider,
      Provider<FeedStoryItemRouter> feedStoryItemRouterProvider,
      Provider<TrainingSessionRouter> trainingSessionRouterProvider,
      Provider<PersonalGoalsDetailsRouter> personalGoalsDetailsRouterProvider,
      Provider<PersonalGoalsRouter> personalGoalsRouterProvider,
      Provider<ProfileRouter> profileRouterProvider,
      Provider<ProfileEditRouter> profileEditRouterProvider,
      Provider<RouteDetailsRouter> routeDetailsRouterProvider,
      Provider<RoutesBookmarkedRouter> routesBookmarkedRouterProvider,
      Provider<RoutesMineRouter> routesMineRouterProvider,
      Provider<RoutesRouter> routesRouterProvider,
      Provider<SettingsRouter> settingsRouterProvider,
      Provider<TrainingSessionsRouter> trainingSessionsRouterProvider,
      Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider,
      Provider<WorkoutLogRouter> workoutLogRouterProvider,
      Provider<WorkoutsRouter> workoutsRouterProvider, Provider<CourseRouter> courseRouterProvider,
      Provider<PurchaseRouter> purchaseRouterProvider,
      Provider<DeleteAccountRouter> deleteAccountRouterProvider,
      Provider<InsightsRouter> insightsRouterProvider,
      Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider,
      Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider,
      Provider<RoutineRouter> routineRouterProvider,
      Provider<ContactSupportRouter> contactSupportRouterProvider,
      Provider<BrandChallengeDetailsRouter> brandChallengeDetailsRouterProvider,
      Provider<BrandChallengeRouter> brandChallengeRouterProvider,
      Provider<ExploreFeedRouter> exploreFeedRouterProvider,
      Provider<FriendsFeedRouter> friendsFeedRouterProvider,
      Provider<MeFeedRouter> meFeedRouterProvider,
      Provider<ChallengeHistoryRouter> challengeHistoryRouterProvider,
      Provider<DashboardRouter> dashboardRouterProvider,
      Provider<PromoOfferRouter> promoOfferRouterProvider) {
    // Nothing is cached. Two calls with the same providers give two injectors that share those
    // provider objects, so whether they hand out the same router instances depends only on the
    // providers.
    return new DeepLinkRoutesProvider_MembersInjector(activityFeedRouterProvider, atlasConnectRouterProvider, challengesRouterProvider, connectRouterProvider, connectTypeRouterProvider, friendChallengeCreateRouterProvider, friendChallengeJoinRouterProvider, friendChallengeViewRouterProvider, friendChallengesMineRouterProvider, friendsRouterProvider, linkRouterProvider, liveTrackingRouterProvider, mvpRouterProvider, nutritionRouterProvider, personalGoalsCreateRouterProvider, atlasDetailRouterProvider, recordRouterProvider, storeRouterProvider, feedStoryItemRouterProvider, trainingSessionRouterProvider, personalGoalsDetailsRouterProvider, personalGoalsRouterProvider, profileRouterProvider, profileEditRouterProvider, routeDetailsRouterProvider, routesBookmarkedRouterProvider, routesMineRouterProvider, routesRouterProvider, settingsRouterProvider, trainingSessionsRouterProvider, workoutCommentsRouterProvider, workoutLogRouterProvider, workoutsRouterProvider, courseRouterProvider, purchaseRouterProvider, deleteAccountRouterProvider, insightsRouterProvider, exploreRoutinesRouterProvider, deprecatedRoutineRouterProvider, routineRouterProvider, contactSupportRouterProvider, brandChallengeDetailsRouterProvider, brandChallengeRouterProvider, exploreFeedRouterProvider, friendsFeedRouterProvider, meFeedRouterProvider, challengeHistoryRouterProvider, dashboardRouterProvider, promoOfferRouterProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.activityFeedRouter")
  public static void injectActivityFeedRouter(DeepLinkRoutesProvider instance,
      ActivityFeedRouter activityFeedRouter) {
    instance.activityFeedRouter = activityFeedRouter;
  }

  /**
   * Second by name and also step 2 in injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.atlasConnectRouter")
  public static void injectAtlasConnectRouter(DeepLinkRoutesProvider instance,
      AtlasConnectRouter atlasConnectRouter) {
    instance.atlasConnectRouter = atlasConnectRouter;
  }

  /**
   * Third by name but step 16 in injectMembers. If a provider at slots 1 to 15 throws, that
   * injectMembers call never writes this field, even though its method sits near the top here.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.atlasDetailRouter")
  public static void injectAtlasDetailRouter(DeepLinkRoutesProvider instance,
      AtlasDetailRouter atlasDetailRouter) {
    instance.atlasDetailRouter = atlasDetailRouter;
  }

  /**
   * Fourth by name and step 42 in injectMembers. The brand challenge details field is filled just
   * before the brand challenge field at step 43, the same order these two methods appear in here.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.brandChallengeDetailsRouter")
  public static void injectBrandChallengeDetailsRouter(DeepLinkRoutesProvider instance,
      BrandChallengeDetailsRouter brandChallengeDetailsRouter) {
    instance.brandChallengeDetailsRouter = brandChallengeDetailsRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.brandChallengeRouter")
  public static void injectBrandChallengeRouter(DeepLinkRoutesProvider instance,
      BrandChallengeRouter brandChallengeRouter) {
    instance.brandChallengeRouter = brandChallengeRouter;
  }

  /**
   * Sixth by name and step 47 in injectMembers, one of the last three writes before the dashboard
   * and promo offer fields.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.challengeHistoryRouter")
  public static void injectChallengeHistoryRouter(DeepLinkRoutesProvider instance,
      ChallengeHistoryRouter challengeHistoryRouter) {
    instance.challengeHistoryRouter = challengeHistoryRouter;
  }

  /**
   * Step 3 in injectMembers. This method and the challenge history method are adjacent here but 44
   * steps apart at run time.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.challengesRouter")
  public static void injectChallengesRouter(DeepLinkRoutesProvider instance,
      ChallengesRouter challengesRouter) {
    instance.challengesRouter = challengesRouter;
  }

  /**
   * This method and the connect type method that follows run as steps 4 and 5 in injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.connectRouter")
  public static void injectConnectRouter(DeepLinkRoutesProvider instance,
      ConnectRouter connectRouter) {
    instance.connectRouter = connectRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.connectTypeRouter")
  public static void injectConnectTypeRouter(DeepLinkRoutesProvider instance,
      ConnectTypeRouter connectTypeRouter) {
    instance.connectTypeRouter = connectTypeRouter;
  }

  /**
   * Step 41, just after the routine router at step 40 and before the brand challenge routers.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.contactSupportRouter")
  public static void injectContactSupportRouter(DeepLinkRoutesProvider instance,
      ContactSupportRouter contactSupportRouter) {
    instance.contactSupportRouter = contactSupportRouter;
  }

  /**
   * Step 34, the first write after the workouts field at step 33.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.courseRouter")
  public static void injectCourseRouter(DeepLinkRoutesProvider instance,
      CourseRouter courseRouter) {
    instance.courseRouter = courseRouter;
  }

  /**
   * Step 48, the second to last write; only the promo offer field is filled after it.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.dashboardRouter")
  public static void injectDashboardRouter(DeepLinkRoutesProvider instance,
      DashboardRouter dashboardRouter) {
    instance.dashboardRouter = dashboardRouter;
  }

  /**
   * Step 36, between purchase at step 35 and insights at step 37.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.deleteAccountRouter")
  public static void injectDeleteAccountRouter(DeepLinkRoutesProvider instance,
      DeleteAccountRouter deleteAccountRouter) {
    instance.deleteAccountRouter = deleteAccountRouter;
  }

  /**
   * Step 39, immediately before the routine field at step 40. The two fields are set
   * independently, and neither method reads the other's value.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.deprecatedRoutineRouter")
  public static void injectDeprecatedRoutineRouter(DeepLinkRoutesProvider instance,
      DeprecatedRoutineRouter deprecatedRoutineRouter) {
    instance.deprecatedRoutineRouter = deprecatedRoutineRouter;
  }

  /**
   * Step 44, the first of the three feed writes, which run at steps 44 to 46.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.exploreFeedRouter")
  public static void injectExploreFeedRouter(DeepLinkRoutesProvider instance,
      ExploreFeedRouter exploreFeedRouter) {
    instance.exploreFeedRouter = exploreFeedRouter;
  }

  /**
   * Step 38, just before the deprecated routine field at step 39.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.exploreRoutinesRouter")
  public static void injectExploreRoutinesRouter(DeepLinkRoutesProvider instance,
      ExploreRoutinesRouter exploreRoutinesRouter) {
    instance.exploreRoutinesRouter = exploreRoutinesRouter;
  }

  /**
   * Step 19, well before the three feed fields at steps 44 to 46.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.feedStoryItemRouter")
  public static void injectFeedStoryItemRouter(DeepLinkRoutesProvider instance,
      FeedStoryItemRouter feedStoryItemRouter) {
    instance.feedStoryItemRouter = feedStoryItemRouter;
  }

  /**
   * This and the next three friend challenge methods run as steps 6 to 9. They are listed here in
   * the same order injectMembers calls them.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.friendChallengeCreateRouter")
  public static void injectFriendChallengeCreateRouter(DeepLinkRoutesProvider instance,
      FriendChallengeCreateRouter friendChallengeCreateRouter) {
    instance.friendChallengeCreateRouter = friendChallengeCreateRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.friendChallengeJoinRouter")
  public static void injectFriendChallengeJoinRouter(DeepLinkRoutesProvider instance,
      FriendChallengeJoinRouter friendChallengeJoinRouter) {
    instance.friendChallengeJoinRouter = friendChallengeJoinRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.friendChallengeViewRouter")
  public static void injectFriendChallengeViewRouter(DeepLinkRoutesProvider instance,
      FriendChallengeViewRouter friendChallengeViewRouter) {
    instance.friendChallengeViewRouter = friendChallengeViewRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.friendChallengesMineRouter")
  public static void injectFriendChallengesMineRouter(DeepLinkRoutesProvider instance,
      FriendChallengesMineRouter friendChallengesMineRouter) {
    instance.friendChallengesMineRouter = friendChallengesMineRouter;
  }

  /**
   * Step 45, while the friends field is written much earlier, at step 10.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.friendsFeedRouter")
  public static void injectFriendsFeedRouter(DeepLinkRoutesProvider instance,
      FriendsFeedRouter friendsFeedRouter) {
    instance.friendsFeedRouter = friendsFeedRouter;
  }

  /**
   * Step 10, right after the friend challenge fields at steps 6 to 9.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.friendsRouter")
  public static void injectFriendsRouter(DeepLinkRoutesProvider instance, FriendsRouter friendsRouter) {
    instance.friendsRouter = friendsRouter;
  }

  /**
   * Step 37, between delete account at step 36 and explore routines at step 38.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.insightsRouter")
  public static void injectInsightsRouter(DeepLinkRoutesProvider instance,
      InsightsRouter insightsRouter) {
    instance.insightsRouter = insightsRouter;
  }

  /**
   * Step 11, followed by the live tracking field at step 12.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.linkRouter")
  public static void injectLinkRouter(DeepLinkRoutesProvider instance, LinkRouter linkRouter) {
    instance.linkRouter = linkRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.liveTrackingRouter")
  public static void injectLiveTrackingRouter(DeepLinkRoutesProvider instance,
      LiveTrackingRouter liveTrackingRouter) {
    instance.liveTrackingRouter = liveTrackingRouter;
  }

  /**
   * Step 46, the last of the three feed writes.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.meFeedRouter")
  public static void injectMeFeedRouter(DeepLinkRoutesProvider instance, MeFeedRouter meFeedRouter) {
    instance.meFeedRouter = meFeedRouter;
  }

  /**
   * Step 13, followed by nutrition at step 14.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.mvpRouter")
  public static void injectMvpRouter(DeepLinkRoutesProvider instance, MvpRouter mvpRouter) {
    instance.mvpRouter = mvpRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.nutritionRouter")
  public static void injectNutritionRouter(DeepLinkRoutesProvider instance,
      NutritionRouter nutritionRouter) {
    instance.nutritionRouter = nutritionRouter;
  }

  /**
   * Step 15. The personal goals details and list fields come later, at steps 21 and 22.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.personalGoalsCreateRouter")
  public static void injectPersonalGoalsCreateRouter(DeepLinkRoutesProvider instance,
      PersonalGoalsCreateRouter personalGoalsCreateRouter) {
    instance.personalGoalsCreateRouter = personalGoalsCreateRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.personalGoalsDetailsRouter")
  public static void injectPersonalGoalsDetailsRouter(DeepLinkRoutesProvider instance,
      PersonalGoalsDetailsRouter personalGoalsDetailsRouter) {
    instance.personalGoalsDetailsRouter = personalGoalsDetailsRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.personalGoalsRouter")
  public static void injectPersonalGoalsRouter(DeepLinkRoutesProvider instance,
      PersonalGoalsRouter personalGoalsRouter) {
    instance.personalGoalsRouter = personalGoalsRouter;
  }

  /**
   * Listed here before the profile method by name, but injectMembers writes the profile field at
   * step 23 and this edit field at step 24.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.profileEditRouter")
  public static void injectProfileEditRouter(DeepLinkRoutesProvider instance,
      ProfileEditRouter profileEditRouter) {
    instance.profileEditRouter = profileEditRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.profileRouter")
  public static void injectProfileRouter(DeepLinkRoutesProvider instance, ProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  /**
   * Step 49, the last write in injectMembers although it sits mid-list here. A failure in any
   * earlier provider therefore always leaves this field unwritten for that call.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.promoOfferRouter")
  public static void injectPromoOfferRouter(DeepLinkRoutesProvider instance,
      PromoOfferRouter promoOfferRouter) {
    instance.promoOfferRouter = promoOfferRouter;
  }

  /**
   * Step 35, right after the course field at step 34.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.purchaseRouter")
  public static void injectPurchaseRouter(DeepLinkRoutesProvider instance,
      PurchaseRouter purchaseRouter) {
    instance.purchaseRouter = purchaseRouter;
  }

  /**
   * Step 17, immediately after the atlas detail field and followed by store at step 18.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.recordRouter")
  public static void injectRecordRouter(DeepLinkRoutesProvider instance, RecordRouter recordRouter) {
    instance.recordRouter = recordRouter;
  }

  /**
   * This method and the three route methods that follow run as steps 25 to 28, in the same order
   * here as in injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.routeDetailsRouter")
  public static void injectRouteDetailsRouter(DeepLinkRoutesProvider instance,
      RouteDetailsRouter routeDetailsRouter) {
    instance.routeDetailsRouter = routeDetailsRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.routesBookmarkedRouter")
  public static void injectRoutesBookmarkedRouter(DeepLinkRoutesProvider instance,
      RoutesBookmarkedRouter routesBookmarkedRouter) {
    instance.routesBookmarkedRouter = routesBookmarkedRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.routesMineRouter")
  public static void injectRoutesMineRouter(DeepLinkRoutesProvider instance,
      RoutesMineRouter routesMineRouter) {
    instance.routesMineRouter = routesMineRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.routesRouter")
  public static void injectRoutesRouter(DeepLinkRoutesProvider instance, RoutesRouter routesRouter) {
    instance.routesRouter = routesRouter;
  }

  /**
   * Step 40, right after the deprecated routine field at step 39.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.routineRouter")
  public static void injectRoutineRouter(DeepLinkRoutesProvider instance,
      RoutineRouter routineRouter) {
    instance.routineRouter = routineRouter;
  }

  /**
   * Step 29, between the route fields and the training sessions field at step 30.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.settingsRouter")
  public static void injectSettingsRouter(DeepLinkRoutesProvider instance,
      SettingsRouter settingsRouter) {
    instance.settingsRouter = settingsRouter;
  }

  /**
   * Step 18. This method and the record method at step 17 are far apart here by name but adjacent
   * at run time.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.storeRouter")
  public static void injectStoreRouter(DeepLinkRoutesProvider instance, StoreRouter storeRouter) {
    instance.storeRouter = storeRouter;
  }

  /**
   * Step 20 for this single session field, while the plural one below runs at step 30; the two are
   * separate fields and types.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.trainingSessionRouter")
  public static void injectTrainingSessionRouter(DeepLinkRoutesProvider instance,
      TrainingSessionRouter trainingSessionRouter) {
    instance.trainingSessionRouter = trainingSessionRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.trainingSessionsRouter")
  public static void injectTrainingSessionsRouter(DeepLinkRoutesProvider instance,
      TrainingSessionsRouter trainingSessionsRouter) {
    instance.trainingSessionsRouter = trainingSessionsRouter;
  }

  /**
   * This and the two workout methods below run as steps 31 to 33, matching their order here.
   */
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.workoutCommentsRouter")
  public static void injectWorkoutCommentsRouter(DeepLinkRoutesProvider instance,
      WorkoutCommentsRouter workoutCommentsRouter) {
    instance.workoutCommentsRouter = workoutCommentsRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.workoutLogRouter")
  public static void injectWorkoutLogRouter(DeepLinkRoutesProvider instance,
      WorkoutLogRouter workoutLogRouter) {
    instance.workoutLogRouter = workoutLogRouter;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider.workoutsRouter")
  public static void injectWorkoutsRouter(DeepLinkRoutesProvider instance,
      WorkoutsRouter workoutsRouter) {
    instance.workoutsRouter = workoutsRouter;
  }

  /**
   * Fills every router field of a target that already exists, in slot order from step 1 (activity
   * feed) to step 49 (promo offer). Each step evaluates get() before the write. A provider that
   * throws therefore leaves its own field and all later fields as they were, while earlier fields
   * stay written. Calling this twice on one target calls every get() again and replaces all 49
   * fields. A null instance still triggers the first get() before the NullPointerException on the
   * first write.
   */
  @Override
  public void injectMembers(DeepLinkRoutesProvider instance) {
    // Step 1. If this get() throws, the target has not been changed at all.
    injectActivityFeedRouter(instance, activityFeedRouterProvider.get());
    injectAtlasConnectRouter(instance, atlasConnectRouterProvider.get());
    injectChallengesRouter(instance, challengesRouterProvider.get());
    injectConnectRouter(instance, connectRouterProvider.get());
    injectConnectTypeRouter(instance, connectTypeRouterProvider.get());
    // Steps 6 to 9 fetch the friend challenge routers back to back.
    injectFriendChallengeCreateRouter(instance, friendChallengeCreateRouterProvider.get());
    injectFriendChallengeJoinRouter(instance, friendChallengeJoinRouterProvider.get());
    injectFriendChallengeViewRouter(instance, friendChallengeViewRouterProvider.get());
    injectFriendChallengesMineRouter(instance, friendChallengesMineRouterProvider.get());
    injectFriendsRouter(instance, friendsRouterProvider.get());
    injectLinkRouter(instance, linkRouterProvider.get());
    injectLiveTrackingRouter(instance, liveTrackingRouterProvider.get());
    injectMvpRouter(instance, mvpRouterProvider.get());
    injectNutritionRouter(instance, nutritionRouterProvider.get());
    injectPersonalGoalsCreateRouter(instance, personalGoalsCreateRouterProvider.get());
    // Step 16. For example, if this get() throws, steps 1 to 15 have already written their fields.
    // The remaining 34 fields, this one included, keep whatever values they held before the call.
    injectAtlasDetailRouter(instance, atlasDetailRouterProvider.get());
    injectRecordRouter(instance, recordRouterProvider.get());
    injectStoreRouter(instance, storeRouterProvider.get());
    injectFeedStoryItemRouter(instance, feedStoryItemRouterProvider.get());
    injectTrainingSessionRouter(instance, trainingSessionRouterProvider.get());
    injectPersonalGoalsDetailsRouter(instance, personalGoalsDetailsRouterProvider.get());
    injectPersonalGoalsRouter(instance, personalGoalsRouterProvider.get());
    // Step 23 writes the profile field before step 24 writes profile edit, the reverse of the
    // order of their static methods above.
    injectProfileRouter(instance, profileRouterProvider.get());
    injectProfileEditRouter(instance, profileEditRouterProvider.get());
    injectRouteDetailsRouter(instance, routeDetailsRouterProvider.get());
    injectRoutesBookmarkedRouter(instance, routesBookmarkedRouterProvider.get());
    injectRoutesMineRouter(instance, routesMineRouterProvider.get());
    // Step 28, the last of the route writes at steps 25 to 28.
    injectRoutesRouter(instance, routesRouterProvider.get());
    injectSettingsRouter(instance, settingsRouterProvider.get());
    injectTrainingSessionsRouter(instance, trainingSessionsRouterProvider.get());
    injectWorkoutCommentsRouter(instance, workoutCommentsRouterProvider.get());
    injectWorkoutLogRouter(instance, workoutLogRouterProvider.get());
    // Step 33. After it, the course, purchase, delete account and insights fields follow at steps
    // 34 to 37.
    injectWorkoutsRouter(instance, workoutsRouterProvider.get());
    injectCourseRouter(instance, courseRouterProvider.get());
    injectPurchaseRouter(instance, purchaseRouterProvider.get());
    injectDeleteAccountRouter(instance, deleteAccountRouterProvider.get());
    injectInsightsRouter(instance, insightsRouterProvider.get());
    injectExploreRoutinesRouter(instance, exploreRoutinesRouterProvider.get());
    // Steps 39 and 40 set the deprecated routine and routine fields independently; one provider's
    // result is never passed to the other.
    injectDeprecatedRoutineRouter(instance, deprecatedRoutineRouterProvider.get());
    injectRoutineRouter(instance, routineRouterProvider.get());
    injectContactSupportRouter(instance, contactSupportRouterProvider.get());
    injectBrandChallengeDetailsRouter(instance, brandChallengeDetailsRouterProvider.get());
    injectBrandChallengeRouter(instance, brandChallengeRouterProvider.get());
    // Steps 44 to 46 fill the three feed fields one after another.
    injectExploreFeedRouter(instance, exploreFeedRouterProvider.get());
    injectFriendsFeedRouter(instance, friendsFeedRouterProvider.get());
    injectMeFeedRouter(instance, meFeedRouterProvider.get());
    injectChallengeHistoryRouter(instance, challengeHistoryRouterProvider.get());
    injectDashboardRouter(instance, dashboardRouterProvider.get());
    // Step 49, the final write. Only once injectMembers returns without throwing does the target
    // hold a router from every provider.
    injectPromoOfferRouter(instance, promoOfferRouterProvider.get());
  }
}

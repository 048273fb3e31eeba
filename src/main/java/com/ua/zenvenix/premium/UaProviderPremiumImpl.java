/*
 * Creates and keeps the SDK's managers: each getter builds its manager on the first call, stores
 * it in a field and returns that instance afterwards. The constructor fixes what the managers
 * share: the OkHttp client, a memory cache of size 500, the authentication manager and the enabled
 * features. The URL builder, the Gson instance and the thread pool are made on first use. Many
 * getters obtain an entity service from the service helper, which joins those shared parts to one
 * implementation class, list class and collection path. Some getters call others first, so asking
 * for the workout manager also builds the check-in and user managers.
 */
package com.ua.zenvenix.premium;

import android.content.Context;

import com.google.gson.Gson;
import com.ua.zenvenix.actigraphy.ActigraphyManager;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceImpl;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManagerImpl;
import com.ua.zenvenix.activitystory.ActivityStoryJsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryJsonWriter;
import com.ua.zenvenix.activitystory.ActivityStoryList;
import com.ua.zenvenix.activitystory.ActivityStoryListJsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryManagerImpl;
import com.ua.zenvenix.activitystory.ActivityStoryService;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionJsonParser;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionJsonWriter;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManagerImpl;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionService;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeImpl;
import com.ua.zenvenix.activitytype.ActivityTypeList;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeManagerImpl;
import com.ua.zenvenix.actigraphysettings.ActigraphySettingsService;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.authentication.FilemobileCredential;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.authentication.InternalTokenCredentialManager;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.MemCache;
import com.ua.zenvenix.checkin.Checkin;
import com.ua.zenvenix.checkin.CheckinImpl;
import com.ua.zenvenix.checkin.CheckinList;
import com.ua.zenvenix.checkin.CheckinManager;
import com.ua.zenvenix.checkin.CheckinManagerImpl;
import com.ua.zenvenix.checkin.CheckinService;
import com.ua.zenvenix.friendship.Friendship;
import com.ua.zenvenix.friendship.FriendshipImpl;
import com.ua.zenvenix.friendship.FriendshipListImpl;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.friendship.FriendshipManagerImpl;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearImpl;
import com.ua.zenvenix.gear.GearList;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.GearManagerImpl;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearImpl;
import com.ua.zenvenix.gear.user.UserGearList;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupImpl;
import com.ua.zenvenix.group.GroupList;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.GroupManagerImpl;
import com.ua.zenvenix.group.invite.GroupInvite;
import com.ua.zenvenix.group.invite.GroupInviteImpl;
import com.ua.zenvenix.group.invite.GroupInviteList;
import com.ua.zenvenix.group.invite.GroupInviteManager;
import com.ua.zenvenix.group.invite.GroupInviteManagerImpl;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardImpl;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardList;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManagerImpl;
import com.ua.zenvenix.group.user.GroupUser;
import com.ua.zenvenix.group.user.GroupUserImpl;
import com.ua.zenvenix.group.user.GroupUserList;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.group.user.GroupUserManagerImpl;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesImpl;
import com.ua.zenvenix.heartrate.HeartRateZonesList;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManagerImpl;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.moderation.ModerationAction;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.moderation.ModerationManagerImpl;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.page.PageManager;
import com.ua.zenvenix.page.association.PageAssociationManager;
import com.ua.zenvenix.premium.livetracking.LiveTracking;
import com.ua.zenvenix.premium.livetracking.LiveTrackingImpl;
import com.ua.zenvenix.premium.livetracking.LiveTrackingList;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManagerImpl;
import com.ua.zenvenix.premium.livetracking.LiveTrackingService;
import com.ua.zenvenix.premium.net.GsonTypeParser;
import com.ua.zenvenix.premium.net.GsonTypeWriter;
import com.ua.zenvenix.premium.net.HrefResourceService;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;
import com.ua.zenvenix.premium.tos.Tos;
import com.ua.zenvenix.premium.tos.TosEntityListImpl;
import com.ua.zenvenix.premium.tos.TosImpl;
import com.ua.zenvenix.premium.tos.TosManager;
import com.ua.zenvenix.premium.tos.TosManagerImpl;
import com.ua.zenvenix.premium.tos.TosService;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.premium.user.UserManagerImpl;
import com.ua.zenvenix.premium.workout.WorkoutImpl;
import com.ua.zenvenix.premium.workout.WorkoutManager;
import com.ua.zenvenix.premium.workout.WorkoutManagerImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnection;
import com.ua.zenvenix.remoteconnection.RemoteConnectionImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnectionList;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManagerImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeImpl;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeList;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManagerImpl;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteBookmark;
import com.ua.zenvenix.route.RouteBookmarkImpl;
import com.ua.zenvenix.route.RouteBookmarkList;
import com.ua.zenvenix.route.RouteImpl;
import com.ua.zenvenix.route.RouteList;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.route.RouteManagerImpl;
import com.ua.zenvenix.suggestedfriends.SuggestedFriends;
import com.ua.zenvenix.suggestedfriends.SuggestedFriendsImpl;
import com.ua.zenvenix.suggestedfriends.SuggestedFriendsList;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.ua.zenvenix.user.UserList;
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoImpl;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManagerImpl;
import com.ua.zenvenix.user.stats.UserStats;
import com.ua.zenvenix.user.stats.UserStatsImpl;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.zenvenix.user.stats.UserStatsManagerImpl;
import com.ua.zenvenix.workout.WorkoutDatabase;
import com.ua.zenvenix.workout.WorkoutList;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The provider of the managers of the SDK. Each getter builds its manager on the first call and
 * keeps it; the managers share one HTTP client, one memory cache and one executor.
 */
public class UaProviderPremiumImpl {

    /**
     * Optional parts of the SDK a provider can turn on.
     */
    public enum Feature {
        /** Keeps fetched workouts on disk, so they can be read offline. */
        WORKOUT_DISK_CACHE
    }

    /**
     * Size argument for the single MemCache made in the constructor; how it is counted is up to
     * MemCache.
     */
    private static final int MEM_CACHE_SIZE = 500;

    protected final String clientId;
    protected final String clientSecret;
    protected final Context context;
    /**
     * Never null once constructed: it is the caller's client when one is given, otherwise the one
     * built in the constructor. Every service created in this class is handed this same client.
     */
    protected final OkHttpClient okHttpClient;
    /**
     * Made once in the constructor and passed to the user, workout, activity type, profile photo,
     * route and group managers, so all six use the same cache.
     */
    protected final Cache memCache;
    /**
     * Read only by getWorkoutManager, which checks it for WORKOUT_DISK_CACHE.
     */
    protected final EnumSet<Feature> features;

    private final AuthenticationManager authenticationManager;
    /**
     * Stays null until getExecutionService first runs. Every manager built here receives the same
     * pool through that getter.
     */
    private ExecutorService executionService;
    private UrlBuilderImpl urlBuilder;
    /**
     * Created by gson() on first use and then reused for every Gson-based parser, writer and
     * entity service in this class.
     */
    private Gson gson;

    /**
     * Each manager field below stays null until its getter first runs, then keeps the built
     * instance for the life of this provider.
     */
    private UserManagerImpl userManager;
    private WorkoutManagerImpl workoutManager;
    private ActivityTypeManager activityTypeManager;
    private ActivityStoryManager activityStoryManager;
    private CheckinManager checkinManager;
    private UserProfilePhotoManager userProfilePhotoManager;
    private UserStatsManager userStatsManager;
    private RouteManager routeManager;
    private FriendshipManager friendshipManager;
    private GroupManager groupManager;
    private GroupUserManager groupUserManager;
    private GroupInviteManager groupInviteManager;
    private GroupLeaderboardManager groupLeaderboardManager;
    private HeartRateZonesManager heartRateZonesManager;
    private GearManagerImpl gearManager;
    /**
     * Typed as the concrete nested class so that getGearManager can pass this field, once built,
     * straight into the gear manager's constructor.
     */
    private GearManagerImpl.UserGearManagerImpl userGearManager;
    private ModerationManager moderationManager;
    private LiveTrackingManager liveTrackingManager;
    private TosManager tosManager;
    private DataSourceManager dataSourceManager;
    private AttachmentCompositionManager attachmentCompositionManager;
    private FilemobileCredentialManager filemobileCredentialManager;
    private InternalTokenCredentialManager internalTokenCredentialManager;
    private RemoteConnectionManager remoteConnectionManager;
    private RemoteConnectionTypeManager remoteConnectionTypeManager;
    private PageManager pageManager;
    private PageAssociationManager pageAssociationManager;
    private ActigraphyManager actigraphyManager;

    /**
     * @param key the client id of the app
     * @param secret the client secret of the app
     * @param context the application context
     * @param okHttpClient the HTTP client, or null for a new one
     * @param authentication signs the requests
     * @param features the optional parts to turn on
     */
    public UaProviderPremiumImpl(String key, String secret, Context context, OkHttpClient okHttpClient,
            AuthenticationManager authentication, EnumSet<Feature> features) {
        this.clientId = key;
        this.clientSecret = secret;
        // Falls back to the given context only when getApplicationContext() returns null.
        // Otherwise the application context is kept, so the provider holds no reference to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A non-null client is used as given, with its own timeouts. Otherwise a new client waits
        // up to 30 seconds to connect and 60 seconds for each read.
        this.okHttpClient = okHttpClient != null ? okHttpClient : new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        this.authenticationManager = authentication;
        // Stores a copy, so later changes to the caller's set do not alter this provider; null
        // means no features. The EnumSet overload of copyOf also accepts an empty set.
        this.features = features == null ? EnumSet.noneOf(Feature.class) : EnumSet.copyOf(features);
        this.memCache = new MemCache(MEM_CACHE_SIZE);
    }

    public String getClientId() {
        return clientId;
    }

    public AuthenticationManager getAuthenticationManager() {
        return authenticationManager;
    }

    /**
     * synchronized so that two threads making the first call at the same moment still end up with
     * one pool.
     */
    public synchronized ExecutorService getExecutionService() {
        if (executionService == null) {
            // A cached pool starts threads as tasks arrive and reuses idle ones, with no fixed cap
            // on the thread count.
            executionService = Executors.newCachedThreadPool();
        }
        return executionService;
    }

    public UrlBuilderImpl getUrlBuilder() {
        // Created on the first call and then shared by every service built here.
        if (urlBuilder == null) {
            urlBuilder = new UrlBuilderImpl();
        }
        return urlBuilder;
    }

    private Gson gson() {
        if (gson == null) {
            // Built by GsonFactory.newWorkoutInstance, so every Gson-based service and parser here
            // uses that one configuration.
            gson = GsonFactory.newWorkoutInstance();
        }
        return gson;
    }

    /**
     * Joins the shared client, authentication manager, URL builder and Gson to one implementation
     * class, a list class and a collection path. Several getters pass null for the list class, the
     * path or both, e.g. the profile photo and user stats services.
     */
    private <T> EntityService<T> service(Class<? extends T> implementation,
            Class<? extends com.ua.zenvenix.EntityList<T>> listClass, String collectionPath) {
        return new HrefResourceService<T>(okHttpClient, getAuthenticationManager(), getUrlBuilder(), gson(),
                implementation, listClass, collectionPath);
    }

    /**
     * Returns a new CacheSettings on each call, with the NETWORK_ONLY policy and -1 as its second
     * argument, for managers that get no cache-first setting.
     */
    private static CacheSettings networkOnly() {
        return new CacheSettings(CachePolicy.NETWORK_ONLY, -1);
    }

    public UserManager getUserManager() {
        if (userManager == null) {
            // A new account is created before anyone is signed in, so creating a user goes with the
            // client's token.
            EntityService<User> userService = new HrefResourceService<User>(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), gson(), UserImpl.class, UserList.class, "/v7.1/user/") {
                // Only the create request is switched to CLIENT authentication. Every other
                // request of this service keeps the authentication type HrefResourceService uses
                // by default.
                @Override
                protected AuthenticationType getCreateAuthenticationType() {
                    return AuthenticationType.CLIENT;
                }
            };
            // Users are read with CACHE_ELSE_NETWORK and a five-minute setting
            // (TimeUnit.MINUTES.toMillis(5) = 300000 ms), through the shared memCache and the
            // custom userService above.
            userManager = new UserManagerImpl(context, new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.MINUTES.toMillis(5)),
                    memCache, null, userService, getExecutionService());
        }
        return userManager;
    }

    public WorkoutManager getWorkoutManager() {
        if (workoutManager == null) {
            // WorkoutDatabase.getInstance(context) is called only when WORKOUT_DISK_CACHE is
            // enabled; otherwise null is passed in the database position.
            WorkoutDatabase database = features.contains(Feature.WORKOUT_DISK_CACHE) ? WorkoutDatabase.getInstance(context) : null;
            // Calls getCheckinManager and getUserManager first, so both are built here if they do
            // not exist yet. Workouts use NETWORK_ELSE_CACHE with -1 as the second setting, plus
            // the shared memCache.
            workoutManager = new WorkoutManagerImpl(getCheckinManager(), getUserManager(),
                    new CacheSettings(CachePolicy.NETWORK_ELSE_CACHE, -1), memCache, database,
                    this.<com.ua.zenvenix.workout.Workout>service(WorkoutImpl.class, WorkoutList.class, "/v7.1/workout/"),
                    getExecutionService());
        }
        return workoutManager;
    }

    public ActivityTypeManager getActivityTypeManager() {
        if (activityTypeManager == null) {
            // Activity types are read cache-first with a one-day setting
            // (TimeUnit.DAYS.toMillis(1) = 86400000 ms), through the shared memCache.
            activityTypeManager = new ActivityTypeManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.DAYS.toMillis(1)),
                    memCache, null, this.<ActivityType>service(ActivityTypeImpl.class, ActivityTypeList.class, "/v7.1/activity_type/"),
                    getExecutionService());
        }
        return activityTypeManager;
    }

    public ActivityStoryManager getActivityStoryManager() {
        if (activityStoryManager == null) {
            // This service gets its own JSON parsers and writer rather than the shared Gson. The
            // manager also needs the user and profile photo managers, which this call builds if
            // they are missing.
            ActivityStoryService service = new ActivityStoryService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new ActivityStoryListJsonParser(), new ActivityStoryJsonParser(), new ActivityStoryJsonWriter());
            activityStoryManager = new ActivityStoryManagerImpl(getUserManager(), getUserProfilePhotoManager(),
                    networkOnly(), null, null, service, getExecutionService());
        }
        return activityStoryManager;
    }

    public CheckinManager getCheckinManager() {
        if (checkinManager == null) {
            // Check-ins are read into CheckinImpl and pages into CheckinList by two parsers on the
            // shared Gson, and written by a GsonTypeWriter on that same Gson.
            CheckinService service = new CheckinService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GsonTypeParser<Checkin>(gson(), CheckinImpl.class), new GsonTypeWriter<Checkin>(gson()),
                    new GsonTypeParser<CheckinList>(gson(), CheckinList.class));
            checkinManager = new CheckinManagerImpl(networkOnly(), null, null, service, getExecutionService());
        }
        return checkinManager;
    }

    public UserProfilePhotoManager getUserProfilePhotoManager() {
        if (userProfilePhotoManager == null) {
            // Profile photos are read cache-first with a one-hour setting (3600000 ms). Their
            // service has null for both the list class and the collection path.
            userProfilePhotoManager = new UserProfilePhotoManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.HOURS.toMillis(1)),
                    memCache, null, this.<UserProfilePhoto>service(UserProfilePhotoImpl.class, null, null), getExecutionService());
        }
        return userProfilePhotoManager;
    }

    public UserStatsManager getUserStatsManager() {
        if (userStatsManager == null) {
            // User stats use network-only settings, and their service, like the profile photo one,
            // has no list class or collection path.
            userStatsManager = new UserStatsManagerImpl(networkOnly(), null, null,
                    this.<UserStats>service(UserStatsImpl.class, null, null), getExecutionService());
        }
        return userStatsManager;
    }

    public RouteManager getRouteManager() {
        if (routeManager == null) {
            // Routes and route bookmarks each get their own service under their own collection
            // path. Both go to one manager that reads cache-first with a ten-minute setting
            // (600000 ms) and the shared memCache.
            routeManager = new RouteManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.MINUTES.toMillis(10)), memCache,
                    this.<Route>service(RouteImpl.class, RouteList.class, "/v7.2/route/"),
                    this.<RouteBookmark>service(RouteBookmarkImpl.class, RouteBookmarkList.class, "/v7.2/route_bookmark/"),
                    getExecutionService());
        }
        return routeManager;
    }

    public FriendshipManager getFriendshipManager() {
        if (friendshipManager == null) {
            // Builds the user manager first if needed. Friendships and suggested friends each get
            // a separate service, both network-only.
            friendshipManager = new FriendshipManagerImpl(getUserManager(), networkOnly(),
                    this.<Friendship>service(FriendshipImpl.class, FriendshipListImpl.class, "/v7.1/friendship/"),
                    this.<SuggestedFriends>service(SuggestedFriendsImpl.class, SuggestedFriendsList.class, "/v7.1/suggested_friends/"),
                    getExecutionService());
        }
        return friendshipManager;
    }

    public GroupManager getGroupManager() {
        if (groupManager == null) {
            // Groups are network-only yet still receive the shared memCache, unlike the group
            // user, invite and leaderboard managers below.
            groupManager = new GroupManagerImpl(networkOnly(), memCache,
                    this.<Group>service(GroupImpl.class, GroupList.class, "/v7.1/group/"), getExecutionService());
        }
        return groupManager;
    }

    public GroupUserManager getGroupUserManager() {
        if (groupUserManager == null) {
            // Group users are network-only, with a list class and a collection path, and no
            // memCache is passed.
            groupUserManager = new GroupUserManagerImpl(networkOnly(),
                    this.<GroupUser>service(GroupUserImpl.class, GroupUserList.class, "/v7.1/group_user/"), getExecutionService());
        }
        return groupUserManager;
    }

    public GroupInviteManager getGroupInviteManager() {
        if (groupInviteManager == null) {
            groupInviteManager = new GroupInviteManagerImpl(networkOnly(),
                    this.<GroupInvite>service(GroupInviteImpl.class, GroupInviteList.class, "/v7.1/group_invite/"), getExecutionService());
        }
        return groupInviteManager;
    }

    public GroupLeaderboardManager getGroupLeaderboardManager() {
        if (groupLeaderboardManager == null) {
            // The leaderboard service has a list class but null for the collection path.
            groupLeaderboardManager = new GroupLeaderboardManagerImpl(networkOnly(),
                    this.<GroupLeaderboard>service(GroupLeaderboardImpl.class, GroupLeaderboardList.class, null), getExecutionService());
        }
        return groupLeaderboardManager;
    }

    public HeartRateZonesManager getHeartRateZonesManager() {
        if (heartRateZonesManager == null) {
            // Heart rate zones are network-only and, like most services built here, have both a
            // list class and a collection path.
            heartRateZonesManager = new HeartRateZonesManagerImpl(networkOnly(),
                    this.<HeartRateZones>service(HeartRateZonesImpl.class, HeartRateZonesList.class, "/v7.1/heart_rate_zones/"),
                    getExecutionService());
        }
        return heartRateZonesManager;
    }

    public UserGearManager getUserGearManager() {
        if (userGearManager == null) {
            // Also reached through getGearManager, which calls this getter before building the
            // gear manager, so both share this one instance.
            userGearManager = new GearManagerImpl.UserGearManagerImpl(networkOnly(),
                    this.<UserGear>service(UserGearImpl.class, UserGearList.class, "/v7.1/usergear/"), getExecutionService());
        }
        return userGearManager;
    }

    public GearManager getGearManager() {
        if (gearManager == null) {
            // The return value is ignored; the call only makes sure the userGearManager field is
            // set. The next statement reads that field directly and would otherwise pass null.
            getUserGearManager();
            // Gear is read cache-first with a one-day setting, and its service has no collection
            // path.
            gearManager = new GearManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.DAYS.toMillis(1)),
                    this.<Gear>service(GearImpl.class, GearList.class, null), userGearManager, getExecutionService());
        }
        return gearManager;
    }

    public ModerationManager getModerationManager() {
        if (moderationManager == null) {
            // ModerationAction is used directly as the implementation class, with no list class.
            moderationManager = new ModerationManagerImpl(networkOnly(),
                    this.<ModerationAction>service(ModerationAction.class, null, "/v7.1/moderation_action/"), getExecutionService());
        }
        return moderationManager;
    }

    public LiveTrackingManager getLiveTrackingManager() {
        if (liveTrackingManager == null) {
            // Built the same way as the check-in service: single items are read into
            // LiveTrackingImpl, lists into LiveTrackingList, and writes go through a
            // GsonTypeWriter, all on the shared Gson. The manager also builds the user manager if
            // it is missing.
            LiveTrackingService service = new LiveTrackingService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GsonTypeParser<LiveTracking>(gson(), LiveTrackingImpl.class), new GsonTypeWriter<LiveTracking>(gson()),
                    new GsonTypeParser<LiveTrackingList>(gson(), LiveTrackingList.class));
            liveTrackingManager = new LiveTrackingManagerImpl(getUserManager(), networkOnly(), null, null, service, getExecutionService());
        }
        return liveTrackingManager;
    }

    public TosManager getTosManager() {
        if (tosManager == null) {
            // Terms of service get two parsers on the shared Gson, one for a single TosImpl and
            // one for a TosEntityListImpl page, and no writer.
            TosService service = new TosService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new GsonTypeParser<Tos>(gson(), TosImpl.class),
                    new GsonTypeParser<com.ua.zenvenix.EntityList<Tos>>(gson(), TosEntityListImpl.class));
            tosManager = new TosManagerImpl(networkOnly(), null, null, service, getExecutionService());
        }
        return tosManager;
    }

    public DataSourceManager getDataSourceManager() {
        if (dataSourceManager == null) {
            // Data sources are network-only, and the service has a collection path but no list
            // class.
            dataSourceManager = new DataSourceManagerImpl(networkOnly(),
                    this.<DataSource>service(DataSourceImpl.class, null, "/v7.1/data_source/"), getExecutionService());
        }
        return dataSourceManager;
    }

    public AttachmentCompositionManager getAttachmentCompositionManger() {
        if (attachmentCompositionManager == null) {
            // Like the activity story service, this one uses dedicated JSON parser and writer
            // classes instead of the shared Gson.
            AttachmentCompositionService service = new AttachmentCompositionService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new AttachmentCompositionJsonParser(), new AttachmentCompositionJsonWriter(), null);
            attachmentCompositionManager = new AttachmentCompositionManagerImpl(networkOnly(), null, null, service,
                    getExecutionService());
        }
        return attachmentCompositionManager;
    }

    public FilemobileCredentialManager getFilemobileCredentialManager() {
        if (filemobileCredentialManager == null) {
            // Made once with no list class or path, and captured by the anonymous manager below,
            // so every credential request reuses this service.
            final EntityService<FilemobileCredential> service =
                    this.<FilemobileCredential>service(FilemobileCredential.class, null, null);
            filemobileCredentialManager = new FilemobileCredentialManager() {
                @Override
                public FilemobileCredential getFilemobileTokenCredentials() throws com.ua.zenvenix.UaException {
                    // Each call performs a new fetch through a ref with a null id and a fixed
                    // href; no result is kept in this class.
                    return service.fetch(new LinkEntityRef<FilemobileCredential>(null, "/v7.1/filemobile_credential/"));
                }
            };
        }
        return filemobileCredentialManager;
    }

    public InternalTokenCredentialManager getInternalTokenCredentialManager() {
        if (internalTokenCredentialManager == null) {
            // Like the page, page association and actigraphy managers, this is an anonymous
            // implementation created on the first call and kept afterwards.
            internalTokenCredentialManager = new InternalTokenCredentialManager() {
            };
        }
        return internalTokenCredentialManager;
    }

    public RemoteConnectionManager getRemoteConnectionManager() {
        if (remoteConnectionManager == null) {
            // Remote connections are network-only, with both a list class and a collection path.
            remoteConnectionManager = new RemoteConnectionManagerImpl(networkOnly(),
                    this.<RemoteConnection>service(RemoteConnectionImpl.class, RemoteConnectionList.class, "/v7.1/remoteconnection/"),
                    getExecutionService());
        }
        return remoteConnectionManager;
    }

    @SuppressWarnings("deprecation")
    public RemoteConnectionTypeManager getRemoteConnectionTypeManager() {
        if (remoteConnectionTypeManager == null) {
            // Connection types are read cache-first with a one-day setting. The manager also gets
            // an ActigraphySettingsService built on the same client, authentication manager and
            // URL builder.
            remoteConnectionTypeManager = new RemoteConnectionTypeManagerImpl(
                    new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, TimeUnit.DAYS.toMillis(1)),
                    this.<RemoteConnectionType>service(RemoteConnectionTypeImpl.class, RemoteConnectionTypeList.class, null),
                    new ActigraphySettingsService(okHttpClient, getAuthenticationManager(), getUrlBuilder()),
                    getExecutionService());
        }
        return remoteConnectionTypeManager;
    }

    public PageManager getPageSuperManager() {
        if (pageManager == null) {
            pageManager = new PageManager() {
            };
        }
        return pageManager;
    }

    public PageAssociationManager getPageAssociationManager() {
        if (pageAssociationManager == null) {
            pageAssociationManager = new PageAssociationManager() {
            };
        }
        return pageAssociationManager;
    }

    public ActigraphyManager getActigraphyManager() {
        if (actigraphyManager == null) {
            actigraphyManager = new ActigraphyManager() {
            };
        }
        return actigraphyManager;
    }
}

/*
 * Builds Gson instances that share one configuration. The base builder registers adapters for
 * dates, local dates, time zones, privacy, measurement system, gender and two value interfaces.
 * Entity interfaces are then mapped to their implementations, followed by the activity story
 * adapters, which pick actor and object classes by a type key, and the group adapters, which add
 * the criteria and data field adapters. getInstance lazily caches one instance, every other
 * factory method builds a fresh one from the same chain, and only newActivityStoryInstance(true)
 * differs, by dropping most story fields on output.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryAdapter;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryHighlightImpl;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryReplySummary;
import com.ua.zenvenix.activitystory.ActivityStoryReplySummaryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryTarget;
import com.ua.zenvenix.activitystory.ActivityStoryTargetImpl;
import com.ua.zenvenix.activitystory.ActivityStoryTemplate;
import com.ua.zenvenix.activitystory.ActivityStoryTemplateImpl;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.PhotoAttachmentImpl;
import com.ua.zenvenix.activitystory.actor.ActivityStoryGroupActorImpl;
import com.ua.zenvenix.activitystory.actor.ActivityStoryPageActorImpl;
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryCommentObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryGroupLeaderboardObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryGroupObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryLikeObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryRepostObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryToutObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryUnknownObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryUserObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryWorkoutObjectImpl;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearImpl;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupImpl;
import com.ua.zenvenix.group.invite.GroupInvite;
import com.ua.zenvenix.group.invite.GroupInviteImpl;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardImpl;
import com.ua.zenvenix.group.objective.Criteria;
import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.group.objective.GroupObjectiveImpl;
import com.ua.zenvenix.group.user.GroupUser;
import com.ua.zenvenix.group.user.GroupUserImpl;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.Gender;

import java.util.Date;
import java.util.TimeZone;

/**
 * The Gson instances of the SDK. Every instance reads and writes dates as ISO 8601, dates without
 * time as "yyyy-MM-dd", privacies by their level ids and the SDK's value types; the instance of
 * each kind of resource adds the adapters that read its interfaces as their implementations.
 */
public final class GsonFactory {

    /**
     * volatile ensures that a thread which sees a non-null value in the unlocked first check also
     * sees a fully built Gson. Without it, double-checked locking could publish a partly
     * constructed object.
     */
    private static volatile Gson instance;

    private GsonFactory() {
    }

    /**
     * @return the shared instance of the base configuration.
     */
    public static Gson getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (GsonFactory.class) {
                if (instance == null) {
                    instance = newInstance();
                }
            }
        }
        return instance;
    }

    /**
     * @return a new instance of the base configuration.
     */
    public static Gson newInstance() {
        // Unlike getInstance, this returns a new object on every call. Each call also creates new
        // adapter objects in newBaseBuilder, so separate instances share no adapter instances.
        return newBuilder().create();
    }

    /**
     * Every public factory method goes through this chain, so an adapter added in newBaseBuilder,
     * addEntityAdapters, addActivityStoryAdapters or addGroupAdapters reaches all instances.
     */
    private static GsonBuilder newBuilder() {
        return addEntityAdapters(newBaseBuilder());
    }

    private static GsonBuilder newBaseBuilder() {
        // disableHtmlEscaping writes characters such as <, > and & literally instead of as unicode
        // escapes. TimeZone and Privacy are registered as hierarchy adapters, so their subclasses
        // match too. Date, LocalDate, MeasurementSystem, Gender, Location and ImageUrl use
        // registerTypeAdapter, which matches only the exact declared type. For example, a
        // java.sql.Date is not handled by Iso8601DateAdapter.
        return new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(Date.class, new Iso8601DateAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateAdapter())
                .registerTypeHierarchyAdapter(TimeZone.class, new TimeZoneAdapter())
                .registerTypeHierarchyAdapter(Privacy.class, new PrivacyAdapter())
                .registerTypeAdapter(MeasurementSystem.class, new LowerCaseEnumAdapter<>(MeasurementSystem.class))
                .registerTypeAdapter(Gender.class, new GenderAdapter())
                .registerTypeAdapter(Location.class, new InterfaceAdapter<Location>(LocationImpl.class))
                .registerTypeAdapter(ImageUrl.class, new InterfaceAdapter<ImageUrl>(ImageUrlImpl.class));
    }

    /**
     * Registers the adapter for the exact interface only. A field declared with the implementation
     * class is therefore read by Gson's own reflection, not by InterfaceAdapter.
     */
    private static <I> void bind(GsonBuilder builder, Class<I> type, Class<? extends I> implementation) {
        builder.registerTypeAdapter(type, new InterfaceAdapter<I>(implementation));
    }

    /**
     * Reads each entity interface of the SDK as its implementation, so that pages and nested
     * entities of any kind can be read.
     */
    private static GsonBuilder addEntityAdapters(GsonBuilder builder) {
        bind(builder, com.ua.zenvenix.user.User.class, com.ua.zenvenix.user.UserImpl.class);
        bind(builder, com.ua.zenvenix.activitytype.ActivityType.class, com.ua.zenvenix.activitytype.ActivityTypeImpl.class);
        bind(builder, com.ua.zenvenix.activitytype.MetsSpeed.class, com.ua.zenvenix.activitytype.MetsSpeedImpl.class);
        bind(builder, com.ua.zenvenix.workout.Workout.class, com.ua.zenvenix.premium.workout.WorkoutImpl.class);
        bind(builder, com.ua.zenvenix.workout.WorkoutAggregates.class, com.ua.zenvenix.workout.WorkoutAggregatesImpl.class);
        bind(builder, com.ua.zenvenix.workout.TimeSeriesData.class, com.ua.zenvenix.workout.TimeSeriesDataImpl.class);
        bind(builder, com.ua.zenvenix.workout.Insight.class, com.ua.zenvenix.workout.InsightImpl.class);
        bind(builder, com.ua.zenvenix.workout.CoachingEligibility.class, com.ua.zenvenix.workout.CoachingEligibilityImpl.class);
        bind(builder, com.ua.zenvenix.route.Route.class, com.ua.zenvenix.route.RouteImpl.class);
        bind(builder, com.ua.zenvenix.route.RouteBookmark.class, com.ua.zenvenix.route.RouteBookmarkImpl.class);
        bind(builder, com.ua.zenvenix.route.Point.class, com.ua.zenvenix.route.PointImpl.class);
        bind(builder, com.ua.zenvenix.friendship.Friendship.class, com.ua.zenvenix.friendship.FriendshipImpl.class);
        bind(builder, com.ua.zenvenix.suggestedfriends.SuggestedFriends.class, com.ua.zenvenix.suggestedfriends.SuggestedFriendsImpl.class);
        bind(builder, HeartRateZones.class, HeartRateZonesImpl.class);
        bind(builder, Gear.class, GearImpl.class);
        bind(builder, com.ua.zenvenix.gear.brand.GearBrand.class, com.ua.zenvenix.gear.brand.GearBrandImpl.class);
        bind(builder, com.ua.zenvenix.gear.user.UserGear.class, com.ua.zenvenix.gear.user.UserGearImpl.class);
        bind(builder, com.ua.zenvenix.user.stats.UserStats.class, com.ua.zenvenix.user.stats.UserStatsImpl.class);
        bind(builder, com.ua.zenvenix.user.stats.Stats.class, com.ua.zenvenix.user.stats.StatsImpl.class);
        bind(builder, com.ua.zenvenix.user.stats.AggregatePeriod.class, com.ua.zenvenix.user.stats.AggregatePeriodImpl.class);
        bind(builder, com.ua.zenvenix.user.profilephoto.UserProfilePhoto.class, com.ua.zenvenix.user.profilephoto.UserProfilePhotoImpl.class);
        bind(builder, com.ua.zenvenix.checkin.Checkin.class, com.ua.zenvenix.checkin.CheckinImpl.class);
        bind(builder, com.ua.zenvenix.place.Place.class, com.ua.zenvenix.place.PlaceImpl.class);
        bind(builder, com.ua.zenvenix.premium.livetracking.LiveTracking.class, com.ua.zenvenix.premium.livetracking.LiveTrackingImpl.class);
        bind(builder, com.ua.zenvenix.premium.tos.Tos.class, com.ua.zenvenix.premium.tos.TosImpl.class);
        bind(builder, com.ua.zenvenix.actigraphy.datasource.DataSource.class, com.ua.zenvenix.actigraphy.datasource.DataSourceImpl.class);
        bind(builder, com.ua.zenvenix.remoteconnection.RemoteConnection.class, com.ua.zenvenix.remoteconnection.RemoteConnectionImpl.class);
        bind(builder, com.ua.zenvenix.remoteconnection.RemoteConnectionType.class, com.ua.zenvenix.remoteconnection.RemoteConnectionTypeImpl.class);
        // The activity story adapters are added before the group adapters. The two sets register
        // different types, so the order has no effect today, but Gson lets a later registration
        // for the same type override an earlier one.
        return addGroupAdapters(addActivityStoryAdapters(builder));
    }

    private static GsonBuilder addActivityStoryAdapters(GsonBuilder builder) {
        // ActivityStory has its own adapter, and actors and objects go through TypedAdapter, which
        // is given a class for each type key. Actors are constructed with null and objects with
        // ActivityStoryUnknownObjectImpl. Attachment and PhotoAttachment are both bound to
        // PhotoAttachmentImpl, so every attachment is read as that class.
        return builder
                .registerTypeAdapter(ActivityStory.class, new ActivityStoryAdapter())
                .registerTypeAdapter(ActivityStoryActor.class, new TypedAdapter<ActivityStoryActor>(null)
                        .bind("user", ActivityStoryUserActorImpl.class)
                        .bind("page", ActivityStoryPageActorImpl.class)
                        .bind("group", ActivityStoryGroupActorImpl.class))
                .registerTypeAdapter(ActivityStoryObject.class, new TypedAdapter<ActivityStoryObject>(ActivityStoryUnknownObjectImpl.class)
                        .bind("workout", ActivityStoryWorkoutObjectImpl.class)
                        .bind("status", ActivityStoryStatusObjectImpl.class)
                        .bind("repost", ActivityStoryRepostObjectImpl.class)
                        .bind("comment", ActivityStoryCommentObjectImpl.class)
                        .bind("like", ActivityStoryLikeObjectImpl.class)
                        .bind("user", ActivityStoryUserObjectImpl.class)
                        .bind("group", ActivityStoryGroupObjectImpl.class)
                        .bind("group_leaderboard", ActivityStoryGroupLeaderboardObjectImpl.class)
                        .bind("tout", ActivityStoryToutObjectImpl.class))
                .registerTypeAdapter(ActivityStoryTarget.class, new InterfaceAdapter<ActivityStoryTarget>(ActivityStoryTargetImpl.class))
                .registerTypeAdapter(ActivityStoryTemplate.class, new InterfaceAdapter<ActivityStoryTemplate>(ActivityStoryTemplateImpl.class))
                .registerTypeAdapter(ActivityStoryReplySummary.class, new InterfaceAdapter<ActivityStoryReplySummary>(ActivityStoryReplySummaryImpl.class))
                .registerTypeAdapter(ActivityStoryHighlight.class, new InterfaceAdapter<ActivityStoryHighlight>(ActivityStoryHighlightImpl.class))
                .registerTypeAdapter(Attachment.class, new InterfaceAdapter<Attachment>(PhotoAttachmentImpl.class))
                .registerTypeAdapter(PhotoAttachment.class, new InterfaceAdapter<PhotoAttachment>(PhotoAttachmentImpl.class));
    }

    /**
     * Criteria uses a hierarchy adapter, so CriteriaImpl and any other Criteria implementation
     * pass through CriteriaAdapter in both directions. DataType and DataField use exact-type
     * adapters, so only fields declared with those types are written as ids.
     */
    private static GsonBuilder addGroupAdapters(GsonBuilder builder) {
        return builder
                .registerTypeAdapter(Group.class, new InterfaceAdapter<Group>(GroupImpl.class))
                .registerTypeAdapter(GroupUser.class, new InterfaceAdapter<GroupUser>(GroupUserImpl.class))
                .registerTypeAdapter(GroupInvite.class, new InterfaceAdapter<GroupInvite>(GroupInviteImpl.class))
                .registerTypeAdapter(GroupLeaderboard.class, new InterfaceAdapter<GroupLeaderboard>(GroupLeaderboardImpl.class))
                .registerTypeAdapter(GroupObjective.class, new InterfaceAdapter<GroupObjective>(GroupObjectiveImpl.class))
                .registerTypeHierarchyAdapter(Criteria.class, new CriteriaAdapter())
                .registerTypeAdapter(DataType.class, new DataFieldAdapter.Types())
                .registerTypeAdapter(DataField.class, new DataFieldAdapter.Fields());
    }

    /**
     * @return an instance for activity stories.
     */
    public static Gson newActivityStoryInstance() {
        // Passing false adds no exclusion strategy, so this gives the same configuration as
        // newInstance.
        return newActivityStoryInstance(false);
    }

    /**
     * @param onlyAttachments true to write nothing of a story but its attachments
     * @return an instance for activity stories.
     */
    public static Gson newActivityStoryInstance(boolean onlyAttachments) {
        GsonBuilder builder = newBuilder();
        if (onlyAttachments) {
            // The strategy applies to serialization only, so deserialization still reads every
            // field.
            builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // A field is skipped when it is declared directly in ActivityStoryImpl or
                    // ApiTransferObject and is not named "attachments". Fields declared in other
                    // classes, including subclasses of ActivityStoryImpl and the attachment
                    // objects themselves, are still written. For example, every field of
                    // ApiTransferObject is dropped, while the attachments keep all of their
                    // fields.
                    Class<?> owner = f.getDeclaringClass();
                    return (owner == ActivityStoryImpl.class || owner == ApiTransferObject.class)
                            && !"attachments".equals(f.getName());
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No whole class is ever skipped; filtering happens per field only.
                    return false;
                }
            });
        }
        return builder.create();
    }

    /**
     * @return an instance for groups, their members, invitations and standings.
     */
    public static Gson newGroupInstance() {
        // This and the other per-kind methods below build exactly the newInstance configuration.
        // Each returns a fresh, separate Gson, and the method names only signal where each one is
        // used.
        return newBuilder().create();
    }

    /**
     * @return an instance for heart rate zones.
     */
    public static Gson newHeartRateInstance() {
        return newBuilder().create();
    }

    /**
     * @return an instance for the gear catalogue and the gear users own.
     */
    public static Gson newGearInstance() {
        return newBuilder().create();
    }

    /**
     * @return an instance for workouts and their attachment compositions.
     */
    public static Gson newWorkoutInstance() {
        // Workout is read as the WorkoutImpl bound in addEntityAdapters, like every other entity
        // interface.
        return newBuilder().create();
    }

    /**
     * @return an instance for the statistics of users.
     */
    public static Gson newUserStatsInstance() {
        return newBuilder().create();
    }

    /**
     * @return an instance for posted sleep.
     */
    public static Gson newSleepPostInstance() {
        return newBuilder().create();
    }

    /**
     * @return an instance for the sessions of the media upload service.
     */
    public static Gson newFilemobileCredentialInstance() {
        return newBuilder().create();
    }
}

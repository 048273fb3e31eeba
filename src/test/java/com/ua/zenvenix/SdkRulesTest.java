/*
 * Checks rules of the SDK that run on the plain JVM. Builders turn ids into hrefs, list-reference
 * builders turn filters into query strings and reject missing owners with fixed messages, Convert
 * and LocalDate handle units and dates, and the shared Gson instance reads server JSON into SDK
 * types and writes dates back. Each test asserts exact strings, so any change to encoding,
 * ordering or message text breaks them. The rejects helper pins both the NullPointerException type
 * and its message.
 */
package com.ua.zenvenix;

import com.google.gson.Gson;
import com.ua.zenvenix.actigraphysettings.ActigraphySettings;
import com.ua.zenvenix.actigraphysettings.ActigraphySettingsJsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryListRef;
import com.ua.zenvenix.activitystory.ActivityStoryRef;
import com.ua.zenvenix.activitystory.ActivityStoryType;
import com.ua.zenvenix.activitystory.ActivityStoryView;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.friendship.FriendshipListRef;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.gear.user.UserGearListRef;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteBookmarkListRef;
import com.ua.zenvenix.route.RouteListRef;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserListRef;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.util.Convert;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutRef;
import com.velvadex.mmdk.ActivityStoryCollectionRef;
import com.velvadex.mmdk.ActivityStoryReplyType;
import com.velvadex.mmdk.internal.LinkEntityRef;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * Rules of the SDK's public API that need no Android: references and the hrefs they address, list references and
 * the query the server sees, unit and date conversions, and the server's strings read into the SDK's types.
 */
public class SdkRulesTest {

    /**
     * A user ref built from its id alone. The list refs below write it into their query as user=7
     * or a similar key.
     */
    private static final UserRef USER = UserRef.getBuilder().setId("7").build();
    /** 2015-06-01T14:05:00Z */
    private static final Date JUNE_FIRST = new Date(1433167500000L);

    @Test
    public void referencesGiveBackTheIdAndTheHrefTheyAddress() {
        WorkoutRef workout = WorkoutRef.getBuilder().setId("42").build();
        assertEquals("42", workout.getId());
        // The href is the id placed under the versioned workout path.
        assertEquals("/v7.1/workout/42/", workout.getHref());
        // The field builder adds a field_set parameter listing the fields in the order they were
        // set, with the comma percent-encoded as %2C.
        assertEquals("/v7.1/workout/42/?field_set=time_series%2Cextension_data", WorkoutRef.getFieldBuilder(workout)
                .setTimeSeriesField(true).setExtensionDataField(true).build().getHref());

        // a route id that once overflowed into a negative int is read back as its unsigned value
        RouteRef wrapped = RouteRef.getBuilder().setId("-5").build();
        // The id is read as an unsigned 32-bit value: -5 becomes 2^32 - 5 = 4294967291, and the
        // href uses that form.
        assertEquals("4294967291", wrapped.getId());
        assertEquals("/v7.2/route/4294967291/", wrapped.getHref());
        // A non-numeric route id fails as soon as setId is called, not at build.
        assertThrows(NumberFormatException.class, () -> RouteRef.getBuilder().setId("abc"));

        // An activity story href has no version prefix, unlike the workout and route hrefs.
        assertEquals("/activity_story/s-1/", ActivityStoryRef.getBuilder().setId("s-1").build().getHref());
        // Building with no id throws IllegalArgumentException, where the list builders below throw
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> ActivityStoryRef.getBuilder().build());
    }

    @Test
    public void listReferencesPutTheirFiltersIntoTheQuery() {
        // Parameters appear in the order the expected string fixes. The colons of the date are
        // encoded as %3A, and LATEST_FIRST becomes a descending order_by with a leading minus.
        assertEquals("/v7.1/workout/?user=7&activity_type=16&started_after=2015-06-01T14%3A05%3A00.000Z"
                        + "&order_by=-start_datetime",
                WorkoutListRef.getBuilder().setUser(USER).setActivityTypes(new ActivityTypeRef("16", null))
                        .setStartedAfter(JUNE_FIRST).setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
                        .build().getHref());
        // Distances are written as doubles, the location is written as lat,lng with an encoded
        // comma, and DISTANCE_ASC gives order_by=distance with no minus.
        assertEquals("/v7.2/route/?user=7&minimum_distance=1000.0&maximum_distance=5000.0"
                        + "&close_to_location=40.0%2C-105.25&order_by=distance",
                RouteListRef.getBuilder().setUser(USER).setMinDistance(1000.0).setMaxDistance(5000.0)
                        .setLocation(40.0, -105.25).setOrder(RouteListRef.Order.DISTANCE_ASC).build().getHref());
        // Ordering by created time is written as descending, with a leading minus.
        assertEquals("/v7.1/friendship/?to_user=7&status=pending&order_by=-created_datetime",
                FriendshipListRef.getBuilder().setToUser(USER).setFriendshipStatus(FriendshipStatus.PENDING)
                        .setOrderBy(FriendshipListRef.OrderBy.CREATED_DATETIME).build().getHref());
        // The story type, the id and the view become feed_type, feed_id and view.
        assertEquals("/v7.1/activity_story/?feed_type=user&feed_id=7&view=me",
                ActivityStoryListRef.getBuilder().setActivityStoryType(ActivityStoryType.USER).setId("7")
                        .setActivityStoryView(ActivityStoryView.USER_ME).build().getHref());
        assertEquals("/v7.1/usergear/?user=7", UserGearListRef.getBuilder().setUser(USER).build().getHref());
        // suggested friends come from the app's own network unless told otherwise
        assertEquals("/v7.1/user/?suggested_friends_for=7&suggested_friends_source=mmf&limit=20",
                UserListRef.getBuilder().setSuggestedFriendsFor(USER).setLimit(20).build().getHref());
        // The COMMENTS reply type is written in the singular, and the parent is addressed by its
        // id alone.
        assertEquals("/api/0.2/activity_story/?reply_type=comment&parent_story_id=s-1",
                ActivityStoryCollectionRef.getBuilder().setReplyType(ActivityStoryReplyType.COMMENTS)
                        .setParentRef(new LinkEntityRef<com.velvadex.mmdk.ActivityStory>("s-1", null))
                        .build().getHref());

        // a list of someone's things needs that someone
        rejects("user must not be null.", () -> WorkoutListRef.getBuilder().build());
        // Each builder below is built with its required field missing, and rejects checks the
        // exact message.
        rejects("user must not be null.", () -> UserGearListRef.getBuilder().build());
        rejects("id must not be null.",
                () -> ActivityStoryListRef.getBuilder().setActivityStoryType(ActivityStoryType.USER).build());
        rejects("activity story type must not be null.",
                () -> ActivityStoryListRef.getBuilder().setId("7").build());
        // The route bookmark list reports a generic argument message rather than naming the
        // missing field.
        rejects("Argument must not be null.", () -> RouteBookmarkListRef.getBuilder().build());
        // A collection ref needs either a user or a parent. A reply type alone is not enough.
        rejects("you must define a userRef or a parentRef",
                () -> ActivityStoryCollectionRef.getBuilder().setReplyType(ActivityStoryReplyType.LIKES).build());
    }

    @Test
    public void unitsAndDatesConvert() {
        // A mile is taken as exactly 1609.344 meters.
        assertEquals(1609.344, Convert.mileToMeter(1.0), 1e-9);
        assertEquals(154.3235835, Convert.kgToLbs(70.0), 1e-6);
        assertEquals(4184.0, Convert.caloriesToJoules(1.0), 1e-12);
        assertEquals(22.369362921, Convert.meterPerSecToMilePerHour(10.0), 1e-8);
        // a pace of 0.3 s/m is 8:02.8 min/mile
        assertEquals(8.04672, Convert.secondsPerMeterToMinPerMile(0.3), 1e-9);
        // A null distance gives back null rather than throwing.
        assertNull(Convert.meterToMile(null));
        // The second package's Convert converts the same way.
        assertEquals(1.0, com.velvadex.mmdk.Convert.meterToMile(1609.344), 1e-12);

        LocalDate date = LocalDate.fromString("2015-06-01");
        // Months are zero-based in the constructor, so month 06 in the string is stored as 5.
        assertEquals(new LocalDate(2015, 5, 1), date);
        assertEquals("2015-06-01", date.toString());
        // A time part after the date is ignored, so the result equals the date-only parse.
        assertEquals(date, LocalDate.fromString("2015-06-01T00:00:00Z"));
        // Text that is not in ISO form parses to null, not to an exception.
        assertNull(LocalDate.fromString("June 1st"));
        // compareTo returns exactly -1 for an earlier date, not merely some negative number.
        assertEquals(-1, date.compareTo(new LocalDate(2015, 11, 1)));
        assertEquals(new com.velvadex.mmdk.LocalDate(2015, 5, 1), com.velvadex.mmdk.LocalDate.fromString("2015-06-01"));
    }

    @Test
    public void serverStringsAreReadIntoTheSdkTypes() throws Exception {
        // Every read and write below goes through the SDK's shared Gson instance.
        Gson gson = GsonFactory.getInstance();
        User user = gson.fromJson("{\"gender\":\"female\",\"birthdate\":\"1990-02-03\",\"display_measurement_system\":"
                + "\"Imperial\",\"date_joined\":\"2015-06-01T16:05:00+02:00\",\"last_login\":1433167500000,"
                + "\"sharing\":{\"workout\":{\"id\":1},\"route\":3,\"profile\":0,\"sleep\":2},"
                + "\"_links\":{\"self\":[{\"href\":\"/v7.1/user/7/\",\"id\":\"7\"}]}}", User.class);
        // The lowercase server value is mapped to the enum constant.
        assertEquals(Gender.FEMALE, user.getGender());
        // The birthdate's month 02 becomes the zero-based month 1.
        assertEquals(new LocalDate(1990, 1, 3), user.getBirthdate());
        // The capitalized measurement-system string is matched to its enum constant.
        assertEquals(MeasurementSystem.IMPERIAL, user.getDisplayMeasurementSystem());
        // An ISO string with a +02:00 offset is two hours ahead of UTC, so it denotes the same
        // instant as JUNE_FIRST.
        assertEquals(JUNE_FIRST, user.getDateJoined());
        // last_login comes as epoch milliseconds, which give the same instant.
        assertEquals(JUNE_FIRST, user.getLastLogin());
        // A sharing entry can be an object with an id, as for workout, or a bare number, as for
        // route and profile.
        assertEquals(Privacy.Level.FRIENDS, user.getWorkoutPrivacy().getLevel());
        assertEquals(Privacy.Level.PUBLIC, user.getRoutePrivacy().getLevel());
        assertEquals(Privacy.Level.PRIVATE, user.getProfilePrivacy().getLevel());
        // A sleep sharing value of 2 maps to no privacy at all.
        assertNull(user.getSleepPrivacy());
        // The user's ref comes from the self link's id.
        assertEquals("7", user.getRef().getId());
        assertEquals(FriendshipStatus.ACTIVE, gson.fromJson("\"active\"", FriendshipStatus.class));
        // an offset without its colon, or after a fraction longer than milliseconds, still moves the time
        assertEquals(JUNE_FIRST, gson.fromJson("\"2015-06-01T16:05:00+0200\"", Date.class));
        // The fraction is cut to milliseconds: .123456 adds 123 ms, and the offset is still
        // applied after it.
        assertEquals(new Date(JUNE_FIRST.getTime() + 123), gson.fromJson("\"2015-06-01T16:05:00.123456+02:00\"", Date.class));

        // and written back as the server takes them
        assertEquals("\"2015-06-01T14:05:00.000Z\"", gson.toJson(JUNE_FIRST, Date.class));
        // The zero-based month 1 is written back as 02.
        assertEquals("\"1990-02-03\"", gson.toJson(new LocalDate(1990, 1, 3), LocalDate.class));

        // recorder settings without their priorities block are settings with no priorities
        ActigraphySettings settings = new ActigraphySettingsJsonParser(gson)
                .parse(new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)));
        assertNull(settings.getActivityRecorderPriorities());
        assertNull(settings.getSleepRecorderPriorities());

        // the status of a failed request tells sign-in failures and missing resources from other errors
        assertEquals(UaException.Code.NOT_AUTHENTICATED, new UaRequestFailedException("", 403).getCode());
        assertEquals(UaException.Code.NOT_FOUND, new UaRequestFailedException("", 404).getCode());
        assertEquals(UaException.Code.REQUEST_FAILED, new UaRequestFailedException("", 500).getCode());
    }

    /**
     * Asserts both the exception type and its exact message, so a changed message text fails the
     * test.
     */
    private static void rejects(String message, org.junit.function.ThrowingRunnable build) {
        assertEquals(message, assertThrows(NullPointerException.class, build).getMessage());
    }
}

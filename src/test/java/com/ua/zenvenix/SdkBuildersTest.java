/*
 * Checks that the SDK's builders produce entities whose JSON, as the workout Gson writer or the
 * activity story writer writes it, carries the fields, links and series the server expects, and
 * that a builder or ref carried through a Parcel comes back the same. Each test builds an entity
 * and passes it to json(), which writes it into a byte buffer and parses the bytes back into a
 * JsonObject for key-by-key assertions. roundTrip writes a Parcelable, rewinds the Parcel and
 * reads it through the matching CREATOR. Parcels need the Android runtime that the Robolectric
 * runner supplies.
 */
package com.ua.zenvenix;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ua.zenvenix.activitystory.ActivityStoryBuilder;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryJsonWriter;
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.friendship.FriendshipImpl;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.premium.net.GsonTypeWriter;
import com.ua.zenvenix.premium.workout.Workout;
import com.ua.zenvenix.premium.workout.WorkoutBuilderImpl;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteBuilderImpl;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * The SDK's builders make the entity its managers send: each is written here as the manager's writer writes the
 * request body, and carried through a Parcel as the app hands builders between screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkBuildersTest {

    /**
     * One writer over the workout Gson instance serves the workout, route and friendship tests. It
     * is static, so every test in the class shares the same instance.
     */
    private static final GsonTypeWriter<Object> MANAGER_WRITER = new GsonTypeWriter<>(GsonFactory.newWorkoutInstance());

    @Test
    public void aRecordedWorkoutIsSentWithItsLinksTotalsAndSeries() throws Exception {
        WorkoutBuilderImpl builder = new WorkoutBuilderImpl();
        builder.setName("Lunch ride").setStartTime(new Date(1433167500000L))
                .setTimeZone(TimeZone.getTimeZone("Europe/Paris"))
                .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("11").build())
                .setUserGear(UserGearRef.getBuilder().setGearId("g9").build()).setPrivacy(Privacy.Level.FRIENDS)
                .setTotalTime(1500.0, 1800.0).setTotalDistance(12000.0)
                .addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder().setWorkoutAttribution("record_equipped").build())
                .addHeartRateEvent(0, 120).addHeartRateEvent(5, 131).addPositionEvent(5, 35.0, 48.85, 2.35)
                .setRouteRef(RouteRef.getBuilder().setId("5").build())
                .setRouteRef(null); // the app clears the route of a workout recorded without one
        Workout workout = builder.build();

        // The workout is written as the manager writes a request body, so these assertions check
        // the JSON that would be sent.
        JsonObject sent = json(MANAGER_WRITER, workout);
        // The start time goes out in UTC with milliseconds and a Z suffix, while the zone travels
        // apart, as its id, in start_locale_timezone.
        assertEquals("2015-06-01T14:05:00.000Z", sent.get("start_datetime").getAsString());
        assertEquals("Europe/Paris", sent.get("start_locale_timezone").getAsString());
        // Privacy is sent as the numeric id of the level, not as its name.
        assertEquals(Privacy.Level.FRIENDS.id, sent.get("privacy").getAsLong());
        JsonObject links = sent.getAsJsonObject("_links");
        // Each link is an array of objects holding an href and an id, and the href is built from
        // the id under the versioned path.
        assertEquals("[{\"href\":\"/v7.1/activity_type/11/\",\"id\":\"11\"}]", links.get("activity_type").toString());
        assertEquals("g9", links.getAsJsonArray("user_gear").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("/v7.1/workout_attribution/record_equipped/",
                links.getAsJsonArray("workout_attribution").get(0).getAsJsonObject().get("href").getAsString());
        assertNull(workout.getRouteRef());
        JsonObject aggregates = sent.getAsJsonObject("aggregates");
        // setTotalTime takes the active time first and the elapsed time second, so 1800.0 lands in
        // elapsed_time_total and 1500.0 in active_time_total.
        assertEquals(1800.0, aggregates.get("elapsed_time_total").getAsDouble(), 0);
        assertEquals(1500.0, aggregates.get("active_time_total").getAsDouble(), 0);
        JsonObject series = sent.getAsJsonObject("time_series");
        // Heart-rate events are written as [offset, bpm] pairs of doubles: addHeartRateEvent(0,
        // 120) becomes [0.0,120.0].
        assertEquals("[[0.0,120.0],[5.0,131.0]]", series.get("heartrate").toString());
        // A position entry is [offset, point object], so get(0) picks the first event and get(1)
        // its object, whose lat is the 48.85 passed in.
        assertEquals(48.85, series.getAsJsonArray("position").get(0).getAsJsonArray().get(1).getAsJsonObject()
                .get("lat").getAsDouble(), 0);
        // The same series can also be read back from the built entity: index 1 is the second
        // event, with 131 bpm.
        assertEquals(131, workout.getTimeSeriesData().getHeartRateTimeSeries().get(1).getBpm());
        assertEquals(2.35, workout.getTimeSeriesData().getPositionTimeSeries().get(0).getLongitude(), 0);

        // a builder handed over in a Parcel builds the same workout (a null mention list comes back empty)
        JsonObject copy = json(MANAGER_WRITER, roundTrip(builder, WorkoutBuilderImpl.CREATOR).build());
        // With mentions removed, every other key of the copy must match the original exactly.
        copy.remove("mentions");
        assertEquals(sent, copy);

        // an edit of a saved workout keeps its address and drops the series unless asked for
        sent.add("_links", JsonParser.parseString("{\"self\":[{\"href\":\"/v7.1/workout/w1/\",\"id\":\"w1\"}]}"));
        Workout saved = (Workout) GsonFactory.newWorkoutInstance().fromJson(sent, com.ua.zenvenix.workout.Workout.class);
        // Passing false leaves out the time series, so the edit has null series data but keeps the
        // name and aggregates.
        Workout edited = new WorkoutBuilderImpl(saved, false).setNotes("Windy").build();
        assertEquals("/v7.1/workout/w1/", edited.getRef().getHref());
        assertEquals("Lunch ride", edited.getName());
        assertNull(edited.getTimeSeriesData());
        assertEquals(1500.0, edited.getAggregates().getActiveTimeTotal(), 0);
    }

    @Test
    public void aRouteTakesItsDistanceFromItsLastPoint() throws Exception {
        // Three points, the last one without an elevation.
        RouteBuilderImpl builder = new RouteBuilderImpl();
        builder.setName("River loop").setStartPointType("trailhead").addPoint(40.0, -105.0, 1600.0, 0.0)
                .addPoint(40.01, -105.0, 1610.0, 1111.9).addPoint(40.02, -105.01, null, 2300.5);
        JsonObject sent = json(MANAGER_WRITER, builder.build());
        // The route's distance is the last point's cumulative dis value, 2300.5, not a sum of the
        // per-point values.
        assertEquals(2300.5, sent.get("distance").getAsDouble(), 0);
        JsonArray points = sent.getAsJsonArray("points");
        // A point is written with lat, lng, elv and dis keys in that order.
        assertEquals("{\"lat\":40.01,\"lng\":-105.0,\"elv\":1610.0,\"dis\":1111.9}", points.get(1).toString());
        // A null elevation leaves the elv key out rather than writing null.
        assertFalse(points.get(2).getAsJsonObject().has("elv"));
        // A builder carried through a Parcel must build a route that writes identical JSON.
        assertEquals(sent, json(MANAGER_WRITER, roundTrip(builder, RouteBuilderImpl.CREATOR).build()));
    }

    @Test
    public void aPostNeedsAnActorAndAStatusAndSendsOnePhotoPerImage() throws Exception {
        ActivityStoryJsonWriter writer = new ActivityStoryJsonWriter();
        // Building without an actor throws a NullPointerException, even when a status is set.
        assertThrows(NullPointerException.class,
                () -> new ActivityStoryBuilder().setStatus("Hi", Privacy.Level.PUBLIC, null).build());
        ActivityStoryBuilder builder = new ActivityStoryBuilder().setActor(new ActivityStoryUserActorImpl("7"));
        // With an actor but no status, build throws IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, builder::build);
        // A null image Uri is rejected when it is added, not later at build.
        assertThrows(NullPointerException.class, () -> builder.addImageAttachment(null));

        // Each image Uri added becomes one item under attachments, so two Uris give two items.
        ActivityStoryImpl post = builder.setStatus("Ten miles!", Privacy.Level.FRIENDS, null)
                .addImageAttachment(Uri.parse("content://media/1")).addImageAttachment(Uri.parse("content://media/2")).build();
        JsonObject sent = json(writer, post);
        assertEquals("post", sent.get("verb").getAsString());
        // The user actor is written as its type plus its id.
        assertEquals("{\"type\":\"user\",\"id\":\"7\"}", sent.get("actor").toString());
        // The status is written as the object, with the text, the level's numeric privacy id and
        // the type status.
        assertEquals("{\"text\":\"Ten miles!\",\"privacy\":1,\"type\":\"status\"}", sent.get("object").toString());
        assertEquals(2, sent.getAsJsonObject("attachments").getAsJsonArray("items").size());

        // the photos are sent alone once the post exists
        post.setOnlySendAttachments(true);
        // With only-attachments on, the writer emits a single attachments key and drops verb,
        // actor and object.
        assertEquals("[attachments]", json(writer, post).keySet().toString());

        // a repost names the story it shares; without one it falls back to a plain post
        ActivityStoryImpl original = (ActivityStoryImpl) GsonFactory.newActivityStoryInstance()
                .fromJson("{\"_links\":{\"self\":[{\"href\":\"/v7.1/activity_story/s9/\",\"id\":\"s9\"}]}}",
                        com.ua.zenvenix.activitystory.ActivityStory.class);
        // The repost's object carries the shared story's id, taken from its self link, as
        // story_id.
        JsonObject repost = json(writer, builder.setStatus(original, "Look", Privacy.Level.PUBLIC, null).build());
        assertEquals("repost", repost.get("verb").getAsString());
        assertEquals("s9", repost.getAsJsonObject("object").get("story_id").getAsString());
        // The cast picks the story overload of setStatus; passing a null story makes the reused
        // builder build a plain post again.
        builder.setStatus((com.ua.zenvenix.activitystory.ActivityStory) null, "Look", Privacy.Level.PUBLIC, null);
        assertEquals("post", json(writer, builder.build()).get("verb").getAsString());
    }

    @Test
    public void aFriendRequestLinksBothUsersAndIsPending() throws Exception {
        // The constructor takes the sender, the recipient and the message. The written body marks
        // the friendship pending and links both users by href and id.
        JsonObject sent = json(MANAGER_WRITER, new FriendshipImpl(new UserRef("7", "/v7.1/user/7/"),
                new UserRef("8", "/v7.1/user/8/"), "Run with me?"));
        assertEquals("{\"status\":\"pending\",\"message\":\"Run with me?\",\"_links\":{\"from_user\":[{\"href\":\"/v7.1/user/7/\","
                + "\"id\":\"7\"}],\"to_user\":[{\"href\":\"/v7.1/user/8/\",\"id\":\"8\"}]}}", sent.toString());
    }

    @Test
    public void valuesSurviveAParcelAndImagesAreAskedForInASize() {
        // A RouteRef carried through a Parcel keeps its id, its href and its created time.
        RouteRef route = roundTrip(new RouteRef("5", 1433167500000L, "/v7.2/route/5/"), RouteRef.CREATOR);
        assertEquals("5", route.getId());
        assertEquals("/v7.2/route/5/", route.getHref());
        assertEquals(1433167500000L, route.getCreated());

        // getCustom adds width and height query parameters to the large image URL.
        assertEquals("https://img/l.jpg?width=100&height=50",
                new ImageUrlImpl("https://img/s.jpg", "https://img/m.jpg", "https://img/l.jpg").getCustom(100, 50));
        // An ImageUrlImpl built with no URLs has nothing to size, so getCustom returns null.
        assertNull(new ImageUrlImpl().getCustom(100, 50));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonObject json(JsonWriter writer, Object entity) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.write(entity, out);
        return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Writing leaves the Parcel's position at the end of the data, so setDataPosition(0) is needed
     * before reading, or the CREATOR would read past the data. The finally block recycles the
     * Parcel even when reading throws.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}

/*
 * Checks end to end that tapping buttons on push notifications changes state on the stub backend,
 * which is started once for the class and reached through `server`. The test registers three users
 * and has two of them send friend requests to the runner. One of them posts a workout, and the
 * test reads that workout's activity-story id back from his feed. After signing in as the runner,
 * each push goes straight to the listener service through `press`. `press` waits for the new
 * notification, fires the action whose title matches a string resource, and drains the main
 * looper. The test then polls `friendship` or `likes` until the backend shows the effect, so later
 * steps depend on ids and the token gathered earlier.
 */
package com.velvadex.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.velvadex.android.R;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user answers push notifications from their buttons: Accept on one friend request makes the friendship
 * active at the stand-in, Decline on another removes it; a friend's workout push shows the run's distance and pace, and
 * its Like stores the like.
 */
@RunWith(RobolectricTestRunner.class)
public class PushActionsJobTest {

    /**
     * Set once in `startBackend` before the test runs and read by every helper for the base URL.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void notificationButtonsAnswerRequestsAndLikeAStory() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        String patId = BackendSteps.register(server, "pat", "secret-2");
        String samId = BackendSteps.register(server, "sam", "secret-3");
        // Friend-request body naming the runner as the target user; both requests reuse it, so
        // both point at the same user.
        String toRunner = "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}";
        // The id from the server's response is what `friendship` later fetches to see whether the
        // request was accepted or removed.
        String patRequest = BackendSteps.post(server, "/v7.1/friendship/", BackendSteps.token(server, "pat", "secret-2"), toRunner).getString("id");
        String samRequest = BackendSteps.post(server, "/v7.1/friendship/", BackendSteps.token(server, "sam", "secret-3"), toRunner).getString("id");
        // Pat's run: the stand-in makes its story, which a push names by its id.
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "pat", "secret-2"), "{\"name\":\"Morning run\","
                + "\"start_datetime\":\"2026-12-13T07:00:00Z\",\"aggregates\":{\"distance_total\":5000.0,\"active_time_total\":1500.0},"
                + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/16/\",\"id\":\"16\"}]}}");
        // Takes the first story in pat's own feed; at this point pat has posted only the one
        // workout, so index 0 is that run.
        String story = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/activity_story/?feed_type=user&feed_id="
                + patId + "&view=me").header("Authorization", "Bearer " + BackendSteps.token(server, "pat", "secret-2")), 200))
                .getJSONObject("_embedded").getJSONArray("activity_stories").getJSONObject(0).getString("id");
        SignInSteps.goOnline();
        SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        String token = BackendSteps.token(server, "runner", "secret-1");
        // Building the service directly lets the test call `onMessageReceived` without any real
        // message delivery.
        MapMyPushListenerService push = Robolectric.buildService(MapMyPushListenerService.class).create().get();

        press(push, Map.of("category", "friend_request_received", "user_id", patId, "body", "pat wants to be friends", "url", "mmapps://friends"), R.string.notification_accept);
        // The accepted action reaches the backend asynchronously, so the test polls until the
        // status reads active before asserting.
        SignInSteps.waitUntil(() -> "active".equals(friendship(patRequest, token).optString("status")));
        assertEquals("active", friendship(patRequest, token).optString("status"));

        press(push, Map.of("category", "friend_request_received", "user_id", samId, "body", "sam wants to be friends", "url", "mmapps://friends"), R.string.notification_decline);
        // Decline deletes the request, so the GET returns an error body instead of a friendship;
        // the presence of "error" is what ends the wait.
        SignInSteps.waitUntil(() -> friendship(samRequest, token).has("error"));
        assertEquals("not_found", friendship(samRequest, token).optString("error"));

        // The friend's workout push shows the run's distance and pace (the story fetched by its id), and Like and Comment.
        Notification workout = press(push, Map.of("category", "friend_workout", "activity_story_id", story, "body", "pat ran",
                "url", "mmapps://activity_feed"), R.string.like);
        assertNotNull("the push has no workout view", workout.bigContentView);
        // `RemoteViews.apply` inflates the expanded custom layout into a real view tree so its
        // visible texts can be collected.
        View shown = workout.bigContentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        List<String> texts = SignInSteps.texts(shown);
        // Expected values follow from the posted aggregates: 5000 m is 5.00 km, and 1500 s over 5
        // km is 300 s per km, shown as 5:00.
        assertTrue(texts.toString(), texts.containsAll(List.of("pat ran", "5.00 km", "5:00", RuntimeEnvironment.getApplication().getString(R.string.like),
                RuntimeEnvironment.getApplication().getString(R.string.comment))));
        SignInSteps.waitUntil(() -> likes(story, token) > 0);
        // After a single press there must be exactly one like, so the action must not be delivered
        // twice.
        assertEquals(1, likes(story, token));

        // A push without a url still shows, with its actions (it opens the app where it starts).
        press(push, Map.of("category", "friend_workout", "activity_story_id", story, "body", "pat ran again"), R.string.like);
    }

    /** Lets the push arrive, waits for its notification, sends the action with the given title and gives the notification. */
    private static Notification press(MapMyPushListenerService push, Map<String, String> data, int title) throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications from earlier pushes stay posted, so a new one is detected by the count
        // growing past this baseline.
        int before = shadowOf(notifications).getAllNotifications().size();
        push.onMessageReceived(new RemoteMessage(data));
        SignInSteps.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() > before);
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        // Each push must add exactly one notification; the newest is then taken as the last in the
        // list.
        assertEquals("no notification for " + data, before + 1, all.size());
        Notification notification = all.get(all.size() - 1);
        String label = RuntimeEnvironment.getApplication().getString(title);
        NotificationCompat.Action found = null;
        // Matches on the localized title through the wearable-extender view of the actions;
        // `contentEquals` compares any `CharSequence` title, and if several match, the last one
        // wins.
        for (NotificationCompat.Action action : new NotificationCompat.WearableExtender(notification).getActions()) {
            if (label.contentEquals(action.getTitle())) {
                found = action;
            }
        }
        assertNotNull("the notification has no " + label, found);
        // Sending the action's pending intent runs the app's handler, and idling the main looper
        // lets the work it posted run before the caller starts polling.
        found.getActionIntent().send();
        shadowOf(Looper.getMainLooper()).idle();
        return notification;
    }

    /**
     * Returns the parsed body whatever the HTTP status, so an error response comes back as JSON
     * with an "error" key. Checked exceptions become `AssertionError`, which lets the polling
     * lambdas call this.
     */
    private static JSONObject friendship(String id, String token) {
        try {
            Request.Builder get = new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + id + "/").header("Authorization", "Bearer " + token);
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(get.build()).execute()) {
                return new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int likes(String story, String token) {
        try {
            // Counts the like stories that target the given story; `send` is given 200 as the
            // expected status of the feed query.
            return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/activity_story/?target_id=" + story
                    + "&verb=like").header("Authorization", "Bearer " + token), 200)).getJSONObject("_embedded").getJSONArray("activity_stories").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

package com.velvadex.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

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
 * active at the stand-in, Decline on another removes it, and Like on a friend's story stores the like.
 */
@RunWith(RobolectricTestRunner.class)
public class PushActionsJobTest {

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
        String toRunner = "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}";
        String patRequest = BackendSteps.post(server, "/v7.1/friendship/", BackendSteps.token(server, "pat", "secret-2"), toRunner).getString("id");
        String samRequest = BackendSteps.post(server, "/v7.1/friendship/", BackendSteps.token(server, "sam", "secret-3"), toRunner).getString("id");
        String story = BackendSteps.post(server, "/v7.1/activity_story/", BackendSteps.token(server, "pat", "secret-2"),
                "{\"verb\":\"post\",\"object\":{\"type\":\"status\",\"text\":\"Morning run done\"}}").getString("id");
        SignInSteps.goOnline();
        SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        String token = BackendSteps.token(server, "runner", "secret-1");
        MapMyPushListenerService push = Robolectric.buildService(MapMyPushListenerService.class).create().get();

        press(push, Map.of("category", "friend_request_received", "user_id", patId, "body", "pat wants to be friends", "url", "mmapps://friends"), R.string.notification_accept);
        SignInSteps.waitUntil(() -> "active".equals(friendship(patRequest, token).optString("status")));
        assertEquals("active", friendship(patRequest, token).optString("status"));

        press(push, Map.of("category", "friend_request_received", "user_id", samId, "body", "sam wants to be friends", "url", "mmapps://friends"), R.string.notification_decline);
        SignInSteps.waitUntil(() -> friendship(samRequest, token).has("error"));
        assertEquals("not_found", friendship(samRequest, token).optString("error"));

        press(push, Map.of("category", "friend_workout", "activity_story_id", story, "body", "pat posted", "url", "mmapps://activity_feed"), R.string.like);
        SignInSteps.waitUntil(() -> likes(story, token) > 0);
        assertEquals(1, likes(story, token));
    }

    /** Lets the push arrive, waits for its notification and sends the action with the given title. */
    private static void press(MapMyPushListenerService push, Map<String, String> data, int title) throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        int before = shadowOf(notifications).getAllNotifications().size();
        push.onMessageReceived(new RemoteMessage(data));
        SignInSteps.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() > before);
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals("no notification for " + data, before + 1, all.size());
        Notification notification = all.get(all.size() - 1);
        String label = RuntimeEnvironment.getApplication().getString(title);
        NotificationCompat.Action found = null;
        for (NotificationCompat.Action action : new NotificationCompat.WearableExtender(notification).getActions()) {
            if (label.contentEquals(action.getTitle())) {
                found = action;
            }
        }
        assertNotNull("the notification has no " + label, found);
        found.getActionIntent().send();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
            return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/activity_story/?target_id=" + story
                    + "&verb=like").header("Authorization", "Bearer " + token), 200)).getJSONObject("_embedded").getJSONArray("activity_stories").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

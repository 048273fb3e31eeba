/*
 * Signs a user in and checks that a watch app reaches that session through the accessory agent.
 * The test creates the account on the stub backend, signs in and makes the accessory framework's
 * package visible. It then has two watch peers ask for a connection on the same service path: the
 * peer with an unknown key must be refused and the one with the decoded key must connect. Over
 * that connection the helper sends two requests and checks each reply. The order matters, because
 * the profile answers depend on the account and sign-in made first.
 */
package com.velvadex.android.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Base64;

import com.fennora.gear.bridge.UacfPeerSocket;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.android.sdk.accessory.WatchPeer;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import java.nio.charset.StandardCharsets;

import okhttp3.Request;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user's Gear watch connects through the Samsung accessory framework, which starts the app's agent from
 * the accessory services the manifest names: a watch app whose key the agent does not trust is refused, the Gear app
 * asks whether the user is logged in and for the profile and gets the signed-in user's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungGearJobTest {

    /** The key of the Gear app's certificate, as the watch presents it (the agent compares its Base64 form). */
    private static final String GEAR_APP_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAimUFo9XmO1ri"
            + "+PKwe5Z/5aY0Ogh/4wjETgp8NuqAnqQQ4kLT1PXr+1AhaWSWLcXPlDW0bB8YZ"
            + "+YP+xru/XMI8VcWEQQBBXHEoOQ/kByaia31ErgiFqhg1DWpTRpw0uZEzsl4Wq"
            + "SGCMA0GBsyiZEdsTNgp9wpyIWIyZTt0DvsLsxY3fMpAFl5LNIMiSqwJQzsGMl"
            + "ykWJXm/W0YGO6M0jvbLJg0UfLzRe2nycn/4ceEkZ18p2ELSpVf+9XRR5QLAnI"
            + "vN8NaupvSTUHD2nedyx0bqJ/ZcEWyygnMh0JknAEvKyt3VLGeOOKC3qdmQsu8"
            + "pYjuqKLbXPkKrIiIPbIgQjzNwIDAQAB";

    /**
     * One stub backend for every test in the class; its base URL prefixes the account request
     * below.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void watchGetsLoginStateAndProfile() throws Exception {
        // The account's fields here are what the profile check at the end expects back, so the two
        // must change together.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/").post(BackendSteps.json("{\"email\":"
                + "\"gearuser@example.org\",\"username\":\"gearuser\",\"password\":\"secret-1\",\"first_name\":\"gearuser\","
                + "\"last_name\":\"Doe\",\"birthdate\":\"1990-01-01\",\"gender\":\"F\",\"time_zone\":\"Europe/Berlin\","
                + "\"height\":1.8,\"hobbies\":\"trail running\"}")), 201);
        SignInSteps.goOnline();
        SignInSteps.signInToRecordScreen("gearuser@example.org", "secret-1");
        Context context = RuntimeEnvironment.getApplication();
        // A package under the accessory framework's name is installed in Robolectric's package
        // manager before any connection is asked for, so a lookup of the framework finds it.
        PackageInfo framework = new PackageInfo();
        framework.packageName = SAAgentV2.FRAMEWORK_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(framework);

        // Its key is a plain UTF-8 string rather than the Gear app's key, so the agent must refuse
        // it.
        WatchPeer stranger = new WatchPeer("watch-1", "OtherGearApp", "another app's key".getBytes(StandardCharsets.UTF_8));
        stranger.requestServiceConnection(context, "/system/gearbridge");
        // Waiting for any result other than PENDING, not only for failure, lets an accepted peer
        // fail the assertion below instead of timing out.
        SignInSteps.waitUntil(() -> stranger.getConnectionResult() != WatchPeer.PENDING);
        assertEquals(SAAgentV2.CONNECTION_FAILURE_PEERAGENT_REJECTED, stranger.getConnectionResult());
        assertFalse(stranger.isConnected());

        // The watch presents its key as raw bytes, so the Base64 constant is decoded first.
        WatchPeer gear = new WatchPeer("watch-1", "GearApp", Base64.decode(GEAR_APP_KEY, Base64.DEFAULT));
        gear.requestServiceConnection(context, "/system/gearbridge");
        SignInSteps.waitUntil(gear::isConnected);
        assertEquals(SAAgentV2.CONNECTION_SUCCESS, gear.getConnectionResult());

        // Each request carries its own id, and the reply is expected to echo it.
        JSONObject loggedIn = ask(gear, "isUserLoggedIn", "1");
        assertEquals("1", loggedIn.getString("id"));
        assertTrue(loggedIn.getJSONObject("body").getBoolean("loggedIn"));

        JSONObject user = ask(gear, "getCurrentUser", "2").getJSONObject("body");
        assertEquals("gearuser", user.getString("username"));
        assertEquals("gearuser", user.getString("first_name"));
        assertEquals("Doe", user.getString("last_name"));
        assertEquals("gearuser@example.org", user.getString("email"));
        assertEquals("trail running", user.getString("hobbies"));
    }

    /**
     * Sends one request and returns the single reply it caused. The size of the received list is
     * taken before sending, and the reply is read at that index. After the first call, for
     * example, one message is already there: the second call has before = 1, waits for a size
     * above 1, demands exactly 2 and parses message 1.
     */
    private static JSONObject ask(WatchPeer gear, String name, String id) throws Exception {
        int before = gear.getReceived().size();
        gear.send(UacfPeerSocket.CHANNEL_ID, new JSONObject().put("type", "request").put("name", name).put("id", id)
                .toString().getBytes(StandardCharsets.UTF_8));
        SignInSteps.waitUntil(() -> gear.getReceived().size() > before);
        // A second new message would make the index rule ambiguous, so anything other than exactly
        // one new message fails here.
        assertEquals("the agent answered " + name, before + 1, gear.getReceived().size());
        JSONObject answer = new JSONObject(new String(gear.getReceived().get(before), StandardCharsets.UTF_8));
        assertEquals("response", answer.getString("type"));
        assertEquals(name, answer.getString("name"));
        return answer;
    }
}

package com.velvadex.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvadex.android.BaseApplication;
import com.velvadex.android.R;
import com.velvadex.android.ResourceIds;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.remote.WearListenerService;
import com.velvadex.android.remote.wear.WearRemoteService;
import com.velvadex.android.view.MainActivity;
import com.velvadex.android.view.fragment.ErrorScreenFragment;
import com.velvadex.android.view.fragment.StartFragment;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The watch app beside the phone app, one process, linked by the Wearable stand-in: the watch asks the phone for
 * the app state from its splash screen and shows the not-logged-in error while no one is signed in on the phone,
 * and its start screen once a user is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WearableStandIn.class)
public class WatchJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void watchFollowsThePhonesSignIn() throws Exception {
        WearableStandIn.pair(WearRemoteService.class, WearListenerService.class);

        MainActivity watch = startWatch();
        SignInSteps.waitUntil(() -> shown(watch) instanceof ErrorScreenFragment);
        assertTrue("the watch shows " + shown(watch), shown(watch) instanceof ErrorScreenFragment);
        TextView message = shown(watch).requireView().findViewById(ResourceIds.ViewIds.message);
        assertEquals(watch.getString(R.string.not_logged_in), message.getText().toString());

        // A user who chose metric units at sign-up: the watch asks the phone for them.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/").post(BackendSteps.json("{\"email\":"
                + "\"runner@example.org\",\"username\":\"runner\",\"password\":\"secret-1\",\"first_name\":\"runner\","
                + "\"last_name\":\"Doe\",\"display_measurement_system\":\"METRIC\"}")), 201);
        SignInSteps.goOnline();
        SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");

        MainActivity again = startWatch();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof StartFragment);
        assertTrue(shown(again).requireView().findViewById(ResourceIds.ViewIds.button_start).isShown());
    }

    /**
     * Starts the watch app as its launcher would: its own application (whose context is itself) and MainActivity
     * attached to it, beside the phone app that Robolectric runs.
     */
    private static MainActivity startWatch() {
        Application phone = RuntimeEnvironment.getApplication();
        BaseApplication watchApp = new BaseApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, watchApp, "attach",
                ClassParameter.from(Context.class, new ContextWrapper(phone.getBaseContext()) {
                    @Override
                    public Context getApplicationContext() {
                        return watchApp;
                    }
                }));
        watchApp.onCreate();
        RuntimeEnvironment.application = watchApp;
        try {
            return Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            RuntimeEnvironment.application = phone;
        }
    }

    private static Fragment shown(MainActivity watch) {
        shadowOf(Looper.getMainLooper()).idle();
        return watch.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}

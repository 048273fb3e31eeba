package com.velvadex.android.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.BaseApplication;
import com.velvadex.android.R;
import com.velvadex.android.ResourceIds;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.remote.WearListenerService;
import com.velvadex.android.remote.wear.WearRemoteService;
import com.velvadex.android.view.MainActivity;
import com.velvadex.android.view.fragment.ActivityPickerFragment;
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
 * and its start screen once a user is; an activity type picked on the watch becomes the phone's record activity type.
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
    public void watchFollowsThePhone() throws Exception {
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
        String client = BackendSteps.clientToken(server);
        BackendSteps.post(server, "/v7.1/activity_type/", client, "{\"id\":\"16\",\"name\":\"Run\",\"location_aware\":true}");
        BackendSteps.post(server, "/v7.1/activity_type/", client, "{\"id\":\"9\",\"name\":\"Walk\",\"location_aware\":true}");
        SignInSteps.goOnline();
        SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");

        MainActivity again = startWatch();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof StartFragment);
        assertTrue(shown(again).requireView().findViewById(ResourceIds.ViewIds.button_start).isShown());

        // Picks the second activity type of the list: the phone records with it from then on, and its name comes
        // back to the start screen.
        shown(again).requireView().findViewById(ResourceIds.ViewIds.select_exercise).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof ActivityPickerFragment);
        RecyclerView picker = shown(again).requireView().findViewById(ResourceIds.ViewIds.activity_picker_recycler_view);
        SignInSteps.waitUntil(() -> picker.getChildCount() > 1);
        picker.getChildAt(1).performClick();
        SignInSteps.waitUntil(() -> shown(again) instanceof StartFragment);
        assertTrue("the watch shows " + shown(again), shown(again) instanceof StartFragment);
        String picked = again.getResources().getStringArray(R.array.top_activities)[1];
        SharedPreferences phonePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE);
        SignInSteps.waitUntil(() -> Integer.parseInt(picked) == phonePrefs.getInt("recordActivityType", 0));
        assertEquals(Integer.parseInt(picked), phonePrefs.getInt("recordActivityType", 0));
        TextView activity = shown(again).requireView().findViewById(ResourceIds.ViewIds.tv_activity);
        SignInSteps.waitUntil(() -> activity.getText().toString().equals("Walk"));
        assertEquals("Walk", activity.getText().toString());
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

package com.velvadex.android.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user with one uploaded run opens their profile from the drawer's header: name and lifetime totals show. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void profileShowsNameAndLifetimeStats() throws Exception {
        BackendSteps.register(server, "runner", "secret-1");
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"), "{\"name\":\"Run\",\"start_datetime\":\""
                + Instant.now().truncatedTo(ChronoUnit.SECONDS) + "\",\"aggregates\":{\"distance_total\":5000.0,"
                + "\"active_time_total\":1800.0,\"metabolic_energy_total\":1255200.0},\"_links\":{\"activity_type\":[{\"id\":\"16\"}]}}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tabbar_tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.navigationMenu);
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profileButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the header opened " + profile, profile instanceof ProfileFragment);

        TextView workouts = profile.requireView().findViewById(R.id.profileAllWorkouts);
        SignInSteps.waitUntil(() -> workouts.getText().length() > 0);
        assertEquals("runner Doe", ((TextView) profile.requireView().findViewById(R.id.profile_name)).getText().toString());
        TextView distance = profile.requireView().findViewById(R.id.profileAllDistance);
        assertEquals("1", workouts.getText().toString());                  // one workout, 5 km, 30 min, 1255200 J
        assertTrue(distance.getText().toString(), distance.getText().toString().contains("5.0"));
        assertTrue(((TextView) profile.requireView().findViewById(R.id.profileAllTime)).getText().toString().contains("30"));
        assertEquals("300", ((TextView) profile.requireView().findViewById(R.id.profileAllCalories)).getText().toString());
        assertEquals(profile.getString(R.string.upgrade), ((TextView) profile.requireView().findViewById(R.id.upgrade_button)).getText().toString());
    }
}

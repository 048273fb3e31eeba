package com.velvadex.android.commands.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.gymworkouts.GymWorkoutsFragment;
import com.velvadex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user follows the app's links (mmapps://...) as the system delivers them, a VIEW intent resolved to the
 * activity that handles the scheme: each path opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void eachLinkOpensItsScreen() throws Exception {
        BackendSteps.register(server, "linker", "secret-1");
        SignInSteps.goOnline();
        SignInSteps.signInToRecordScreen("linker@example.org", "secret-1");

        Fragment routes = follow("mmapps://routes");
        assertTrue("routes opened " + routes, routes instanceof RoutesFragment);
        assertEquals(0, ((ViewPager) routes.requireView().findViewById(R.id.pager)).getCurrentItem());
        Fragment mine = follow("mmapps://routes/mine");
        assertTrue("routes/mine opened " + mine, mine instanceof RoutesFragment);
        assertEquals(0, ((ViewPager) mine.requireView().findViewById(R.id.pager)).getCurrentItem());
        Fragment bookmarked = follow("mmapps://routes/bookmarked");
        assertTrue("routes/bookmarked opened " + bookmarked, bookmarked instanceof RoutesFragment);
        assertEquals(1, ((ViewPager) bookmarked.requireView().findViewById(R.id.pager)).getCurrentItem());

        Fragment routine = follow("mmapps://routine");
        assertTrue("routine opened " + routine, routine instanceof GymWorkoutsFragment);
        assertTrue(routine.requireView().findViewById(R.id.routinesRecycler) instanceof RecyclerView);

        Fragment log = follow("mmapps://workouts/log");
        assertTrue("workouts/log opened " + log, log instanceof WorkoutEditFragment);
        assertNotNull(log.requireView().findViewById(R.id.workout_name));
    }

    /** Delivers the link as the system does and follows the app to the screen it shows. */
    private static Fragment follow(String link) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screens before started is not the link's
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + link, handler);
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            assertTrue(link + " started " + next, next.getComponent() != null && HostActivity.class.getName().equals(next.getComponent().getClassName()));
            host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return host.getSupportFragmentManager().findFragmentByTag("contentFragment");
    }
}

package com.velvadex.android.commands.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.feed.list.FeedPagerAdapter;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.gymworkouts.GymWorkoutsFragment;
import com.velvadex.stubserver.StubServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        // A spinner tells its listener of a selection once it changes, as on a device (Robolectric's own spinner tells
        // it of every setSelection, and the log workout screen sets its privacy again from the listener).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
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
        // A new workout with no gym activity type offers no routines.
        assertFalse("the routines banner shows", log.requireView().findViewById(R.id.gym_wkos_entry_container).isShown());
        // Its activity type and privacy rows are titled.
        assertTrue(SignInSteps.texts(log.requireView()).toString(), SignInSteps.texts(log.requireView())
                .containsAll(List.of(log.getString(R.string.activity_type_), log.getString(R.string.privacy))));
        // Save, tapped at the form's foot, keeps the screen open on the feed, whose Me page lists the new workout.
        HostActivity logged = (HostActivity) log.requireActivity();
        SignInSteps.tap(log.requireView().findViewById(R.id.saveWorkoutButton));
        SignInSteps.waitUntil(() -> logged.getContentFragment() instanceof ActivityFeedFragment);
        assertFalse("Save closed the screen", logged.isFinishing());
        BaseFeedListFragment me = ((FeedPagerAdapter) ((ViewPager) logged.findViewById(R.id.pager)).getAdapter()).getFragmentAt(ActivityFeedFragment.ME_FEED);
        SignInSteps.waitUntil(() -> !me.adapter.isEmpty());
        assertTrue("no new workout " + me.adapter.getItem(0), me.adapter.getItem(0) instanceof WorkoutFeedItem);

        // The delete-account link opens the page the Privacy center's Delete account row opens, not the site's root.
        Fragment delete = follow("mmapps://delete_user/");
        assertTrue("delete_user opened " + delete, delete instanceof DeleteAccountWebViewFragment);
        assertEquals(((DeleteAccountWebViewFragment) delete).urlBuilder.getAccountDeleteUrl(),
                shadowOf((WebView) delete.requireView().findViewById(R.id.wvWebView)).getLastLoadedUrl());
    }

    /**
     * Follows the link as the system delivers it (SignInSteps.followLink): the activity that takes it, and the one the
     * app opens from it, are HostActivity.
     */
    private static Fragment follow(String link) {
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0);
        assertEquals(link + " is taken by " + handler, HostActivity.class.getName(), handler == null ? null : handler.activityInfo.name);
        HostActivity host = SignInSteps.followLink(link);
        assertEquals(link + " opened " + host.getIntent(), HostActivity.class.getName(), host.getIntent().getComponent().getClassName());
        return host.getSupportFragmentManager().findFragmentByTag("contentFragment");
    }
}

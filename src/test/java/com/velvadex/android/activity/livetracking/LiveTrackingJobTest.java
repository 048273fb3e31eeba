package com.velvadex.android.activity.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.stubserver.StubServer;

import java.util.List;

import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens Live Tracking from the navigation drawer and sees the live sessions two friends are
 * recording (and not their own), under the row that opens the map of them all; a tap on that row opens the map, and a
 * tap on a friend's row opens the map on that friend with the friend's stats.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void listsAFriendsLiveSession() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        BackendSteps.register(server, "pat", "secret-2");
        String patToken = BackendSteps.token(server, "pat", "secret-2");
        String runnerToken = BackendSteps.token(server, "runner", "secret-1");
        String friendship = BackendSteps.post(server, "/v7.1/friendship/", patToken,
                "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}").getString("id");
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + friendship + "/")
                .header("Authorization", "Bearer " + runnerToken).patch(BackendSteps.json("{\"status\":\"active\"}")), 200);
        String session = "{\"start_datetime\":\"2026-12-15T08:00:00Z\",\"distance\":1500.0,\"speed_avg\":3.0}";
        BackendSteps.post(server, "/v7.2/live_tracker/", patToken, session);
        String samId = BackendSteps.register(server, "sam", "secret-3");
        String samFriendship = BackendSteps.post(server, "/v7.1/friendship/", runnerToken,
                "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + samId + "/\",\"id\":\"" + samId + "\"}]}}").getString("id");
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + samFriendship + "/")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "sam", "secret-3")).patch(BackendSteps.json("{\"status\":\"active\"}")), 200);
        BackendSteps.post(server, "/v7.2/live_tracker/", BackendSteps.token(server, "sam", "secret-3"), session);
        // The user's own live session is left out of the list.
        BackendSteps.post(server, "/v7.2/live_tracker/", runnerToken, session);
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.liveTracking);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof LiveTrackingListFragment);
        RecyclerView list = content.requireView().findViewById(R.id.live_tracking_recycler);
        SignInSteps.waitUntil(() -> list.getChildCount() == 3);
        // Above the two friends' rows, the row that opens the map of every friend who is live.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(List.of(host.getString(R.string.live_tracking_view_all)), SignInSteps.texts(list.getChildAt(0)));
        String friends = ((TextView) list.getChildAt(1).findViewById(R.id.liveFriendName)).getText() + ", "
                + ((TextView) list.getChildAt(2).findViewById(R.id.liveFriendName)).getText();
        assertTrue(friends, friends.contains("pat") && friends.contains("sam"));
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        SignInSteps.tap(list.getChildAt(0));
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveTrackingFragment.class.getName(), map == null ? null : map.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        // A plugin added to that map once its view is made, while the map is still loading, is created once.
        ActivityController<HostActivity> allMap = Robolectric.buildActivity(HostActivity.class, map).create().start().postCreate(null).resume();
        MapFragment mapFragment = (MapFragment) allMap.get().getSupportFragmentManager().findFragmentByTag("contentFragment")
                .getChildFragmentManager().findFragmentById(R.id.mapLayout);
        assertNotNull(mapFragment.getView());
        assertFalse("the map is still loading", mapFragment.getMapController().isMapAdded());
        CountingPlugin plugin = new CountingPlugin();
        mapFragment.addMapFragmentPlugin(plugin);
        allMap.visible();
        assertTrue(mapFragment.getMapController().isMapAdded());
        assertEquals(1, plugin.created);
        // The app going to the background saves the map's state, and the plugin saves its own with it once.
        allMap.pause().stop().saveInstanceState(new Bundle());
        assertEquals(1, plugin.saved);

        // A tap on a friend's row opens the map on that friend, with the friend's stats under it.
        String friend = ((TextView) list.getChildAt(1).findViewById(R.id.liveFriendName)).getText().toString();
        String pace = ((TextView) list.getChildAt(1).findViewById(R.id.livePace)).getText().toString();
        SignInSteps.tap(list.getChildAt(1));
        Intent friendMap = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveTrackingFragment.class.getName(), friendMap == null ? null : friendMap.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        HostActivity mapScreen = Robolectric.buildActivity(HostActivity.class, friendMap).setup().get();
        View pager = mapScreen.findViewById(R.id.pager);
        SignInSteps.waitUntil(() -> SignInSteps.shownText(pager, friend) != null);
        assertNotNull(friend + " in " + SignInSteps.texts(pager), SignInSteps.shownText(pager, friend));
        assertNotNull(pace + " in " + SignInSteps.texts(pager), SignInSteps.shownText(pager, pace));
    }

    private static class CountingPlugin implements MapFragment.MapFragmentPlugin {
        int created;
        int saved;

        @Override
        public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
            created++;
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPrepareOptionMenu(Menu menu) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onSaveInstanceStateSafe(Bundle outState) {
            saved++;
        }
    }

}

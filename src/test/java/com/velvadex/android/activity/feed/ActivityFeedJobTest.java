/*
 * Seeds a local server with users, stories, a workout and friendships through BackendSteps, then
 * drives the signed-in record screen under Robolectric through the activity feed tab. The single
 * test is one long path: friends page, Me page, share, workout details, status story and comments,
 * the suggestions row and a profile, then a reload of the feed. Later steps reuse views, fragments
 * and ids found in earlier ones, and the server keeps everything sent, so step order matters. For
 * example, the friend request sent to sam drops the reloaded feed from 4 items to 3. After each UI
 * action the main looper is idled so queued main-thread work runs.
 */
package com.velvadex.android.activity.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.FeedPagerAdapter;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment;
import com.velvadex.android.activity.feed.list.item.FeedItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.stubserver.StubServer;

import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens the activity feed tab of the record screen's bottom navigation: the friends feed lists the
 * story the server stand-in made for a workout a friend of the user saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedJobTest {

    /**
     * Static so that the one server started in startBackend serves the whole class; accounts and
     * stories made by earlier steps stay on it for every later step.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void feedTabListsTheWorkoutStoryOfAFriend() throws Exception {
        // The returned ids are kept because later assertions compare them with story actors and
        // friendship links.
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        String friendId = BackendSteps.register(server, "pat", "secret-2");
        // pat's token authors the status, the workout and the friendship request below, so pat is
        // the actor of those stories.
        String friendToken = BackendSteps.token(server, "pat", "secret-2");
        String samId = BackendSteps.register(server, "sam", "secret-3");
        // The server's find-friends tout in the user's feed, oldest of the stories.
        BackendSteps.post(server, "/v7.1/activity_story/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"verb\":\"tout\",\"object\":{\"type\":\"tout\",\"subtype\":\"find_friends\"}}");
        // The user's own status, which appears in the friends feed and is the first row of the Me
        // page.
        BackendSteps.post(server, "/v7.1/activity_story/", BackendSteps.token(server, "runner", "secret-1"),
                "{\"verb\":\"post\",\"object\":{\"type\":\"status\",\"text\":\"Morning stretch\"}}");
        // The status id is kept to query, near the end, the comment stories that target this
        // story.
        String status = BackendSteps.post(server, "/v7.1/activity_story/", friendToken, "{\"verb\":\"post\",\"object\":{\"type\":\"status\",\"text\":\"Rest day, legs up\"}}").getString("id");
        // The activity type is made with the client token, not a user token; its id links the
        // workout below, and the feed row later reads "Run recorded".
        String run = BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server), "{\"name\":\"Run\"}").getString("id");
        // The workout id is kept to check that the shared link ends with /workout/<id>; its 1800 s
        // active time is what the details screen shows as "0:30:00".
        String workout = BackendSteps.post(server, "/v7.1/workout/", friendToken, "{\"name\":\"Lakeside loop\",\"is_default_name\":false,\"privacy\":{\"id\":3},\"start_datetime\":\"2026-12-13T07:00:00Z\",\"start_locale_timezone\":\"UTC\","
                        + "\"aggregates\":{\"distance_total\":5000.0,\"elapsed_time_total\":1800.0,\"active_time_total\":1800.0},"
                        + "\"_links\":{\"activity_type\":[{\"href\":\"/v7.1/activity_type/" + run + "/\",\"id\":\"" + run + "\"}]}}").getString("id");
        // pat sends the request to runner; the PATCH below sets it active with runner's token, the
        // receiving user's.
        String friendship = BackendSteps.post(server, "/v7.1/friendship/", friendToken, "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/"
                + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}").getString("id");
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + friendship + "/")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1"))
                .patch(BackendSteps.json("{\"status\":\"active\"}")), 200);
        // Sam, a friend of pat, is a friend of a friend to suggest.
        String samFriendship = BackendSteps.post(server, "/v7.1/friendship/", friendToken, "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/"
                + samId + "/\",\"id\":\"" + samId + "\"}]}}").getString("id");
        // sam accepts pat's request with sam's own token, so sam is a friend of pat but not of
        // runner, which gives the later "Mutual friends: 1".
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + samFriendship + "/")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "sam", "secret-3"))
                .patch(BackendSteps.json("{\"status\":\"active\"}")), 200);

        SignInSteps.goOnline();

        HostActivity record = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        BottomNavigationView bottomNavigation = record.findViewById(R.id.bottom_navigation);
        // Selecting the tab only queues the fragment change; the idle on the next line runs it.
        bottomNavigation.setSelectedItemId(R.id.tabbar_tab_activity_feed);
        shadowOf(Looper.getMainLooper()).idle();

        // HostActivity keeps its main fragment under the tag "contentFragment"; every screen in
        // this test is looked up that way.
        Fragment content = record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the feed tab opened " + content, content instanceof ActivityFeedFragment);
        ViewPager pager = content.requireView().findViewById(R.id.pager);
        // Idling after the page change lets the pager create the friends fragment before
        // getFragmentAt reads it.
        pager.setCurrentItem(ActivityFeedFragment.FRIENDS_FEED);
        shadowOf(Looper.getMainLooper()).idle();
        BaseFeedListFragment friends = ((FeedPagerAdapter) pager.getAdapter()).getFragmentAt(ActivityFeedFragment.FRIENDS_FEED);
        assertTrue(friends instanceof FriendsFeedFragment);
        // The feed loads asynchronously, so waitUntil polls until the adapter holds items before
        // counting them.
        SignInSteps.waitUntil(() -> !friends.adapter.isEmpty());
        // The friend's workout and status, then the user's own status and the suggested friends.
        assertEquals(4, friends.adapter.getItemCount());
        FeedItem item = friends.adapter.getItem(0);
        assertTrue("not a workout story: " + item, item instanceof WorkoutFeedItem);
        assertEquals(friendId, item.getStory().getActor().getId());
        RecyclerView list = friends.requireView().findViewById(R.id.recycler_view);
        // findViewByPosition gives null for a row that is not laid out; this row is kept for the
        // share button and the title tap below, while the list stays at the top.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("the story's row is not laid out", row);
        assertEquals("Lakeside loop", ((TextView) row.findViewById(R.id.workout_title)).getText().toString());
        // The feed text begins with the actor's display name as the server returns it.
        assertTrue(((TextView) row.findViewById(R.id.feedText)).getText().toString().startsWith("pat Doe"));
        String recorded = ((TextView) row.findViewById(R.id.feedDetail)).getText().toString();
        assertTrue(recorded, recorded.startsWith("Run recorded "));

        // The Me page lists the user's own stories only: the status and the suggested friends.
        pager.setCurrentItem(ActivityFeedFragment.ME_FEED);
        shadowOf(Looper.getMainLooper()).idle();
        BaseFeedListFragment me = ((FeedPagerAdapter) pager.getAdapter()).getFragmentAt(ActivityFeedFragment.ME_FEED);
        SignInSteps.waitUntil(() -> !me.adapter.isEmpty());
        // Only runner's status and the suggestions row: pat's stories are excluded from this page.
        assertEquals(2, me.adapter.getItemCount());
        // Position 0 is runner's own status, so its actor is runner's id.
        assertEquals(runnerId, me.adapter.getItem(0).getStory().getActor().getId());
        pager.setCurrentItem(ActivityFeedFragment.FRIENDS_FEED, false);   // at once: the host draws no frames to slide in
        shadowOf(Looper.getMainLooper()).idle();

        // The row's share button (the older share path) fetches the workout and sends a link to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue and
        // the next read sees only what the share click starts.
        while (shadowOf(record).getNextStartedActivity() != null) {
            // Leaves out what the record screen started before (the permission requests of its start).
        }
        // The share button is found by content description, so the test first checks that it
        // carries the share string.
        assertEquals(record.getString(R.string.share), String.valueOf(row.findViewById(R.id.share_button).getContentDescription()));
        row.findViewById(R.id.share_button).performClick();
        Intent[] chooser = new Intent[1];
        // A one-element array carries the intent out of the lambda, whose captured locals must be
        // effectively final.
        SignInSteps.waitUntil(() -> (chooser[0] = shadowOf(record).getNextStartedActivity()) != null);
        assertNotNull("sharing sent nothing", chooser[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The typed getParcelableExtra overload reads the wrapped ACTION_SEND intent out of the
        // chooser.
        Intent shared = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/workout/" + workout));

        // A finger on the workout's title opens the workout's details, which show the friend's workout.
        SignInSteps.tap(row.findViewById(R.id.workout_title));
        // Robolectric does not launch started activities itself; the test builds a HostActivity
        // from the recorded intent and runs it to resumed with setup().
        HostActivity details = Robolectric.buildActivity(HostActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        assertTrue("the story opened " + details.getContentFragment(), details.getContentFragment() instanceof WorkoutDetailsFragment);
        RecyclerView modules = details.getContentFragment().requireView().findViewById(R.id.workout_detail_recycler);
        SignInSteps.waitUntil(() -> {
            // With no frames drawn, the list is measured and laid out by hand on each poll (1080
            // px wide, up to 8000 px tall) so that it binds its module rows before their texts are
            // read.
            modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            modules.layout(0, 0, 1080, modules.getMeasuredHeight());
            return SignInSteps.texts(modules).containsAll(List.of("Lakeside loop", "0:30:00"));
        });
        assertTrue(SignInSteps.texts(modules).toString(), SignInSteps.texts(modules).containsAll(List.of("Lakeside loop", "0:30:00")));
        // Finishing the details screen returns the test's attention to the record screen's feed
        // list.
        details.finish();

        // The friend's status post shows with its text, and its comment button opens the story.
        assertTrue("not a status post: " + friends.adapter.getItem(1), friends.adapter.getItem(1) instanceof StatusPostItem);
        // Row 1 may not be laid out yet; scrolling and idling lay it out before findViewByPosition
        // reads it.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View statusRow = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Rest day, legs up", ((TextView) statusRow.findViewById(R.id.statusText)).getText().toString());
        // Only workout rows offer sharing; a status post shows no share button.
        assertFalse("the status post shows a share button", statusRow.findViewById(R.id.share_button).isShown());
        statusRow.findViewById(R.id.comment_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment button starts another activity rather than changing the fragment in place.
        Intent storyIntent = shadowOf(record).getNextStartedActivity();
        assertNotNull("the status post opened nothing", storyIntent);
        // The controller is kept so the story screen's lifecycle can be driven through pause and
        // resume later.
        ActivityController<HostActivity> storyRun = Robolectric.buildActivity(HostActivity.class, storyIntent).setup();
        HostActivity storyHost = storyRun.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The story loads asynchronously; its comment button exists only once the story fragment's
        // view is built.
        SignInSteps.waitUntil(() -> storyHost.findViewById(R.id.postCommentButton) != null);
        Fragment story = storyHost.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the story opened " + story, story instanceof ActivityStoryFragment);
        assertEquals("Rest day, legs up", ((TextView) storyHost.findViewById(R.id.statusText)).getText().toString());

        // An empty comment is not sent; a written one reaches the stand-in and shows under the story.
        String runnerToken = BackendSteps.token(server, "runner", "secret-1");
        // The query for comment stories that target pat's status; it is built here and sent after
        // the comment is posted.
        Request.Builder comments = new Request.Builder().url(server.baseUrl() + "/v7.1/activity_story/?target_id=" + status + "&verb=comment")
                .header("Authorization", "Bearer " + runnerToken);
        assertEquals(storyHost.getString(R.string.post), ((TextView) storyHost.findViewById(R.id.postCommentButton)).getText().toString());
        // Clicking with the field empty must send nothing; otherwise total_count below would be 2,
        // not 1.
        storyHost.findViewById(R.id.postCommentButton).performClick();
        ((TextView) storyHost.findViewById(R.id.commentField)).setText("Enjoy it");
        storyHost.findViewById(R.id.postCommentButton).performClick();
        // The comment list view may be absent until the comment is back, hence the null check
        // before reading its texts.
        SignInSteps.waitUntil(() -> storyHost.findViewById(R.id.commentView) != null && textsUnder(storyHost.findViewById(R.id.commentView)).contains("Enjoy it"));
        JSONObject sent = new JSONObject(BackendSteps.send(comments, 200));
        assertEquals(1, sent.getInt("total_count"));
        assertEquals("Enjoy it", sent.getJSONObject("_embedded").getJSONArray("activity_stories").getJSONObject(0)
                .getJSONObject("object").getString("text"));
        assertTrue(textsUnder(storyHost.findViewById(R.id.commentView)).contains("Enjoy it"));
        // The comment names its author, as the server gives it.
        assertTrue(textsUnder(storyHost.findViewById(R.id.commentView)), textsUnder(storyHost.findViewById(R.id.commentView)).contains("runner Doe"));
        // The story and its comment are shown again when the user comes back to the app.
        storyRun.pause().stop().restart().start().resume();
        // Idling after restart runs whatever the story screen queues on coming back, before its
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the story is blank after coming back", storyHost.findViewById(R.id.statusText));
        assertTrue(textsUnder(storyHost.findViewById(R.id.commentView)).contains("Enjoy it"));

        // The suggested friends row names sam with their friend in common; Add friend sends sam a request the stand-in
        // holds, and a finger on the name opens sam's profile.
        assertTrue("not the suggested friends: " + friends.adapter.getItem(3), friends.adapter.getItem(3) instanceof SuggestedFriendsItem);
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View suggestion = list.getLayoutManager().findViewByPosition(3);
        // shownText gives the shown view with exactly these words or null; the name view is kept
        // for the profile tap after Add friend.
        View name = SignInSteps.shownText(suggestion, "sam Doe");
        assertNotNull(SignInSteps.texts(suggestion).toString(), name);
        assertNotNull(SignInSteps.texts(suggestion).toString(), SignInSteps.shownText(suggestion, "Mutual friends: 1"));
        // The row shows its suggestions and nothing of a story's social bar.
        for (int id : new int[] {R.id.share_button, R.id.comment_button, R.id.optionsButton}) {
            View button = suggestion.findViewById(id);
            // A button missing from the row (null) passes just as a hidden one does.
            assertTrue(suggestion.getResources().getResourceEntryName(id) + " shows", button == null || !button.isShown());
        }
        SignInSteps.tap(suggestion.findViewById(R.id.addFriendButton));
        // The query is sent with sam's token and lists friendships pending towards sam.
        Request.Builder requests = new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/?to_user=" + samId + "&status=pending")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "sam", "secret-3"));
        // send and the JSONObject constructor throw checked exceptions, which the lambda cannot
        // pass on, so they are rethrown as AssertionError.
        SignInSteps.waitUntil(() -> {
            try {
                return new JSONObject(BackendSteps.send(requests, 200)).getInt("total_count") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject request = new JSONObject(BackendSteps.send(requests, 200)).getJSONObject("_embedded").getJSONArray("friendships").getJSONObject(0);
        // The pending request must come from runner, proving the tap sent it as the signed-in
        // user.
        assertEquals(runnerId, request.getJSONObject("_links").getJSONArray("from_user").getJSONObject(0).getString("id"));
        // Drains the intents started so far, so the next read is the one the name tap starts.
        while (shadowOf(record).getNextStartedActivity() != null) {
            // Leaves out what the steps before started.
        }
        SignInSteps.tap(name);
        HostActivity profile = Robolectric.buildActivity(HostActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        assertTrue("the name opened " + profile.getContentFragment(), profile.getContentFragment() instanceof ProfileFragment);
        TextView profileName = profile.findViewById(R.id.profile_name);
        // The profile loads asynchronously; the name field is polled until it shows sam's display
        // name.
        SignInSteps.waitUntil(() -> "sam Doe".contentEquals(profileName.getText()));
        assertEquals("sam Doe", profileName.getText().toString());
        profile.finish();

        // Leaving the feed for the dashboard and coming back loads it anew: sam, who has the user's request, is no
        // longer suggested, and the find-friends tout without suggestions is left out.
        SignInSteps.tap(bottomNavigation.findViewById(R.id.tabbar_tab_dashboard));
        SignInSteps.tap(bottomNavigation.findViewById(R.id.tabbar_tab_activity_feed));
        // The content fragment is looked up again after the tab change instead of reusing the
        // pager found earlier.
        ViewPager reopened = record.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView().findViewById(R.id.pager);
        reopened.setCurrentItem(ActivityFeedFragment.FRIENDS_FEED, false);
        shadowOf(Looper.getMainLooper()).idle();
        BaseFeedListFragment again = ((FeedPagerAdapter) reopened.getAdapter()).getFragmentAt(ActivityFeedFragment.FRIENDS_FEED);
        SignInSteps.waitUntil(() -> !again.adapter.isEmpty());
        // Four items before, minus the suggestions row, leave 3.
        assertEquals(3, again.adapter.getItemCount());
        for (int i = 0; i < again.adapter.getItemCount(); i++) {
            assertFalse("sam is suggested again", again.adapter.getItem(i) instanceof SuggestedFriendsItem);
        }
    }

    /**
     * Collects the text of a view tree depth first: a TextView gives its own text, a ViewGroup
     * joins its children's texts, each followed by a newline, and any other view gives an empty
     * string; callers search the result with contains.
     */
    private static String textsUnder(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(textsUnder(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return texts.toString();
    }
}

/*
 * Drives the challenges feature end to end under Robolectric against a stub server that the test
 * seeds through BackendSteps. A brand challenge, two users and their friendship are created, and
 * one user signs in and opens the challenges tab. The test then follows a featured challenge to
 * its web page and joins it, builds a friend challenge through the multi-step creation flow, posts
 * workouts and checks the progress and leaderboard, and checks the history, the home sections and
 * paging in the explore row. Each step builds on the server state and activities left by the one
 * before. After each action the main looper is idled, and loaded data is waited for by polling.
 * The helpers find Compose nodes by walking the semantics tree from the first Compose root below a
 * view.
 */
package com.velvadex.android.activity.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ua.jalriro.api.challenges.model.Challenge;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.databinding.FragmentChallengeHomeBinding;
import com.velvadex.android.databinding.FragmentFriendChallengeCreateReviewBinding;
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsBinding;
import com.velvadex.android.databinding.FragmentFriendChallengeCreateSelectFriendsBinding;
import com.velvadex.stubserver.StubServer;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-in user opens the challenges tab of the record screen's bottom navigation: the challenge home is inflated
 * through its data binding and features the brand challenge the server stand-in runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesJobTest {

    /**
     * One server serves the whole class. It is started once, before any test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void challengesTabShowsTheHomeWithTheRunningBrandChallengeFeatured() throws Exception {
        // Truncating to whole seconds keeps Instant.toString, as written into the JSON bodies,
        // free of a fraction.
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        // The brand challenge is created with the client token and runs from a day ago to a week
        // ahead, so it is current. Its id is used to build URLs later.
        String challengeId = BackendSteps.post(server, "/v7.2/brand_challenge/", BackendSteps.clientToken(server), "{\"name\":\"Spring 50k\","
                + "\"description\":\"Run 50 km\",\"activity_type_ids\":[16],\"start_datetime\":\"" + now.minus(1, ChronoUnit.DAYS) + "\",\"end_datetime\":\""
                + now.plus(7, ChronoUnit.DAYS) + "\"}").getString("id");
        // Both users are registered directly at the server rather than through the app.
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        String friendId = BackendSteps.register(server, "pat", "secret-2");
        String friendship = BackendSteps.post(server, "/v7.1/friendship/", BackendSteps.token(server, "pat", "secret-2"),
                "{\"_links\":{\"to_user\":[{\"href\":\"/v7.1/user/" + runnerId + "/\",\"id\":\"" + runnerId + "\"}]}}").getString("id");
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/friendship/" + friendship + "/")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1"))
                .patch(BackendSteps.json("{\"status\":\"active\"}")), 200);

        // Goes online before signing in.
        SignInSteps.goOnline();

        HostActivity record = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        BottomNavigationView bottomNavigation = record.findViewById(R.id.bottom_navigation);
        // Selecting the tab only schedules the fragment change, so the main looper is idled to run
        // it.
        bottomNavigation.setSelectedItemId(R.id.tabbar_tab_challenges);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the challenges tab opened " + content, content instanceof ChallengeHomeFragment);
        // The binding exists only if the fragment inflated its view through data binding.
        FragmentChallengeHomeBinding binding = DataBindingUtil.getBinding(content.requireView());
        assertNotNull("the challenge home has no binding", binding);
        assertNotNull(binding.getViewModel());

        Fragment featured = content.getChildFragmentManager().findFragmentById(R.id.featured_challenge_fragment);
        assertTrue("no featured section: " + featured, featured instanceof FeaturedChallengeFragment);
        // Reads the featured section's view model through a provider scoped to that fragment.
        FeaturedChallengeViewModel featuredModel = new ViewModelProvider(featured).get(FeaturedChallengeViewModel.class);
        List<ChallengeModel> shown = featuredModel.getChallenges().getValue();
        // Polls for up to 100 rounds of 100 ms. Sleeping lets the background load finish, and
        // idling delivers its posted update.
        for (int i = 0; i < 100 && (shown == null || shown.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = featuredModel.getChallenges().getValue();
        }
        assertNotNull(shown);
        // Only one brand challenge exists at this point, so exactly one is featured.
        assertEquals(1, shown.size());
        assertEquals("Spring 50k", shown.get(0).getTitle());
        assertEquals("Run 50 km", shown.get(0).getBrandDescription());
        assertTrue(shown.get(0).getChallengeType() instanceof ChallengeModel.ChallengeType.Brand);

        // Below the featured card, in one column, the explore section lists the running challenge to join.
        Fragment explore = content.getChildFragmentManager().findFragmentById(R.id.explore_challenge_fragment);
        assertTrue("no explore section: " + explore, explore instanceof ExploreChallengeFragment);
        assertTrue(content.getChildFragmentManager().findFragmentById(R.id.active_challenge_fragment) instanceof MyChallengesFragment);
        // waitUntil only polls, so the assertion after it repeats the lookup to fail with a clear
        // message.
        SignInSteps.waitUntil(() -> clickableWith(composeRoot(explore.requireView()), "Spring 50k") != null);
        assertNotNull("the explore section does not list the challenge", clickableWith(composeRoot(explore.requireView()), "Spring 50k"));
        // Each section must end at or above the top of the next one, and explore must have a
        // height, so the sections are stacked and none is empty.
        assertTrue("the sections overlap", binding.challengeHomeTitle.getBottom() <= binding.featuredChallengeFragment.getTop()
                && binding.featuredChallengeFragment.getBottom() <= binding.exploreChallengeFragment.getTop()
                && binding.exploreChallengeFragment.getBottom() <= binding.activeChallengeFragment.getTop()
                && binding.exploreChallengeFragment.getHeight() > 0);

        // The featured card opens the challenge's page at the stand-in; its join form puts the user in the challenge.
        RootForTest compose = composeRoot(featured.requireView());
        SemanticsNode card = null;
        // Each round idles the looper and re-lays out the content until the card shows up, for up
        // to 100 rounds.
        for (int i = 0; i < 100 && card == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            compose.measureAndLayoutForTest();
            card = clickableWith(compose.getSemanticsOwner().getRootSemanticsNode(), "Spring 50k");
        }
        assertNotNull("the featured challenge cannot be tapped", card);
        ((AccessibilityAction<Function0<Boolean>>) card.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is not run by itself, so a HostActivity is built from it to see what
        // the tap opened.
        HostActivity page = Robolectric.buildActivity(HostActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        Fragment web = page.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the challenge opened " + web, web instanceof ChallengeWebViewFragment);
        String url = server.baseUrl() + "/brand/challenge/" + challengeId;
        // The web view loads asynchronously, so the test waits until the last loaded URL is the
        // challenge page.
        SignInSteps.waitUntil(() -> url.equals(shadowOf((WebView) page.findViewById(R.id.wvWebView)).getLastLoadedUrl()));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wvWebView)).getLastLoadedUrl());
        // The page is fetched at the server as well, to check that its join form posts to the
        // challenge's join path.
        String html = BackendSteps.send(new Request.Builder().url(url), 200);
        assertTrue(html, html.contains("Spring 50k") && html.contains("action=\"" + challengeId + "/join\""));
        String token = BackendSteps.token(server, "runner", "secret-1");
        // Joining sends a POST with an empty JSON body and the user's bearer token.
        String joined = BackendSteps.send(new Request.Builder().url(url + "/join").header("Authorization", "Bearer " + token)
                .post(BackendSteps.json("")), 200);
        assertTrue(joined, joined.contains("Joined"));
        // The challenges API must now report the user as joined with an active participation.
        JSONObject challenge = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v2/mobile/challenges/"
                + challengeId + "?user=" + runnerId + "&isFriendChallenge=false").header("Authorization", "Bearer " + token), 200));
        assertTrue(challenge.getBoolean("joined"));
        assertEquals("active", challenge.getJSONObject("participation").getString("status"));

        // A friend challenge made from the user's friend challenges: most distance, a name, runs, its dates, the friend invited,
        // reviewed and started.
        HostActivity none = SignInSteps.followLink("mmapps://challenges/mine");
        // Views are found by their position in the layout, so reordering the layout breaks these
        // steps.
        TextView createButton = (TextView) ((ViewGroup) none.getContentFragment().requireView()).getChildAt(1);
        assertEquals(none.getString(R.string.friend_challenge_create_button_title), createButton.getText().toString());
        createButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity create = Robolectric.buildActivity(HostActivity.class, shadowOf(none).getNextStartedActivity()).setup().get();
        Fragment createScreen = create.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the link opened " + createScreen, createScreen instanceof FriendChallengeCreateFragment);
        ((ViewGroup) createScreen.requireView()).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(step(create).requireView(), create.getString(R.string.friend_challenge_review_most_distance));
        ViewGroup form = (ViewGroup) step(create).requireView();
        // The form's third child now shows the chosen goal as its first text, and the second child
        // is the name field.
        assertEquals(create.getString(R.string.friend_challenge_review_most_distance), SignInSteps.texts(form.getChildAt(2)).get(0));
        ((TextView) form.getChildAt(1)).setText("Lake loop race");
        // For runs: the activity row opens the activity types, where Run opens its kinds and Run itself is picked.
        form.getChildAt(3).performClick();
        ShadowActivity.IntentForResult toTypes = shadowOf(create).getNextStartedActivityForResult();
        HostActivity activityTypes = Robolectric.buildActivity(HostActivity.class, toTypes.intent).setup().get();
        // The test waits until the list is loaded with Run before tapping it.
        SignInSteps.waitUntil(() -> SignInSteps.texts(activityTypes.getContentFragment().requireView()).contains("Run"));
        tap(activityTypes.getContentFragment().requireView(), "Run");
        // Treadmill Run appearing shows that the pager of kinds for Run has loaded.
        SignInSteps.waitUntil(() -> SignInSteps.texts(activityTypes.getContentFragment().requireView()).contains("Treadmill Run"));
        ViewPager kinds = activityTypes.findViewById(R.id.pager);
        // Run is tapped within the pager's current page, not on the whole screen.
        tap(kinds.getChildAt(kinds.getCurrentItem()), "Run");
        SignInSteps.waitUntil(activityTypes::isFinishing);
        // The picker was built on its own, so its result is handed to the create activity by hand.
        shadowOf(create).receiveResult(toTypes.intent, shadowOf(activityTypes).getResultCode(), shadowOf(activityTypes).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The activity row now shows just Run.
        assertEquals(List.of("Run"), SignInSteps.texts(((ViewGroup) step(create).requireView()).getChildAt(3)));
        // The dates row opens the dates dialog; its Ok takes the dates and closes it.
        ((ViewGroup) step(create).requireView()).getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dates = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("ChooseChallengeDatesDialogFragment");
        // Taps the dialog's Ok button, keeping the dates it offers.
        SignInSteps.tap(((AlertDialog) dates.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Ok must dismiss the dialog fragment as well as take the dates.
        assertFalse("Ok did not close the dates dialog", dates.isAdded());
        // The step's view is read again, since the view held before the dialog may be stale.
        form = (ViewGroup) step(create).requireView();
        // The eighth child is the friends row, which opens friend selection within the same
        // activity.
        form.getChildAt(7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView friends = create.findViewById(R.id.select_friend_recycler_view);
        // The only friend is the second user, so the list is ready once it holds one row.
        SignInSteps.waitUntil(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentFriendChallengeCreateSelectFriendsBinding) DataBindingUtil.getBinding(step(create).requireView()))
                .selectFriendConfirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming returns to the create form.
        assertTrue(step(create) instanceof FriendChallengeCreateFragment);
        // The friends row, which opened the friend list, counts the invited friend.
        String invited = create.getResources().getQuantityString(R.plurals.friend_challenge_review_summary_invited_format, 1, 1);
        SignInSteps.waitUntil(() -> SignInSteps.texts(((ViewGroup) step(create).requireView()).getChildAt(7)).contains(invited));
        assertEquals(List.of(invited), SignInSteps.texts(((ViewGroup) step(create).requireView()).getChildAt(7)));
        ((ViewGroup) step(create).requireView()).getChildAt(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step(create) instanceof FriendChallengeReviewFragment);
        ((FragmentFriendChallengeCreateReviewBinding) DataBindingUtil.getBinding(step(create).requireView()))
                .createFriendChallengeCtaButton.performClick();
        SignInSteps.waitUntil(create::isFinishing);
        assertTrue("starting the challenge did not end the flow", create.isFinishing());
        // The result intent carries the new challenge's id; -1 is the default when the extra is
        // missing.
        int created = shadowOf(create).getResultIntent().getIntExtra(FriendChallengeReviewFragment.CREATED_CHALLENGE_ID, -1);
        // Reading the challenge as its creator shows the name typed into the form.
        JSONObject friendChallenge = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v2/mobile/challenges/"
                + created + "?user=" + runnerId + "&isFriendChallenge=true").header("Authorization", "Bearer " + token), 200));
        assertEquals("Lake loop race", friendChallenge.getString("title"));
        // Reading it as the friend, still with the creator's token, must show the friend invited.
        assertTrue("the friend is not invited", new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v2/mobile/challenges/"
                + created + "?user=" + friendId + "&isFriendChallenge=true").header("Authorization", "Bearer " + token), 200))
                .getJSONObject("friend_participation").getBoolean("is_invited"));

        // Pat joins; each has a run in the challenge's period, pat's on a treadmill (208, a kind of run), and the user also
        // a bike ride, which neither this Run challenge nor the brand challenge of runs counts.
        BackendSteps.post(server, "/v7.1/group_user/", BackendSteps.token(server, "pat", "secret-2"), "{\"_links\":{\"group\":[{\"id\":\""
                + created + "\"}],\"user\":[{\"id\":\"" + friendId + "\"}]}}");
        // Start times a second before now fall inside the challenge periods.
        BackendSteps.post(server, "/v7.1/workout/", token, "{\"name\":\"Run\",\"start_datetime\":\"" + Instant.now().minusSeconds(1)
                + "\",\"aggregates\":{\"distance_total\":5000.0},\"_links\":{\"activity_type\":[{\"id\":\"16\"}]}}");
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "pat", "secret-2"), "{\"name\":\"Run\",\"start_datetime\":\""
                + Instant.now().minusSeconds(1) + "\",\"aggregates\":{\"distance_total\":3000.0},\"_links\":{\"activity_type\":[{\"id\":\"208\"}]}}");
        // The user's ride of 20000 m is the workout that must not count.
        BackendSteps.post(server, "/v7.1/workout/", token, "{\"name\":\"Ride\",\"start_datetime\":\"" + Instant.now().minusSeconds(1)
                + "\",\"aggregates\":{\"distance_total\":20000.0},\"_links\":{\"activity_type\":[{\"id\":\"11\"}]}}");
        // The brand challenge's progress is 5000 and not 25000, because the ride is left out.
        assertEquals(5000, new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v2/mobile/challenges/" + challengeId
                + "?user=" + runnerId + "&isFriendChallenge=false").header("Authorization", "Bearer " + token), 200))
                .getJSONObject("participation").getDouble("goal_progress"), 0);

        // The user's friend challenges list it; its details open on it: its title, and its leaderboard ranks the user first.
        HostActivity mine = SignInSteps.followLink("mmapps://challenges/mine");
        RecyclerView running = mine.findViewById(R.id.friend_challenge_joined_recycler_view);
        SignInSteps.waitUntil(() -> running.getChildCount() > 0);
        assertTrue("the row has no name", SignInSteps.texts(running.getChildAt(0)).contains("Lake loop race"));
        running.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity details = Robolectric.buildActivity(HostActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof FriendChallengeDetailsFragment);
        // The details view model is read from the details activity.
        FriendChallengeDetailsViewModel shownChallenge = new ViewModelProvider(details).get(FriendChallengeDetailsViewModel.class);
        SignInSteps.waitUntil(() -> shownChallenge.getModel().getValue() != null);
        assertEquals("Lake loop race", shownChallenge.getModel().getValue().getTitle());
        assertNotNull("the details hold no leaderboard", details.findViewById(R.id.friend_challenge_detail_leaderboard_recycler_view));
        FragmentFriendChallengeDetailsBinding shownDetails = DataBindingUtil.getBinding(
                details.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView());
        SignInSteps.waitUntil(() -> "Lake loop race".contentEquals(shownDetails.friendChallengeDetailChallengeTitleTextView.getText()));
        assertEquals("Lake loop race", shownDetails.friendChallengeDetailChallengeTitleTextView.getText().toString());
        // The activity line names the kinds the challenge counts.
        SignInSteps.waitUntil(() -> "Run, Indoor Run".contentEquals(shownDetails.friendChallengeDetailActivityNameTextView.getText()));
        assertEquals("Run, Indoor Run", shownDetails.friendChallengeDetailActivityNameTextView.getText().toString());
        RecyclerView board = details.findViewById(R.id.friend_challenge_detail_leaderboard_recycler_view);
        // The test waits until both members are in the adapter and at least one row is laid out.
        SignInSteps.waitUntil(() -> board.getAdapter().getItemCount() == 2 && board.getChildCount() > 0);
        assertEquals("both members are ranked", 2, board.getAdapter().getItemCount());
        List<String> leader = SignInSteps.texts(board.getChildAt(0));
        // The first row holds rank 1 and the current-user title.
        assertTrue(leader.toString(), leader.contains("1") && leader.contains(details.getString(R.string.friend_challenge_leaderboard_current_user_title)));
        // The user's run alone, without the bike ride, and pat's treadmill run.
        assertTrue(leader.toString(), leader.contains("5.0 km"));
        // Progress in board order: the user's 5000 ahead of the friend's 3000.
        assertEquals(List.of(5000.0, 3000.0), ((ChallengeModel.ChallengeType.Friend) shownChallenge.getModel().getValue().getChallengeType())
                .getLeaderboard().stream().map(Challenge.FriendParticipation.LeaderboardUser::getGoalProgress).toList());
        // How to win names the challenge's dates, and the friend pat Doe is named among those taking part.
        String howToWin = shownDetails.friendChallengeDetailHowToWinDetailTextView.getText().toString();
        // Only the start and end of the text are checked, since the dates in between depend on
        // when the test runs.
        assertTrue(howToWin, howToWin.startsWith("Whoever covers the most distance from ") && howToWin.endsWith(" wins."));
        SignInSteps.waitUntil(() -> shownDetails.friendChallengeDetailParticipationTextView.getText().length() > 0);
        // The friend's full name is checked, along with a count that leaves out the current user.
        assertEquals("pat Doe is taking part (1 participant besides you)", shownDetails.friendChallengeDetailParticipationTextView.getText().toString());

        // A challenge that ended yesterday is in the user's challenge history.
        BackendSteps.post(server, "/v7.1/group/", token, "{\"name\":\"Winter relay\",\"group_objective\":{\"start_datetime\":\""
                + now.minus(8, ChronoUnit.DAYS) + "\",\"end_datetime\":\"" + now.minus(1, ChronoUnit.DAYS)
                + "\",\"data_field\":{\"id\":\"sessions_distance_sum\"}}}");
        // A brand challenge that ended some forty days ago, in an earlier month, follows it under that month's title.
        BackendSteps.post(server, "/v7.2/brand_challenge/", BackendSteps.clientToken(server), "{\"name\":\"Harvest 5k\",\"start_datetime\":\""
                + now.minus(47, ChronoUnit.DAYS) + "\",\"end_datetime\":\"" + now.minus(40, ChronoUnit.DAYS) + "\"}");
        HostActivity history = SignInSteps.followLink("mmapps://challenge_history");
        RecyclerView past = history.findViewById(R.id.challenge_history_recycler_view);
        // Each month's section title and its challenge, the last ended first.
        SignInSteps.waitUntil(() -> past.getChildCount() == 4);
        assertEquals(4, past.getAdapter().getItemCount());
        // Rows 1 and 3 hold the challenges, latest ended first, and the two titles at rows 0 and 2
        // must differ.
        assertTrue(SignInSteps.texts(past).toString(), SignInSteps.texts(past.getChildAt(1)).contains("Winter relay")
                && SignInSteps.texts(past.getChildAt(3)).contains("Harvest 5k")
                && !SignInSteps.texts(past.getChildAt(0)).equals(SignInSteps.texts(past.getChildAt(2))));

        // The challenges home lists the user's challenges by name, and to explore only the one the user is not in; its
        // buttons open the friend challenges and the history.
        BackendSteps.post(server, "/v7.2/brand_challenge/", BackendSteps.clientToken(server), "{\"name\":\"Autumn 10k\",\"start_datetime\":\""
                + now.minus(1, ChronoUnit.DAYS) + "\",\"end_datetime\":\"" + now.plus(7, ChronoUnit.DAYS) + "\"}");
        HostActivity home = SignInSteps.followLink("mmapps://challenges");
        Fragment homeScreen = home.getSupportFragmentManager().findFragmentByTag("contentFragment");
        Fragment toExplore = homeScreen.getChildFragmentManager().findFragmentById(R.id.explore_challenge_fragment);
        SignInSteps.waitUntil(() -> clickableWith(composeRoot(toExplore.requireView()), "Autumn 10k") != null);
        assertNotNull(clickableWith(composeRoot(toExplore.requireView()), "Autumn 10k"));
        // Challenges the user is in must be missing from explore and listed in the user's own
        // section.
        assertNull("a joined challenge is to explore", clickableWith(composeRoot(toExplore.requireView()), "Spring 50k"));
        assertNull("a joined challenge is to explore", clickableWith(composeRoot(toExplore.requireView()), "Lake loop race"));
        Fragment mineSection = homeScreen.getChildFragmentManager().findFragmentById(R.id.active_challenge_fragment);
        SignInSteps.waitUntil(() -> clickableWith(composeRoot(mineSection.requireView()), "Spring 50k") != null
                && clickableWith(composeRoot(mineSection.requireView()), "Lake loop race") != null);
        assertNotNull(clickableWith(composeRoot(mineSection.requireView()), "Spring 50k"));
        assertNotNull(clickableWith(composeRoot(mineSection.requireView()), "Lake loop race"));
        // The section's buttons are Compose nodes found by their text. Each tap starts an activity
        // that is then built to check its screen.
        tap(clickableWith(composeRoot(mineSection.requireView()), home.getString(R.string.challenge_home_friend_challenges_title)));
        HostActivity friendChallenges = Robolectric.buildActivity(HostActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(friendChallenges.getContentFragment() instanceof FriendChallengesFragment);
        tap(clickableWith(composeRoot(mineSection.requireView()), home.getString(R.string.challenge_home_view_history_title)));
        HostActivity historyFromHome = Robolectric.buildActivity(HostActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(historyFromHome.getContentFragment() instanceof ChallengeHistoryFragment);
        RecyclerView pastFromHome = historyFromHome.findViewById(R.id.challenge_history_recycler_view);
        // The history opened from home shows the same four rows.
        SignInSteps.waitUntil(() -> pastFromHome.getChildCount() == 4);
        assertTrue(SignInSteps.texts(pastFromHome).toString(), SignInSteps.texts(pastFromHome).contains("Winter relay"));

        // With more challenges to join than a page of 20, scrolling the explore row to its end brings in the later pages.
        for (int i = 1; i <= 45; i++) {
            BackendSteps.post(server, "/v7.2/brand_challenge/", BackendSteps.clientToken(server), "{\"name\":\"Trail " + i
                    + "\",\"start_datetime\":\"" + now.minus(1, ChronoUnit.DAYS) + "\",\"end_datetime\":\"" + now.plus(7, ChronoUnit.DAYS) + "\"}");
        }
        // The home is opened again so the explore row loads afresh with all the new challenges.
        Fragment manyToExplore = SignInSteps.followLink("mmapps://challenges").getSupportFragmentManager().findFragmentByTag("contentFragment")
                .getChildFragmentManager().findFragmentById(R.id.explore_challenge_fragment);
        SignInSteps.waitUntil(() -> clickableWith(composeRoot(manyToExplore.requireView()), "Autumn 10k") != null);
        // Each round scrolls the row far to its end, which should bring in the next page, for up
        // to 60 rounds until the last created challenge shows.
        for (int i = 0; i < 60 && clickableWith(composeRoot(manyToExplore.requireView()), "Trail 45") == null; i++) {
            SemanticsNode row = scrollable(composeRoot(manyToExplore.requireView()).getSemanticsOwner().getRootSemanticsNode());
            assertNotNull("the explore row does not scroll", row);
            ((AccessibilityAction<Function2<Float, Float, Boolean>>) row.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()))
                    .getAction().invoke(100_000f, 0f);
            // The sleep lets the page request run, and idling for 500 ms advances the looper clock
            // so the row can settle.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertNotNull("scrolled to its end, the explore row shows no challenge past its first page",
                clickableWith(composeRoot(manyToExplore.requireView()), "Trail 45"));
    }

    /** The screen of the creation flow that the host shows now. */
    private static Fragment step(HostActivity host) {
        // The creation flow swaps its steps in the content frame, so this is the step on screen
        // now.
        return host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @SuppressWarnings("unchecked")
    private static void tap(SemanticsNode node) {
        assertNotNull("nothing to tap", node);
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text as a finger does. */
    private static void tap(View root, String text) {
        View shown = SignInSteps.shownText(root, text);
        assertNotNull("no " + text, shown);
        SignInSteps.tap(shown);
    }

    /**
     * Depth-first search for the first view that is a Compose root, checking the view itself
     * before its children. Returns null if there is none.
     */
    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node that scrolls (the explore row). */
    private static SemanticsNode scrollable(SemanticsNode node) {
        // Checks the node itself before its children, so the outermost scrollable node wins.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first tappable node of the Compose content that shows the text, once laid out. */
    private static SemanticsNode clickableWith(RootForTest root, String text) {
        // With no Compose root there is nothing to find.
        if (root == null) {
            return null;
        }
        // Measuring and laying out first makes the semantics tree current with the latest state.
        root.measureAndLayoutForTest();
        return clickableWith(root.getSemanticsOwner().getRootSemanticsNode(), text);
    }

    /** The first tappable node that shows the text (merged from its children). */
    private static SemanticsNode clickableWith(SemanticsNode node, String text) {
        // A node can carry several texts. A missing Text property counts as none.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // The node must both be clickable and show one of its texts exactly equal to the one asked
        // for. Children are searched only when the node itself does not match.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts != null
                && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

package com.velvadex.android.activity.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.databinding.FragmentChallengeHomeBinding;
import com.velvadex.stubserver.StubServer;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.Request;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user opens the challenges tab of the record screen's bottom navigation: the challenge home is inflated
 * through its data binding and features the brand challenge the server stand-in runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void challengesTabShowsTheHomeWithTheRunningBrandChallengeFeatured() throws Exception {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        String challengeId = BackendSteps.post(server, "/v7.2/brand_challenge/", BackendSteps.clientToken(server), "{\"name\":\"Spring 50k\","
                + "\"description\":\"Run 50 km\",\"start_datetime\":\"" + now.minus(1, ChronoUnit.DAYS) + "\",\"end_datetime\":\""
                + now.plus(7, ChronoUnit.DAYS) + "\"}").getString("id");
        String runnerId = BackendSteps.register(server, "runner", "secret-1");

        SignInSteps.goOnline();

        HostActivity record = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        BottomNavigationView bottomNavigation = record.findViewById(R.id.bottom_navigation);
        bottomNavigation.setSelectedItemId(R.id.tabbar_tab_challenges);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the challenges tab opened " + content, content instanceof ChallengeHomeFragment);
        FragmentChallengeHomeBinding binding = DataBindingUtil.getBinding(content.requireView());
        assertNotNull("the challenge home has no binding", binding);
        assertNotNull(binding.getViewModel());

        Fragment featured = content.getChildFragmentManager().findFragmentById(R.id.featured_challenge_fragment);
        assertTrue("no featured section: " + featured, featured instanceof FeaturedChallengeFragment);
        FeaturedChallengeViewModel featuredModel = new ViewModelProvider(featured).get(FeaturedChallengeViewModel.class);
        List<ChallengeModel> shown = featuredModel.getChallenges().getValue();
        for (int i = 0; i < 100 && (shown == null || shown.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = featuredModel.getChallenges().getValue();
        }
        assertNotNull(shown);
        assertEquals(1, shown.size());
        assertEquals("Spring 50k", shown.get(0).getTitle());
        assertEquals("Run 50 km", shown.get(0).getBrandDescription());
        assertTrue(shown.get(0).getChallengeType() instanceof ChallengeModel.ChallengeType.Brand);

        // The featured card opens the challenge's page at the stand-in; its join form puts the user in the challenge.
        RootForTest compose = composeRoot(featured.requireView());
        SemanticsNode card = null;
        for (int i = 0; i < 100 && card == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            compose.measureAndLayoutForTest();
            card = clickableWith(compose.getSemanticsOwner().getRootSemanticsNode(), "Spring 50k");
        }
        assertNotNull("the featured challenge cannot be tapped", card);
        ((AccessibilityAction<Function0<Boolean>>) card.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity page = Robolectric.buildActivity(HostActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        Fragment web = page.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the challenge opened " + web, web instanceof ChallengeWebViewFragment);
        String url = server.baseUrl() + "/brand/challenge/" + challengeId;
        SignInSteps.waitUntil(() -> url.equals(shadowOf((WebView) page.findViewById(R.id.wvWebView)).getLastLoadedUrl()));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wvWebView)).getLastLoadedUrl());
        String html = BackendSteps.send(new Request.Builder().url(url), 200);
        assertTrue(html, html.contains("Spring 50k") && html.contains("action=\"" + challengeId + "/join\""));
        String token = BackendSteps.token(server, "runner", "secret-1");
        String joined = BackendSteps.send(new Request.Builder().url(url + "/join").header("Authorization", "Bearer " + token)
                .post(BackendSteps.json("")), 200);
        assertTrue(joined, joined.contains("Joined"));
        JSONObject challenge = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v2/mobile/challenges/"
                + challengeId + "?user=" + runnerId + "&isFriendChallenge=false").header("Authorization", "Bearer " + token), 200));
        assertTrue(challenge.getBoolean("joined"));
        assertEquals("active", challenge.getJSONObject("participation").getString("status"));
    }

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

    /** The first tappable node that shows the text (merged from its children). */
    private static SemanticsNode clickableWith(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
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

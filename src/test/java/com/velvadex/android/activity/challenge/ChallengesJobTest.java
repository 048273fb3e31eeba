package com.velvadex.android.activity.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.databinding.FragmentChallengeHomeBinding;
import com.velvadex.stubserver.StubServer;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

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
    public void challengesTabShowsTheHomeWithTheRunningBrandChallengeFeatured() throws Exception {
        String clientToken = new JSONObject(send(new Request.Builder().url(server.baseUrl() + "/oauth/token")
                .post(new FormBody.Builder().add("grant_type", "client_credentials").build()), 200)).getString("access_token");
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        send(new Request.Builder().url(server.baseUrl() + "/v7.2/brand_challenge/").header("Authorization", "Bearer " + clientToken)
                .post(json("{\"name\":\"Spring 50k\",\"description\":\"Run 50 km\",\"start_datetime\":\"" + now.minus(1, ChronoUnit.DAYS)
                        + "\",\"end_datetime\":\"" + now.plus(7, ChronoUnit.DAYS) + "\"}")), 201);
        send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/").post(json("{\"email\":\"runner@example.org\","
                + "\"username\":\"runner\",\"password\":\"secret-1\",\"first_name\":\"Ru\",\"last_name\":\"Nner\","
                + "\"birthdate\":\"1990-01-01\",\"gender\":\"F\",\"time_zone\":\"Europe/Berlin\"}")), 201);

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
    }

    private static RequestBody json(String body) {
        return RequestBody.create(body, MediaType.get("application/json"));
    }

    private static String send(Request.Builder request, int expectedCode) throws Exception {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(expectedCode, response.code());
            return response.body().string();
        }
    }
}

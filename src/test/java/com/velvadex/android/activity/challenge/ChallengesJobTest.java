package com.velvadex.android.activity.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.databinding.FragmentChallengeHomeBinding;
import com.velvadex.stubserver.StubServer;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    public void challengesTabShowsTheHomeWithTheRunningBrandChallengeFeatured() throws Exception {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        BackendSteps.post(server, "/v7.2/brand_challenge/", BackendSteps.clientToken(server), "{\"name\":\"Spring 50k\","
                + "\"description\":\"Run 50 km\",\"start_datetime\":\"" + now.minus(1, ChronoUnit.DAYS) + "\",\"end_datetime\":\""
                + now.plus(7, ChronoUnit.DAYS) + "\"}");
        BackendSteps.register(server, "runner", "secret-1");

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
}

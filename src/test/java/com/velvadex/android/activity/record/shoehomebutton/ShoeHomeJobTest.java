package com.velvadex.android.activity.record.shoehomebutton;

import static org.junit.Assert.assertEquals;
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
import androidx.fragment.app.FragmentActivity;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.settings.ShoeDetailActivity;
import com.velvadex.android.device.settings.ShoeDetailFragment;
import com.velvadex.android.device.shoehome.detail.ShoeFragment;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user with a connected shoe signs in and taps the record screen's shoe button: the shoe home shows the shoe
 * stored at the stand-in, and its settings open on the shoe detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoeHomeJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void shoeButtonOpensTheShoeHomeOfTheUsersShoe() throws Exception {
        BackendSteps.register(server, "strider", "secret-1");
        BackendSteps.post(server, "/v7.1/usergear/", BackendSteps.token(server, "strider", "secret-1"), "{\"name\":\"Trail pair\","
                + "\"device_address\":\"A4:C1:38:00:11:22\",\"advertised_name\":\"UA Footpod 1122\",\"serial_number\":\"FP1122\","
                + "\"total_steps\":12000,\"total_distance\":9000.0}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("strider@example.org", "secret-1");
        RecordFragment record = null;
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            record = fragment instanceof RecordFragment ? (RecordFragment) fragment : record;
        }
        assertNotNull("signing in showed no record screen", record);
        // The shoe home fills in the background after signing in.
        AtlasShoeManagerImpl shoes = record.shoeHomeController.atlasShoeManager;
        SignInSteps.waitUntil(() -> !shoes.getAtlasShoeData().isEmpty());
        AtlasShoeHomeButton button = find(host.getWindow().getDecorView(), AtlasShoeHomeButton.class);
        assertNotNull("the record screen has no shoe button", button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the shoe button opened nothing", next);
        assertEquals(ShoeHomeActivity.class.getName(), next.getComponent().getClassName());

        ShoeHomeActivity home = Robolectric.buildActivity(ShoeHomeActivity.class, next).setup().get();
        SignInSteps.waitUntil(() -> shoePage(home) != null && shoePage(home).getView() != null);
        Fragment page = shoePage(home);
        assertNotNull("the shoe home shows no shoe", page);
        assertEquals("Trail pair", ((TextView) page.requireView().findViewById(R.id.atlas_shoe_home_shoe_name)).getText().toString());

        page.requireView().findViewById(R.id.atlas_shoe_home_settings_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertNotNull("the settings icon opened nothing", settings);
        assertEquals(ShoeDetailActivity.class.getName(), settings.getComponent().getClassName());
        ShoeDetailActivity detail = Robolectric.buildActivity(ShoeDetailActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = detail.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the settings show " + shown, shown instanceof ShoeDetailFragment);
    }

    private static Fragment shoePage(FragmentActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoeFragment && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.velvadex.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens Settings from the navigation drawer and logs out: the app is back at the intro. */
@RunWith(RobolectricTestRunner.class)
public class LogOutJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void logOutLeadsBackToTheIntro() throws Exception {
        BackendSteps.register(server, "runner", "secret-1");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.settings);
        Fragment settings = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + settings, settings instanceof SettingsFragment);
        shadowOf(host).clearNextStartedActivities();
        settings.requireView().findViewById(R.id.logoutButton).performClick();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull("logging out led nowhere", next);
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginIntroFragment.class.getName(), next.getStringExtra("fragmentClass"));
        boolean shown = false;
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof LoginIntroFragment && fragment.isAdded();
        }
        assertTrue("the intro is not shown", shown);
    }
}

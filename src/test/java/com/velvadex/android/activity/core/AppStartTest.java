package com.velvadex.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.config.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as the manifest joins it: BaseApplication, then LaunchActivity, which hands a
 * signed-out user to HostActivity showing LoginIntroFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void signedOutStartShowsLoginIntroInHostActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("LaunchActivity started nothing", next);
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginIntroFragment.class.getName(), next.getStringExtra("fragmentClass"));
        assertTrue(launch.isFinishing());

        HostActivity host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        boolean shown = false;
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof LoginIntroFragment && fragment.isAdded();
        }
        assertTrue("LoginIntroFragment is not shown", shown);
    }
}

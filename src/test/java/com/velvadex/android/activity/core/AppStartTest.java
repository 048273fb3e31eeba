package com.velvadex.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.velvadex.android.R;
import com.velvadex.android.activity.appupdate.AppUpdate;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.config.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as the manifest joins it: BaseApplication, then LaunchActivity, which hands a
 * signed-out user to HostActivity showing LoginIntroFragment. The process lifecycle follows the screens (the
 * manifest's InitializationProvider joins it), so BaseApplication's resume work runs: the app-age check of
 * ForceUpdate, which opens the update screen only once the build is a year old.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void signedOutStartShowsLoginIntroInHostActivity() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        shadowOf(app).checkActivities(true);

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

        // The app came to the foreground and resumed: the app-age check ran, and before the date it opens nothing.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null;
                started = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(AppUpdate.class.getName(), started.getComponent().getClassName());
        }

        // The update screen, opened as ForceUpdate opens it, says why and offers the update.
        app.startActivity(new Intent(app, AppUpdate.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppUpdate update = Robolectric.buildActivity(AppUpdate.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) update.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("This version of " + app.getString(R.string.app_name) + " is no longer supported. Update to keep using it.",
                ((TextView) screen.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.update), ((TextView) screen.getChildAt(1)).getText().toString());
    }
}

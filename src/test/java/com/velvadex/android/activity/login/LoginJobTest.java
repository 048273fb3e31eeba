package com.velvadex.android.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.login.view.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The log-in screen as a signed-out user reaches it: the intro's Login button opens LoginFragment in a new
 * HostActivity, and the screen checks the fields before it signs anyone in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void introLoginOpensTheLoginScreenWhichRejectsAnInvalidEmail() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        intro.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = shadowOf(intro).getNextStartedActivity();
        assertNotNull("Login opened nothing", toLogin);
        assertEquals(LoginFragment.class.getName(), toLogin.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));

        HostActivity host = Robolectric.buildActivity(HostActivity.class, toLogin).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) host.findViewById(R.id.login_field_email)).setText("not-an-email");
        ((TextView) host.findViewById(R.id.login_field_password)).setText("secret-1");
        host.findViewById(R.id.login_button_log_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LoginFragment login = (LoginFragment) host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        TextInputLayout emailLayout = login.requireView().findViewById(R.id.til);
        assertEquals(host.getString(R.string.emailRequired), String.valueOf(emailLayout.getError()));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}

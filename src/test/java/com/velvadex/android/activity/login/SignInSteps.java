package com.velvadex.android.activity.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.LaunchActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The steps of signing in from the app's start, as LoginJobTest takes them, for the jobs that begin signed in or online. */
public final class SignInSteps {

    private SignInSteps() {
    }

    /** Signs in from the intro's Login button and opens the record screen that signing in leads to. */
    public static HostActivity signInToRecordScreen(String email, String password) throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity login = Robolectric.buildActivity(HostActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.login_field_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_field_password)).setText(password);
        login.findViewById(R.id.login_button_log_in).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("signing in led nowhere", next);
        HostActivity record = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return record;
    }

    /** Puts the device online: the app's API clients read only their cache otherwise. */
    public static void goOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Opens the navigation drawer from the bottom bar's More tab and taps the item with the given title. */
    public static void openDrawerItem(HostActivity host, int titleRes) {
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tabbar_tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.navigationMenu);
        String title = host.getString(titleRes);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            menu.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(position);
            TextView text = row == null ? null : row.itemView.findViewById(R.id.nav_menu_text);
            if (text != null && title.contentEquals(text.getText())) {
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("the drawer has no item " + title);
    }

    /** Lets the main looper run, for up to ten seconds, until the app has done what the condition checks. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

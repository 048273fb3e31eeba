/*
 * Drives the app under Robolectric from LaunchActivity through the intro, the reset-password
 * screen and the login screen to the record screen, and then checks the work queued at start. The
 * server is started once per class and seeded over HTTP before any activity runs. The user, the
 * collection and the earned achievement must exist first, because the workers fetch them only
 * after the device goes online. Each screen is opened by popping the Intent the previous activity
 * started and building a HostActivity from it. The main looper is idled after each click so that
 * posted work and the resulting startActivity calls have run.
 */
package com.velvadex.android.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.worker.AchievementWorker;
import com.velvadex.android.worker.UserAchievementWorker;
import com.velvadex.stubserver.StubServer;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Logging in as a signed-out user does from the intro: its Login button opens LoginFragment in a new HostActivity;
 * Forgot password asks the site (the server stand-in) for a reset link once the address is well formed; the screen
 * checks its fields before it signs anyone in; a user registered at the server stand-in signs in and the app shows
 * the record screen as its root. The work the app queued at its start waits for the network: once the device is online
 * it fetches the achievement collections and the signed-in user's achievements from the stand-in; a product's list of
 * them, once kept, shows an achievement awarded afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void registeredUserLogsInFromTheIntroAfterTheScreenTurnsDownAnInvalidEmail() throws Exception {
        String account = "{\"email\":\"runner@example.org\",\"username\":\"runner\",\"password\":\"secret-1\","
                + "\"first_name\":\"Ru\",\"last_name\":\"Nner\",\"birthdate\":\"1990-01-01\",\"gender\":\"F\"}";
        // The email and password here are the ones typed at sign-in later, and 201 confirms the
        // user was created.
        try (Response created = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/v7.1/user/")
                .post(RequestBody.create(account, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, created.code());
        }
        // Achievement 711 in this collection is the one the user earns just below, and the one
        // awarded again at the end.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/collections/7").header("Authorization", "Bearer "
                + BackendSteps.clientToken(server)).put(BackendSteps.json("{\"slug\":\"run_streaks\",\"name\":\"Run Streaks\","
                + "\"groups\":[{\"id\":\"71\",\"name\":\"Streaks\",\"achievements\":[{\"id\":\"711\",\"name\":\"Three days\"}]}]}")), 200);
        String runnerToken = BackendSteps.token(server, "runner", "secret-1");
        // Its id is looked for later in the stored preferences, and its user_id is used for the
        // award.
        JSONObject earned = BackendSteps.post(server, "/user_achievements", runnerToken,
                "{\"achievement_id\":\"711\",\"celebrated\":false}");
        // location is on, the GPS provider off, and the app has not been granted the location permission
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HostActivity host = openLogin();
        // The idle lets the click's startActivity run, so that the next started Intent can be
        // popped.
        host.findViewById(R.id.login_button_forgot_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toReset = shadowOf(host).getNextStartedActivity();
        assertEquals(ForgotPasswordFragment.class.getName(), toReset.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        HostActivity reset = Robolectric.buildActivity(HostActivity.class, toReset).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SingleLineInputField resetEmail = reset.findViewById(R.id.email);
        // Both an empty address and one without a domain must leave the emailRequired error on the
        // field.
        for (String wrong : new String[] {"", "runner@"}) {
            resetEmail.getTextInputEditText().setText(wrong);
            reset.findViewById(R.id.submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(reset.getString(R.string.emailRequired), String.valueOf(resetEmail.getTextInputLayout().getError()));
        }
        // No dialog has appeared in this test yet, so the malformed addresses led to no answer
        // from the site.
        assertNull("a reset was asked for a malformed address", ShadowDialog.getLatestDialog());
        resetEmail.getTextInputEditText().setText("runner@example.org");
        reset.findViewById(R.id.submit).performClick();
        // The reset request runs off the main thread; waitUntil gives up without failing, so the
        // null check after it reports a timeout.
        SignInSteps.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the site's answer showed nothing", sent);
        assertEquals("We sent a link to reset your password to runner@example.org.",
                ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
        // The dialog's positive button closes the reset screen.
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the reset screen stayed open", reset.isFinishing());

        ((TextView) host.findViewById(R.id.login_field_email)).setText("not-an-email");
        ((TextView) host.findViewById(R.id.login_field_password)).setText("secret-1");
        // This must fail on the email check alone, with the same emailRequired error the reset
        // screen uses.
        host.findViewById(R.id.login_button_log_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LoginFragment login = (LoginFragment) host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        TextInputLayout emailLayout = login.requireView().findViewById(R.id.til);
        assertEquals(host.getString(R.string.emailRequired), String.valueOf(emailLayout.getError()));
        // The reset Intent was already popped, so any Intent here would mean the invalid email
        // still signed someone in.
        assertNull(shadowOf(host).getNextStartedActivity());

        ((TextView) host.findViewById(R.id.login_field_email)).setText("runner@example.org");
        ((TextView) host.findViewById(R.id.login_field_password)).setText("secret-1");
        host.findViewById(R.id.login_button_log_in).performClick();
        Intent next = null;
        // Polls up to 100 times at 100 ms, about ten seconds, since signing in waits on a network
        // call.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull("signing in led nowhere", next);
        assertEquals(RecordFragment.class.getName(), next.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        // The record screen is opened as the root host.
        assertEquals(true, next.getBooleanExtra(HostActivity.EXTRA_HOST_AS_ROOT, false));
        HostActivity record = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the record screen is not shown",
                record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment);
        Menu tabs = ((BottomNavigationView) record.findViewById(R.id.bottom_navigation)).getMenu();
        for (int tab : new int[] {R.id.tabbar_tab_dashboard, R.id.tabbar_tab_activity_feed, R.id.tabbar_tab_challenges}) {
            assertNotNull("a bottom tab without an icon", tabs.findItem(tab).getIcon());
        }
        // A finger on the no-GPS banner (its hint) opens the system's details page of this app, where it can be granted.
        while (shadowOf(record).getNextStartedActivity() != null) {
            // what the record screen started before (its permission request)
        }
        View banner = record.findViewById(R.id.no_gps_container);
        SignInSteps.waitUntil(banner::isShown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the banner slides open
        // tap asserts that the banner's middle lies inside the window, which holds only once the
        // slide has finished.
        SignInSteps.tap(banner);
        Intent details = shadowOf(record).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.parse("package:" + record.getPackageName()), details.getData());

        // The workers queued at start need a validated network, so they run only from here on.
        SignInSteps.goOnline();
        WorkManager work = WorkManager.getInstance(record);
        // The test waits on UserAchievementWorker only and then expects both workers to have
        // succeeded.
        SignInSteps.waitUntil(() -> state(work, UserAchievementWorker.class).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, state(work, AchievementWorker.class));
        assertEquals(WorkInfo.State.SUCCEEDED, state(work, UserAchievementWorker.class));
        // The whole preferences map turned into one string, so a single contains check covers the
        // collection, the achievement and the earned id.
        String stored = record.getSharedPreferences("uacf_achievements", Context.MODE_PRIVATE).getAll().toString();
        assertTrue(stored, stored.contains("Run Streaks") && stored.contains("Three days") && stored.contains("\"id\":\"" + earned.getString("id") + "\""));

        // A product's achievements, once listed, are kept; one the app then awards for it is in the kept list.
        UacfAchievementsSdk achievements = ReflectionHelpers.callInstanceMethod(
                ((GeneratedComponentManagerHolder) record.getApplication()).generatedComponent(), "uacfAchievementsSdk");
        // One achievement is listed, the one posted before sign-in; the listing is also what gets
        // kept.
        assertEquals(1, achievements.getUserAchievements("hovr", null).size());
        UacfUserAchievement awarded = achievements.createUserAchievement(
                new UacfUserAchievement("711", earned.getString("user_id"), true, new Date(), null));
        // The award must show up in a second listing of the same product, so the kept list
        // includes it.
        List<String> listed = achievements.getUserAchievements("hovr", null).stream().map(UacfUserAchievement::getId)
                .collect(Collectors.toList());
        assertTrue(listed.toString(), listed.contains(awarded.getId()));
    }

    /** The state of the app's one work request for the worker, as WorkManager keeps it. */
    private static WorkInfo.State state(WorkManager work, Class<?> worker) {
        try {
            // The request is found by the tag named after the worker's class; get() blocks on the
            // future, and index 0 throws when no request carries the tag.
            return work.getWorkInfosByTag(worker.getName()).get().get(0).getState();
        } catch (Exception e) {
            // Checked exceptions are wrapped so that the method can be called inside the
            // BooleanSupplier passed to waitUntil.
            throw new IllegalStateException(e);
        }
    }

    private static HostActivity openLogin() {
        // LaunchActivity starts the intro for a signed-out user; the idle lets that start happen
        // before it is popped.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A drawable on the logo shows that the intro's layout has been inflated and bound.
        assertNotNull("the intro shows no logo", ((ImageView) intro.findViewById(R.id.appLogo)).getDrawable());
        intro.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = shadowOf(intro).getNextStartedActivity();
        assertNotNull("Login opened nothing", toLogin);
        assertEquals(LoginFragment.class.getName(), toLogin.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        // Set up fully and idled, so the login fields and buttons can be found and clicked at
        // once.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, toLogin).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}

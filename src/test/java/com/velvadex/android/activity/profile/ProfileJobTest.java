/*
 * Checks the profile of a signed-in user against data seeded straight into the stub backend. One
 * workout is posted first, so the profile's lifetime totals can be compared with known aggregates.
 * The test then opens the profile through the bottom navigation's more tab and the menu header.
 * After that come two helpers in a fixed order: a first-name edit, then an email change. Both read
 * the host's next started intent as the edit screen. The first helper drains older intents for
 * this, and the second relies on the queue being empty after the first.
 */
package com.velvadex.android.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user with one uploaded run opens their profile from the drawer's header: name and lifetime totals show;
 * edit profile changes the first name and, through Verify now, the email address.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * The backend is shared by the class and started once before the test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void profileShowsNameAndLifetimeStats() throws Exception {
        String id = BackendSteps.register(server, "runner", "secret-1");
        // The workout is posted directly with the user's token. Its start time is truncated to
        // whole seconds so the ISO text has no fraction. Its totals are in metres, seconds and
        // joules.
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"), "{\"name\":\"Run\",\"start_datetime\":\""
                + Instant.now().truncatedTo(ChronoUnit.SECONDS) + "\",\"aggregates\":{\"distance_total\":5000.0,"
                + "\"active_time_total\":1800.0,\"metabolic_energy_total\":1255200.0},\"_links\":{\"activity_type\":[{\"id\":\"16\"}]}}");
        SignInSteps.goOnline();

        ActivityController<HostActivity> screen = SignInSteps.signInToRecordScreenController("runner@example.org", "secret-1");
        HostActivity host = screen.get();
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tabbar_tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.navigationMenu);
        // Adapter position 0 is the header row holding the profile button. The view holder is only
        // there once the list has been laid out, which the idle above allows.
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profileButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the header opened " + profile, profile instanceof ProfileFragment);

        TextView workouts = profile.requireView().findViewById(R.id.profileAllWorkouts);
        // The test waits until the workout count has text, a sign that the totals have loaded.
        SignInSteps.waitUntil(() -> workouts.getText().length() > 0);
        assertEquals("runner Doe", ((TextView) profile.requireView().findViewById(R.id.profile_name)).getText().toString());
        TextView distance = profile.requireView().findViewById(R.id.profileAllDistance);
        assertEquals("1", workouts.getText().toString());                  // one workout, 5 km, 30 min, 1255200 J
        // 5000 m shows as "5.0", so the distance is asserted as a substring of the formatted text.
        assertTrue(distance.getText().toString(), distance.getText().toString().contains("5.0"));
        assertTrue(((TextView) profile.requireView().findViewById(R.id.profileAllTime)).getText().toString().contains("30"));
        // Worked example: 1255200 J ÷ 4184 J per kcal = 300 kcal.
        assertEquals("300", ((TextView) profile.requireView().findViewById(R.id.profileAllCalories)).getText().toString());
        newFirstNameShows(screen, profile);
        newEmailWaitsForVerification(host, id, BackendSteps.token(server, "runner", "secret-1"));
    }

    /** Edit profile stores a new first name: back on the profile, and in the drawer's header, the name is the new one. */
    private static void newFirstNameShows(ActivityController<HostActivity> screen, Fragment profile) throws Exception {
        HostActivity host = screen.get();
        // Every queued intent is consumed so the next one read is the edit screen.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens that led here
        }
        // Opens the edit screen through the toolbar menu item with this numeric id.
        host.getToolbar().getMenu().performIdentifierAction(64007, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent toEdit = shadowOf(host).getNextStartedActivity();
        HostActivity edit = Robolectric.buildActivity(HostActivity.class, toEdit).setup().get();
        TextView firstName = edit.findViewById(R.id.firstName);
        // The test waits until the form shows the stored first name before replacing it.
        SignInSteps.waitUntil(() -> "runner".contentEquals(firstName.getText()));
        firstName.setText("Robin");
        // After the second toolbar action, the edit screen must finish.
        edit.getToolbar().getMenu().performIdentifierAction(64008, 0);
        SignInSteps.waitUntil(edit::isFinishing);
        assertTrue("the edit screen did not close", edit.isFinishing());

        // Pausing and resuming the host plays the return from the edit screen.
        screen.pause().resume();
        TextView name = profile.requireView().findViewById(R.id.profile_name);
        SignInSteps.waitUntil(() -> "Robin Doe".contentEquals(name.getText()));
        assertEquals("Robin Doe", name.getText().toString());
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tabbar_tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.navigationMenu);
        assertEquals("Robin Doe", ((TextView) menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.navDrawerUserName)).getText().toString());
    }

    /**
     * Edit profile's Verify now opens the email verification, whose Edit email opens the change email screen: the new
     * address, typed twice, waits at the stand-in beside the old one until it is verified, and the verification shows it,
     * also when Verify now is opened again.
     */
    private static void newEmailWaitsForVerification(HostActivity host, String id, String token) throws Exception {
        host.getToolbar().getMenu().performIdentifierAction(64007, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The queue was drained in the first helper, so the next intent here is the edit screen.
        HostActivity edit = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SignInSteps.waitUntil(() -> edit.findViewById(R.id.verify_now_button).isShown());
        SignInSteps.tap(edit.findViewById(R.id.verify_now_button));
        Intent toFlow = shadowOf(edit).getNextStartedActivity();
        // The flow's class is taken from the intent's component, so any Activity subclass is built
        // without naming it here.
        Activity flow = Robolectric.buildActivity(Class.forName(toFlow.getComponent().getClassName()).asSubclass(Activity.class), toFlow)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Edit email changes the same activity to the change-email form, which is why the fields
        // are found on the flow itself.
        SignInSteps.tap(flow.findViewById(R.id.emailVerification_editButton));
        TextView newEmail = flow.findViewById(R.id.new_email);
        TextView retype = flow.findViewById(R.id.retype_email);
        TextView change = flow.findViewById(R.id.change_email_button);
        // A single list comparison checks the description, both hints and the button label
        // together.
        assertEquals(List.of(flow.getString(R.string.updateEmail_description), flow.getString(R.string.updateEmail_newEmail),
                flow.getString(R.string.updateEmail_retypeEmail), flow.getString(R.string.updateEmail_title)),
                List.of(((TextView) flow.findViewById(R.id.email_change_description)).getText().toString(), newEmail.getHint().toString(),
                        retype.getHint().toString(), change.getText().toString()));
        newEmail.setText("robin@example.org");
        retype.setText("robin@example.org");
        SignInSteps.tap(change);
        SignInSteps.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The stub server is read directly to see which addresses the account holds after the
        // change.
        JSONArray held = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/users/" + id)
                .header("Authorization", "Bearer " + token), 200)).getJSONObject("profile").getJSONArray("emails");
        // The old address stays primary and the new one is added beside it. Both are unverified,
        // in that order.
        assertEquals("[{\"email\":\"runner@example.org\",\"primary\":true,\"verified\":false},"
                + "{\"email\":\"robin@example.org\",\"primary\":false,\"verified\":false}]", held.toString());
        // `button1` is the dialog's positive button. Once tapped, the verification screen must
        // show the new address.
        SignInSteps.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals("robin@example.org", ((TextView) flow.findViewById(R.id.emailVerification_email)).getText().toString());

        ((ComponentActivity) flow).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back did not leave the verification", flow.isFinishing());
        SignInSteps.tap(edit.findViewById(R.id.verify_now_button));
        Intent toFlowAgain = shadowOf(edit).getNextStartedActivity();
        Activity again = Robolectric.buildActivity(Class.forName(toFlowAgain.getComponent().getClassName()).asSubclass(Activity.class),
                toFlowAgain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Equality with the verification's email view proves the new address shows in that exact
        // view on the reopened flow.
        assertEquals(again.findViewById(R.id.emailVerification_email),
                SignInSteps.shownText(again.getWindow().getDecorView(), "robin@example.org"));
    }

}

/*
 * Runs one signed-in user's journey through the app's Settings screen against a stub server:
 * changing the password, setting up push notifications, trying the googleFit switch and backing
 * out of its sign-in, opening the Sensors row and the developer screen, and finally logging out.
 * Each screen is reached by clicking a view and then building, with Robolectric, the intent the
 * click started; shadows of the host activity provide those intents and the sign-in request.
 * developerScreenOpensItsScreens runs before log out and leaves the host's started-activity queue
 * empty, which is what lets the log-out wait find the intro. Server state, such as subscriptions
 * and rollout variants, is checked over HTTP with okhttp requests built in the test.
 */
package com.velvadex.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennora.baselayer.component.listitem.ListItemSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.debug.ChallengeInterstitialDebugFragment;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.messaging.MapMyPushListenerService;
import com.velvadex.stubserver.StubServer;

import io.uacf.rollouts.ui.debug.UacfRolloutsDevToolActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in user opens Settings from the navigation drawer, changes her password (the new one signs in at the server
 * stand-in), opens the push notification settings, turns on Google Fit (whose sign-in nobody can give here: she backs
 * out of it and the switch goes off again), opens apps and devices from the Sensors row and logs out: the app is back
 * at the intro.
 */
@RunWith(RobolectricTestRunner.class)
public class LogOutJobTest {

    /**
     * Started once for the class, before any test runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void logOutLeadsBackToTheIntro() throws Exception {
        // The id returned here is used later to query the user's notification subscriptions and
        // rollout variants.
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        // Defines a rollout named new_dashboard with two variants, which the rollouts dev tool is
        // expected to list later; the status must be 200.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v1/rollouts/new_dashboard")
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server)).put(BackendSteps.json("{\"variants\":[\"control\",\"on\"]}")), 200);
        SignInSteps.goOnline();
        // Firebase issued this install's push token at the process's start; the device runs the push service it started.
        Intent newToken = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no push token was issued", newToken);
        // Runs the service's command with flags 0 and start id 1, as a single system start would.
        Robolectric.buildService(MapMyPushListenerService.class, newToken).create().startCommand(0, 1);

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.settings);
        Fragment settings = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + settings, settings instanceof SettingsFragment);
        // Clears intents queued during sign-in, so the next intent read is the one from the
        // change-password click.
        shadowOf(host).clearNextStartedActivities();

        settings.requireView().findViewById(R.id.changePassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toChange = shadowOf(host).getNextStartedActivity();
        assertNotNull("change password opened nothing", toChange);
        // The change-password screen is built from the class named in its intent, so any Activity
        // subclass works here.
        Activity change = Robolectric.buildActivity(Class.forName(toChange.getComponent().getClassName()).asSubclass(Activity.class),
                toChange).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) change.findViewById(R.id.new_password)).setText("secret-2");
        ((TextView) change.findViewById(R.id.retype_password)).setText("secret-3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(change.getString(R.string.changePassword_matchError),
                String.valueOf(((TextInputLayout) change.findViewById(R.id.retype_password_layout)).getError()));
        assertFalse(change.findViewById(R.id.change_password_button).isEnabled());
        ((TextView) change.findViewById(R.id.retype_password)).setText("secret-2");
        shadowOf(Looper.getMainLooper()).idle();
        change.findViewById(R.id.change_password_button).performClick();
        // The screen finishes itself only after the change has gone through; the assert below
        // fails if it did not.
        SignInSteps.waitUntil(change::isFinishing);
        assertTrue("the password change did not finish", change.isFinishing());
        BackendSteps.token(server, "runner", "secret-2");   // the new password signs in at the stand-in

        settings.requireView().findViewById(R.id.pushNotification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity push = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListItemSwitch pushEnabled = push.findViewById(R.id.enabledSwitch);
        assertEquals(push.getString(R.string.push_notifications_enabled), String.valueOf(pushEnabled.getTitleText()));
        // The device is not registered yet (signing in does not register it): the switch goes off; turning it on registers
        // the token and lists the kinds of notification, one of which the user turns on.
        SignInSteps.waitUntil(() -> !pushEnabled.isChecked() && push.findViewById(R.id.errorText).getVisibility() == android.view.View.VISIBLE);
        pushEnabled.performClick();
        RecyclerView kinds = push.findViewById(R.id.notificationSettingsRecyclerView);
        SignInSteps.waitUntil(() -> kinds.getAdapter().getItemCount() > 0 && kinds.getChildCount() > 0);
        assertTrue("no kinds of notification listed", kinds.getChildCount() > 0);
        // Uses the switch of the first listed kind, and keeps its title to compare with the
        // server's entry.
        ListItemSwitch kind = kinds.getChildAt(0).findViewById(R.id.list_item_switch);
        String kindName = String.valueOf(kind.getTitleText());
        kind.performClick();
        JSONArray subscribed = new JSONArray();
        // Polls up to 100 times, 100 ms apart (about ten seconds), reading the user's
        // subscriptions each time; it stops at the first poll that returns any subscribed entry.
        for (int i = 0; i < 100 && subscribed.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            JSONArray all = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/notification_subscription/?user="
                    + runnerId).header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-2")), 200))
                    .getJSONObject("_embedded").getJSONArray("subscriptions");
            for (int j = 0; j < all.length(); j++) {
                if (all.getJSONObject(j).getBoolean("subscribed")) {
                    subscribed.put(all.getJSONObject(j));
                }
            }
        }
        // Exactly one kind must be subscribed, and its name must match the switch that was
        // clicked.
        assertEquals("one kind subscribed at the stand-in", 1, subscribed.length());
        assertEquals(kindName, subscribed.getJSONObject(0).getString("name"));
        push.finish();

        // Turning Google Fit on asks for a Google sign-in (the device's account chooser); the user backs out of it, and
        // the switch goes off again.
        SettingsFragment settingsScreen = (SettingsFragment) settings;
        // The googleFit switch, which asks for a sign-in when it is turned on.
        ListItemSwitch fit = settings.requireView().findViewById(R.id.googleFit);
        fit.performClick();
        SignInSteps.waitUntil(() -> shadowOf(host).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest signIn = shadowOf(host).getLastIntentSenderRequest();
        assertNotNull("turning Google Fit on asked for no sign-in", signIn);
        // The application's next started activity must be the platform's account chooser for the
        // com.google account type.
        assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null).getComponent(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
        // The switch shows as on while the sign-in is pending.
        assertTrue(fit.isChecked());
        // Delivers a cancelled result for the sign-in's request code, which is the same as the
        // user backing out.
        shadowOf(host).callOnActivityResult(signIn.requestCode, Activity.RESULT_CANCELED, null);
        assertFalse("the switch stayed on without a sign-in", fit.isChecked());
        // Both the stored setting and the manager's connection must stay off after the cancel.
        assertFalse(settingsScreen.recordSettingsStorage.getGoogleFitEnabled());
        assertFalse("Google Fit connected without a sign-in", settingsScreen.fitManager.isConnected());
        // Cleared so that the Sensors click's intent is the next one in the queue.
        shadowOf(host).clearNextStartedActivities();
        settings.requireView().findViewById(R.id.sensor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity devices = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue("the Sensors row opened " + devices.getContentFragment(), devices.getContentFragment() instanceof ConnectionFragment);
        devices.finish();
        shadowOf(host).clearNextStartedActivities();
        // Runs before log out; after it, the host's queue of started activities is empty.
        developerScreenOpensItsScreens(host, settings, runnerId);
        settings.requireView().findViewById(R.id.logoutButton).performClick();

        Intent next = null;
        // Polls for up to about ten seconds, idling the main looper each time, until log out
        // starts an activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull("logging out led nowhere", next);
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intro is reached through a HostActivity whose fragmentClass extra names
        // LoginIntroFragment.
        assertEquals(LoginIntroFragment.class.getName(), next.getStringExtra("fragmentClass"));
        boolean shown = false;
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            // True if any attached fragment is the intro.
            shown |= fragment instanceof LoginIntroFragment && fragment.isAdded();
        }
        assertTrue("the intro is not shown", shown);
    }

    /**
     * Nine taps on the build number open the developer screen: its rows open the debug screens (each shows its content)
     * and its switches keep their setting; the premium and app-version rows are not shown. A long press copies a link, the
     * rollouts tool lists the user's variants, and a failed Samsung Health connection is reported.
     */
    private static void developerScreenOpensItsScreens(HostActivity host, Fragment settings, String userId) throws Exception {
        // Nine clicks on the build number open the developer screen.
        for (int i = 0; i < 9; i++) {
            settings.requireView().findViewById(R.id.settingsBuildVersion).performClick();
        }
        HostActivity developer = follow(host);
        assertTrue(developer.getContentFragment() instanceof DebugSettingsFragment);
        View rows = developer.getContentFragment().requireView();
        // The premium and app-version rows must all be hidden with GONE, not just made invisible.
        for (int id : new int[] {R.id.gomvp, R.id.mvpOverride, R.id.appVersionDevTool, R.id.appVersionButton}) {
            assertEquals(View.GONE, rows.findViewById(id).getVisibility());
        }

        rows.findViewById(R.id.btnTestDeepLinks).performClick();
        HostActivity links = follow(developer);
        assertTrue(links.getContentFragment() instanceof DeeplinksTestFragment);
        ListView list = links.findViewById(android.R.id.list);
        // Exactly one header and more than one item means position 1 is the first link after the
        // header.
        assertTrue("no links listed", list.getAdapter().getCount() > 1 && list.getHeaderViewsCount() == 1);
        assertNotNull(links.findViewById(R.id.switchSetting));
        // A long press on a link copies it.
        View row = list.getAdapter().getView(1, null, list);
        // The long-click listener must return true, meaning it handled the press; position and id
        // are both 1.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row, 1, 1));
        // The clipboard's first item must hold the link text shown in that row.
        assertEquals(((TextView) row.findViewById(R.id.deeplinks_test_list_item_text)).getText().toString(), links.getSystemService(
                ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        rows.findViewById(R.id.btnChallengeInterstitialDebug).performClick();
        HostActivity interstitial = follow(developer);
        assertTrue(interstitial.getContentFragment() instanceof ChallengeInterstitialDebugFragment);
        assertTrue("the interstitial preview shows nothing", ((ViewGroup) interstitial.getContentFragment().requireView()).getChildCount() > 0);

        rows.findViewById(R.id.btnJoinBeta).performClick();
        HostActivity beta = follow(developer);
        assertTrue(beta.getContentFragment() instanceof JoinBetaWebViewFragment);
        assertNotNull(shadowOf((WebView) beta.findViewById(R.id.wvWebView)).getLastLoadedUrl());

        rows.findViewById(R.id.btnOpenRolloutsDevTool).performClick();
        Intent toRollouts = shadowOf(developer).getNextStartedActivity();
        // The rollouts tool opens as its own activity rather than as a HostActivity screen, so
        // follow is not used here.
        assertEquals(UacfRolloutsDevToolActivity.class.getName(), toRollouts.getComponent().getClassName());
        Activity rollouts = Robolectric.buildActivity(UacfRolloutsDevToolActivity.class, toRollouts).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // It lists the variant the stand-in assigns the user.
        JSONObject variant = new JSONArray(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/variants?user_id=" + userId)
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server)), 200)).getJSONObject(0);
        // The tool draws with Compose, so its texts are read from semantics nodes rather than from
        // TextViews.
        SignInSteps.waitUntil(() -> composeTexts(rollouts.findViewById(android.R.id.content), new ArrayList<>()).contains("new_dashboard"));
        List<String> shown = composeTexts(rollouts.findViewById(android.R.id.content), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("new_dashboard") && shown.contains(variant.getString("variant_name")));

        // Samsung Health is not on this device: its connection fails, and the screen says so instead of starting syncs.
        Dialog before = ShadowDialog.getLatestDialog();
        rows.findViewById(R.id.btnSHealth).performClick();
        SignInSteps.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue("the failed connection is not reported", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The new dialog's message must be the generic try-again error.
        assertEquals(developer.getString(R.string.error_unknownErrorTryAgainLater),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // No toast may announce that syncs have started.
        assertNotEquals("Samsung Health syncs started", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        ((android.widget.CompoundButton) rows.findViewById(R.id.enable_fused)).performClick();
        assertTrue("fused location stayed off", RuntimeEnvironment.getApplication()
                .getSharedPreferences("FUSED_LOCATION_DEVICE_SETTINGS", 0).getBoolean("FUSED_ENABLED", false));
        // Leaves the host's queue empty for the log-out wait that follows.
        shadowOf(host).clearNextStartedActivities();
    }

    /** The texts of the Compose content inside the view, added to the list given. */
    private static List<String> composeTexts(View view, List<String> texts) {
        // A Compose root is measured and laid out before its semantics tree is read, so that the
        // tree reflects the current content.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        // Ordinary child views are walked as well, so Compose roots nested anywhere in the
        // hierarchy are found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            composeTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // The Text property is read as null when a node does not set it, so those nodes add
        // nothing.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            text.forEach(t -> texts.add(t.getText()));
        }
        // Unmerged children are walked, so every text node is reached, including those that merged
        // semantics would fold into a parent.
        node.getChildren().forEach(child -> collect(child, texts));
    }

    /**
     * Unlike the for-result version in the shoe test, this waits for any plain started intent,
     * does not skip permission requests and builds it as a HostActivity.
     */
    private static HostActivity follow(HostActivity from) throws Exception {
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the last intent read, so the assert below can
        // report a wait that ended with nothing started.
        SignInSteps.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing started", next[0]);
        HostActivity opened = Robolectric.buildActivity(HostActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }
}

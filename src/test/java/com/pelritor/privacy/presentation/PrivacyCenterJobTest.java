package com.pelritor.privacy.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import com.pelritor.privacy.domain.model.CountryCode;
import com.pelritor.privacy.presentation.mapper.CountryMapper;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user opens the Privacy Center from the navigation drawer, moves their country from the default
 * (United States) to Germany, confirms, and accepts the consents Germany asks for; the consent service then holds
 * Germany with all three consents for the user. The screens are Compose: the test reads and taps their
 * semantics, as the accessibility services do. Back on the record screen, which asks for nothing, the user opens the
 * Privacy Center again and moves on to the United Kingdom, leaving without accepting; the record screen then shows
 * the terms of service, whose Accept takes the country's required consents for good.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyCenterJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void changesTheCountryAndAcceptsItsConsents() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        SignInSteps.goOnline();

        ActivityController<HostActivity> record = SignInSteps.signInToRecordScreenController("runner@example.org", "secret-1");
        HostActivity host = record.get();
        SignInSteps.openDrawerItem(host, R.string.privacy_center);
        Activity privacy = Robolectric.buildActivity(PrivacyCenterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        String unitedStates = privacy.getString(CountryMapper.INSTANCE.getStringResourceId(CountryCode.UNITED_STATES));
        String germany = privacy.getString(CountryMapper.INSTANCE.getStringResourceId(CountryCode.GERMANY));
        assertEquals("United States", unitedStates);
        assertEquals("Germany", germany);
        SemanticsNode countryRow = await(privacy, privacy.getString(R.string.privacy_center_country_region));
        assertTrue(texts(countryRow).contains(unitedStates));
        click(countryRow);
        click(await(privacy, germany));
        click(await(privacy, privacy.getString(R.string.ok)));

        await(privacy, privacy.getString(R.string.data_consents_accept));
        List<SemanticsNode> switches = new ArrayList<>();
        collect(root(privacy).getSemanticsOwner().getRootSemanticsNode(), switches, null);
        assertEquals(3, switches.size());
        for (SemanticsNode consent : switches) {
            assertEquals(ToggleableState.Off, consent.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
            click(consent);
        }
        click(await(privacy, privacy.getString(R.string.data_consents_accept)));

        JSONObject status = null;
        for (int i = 0; i < 100 && (status == null || status.getJSONArray("accepted_consent_ids").length() < 3); i++) {
            settle(privacy);
            status = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/users/" + runnerId + "/consents")
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200));
        }
        assertEquals("DE", status.getString("gdpr_iso_code"));
        assertEquals("[\"de-terms\",\"de-privacy\",\"de-marketing\"]", status.getJSONArray("accepted_consent_ids").toString());
        assertFalse(status.getBoolean("requires_update"));
        assertTrue(texts(await(privacy, privacy.getString(R.string.privacy_center_country_region))).contains(germany));

        // Back on the record screen Germany's consents are all accepted and nothing is asked for; the user opens the
        // Privacy Center again for the next change.
        leave(privacy);
        record.pause().resume();
        assertAsksNothing(host);
        SignInSteps.openDrawerItem(host, R.string.privacy_center);
        privacy = Robolectric.buildActivity(PrivacyCenterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Moved on to the United Kingdom, the user leaves its consents unanswered; back on the record screen its terms
        // of service screen asks for them, and a finger on Accept takes the terms and the privacy policy the screen
        // links: the record screen it leads to asks for nothing more.
        click(await(privacy, privacy.getString(R.string.privacy_center_country_region)));
        String unitedKingdom = privacy.getString(CountryMapper.INSTANCE.getStringResourceId(CountryCode.UNITED_KINGDOM));
        assertEquals("United Kingdom", unitedKingdom);
        click(await(privacy, unitedKingdom));
        click(await(privacy, privacy.getString(R.string.ok)));
        await(privacy, privacy.getString(R.string.data_consents_accept));
        leave(privacy);
        record.pause().resume();
        HostActivity tos = next(ExistingUserTosFragment.class);
        View accept = tos.findViewById(R.id.accept_button);
        SignInSteps.waitUntil(accept::isShown);
        SignInSteps.tap(accept);
        HostActivity home = next(RecordFragment.class);
        assertTrue(home.getContentFragment() instanceof RecordFragment);
        JSONObject accepted = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/users/" + runnerId + "/consents")
                .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200));
        assertEquals("GB", accepted.getString("gdpr_iso_code"));
        assertEquals("[\"gb-terms\",\"gb-privacy\"]", accepted.getJSONArray("accepted_consent_ids").toString());
        assertAsksNothing(home);
    }

    /** Leaves the Privacy Center by back, as a finger on the system's back does. */
    private static void leave(Activity privacy) {
        for (int i = 0; i < 5 && !privacy.isFinishing(); i++) {
            ((ComponentActivity) privacy).getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("back did not leave the Privacy Center", privacy.isFinishing());
    }

    /** Lets the record screen's consent check run out and finds that it opened no terms of service. */
    private static void assertAsksNothing(HostActivity record) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent shown = shadowOf(record).getNextStartedActivity();
            assertFalse("the record screen asked for consents", shown != null
                    && ExistingUserTosFragment.class.getName().equals(shown.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS)));
        }
    }

    /** Opens the app's next screen (started activities of other kinds pass), once it shows the fragment. */
    private static HostActivity next(Class<?> fragment) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (fragment.getName().equals(next.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))) {
                    HostActivity opened = Robolectric.buildActivity(HostActivity.class, next).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                    return opened;
                }
            }
        }
        throw new AssertionError("no " + fragment.getSimpleName() + " opened");
    }

    /** Lets the app's work and the frames run, then lays the Compose content out as a frame would. */
    private static void settle(Activity activity) throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        root(activity).measureAndLayoutForTest();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tappable node (on the screen or the dialog over it) that shows the text, once it appears. */
    private static SemanticsNode await(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            settle(activity);
            List<SemanticsNode> found = new ArrayList<>();
            collect(root(activity).getSemanticsOwner().getRootSemanticsNode(), found, text);
            if (found.isEmpty() && dialogRoot() != null) {
                dialogRoot().measureAndLayoutForTest();
                collect(dialogRoot().getSemanticsOwner().getRootSemanticsNode(), found, text);
            }
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Collects the tappable nodes that show the text, or the switches when the text is null. */
    private static void collect(SemanticsNode node, List<SemanticsNode> out, String text) {
        boolean tappable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        boolean isSwitch = node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState());
        if (tappable && (text == null ? isSwitch : !isSwitch && texts(node).contains(text))) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out, text);
        }
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            text.forEach(t -> out.add(t.getText()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertNotNull(onClick.getAction());
        onClick.getAction().invoke();
    }

    private static RootForTest root(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static RootForTest dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView());
    }

    private static RootForTest find(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

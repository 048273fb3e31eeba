/*
 * Drives a whole join against a stub backend under Robolectric. The path runs from the intro
 * through the sign-up form, personalization, the email opt-in and account creation to the
 * onboarding offer, then the location permission, the record screen, the activity-type picker and
 * the height and weight dialog. Robolectric only records the activities a screen starts, so each
 * move is read as the host's next started intent. `follow` checks that intent's fragment-class
 * extra and builds a new HostActivity from it. Between UI stages the test calls the backend
 * directly over HTTP with a password-grant token to check what the app stored. After each UI step
 * the main looper is idled so that the work the app posted runs before anything is checked.
 */
package com.velvadex.android.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.vending.billing.PlayBillingStandIn;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment;
import com.velvadex.stubserver.StubServer;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Joining from the intro: Join opens the sign-up form, whose country list comes from the consent service; the
 * filled form leads to the personalization screen, which holds a user of a consent country back until the join
 * agreement is ticked; then the email opt-in, the account creation and the onboarding as the new root. The account
 * then exists at the server stand-in with the form's values, the chosen consent country and the terms of use and
 * privacy policy that the agreement accepted. The onboarding's offer
 * shows the store's trials; a trial that the store cancels leaves the user free; Not now asks for location, and once
 * it is granted the app goes on to the record screen, which asks for no consent again, where the new user picks an
 * activity type.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void newUserJoinsFromTheIntroOnceTheJoinAgreementIsTicked() throws Exception {
        SignInSteps.goOnline();

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The launch screen only starts the intro by intent. The test builds that intent into a
        // HostActivity itself, because Robolectric never launches recorded intents.
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.joinButton).performClick();
        // `follow` waits for Join to start the next screen and fails unless that screen hosts
        // SignUpFragment.
        HostActivity form = follow(intro, SignUpFragment.class);

        type(form, R.id.email, "newrunner@example.org");
        type(form, R.id.password, "secret-2");
        type(form, R.id.fName, "New");
        type(form, R.id.lName, "Runner");
        ((SingleLineInputField) form.findViewById(R.id.birthdate)).getTextInputEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) form.getSupportFragmentManager().findFragmentByTag("DobDatePicker");
        assertNotNull("no birth date picker", picker);
        // The picker opens eighteen years back; the user takes that day.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gender is chosen by its localized label. The server later reports this choice as
        // "F".
        pick(form, R.id.gender_dropdown_menu, form.getString(R.string.female));
        // The country chosen here decides the consent code checked at the server ("DE") and the
        // terms accepted later.
        pick(form, R.id.location, "Germany");
        form.findViewById(R.id.signup).performClick();
        HostActivity personalization = follow(form, PersonalizationUserFragment.class);
        // The agreement text is compared literally, so this check holds only for the English
        // strings.
        assertEquals("I agree to the Privacy policy and the Terms and conditions.",
                ((CheckBox) personalization.findViewById(R.id.joinAgreementCheckbox)).getText().toString());

        assertEquals(personalization.getString(R.string.done), ((TextView) personalization.findViewById(R.id.done)).getText().toString());
        // Done is pressed first with the box unticked. That must raise the not-accepted dialog and
        // start no screen, which the next two checks prove.
        personalization.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(personalization.getString(R.string.terms_of_service_not_accepted),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull("went on without the join agreement", shadowOf(personalization).getNextStartedActivity());
        CheckBox agreement = personalization.findViewById(R.id.joinAgreementCheckbox);
        // The tick must come from a tap and is checked at once, before Done is pressed again.
        SignInSteps.tap(agreement);
        assertTrue("a finger did not tick the join agreement", agreement.isChecked());
        personalization.findViewById(R.id.done).performClick();
        HostActivity optIn = follow(personalization, EmailOptInFragment.class);
        assertNotNull("the opt-in does not name the app", SignInSteps.shownText(optIn.getWindow().getDecorView(),
                "Yes, send me emails from Velvadex"));
        ((ViewGroup) optIn.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView()).getChildAt(1).performClick();
        HostActivity creation = follow(optIn, CreateAccountFragment.class);
        // Account creation goes on to the onboarding with no user step in between, so `follow` is
        // called straight after.
        HostActivity onboarding = follow(creation, OnboardingPremiumUpsellExplainerFragment.class);
        assertTrue("the onboarding is not the root", onboarding.getIntent().getBooleanExtra(HostActivity.EXTRA_HOST_AS_ROOT, false));
        assertTrue("the onboarding screen is not shown",
                onboarding.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof OnboardingPremiumUpsellExplainerFragment);

        // The account signs in at the server with the chosen password and holds what the form took.
        OkHttpClient http = new OkHttpClient();
        // A password grant with the form's email and password. Because `call` demands a 200, this
        // step already proves the account exists with those credentials.
        JsonObject token = call(http, new Request.Builder().url(server.baseUrl() + "/oauth/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "newrunner@example.org").add("password", "secret-2").build()));
        // `Request.Builder.url` changes this builder and returns it. Each later call therefore
        // reuses the same bearer header and only swaps the URL.
        Request.Builder asUser = new Request.Builder().header("Authorization", "Bearer " + token.get("access_token").getAsString());
        JsonObject user = call(http, asUser.url(server.baseUrl() + "/v7.1/user/self/"));
        assertEquals("New", user.get("first_name").getAsString());
        assertEquals("Runner", user.get("last_name").getAsString());
        assertEquals("F", user.get("gender").getAsString());
        // LocalDate.toString gives ISO yyyy-MM-dd. The expected value is today minus 18 years, the
        // day the picker was confirmed on.
        assertEquals(LocalDate.now().minusYears(18).toString(), user.get("birthdate").getAsString());
        JsonObject consents = call(http, asUser.url(server.baseUrl() + "/users/" + user.get("id").getAsString() + "/consents"));
        assertEquals("DE", consents.get("gdpr_iso_code").getAsString());

        // Next is found by its text anywhere under the content fragment's view, since no id is
        // used.
        button(onboarding.getSupportFragmentManager().findFragmentByTag("contentFragment").requireView(), onboarding.getString(R.string.next))
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity offer = onboarding;                     // a root screen's next root screen takes its place
        assertTrue("Next did not open the offer",
                offer.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof OnboardingPremiumUpsellFragment);
        TextView yearlyPrice = offer.findViewById(R.id.yearly_sub_text);
        TextView monthlyPrice = offer.findViewById(R.id.monthly_text);
        // The prices come from the billing class and are matched as substrings of the formatted
        // texts.
        assertTrue(yearlyPrice.getText().toString(), yearlyPrice.getText().toString().contains("$59.99"));
        assertTrue(monthlyPrice.getText().toString(), monthlyPrice.getText().toString().contains("$9.99"));
        View startTrial = offer.findViewById(R.id.start_trial_button);
        startTrial.performClick();                           // the yearly plan is selected by default
        // The test waits until a buy request is recorded and the button is enabled again, which
        // means the purchase round has ended.
        SignInSteps.waitUntil(() -> !PlayBillingStandIn.current().buyRequests.isEmpty() && startTrial.isEnabled());
        // Equality with a one-element list proves exactly one buy request was made. Its SKU is the
        // prefix string followed by the yearly free-trial string.
        assertEquals(Collections.singletonList(offer.getString(R.string.mvpSkuPrefix) + offer.getString(R.string.mvpYearFreeTrialSku)),
                PlayBillingStandIn.current().buyRequests);
        JsonObject status = call(http, asUser.url(server.baseUrl() + "/premium-status/v1/users/" + user.get("id").getAsString() + "/premium-status"));
        // The cancelled trial must leave the account non-premium at the server.
        assertFalse(status.get("is_premium").getAsBoolean());

        TextView skip = offer.findViewById(R.id.skip_button);
        assertEquals(offer.getString(R.string.notNow), skip.getText().toString());
        skip.performClick();
        // The lambda can only capture effectively final locals, so the intent it reads is kept in
        // a one-slot array. It is kept because `getNextStartedActivity` removes the intent it
        // returns.
        Intent[] toPermission = new Intent[1];
        SignInSteps.waitUntil(() -> (toPermission[0] = shadowOf(offer).getNextStartedActivity()) != null);
        assertNotNull("Not now opened nothing", toPermission[0]);
        assertEquals(LocationPermissionFragment.class.getName(), toPermission[0].getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        // The controller is kept so the screen can be paused and resumed after the permission
        // result.
        ActivityController<HostActivity> permissionScreen = Robolectric.buildActivity(HostActivity.class, toPermission[0]).setup();
        HostActivity permission = permissionScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(permission.getString(R.string.next), ((TextView) permission.findViewById(R.id.next_button)).getText().toString());
        permission.findViewById(R.id.next_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertNotNull("location was not asked for", request);
        // The grant is recorded in the application's shadow and also delivered to the callback.
        // The callback gets one PERMISSION_GRANTED per requested permission, so both arrays have
        // the same length.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        permissionScreen.pause().resume();                   // the system's permission dialog closes
        HostActivity record = follow(permission, RecordFragment.class);
        assertTrue("the record screen is not shown", record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment);
        // The ticked join agreement accepted the country's terms of use and privacy policy: the stand-in holds them.
        JsonObject accepted = call(http, asUser.url(server.baseUrl() + "/users/" + user.get("id").getAsString() + "/consents"));
        // The check compares the raw JSON text, so it also fixes the order: terms before privacy.
        assertEquals("[\"de-terms\",\"de-privacy\"]", accepted.get("accepted_consent_ids").toString());

        // The new user picks an activity type from the stand-in's catalogue: the record screen names the default, its
        // header opens the workout settings, whose activity row opens the picker (its top activities and categories).
        // Run in the top activities turns to its category's list (Run itself, then its kinds), where a tap picks Treadmill Run.
        TextView activityName = record.findViewById(R.id.header_title);
        // The header title fills in later, so the test waits for the default activity name before
        // asserting it.
        SignInSteps.waitUntil(() -> "Run".contentEquals(activityName.getText()));
        assertEquals("Run", activityName.getText().toString());
        record.findViewById(R.id.header_layout).performClick();
        HostActivity settings = follow(record, WorkoutSettingsFragment.class);
        View rows = settings.findViewById(R.id.workout_settings_recycler);
        SignInSteps.waitUntil(() -> SignInSteps.texts(rows).contains(settings.getString(R.string.activity)));
        tap(rows, settings.getString(R.string.activity));
        // The picker is started for a result. That result is fed back by hand further down.
        ShadowActivity.IntentForResult toPicker = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull("the activity row opened nothing", toPicker);
        HostActivity types = Robolectric.buildActivity(HostActivity.class, toPicker.intent).setup().get();
        // The test waits until all four top activities are shown, then asserts again so that a
        // failure prints the texts found.
        SignInSteps.waitUntil(() -> SignInSteps.texts(types.getContentFragment().requireView()).containsAll(List.of("Run", "Walk", "Yoga", "Bike")));
        assertTrue(SignInSteps.texts(types.getContentFragment().requireView()).toString(),
                SignInSteps.texts(types.getContentFragment().requireView()).containsAll(List.of("Run", "Walk", "Yoga", "Bike")));
        SignInSteps.tap(SignInSteps.shownText(types.getContentFragment().requireView(), "Run"));
        // Bike disappearing shows that the list has turned to Run's category.
        SignInSteps.waitUntil(() -> !SignInSteps.texts(types.getContentFragment().requireView()).contains("Bike"));
        SignInSteps.tap(SignInSteps.shownText(types.getContentFragment().requireView(), "Treadmill Run"));
        SignInSteps.waitUntil(types::isFinishing);
        // Robolectric does not deliver results between activities the test built itself. The
        // picker's result code and intent are therefore passed to the settings screen directly.
        shadowOf(settings).receiveResult(toPicker.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        SignInSteps.waitUntil(() -> SignInSteps.texts(rows).contains("Treadmill Run"));
        assertTrue(SignInSteps.texts(rows).toString(), SignInSteps.texts(rows).contains("Treadmill Run"));

        // The new user has no height and weight: starting a workout asks for them, and the app's background work
        // saves them to the user at the server.
        record.findViewById(R.id.recordActionButton).performClick();
        DialogFragment[] asked = new DialogFragment[1];
        // The dialog is found by its fragment tag, in the same one-slot capture pattern used for
        // the permission intent.
        SignInSteps.waitUntil(() -> (asked[0] = (DialogFragment) record.getSupportFragmentManager().findFragmentByTag("Height Weight Dialog")) != null);
        assertNotNull("height and weight were not asked for", asked[0]);
        Dialog dialog = asked[0].requireDialog();
        SingleLineInputField meters = dialog.findViewById(R.id.height_input_field_meters);
        // The dialog's units are not fixed in advance. A visible meters field means metric,
        // otherwise the height is entered in feet and inches.
        boolean metric = meters.getVisibility() == View.VISIBLE;
        View height = metric ? meters : dialog.findViewById(R.id.height_input_field_inches);
        View weight = dialog.findViewById(R.id.weight_input_field);
        // This is a layout check: the weight field has a nonzero height, its top is at or below
        // the height field's bottom, and the Save button's top is at or below its bottom.
        assertTrue("the weight field lies under the height and above Save", weight.isShown() && weight.getHeight() > 0
                && weight.getTop() >= height.getBottom() && dialog.findViewById(R.id.height_weight_dialog_submit_button).getTop() >= weight.getBottom());
        if (metric) {
            meters.getTextInputEditText().setText("1.75");
        } else {
            ((SingleLineInputField) dialog.findViewById(R.id.height_input_field_feet)).getTextInputEditText().setText("5");
            ((SingleLineInputField) dialog.findViewById(R.id.height_input_field_inches)).getTextInputEditText().setText("9");
        }
        // The weight unit is read from the field's label. If the label equals the kilogram string,
        // kilograms are typed, otherwise pounds.
        boolean kilograms = dialog.getContext().getString(R.string.weight_kg).equals(
                ((SingleLineInputField) dialog.findViewById(R.id.weight_input_field)).getLabel());
        ((SingleLineInputField) dialog.findViewById(R.id.weight_input_field)).getTextInputEditText().setText(kilograms ? "70" : "154");
        dialog.findViewById(R.id.height_weight_dialog_submit_button).performClick();
        JsonObject[] saved = new JsonObject[1];
        // The test polls the server until the user has a weight, because the values are saved in
        // the background. The polling lambda cannot throw a checked IOException, so the error is
        // wrapped.
        SignInSteps.waitUntil(() -> {
            try {
                return (saved[0] = call(http, asUser.url(server.baseUrl() + "/v7.1/user/self/"))).has("weight");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue("the height and weight did not reach the server: " + saved[0], saved[0].has("weight") && saved[0].has("height"));
        // Worked example: 5 ft 9 in is 69 in, and 69 × 0.0254 = 1.7526 m.
        assertEquals(metric ? 1.75 : 1.7526, saved[0].get("height").getAsDouble(), 0.001);
        // Worked example: 154 lb × 0.45359237 = 69.853 kg, which is within the 0.01 tolerance.
        assertEquals(kilograms ? 70.0 : 69.853, saved[0].get("weight").getAsDouble(), 0.01);
        // Every intent the record screen has started is drained. None of them may open the
        // existing-user terms screen.
        for (Intent next; (next = shadowOf(record).getNextStartedActivity()) != null; ) {
            assertNotEquals("the record screen asked for the consents again",
                    ExistingUserTosFragment.class.getName(), next.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        }
    }

    /** The button with the given text in a screen's views. */
    private static Button button(View view, String text) {
        // The search is depth-first in child order and returns the first match, or null if there
        // is none. `contentEquals` compares the displayed CharSequence even when it is styled
        // rather than a plain String.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // The `instanceof` test in the loop condition makes a plain View end the search with no
        // children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text, at the nearest view around it that takes taps. */
    private static void tap(View root, String text) {
        // The shown text is often a label inside a clickable row. The loop climbs its parents
        // until one has a click listener. If it reaches the root without finding one, the root is
        // clicked anyway.
        View target = SignInSteps.shownText(root, text);
        assertNotNull("no " + text, target);
        while (!target.hasOnClickListeners() && target != root) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the host opens next, checks it shows the fragment and opens it. */
    private static HostActivity follow(HostActivity host, Class<?> fragment) throws InterruptedException {
        // The loop polls up to 100 times at 100 ms each, about ten seconds. It idles the looper
        // every round so posted work can start the next screen. The intent it finds is consumed
        // from the host's queue.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        // On a timeout, the failure names the fragment the current host was showing.
        assertNotNull("nothing opened after " + host.getIntent().getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS), next);
        assertEquals(fragment.getName(), next.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS));
        HostActivity opened = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /**
     * The text is set directly on the inner edit text, without key events.
     */
    private static void type(HostActivity host, int field, String text) {
        ((SingleLineInputField) host.findViewById(field)).getTextInputEditText().setText(text);
    }

    /** Picks the entry of a dropdown menu as a tap on it does: the field shows it, the menu's listener gets its position. */
    private static void pick(HostActivity host, int menu, String entry) {
        // Adapter items are matched with `entry.equals`, so they must compare equal to the label
        // string. If the entry is missing, the position ends at the count and the assertion fails.
        AutoCompleteTextView list = host.findViewById(menu).findViewById(R.id.listItemDropdownAutoCompleteTextView);
        int position = 0;
        while (position < list.getAdapter().getCount() && !entry.equals(list.getAdapter().getItem(position))) {
            position++;
        }
        assertTrue(entry + " is not offered", position < list.getAdapter().getCount());
        // Passing false as the second argument sets the text without running the dropdown's
        // filter.
        list.setText(entry, false);
        // The listener gets null for the parent and the view, and the position as the id. This
        // works only if the listener reads the position alone.
        list.getOnItemClickListener().onItemClick(null, null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The request is built twice: once to send it and once to name its path in the failure
     * message. Any status other than 200 fails the test. The body must parse as a JSON object, and
     * try-with-resources closes the response.
     */
    private static JsonObject call(OkHttpClient http, Request.Builder request) throws IOException {
        try (Response response = http.newCall(request.build()).execute()) {
            assertEquals(request.build().url().encodedPath(), 200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
